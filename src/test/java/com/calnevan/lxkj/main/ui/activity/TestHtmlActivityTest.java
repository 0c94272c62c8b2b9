/*
 * Exercises the rich text editor opened from the service tab's publish button. It covers styling
 * selected characters, inserting a picked picture, and publishing, which uploads the picture and
 * returns the HTML and image list to the caller. Native graphics mode makes bitmaps real, so the
 * PNG written for the picker holds pixels and the uploaded file can be measured. Two more tests
 * check that a picture deleted before publishing, or an upload the server rejects, leaves the
 * editor open with a toast.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.frag.ServiceFragment;
import com.calnevan.lxkj.main.fuhtml.RichEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestHtmlActivityTest extends AppTestSupport {

    @Test
    public void stylesTheSelectionInsertsAPictureAndPublishesWithTheUploadedAddress() throws Exception {
        ServiceFragment service = openTab(R.id.rb_service, ServiceFragment.class);
        service.getView().findViewById(R.id.tv_service_publish).performClick();
        // The fragment starts the editor for a result, so the editor's intent is taken from the
        // hosting activity's started-for-result queue.
        TestHtmlActivity editor = Robolectric.buildActivity(TestHtmlActivity.class,
                shadowOf(service.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        RichEditText text = editor.findViewById(R.id.richEditText);
        View panel = editor.findViewById(R.id.fontStylePanel);

        text.setText("abcdef");
        int[] styles = {R.id.tv_bold, R.id.tv_italic, R.id.tv_underline, R.id.tv_streak};
        // Each pass styles one character: bold on a, italic on b, underline on c and
        // strike-through on d. These match the tags in the expected HTML.
        for (int i = 0; i < styles.length; i++) {
            text.setSelection(i, i + 1);
            panel.findViewById(styles[i]).performClick();
        }
        text.setSelection(4, 5);
        ((ViewGroup) panel.findViewById(R.id.ll_size)).getChildAt(2).performClick();
        text.setSelection(5, 6);
        ((ViewGroup) panel.findViewById(R.id.ll_color)).getChildAt(1).performClick();
        // Putting the selection on a bold character lights the bold button, and putting it on the
        // italic one clears it, so the panel follows the selection.
        text.setSelection(0, 1);
        assertTrue(panel.findViewById(R.id.tv_bold).isSelected());
        text.setSelection(1, 2);
        assertFalse(panel.findViewById(R.id.tv_bold).isSelected());

        // A collapsed cursor at the start places the picture before the text, which is why the img
        // tag comes first.
        text.setSelection(0);
        insertPicture(editor, new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), 2000);

        ShadowActivity shadow = shadowOf(editor);
        editor.findViewById(R.id.tv_right).performClick();
        // Publishing sets result code 111 only after the upload has answered, so the test waits
        // for it.
        await(() -> shadow.getResultCode() == 111);
        String html = shadow.getResultIntent().getStringExtra("html");
        File[] uploads = backend.uploads.listFiles();
        String url = "http://127.0.0.1:" + backend.port() + "/upload/" + uploads[0].getName();
        assertEquals("<p dir=\"ltr\"><img src=\"" + url + "\"><b>a</b><i>b</i><u>c</u><span style=\"text-decoration:line-through;\">d</span>"
                + "<span style=\"font-size:24px\";>e</span><span style=\"color:#E53935;\">f</span></p>\n", html);
        assertEquals("[" + url + "]", shadow.getResultIntent().getStringExtra("imageList"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        byte[] uploaded = Files.readAllBytes(uploads[0].toPath());
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, size);
        // The 2000-pixel-wide picture arrives 1000 pixels wide, so the editor scales it down
        // before uploading. Only the bounds are decoded here.
        assertEquals(1000, size.outWidth);
    }

    /** Writes a blue 4:3 picture of this width to the file and inserts it as the user picks it. */
    private static void insertPicture(TestHtmlActivity editor, File picture, int width) throws Exception {
        // The height is three quarters of the width, so 2000 gives 1500 and 200 gives 150.
        Bitmap bitmap = Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage permissions are granted first so the picture button starts the picker asserted
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.tv_img).performClick();
        ShadowActivity shadow = shadowOf(editor);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands back the file's Uri as the picked content, the way a picker would answer.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The editor, opened on its own, with a small picture inserted. */
    private static TestHtmlActivity editorWithPicture(File picture) throws Exception {
        TestHtmlActivity editor = Robolectric.setupActivity(TestHtmlActivity.class);
        insertPicture(editor, picture, 200);
        return editor;
    }

    @Test
    public void aPictureGoneBeforeDoneIsReported() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png");
        TestHtmlActivity editor = editorWithPicture(picture);
        // The file vanishes after it was inserted, so publishing cannot read it and the toast
        // names its path.
        picture.delete();
        editor.findViewById(R.id.tv_right).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(picture.getPath()));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void anUploadFailingOnTheServerIsReported() throws Exception {
        // The upload handler throws, so the request fails on the server and the toast shows the
        // HTTP reason text.
        backend.on("uploadoneFile", request -> {
            throw new IllegalStateException("disk full");
        });
        TestHtmlActivity editor = editorWithPicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"));
        editor.findViewById(R.id.tv_right).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
    }
}
