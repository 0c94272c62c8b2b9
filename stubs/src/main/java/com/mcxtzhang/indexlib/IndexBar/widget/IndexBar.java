/*
 * Stand-in for indexlib's IndexBar (com.mcxtzhang.indexlib), which is not served: the strip of
 * letters beside an indexed list. Given the items, it files each under the first letter of its
 * target's pinyin (pinyin4j converts), sorts them by pinyin with "#" last, and shows the letters
 * in use. Touching a letter shows it in the hint view and scrolls the list to the first item filed
 * under it. Only the members the app calls.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    /** "#" last, the others by pinyin. */
    private static final Comparator<BaseIndexPinyinBean> ORDER = (a, b) -> {
        boolean aOther = "#".equals(a.getBaseIndexTag());
        if (aOther != "#".equals(b.getBaseIndexTag())) {
            return aOther ? 1 : -1;
        }
        return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    /**
     * Only the plain view attributes are read here: the text stays 12sp and grey, and nothing
     * changes when the strip is pressed. The library's IndexBar reads its own layout attributes
     * for text size and pressed background, and shows that background while the strip is touched.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** The app always asks for the real index, the letters in use; this stand-in shows only that. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** Files each item under its letter and sorts the list in place. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setBaseIndexTag(letter.matches("[A-Z]") ? letter : "#");
        }
        Collections.sort(sourceDatas, ORDER);
        updateIndexes();
        return this;
    }

    private static String toPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c).toUpperCase() : readings[0]);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
        }
        return pinyin.toString();
    }

    private void updateIndexes() {
        indexes.clear();
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!indexes.contains(bean.getBaseIndexTag())) {
                indexes.add(bean.getBaseIndexTag());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / Math.max(indexes.size(), 1);
        float baseline = cell / 2 - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (indexes.isEmpty() || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            if (pressedShowTextView != null) {
                pressedShowTextView.setVisibility(GONE);
            }
            return true;
        }
        int index = (int) (event.getY() / getHeight() * indexes.size());
        String letter = indexes.get(Math.max(0, Math.min(indexes.size() - 1, index)));
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(letter);
        }
        for (int i = 0; layoutManager != null && i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                break;
            }
        }
        return true;
    }
}
