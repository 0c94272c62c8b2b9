/*
 * Drives the app screen by screen, as a user would see it. It starts a local Backend and points
 * the app at it through the api.host property. It then launches the activity the manifest marks as
 * launcher and follows each activity that screen starts, up to five screens. For each screen it
 * runs the main looper for a while so replies can arrive, prints the activity class and every
 * visible non-empty text, and renders the decor view into a PNG. printTexts walks the view tree
 * depth first.
 */
package com.calnevan.lxkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in, launches the manifest's launcher activity and follows the screens it
 * opens, printing each screen's class and texts and writing it to app/target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend().start(0);
        // The property has to be set before any activity is built, so that the app's HTTP calls go
        // to the port the Backend reports.
        System.setProperty("api.host", "http://127.0.0.1:" + backend.port());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when no activity in this package answers MAIN with the LAUNCHER category,
        // so a manifest without a launcher fails here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // The loop stops after screen 5, or as soon as a screen starts no further activity,
        // because getNextStartedActivity then returns null and becomes the next intent.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Idles the main looper every 10 ms for about 1.2 s of wall time, so work posted from
            // background threads, such as network replies, runs before the screen is read.
            for (long end = System.currentTimeMillis() + 1200; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("On screen: " + activity.getClass().getName());
            printTexts(root);
            // Width and height are raised to at least 1 because createBitmap rejects a zero size,
            // which a decor view that was never laid out would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; the printed "app/" prefix assumes the
            // run starts in the app module.
            String file = "target/screen-" + screen + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: app/" + file);
            // Gives delayed posts, such as a timed jump to the next screen, two seconds of looper
            // time before asking which activity was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        backend.stop();
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden or gone
     * containers are never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
