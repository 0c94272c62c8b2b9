/*
 * Decodes a picture file into a Drawable sized to the editor's text width. It decodes in two
 * passes so a large file is sampled down while it is read.
 */
package com.calnevan.lxkj.main.fuhtml;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The picture of an img source (a file on the device), as wide as the editor's text; null when
 * the source is no picture file.
 */
public class RichEditImageGetter implements Html.ImageGetter {

    private final Context context;
    private final RichEditText richEditText;

    public RichEditImageGetter(Context context, RichEditText richEditText) {
        this.context = context;
        this.richEditText = richEditText;
    }

    @Override
    public Drawable getDrawable(String source) {
        int width = richEditText.getWidth() - richEditText.getPaddingLeft() - richEditText.getPaddingRight();
        // Before the editor has been laid out its width is 0, so the screen width is used instead.
        if (width <= 0) {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        // A 3000 px wide file and a 1000 px width give 3, which the decoder rounds down to the
        // power of two 2. When the first pass read nothing, the value stays at 1.
        options.inSampleSize = Math.max(1, options.outWidth / width);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The height keeps the picture's ratio: a 1500 by 1000 bitmap at width 1000 gets height
        // 666, by integer division.
        drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
        return drawable;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        // A missing or unreadable file gives null instead of throwing.
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
