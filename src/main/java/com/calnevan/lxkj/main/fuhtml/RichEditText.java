/*
 * Keeps rich text as spans on editable text. Each selection change tells the listener the
 * selection and the styles that fully cover it. The style setters go through style to remove or
 * add spans of one kind over the selection, cutting older spans so the text around the selection
 * keeps them. setImg inserts one character that carries an ImageSpan whose source is the file
 * path.
 */
package com.calnevan.lxkj.main.fuhtml;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

/**
 * A text editor whose styles (bold, italic, underline, strike, size, colour) apply to the
 * selected text, and into which pictures are put by their file path. Tells its listener the
 * selection and the styles that cover it.
 */
public class RichEditText extends AppCompatEditText {

    public interface OnSelectChangeListener {
        void onSelect(int selectionStart, int selectionEnd);

        void onFontStyleChang(FontStyle fontStyle);
    }

    private OnSelectChangeListener listener;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (listener != null) {
            listener.onSelect(selStart, selEnd);
            // The selection can arrive end first, so the range is put in order before the styles
            // are read.
            listener.onFontStyleChang(fontStyle(Math.min(selStart, selEnd), Math.max(selStart, selEnd)));
        }
    }

    public void setBold(boolean on) {
        style(on, new StyleSpan(Typeface.BOLD));
    }

    public void setItalic(boolean on) {
        style(on, new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline(boolean on) {
        style(on, new UnderlineSpan());
    }

    public void setStreak(boolean on) {
        style(on, new StrikethroughSpan());
    }

    /**
     * Size and colour are always set on, so each call replaces whatever size or colour the
     * selection had; true makes the size dip, matching what fontStyle reports.
     */
    public void setFontSize(int fontSize) {
        style(true, new AbsoluteSizeSpan(fontSize, true));
    }

    public void setFontColor(int fontColor) {
        style(true, new ForegroundColorSpan(fontColor));
    }

    /** Puts the picture of the file at the cursor, in place of any selected text. */
    public void setImg(String path) {
        SpannableString picture = new SpannableString("\uFFFC");
        picture.setSpan(new ImageSpan(new RichEditImageGetter(getContext(), this).getDrawable(path), path),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = getSelectionStart();
        int end = getSelectionEnd();
        getEditableText().replace(Math.min(start, end), Math.max(start, end), picture);
    }

    /**
     * Takes the span's kind of style off the selection, keeping it on the text around, and puts
     * the span over the selection when on.
     */
    private void style(boolean on, CharacterStyle span) {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        // With nothing selected no span changes, so the panel has no effect on the cursor alone.
        if (start == end) {
            return;
        }
        Editable text = getEditableText();
        for (CharacterStyle old : text.getSpans(start, end, span.getClass())) {
            // Bold and italic are both StyleSpan, so a span of the other style is left in place.
            if (span instanceof StyleSpan && ((StyleSpan) old).getStyle() != ((StyleSpan) span).getStyle()) {
                continue;
            }
            int from = text.getSpanStart(old);
            int to = text.getSpanEnd(old);
            text.removeSpan(old);
            // For example, with bold over 0 to 10 and the selection 3 to 6: the old span goes back
            // over 0 to 3, a copy covers 6 to 10, and a new span covers 3 to 6 only when on is
            // true.
            if (from < start) {
                text.setSpan(old, from, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (to > end) {
                // A copy is needed because setting a span object that is already attached moves it
                // instead of adding a second one.
                text.setSpan(copy(old), end, to, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (on) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right after the span take its style.
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private static CharacterStyle copy(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof AbsoluteSizeSpan) {
            return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        }
        // Underline and strike are the only other kinds the setters pass to style, so this last
        // line covers both.
        return span instanceof UnderlineSpan ? new UnderlineSpan() : new StrikethroughSpan();
    }

    /** The styles whose spans cover the whole of start to end. */
    private FontStyle fontStyle(int start, int end) {
        FontStyle fontStyle = new FontStyle();
        Editable text = getEditableText();
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            // A span that starts after start or ends before end does not cover the whole range and
            // is skipped, so bold set as two spans, 0 to 3 and 3 to 6, reads as not bold for 0 to
            // 6. With the cursor at 5, a span over 0 to 5 still counts.
            if (text.getSpanStart(span) > start || text.getSpanEnd(span) < end) {
                continue;
            }
            if (span instanceof StyleSpan) {
                // Or-ing keeps bold set when a later italic span is met, and the other way round.
                fontStyle.isBold |= ((StyleSpan) span).getStyle() == Typeface.BOLD;
                fontStyle.isItalic |= ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            } else if (span instanceof UnderlineSpan) {
                fontStyle.isUnderline = true;
            } else if (span instanceof StrikethroughSpan) {
                fontStyle.isStreak = true;
            } else if (span instanceof AbsoluteSizeSpan) {
                fontStyle.fontSize = ((AbsoluteSizeSpan) span).getSize();
            } else if (span instanceof ForegroundColorSpan) {
                fontStyle.color = ((ForegroundColorSpan) span).getForegroundColor();
            }
        }
        return fontStyle;
    }
}
