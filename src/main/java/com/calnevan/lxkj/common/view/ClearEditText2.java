package com.calnevan.lxkj.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search screens' field: a ClearEditText (a tap on its clear mark empties it).
 */
public class ClearEditText2 extends ClearEditText {

    public ClearEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
