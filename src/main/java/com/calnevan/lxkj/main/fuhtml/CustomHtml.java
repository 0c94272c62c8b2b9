package com.calnevan.lxkj.main.fuhtml;

import android.text.Html;
import android.text.Spanned;

/**
 * Rich text to HTML and back, on the platform's converter: styles, sizes, colours and pictures
 * (an image span's source becomes the img src).
 */
public class CustomHtml {

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }
}
