/*
 * Builds the editor's button panel from font_style_panel and turns taps into calls on one
 * OnFontPanelListener. The four style buttons keep their on state in the view's selected flag,
 * while the size and colour buttons keep their value in their tag. initFontStyle sets those flags
 * from a FontStyle so the panel mirrors the styled text.
 */
package com.calnevan.lxkj.main.fuhtml;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnevan.lxkj.main.R;

/**
 * The rich text editor's buttons (font_style_panel): bold, italic, underline and strike switch
 * on and off, the picture button asks for a picture, and a size or colour button sets its tag.
 * Shows as on the styles of the selected text.
 */
public class FontStylePanel extends LinearLayout implements View.OnClickListener {

    public interface OnFontPanelListener {
        void setBold(boolean on);

        void setItalic(boolean on);

        void setUnderline(boolean on);

        void setStreak(boolean on);

        void insertImg();

        void setFontSize(int fontSize);

        void setFontColor(int fontColor);
    }

    private final View bold;
    private final View italic;
    private final View underline;
    private final View streak;
    private final ViewGroup sizes;
    private final ViewGroup colors;
    private OnFontPanelListener listener;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.font_style_panel, this);
        bold = findViewById(R.id.tv_bold);
        italic = findViewById(R.id.tv_italic);
        underline = findViewById(R.id.tv_underline);
        streak = findViewById(R.id.tv_streak);
        sizes = findViewById(R.id.ll_size);
        colors = findViewById(R.id.ll_color);
        // The picture button is not kept in a field; onClick recognises it by its id.
        for (View button : new View[]{bold, italic, underline, streak, findViewById(R.id.tv_img)}) {
            button.setOnClickListener(this);
        }
        // Every child of ll_size and ll_color is a button and must have a String tag: an integer
        // for a size, or a colour string that Color.parseColor accepts; otherwise the cast or the
        // parse throws.
        for (ViewGroup row : new ViewGroup[]{sizes, colors}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                row.getChildAt(i).setOnClickListener(this);
            }
        }
    }

    public void setOnFontPanelListener(OnFontPanelListener listener) {
        this.listener = listener;
    }

    public void initFontStyle(FontStyle fontStyle) {
        bold.setSelected(fontStyle.isBold);
        italic.setSelected(fontStyle.isItalic);
        underline.setSelected(fontStyle.isUnderline);
        streak.setSelected(fontStyle.isStreak);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // A size or colour button is on only when the value of its tag equals the FontStyle's
            // value exactly.
            sizes.getChildAt(i).setSelected(Integer.parseInt((String) sizes.getChildAt(i).getTag()) == fontStyle.fontSize);
        }
        for (int i = 0; i < colors.getChildCount(); i++) {
            colors.getChildAt(i).setSelected(Color.parseColor((String) colors.getChildAt(i).getTag()) == fontStyle.color);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set every tap is ignored, and the style buttons do not even change
        // their selected state.
        if (listener == null) {
            return;
        }
        // Size and colour taps leave the selected flags alone, so only initFontStyle marks those
        // buttons.
        if (view.getParent() == sizes) {
            listener.setFontSize(Integer.parseInt((String) view.getTag()));
        } else if (view.getParent() == colors) {
            listener.setFontColor(Color.parseColor((String) view.getTag()));
        } else if (view.getId() == R.id.tv_img) {
            listener.insertImg();
        } else {
            // The flag is flipped before the call so the listener gets the new state. The last
            // branch can only be the strike button, because the four style buttons and tv_img are
            // the only other views given this listener.
            view.setSelected(!view.isSelected());
            if (view == bold) {
                listener.setBold(view.isSelected());
            } else if (view == italic) {
                listener.setItalic(view.isSelected());
            } else if (view == underline) {
                listener.setUnderline(view.isSelected());
            } else {
                listener.setStreak(view.isSelected());
            }
        }
    }
}
