package com.calnevan.lxkj.main.fuhtml;

/**
 * The styles that cover a selection of the rich text: what the font panel shows as on.
 */
public class FontStyle {
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    /** In dip; 0 when the text has the editor's own size. */
    public int fontSize;
    /** 0 when the text has the editor's own colour. */
    public int color;
}
