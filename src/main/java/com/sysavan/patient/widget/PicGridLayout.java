/*
 * LinearLayout that measures its height with the width spec, so its height follows the width it is
 * offered.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PicGridLayout extends LinearLayout {
    public PicGridLayout(Context context) {
        super(context);
    }

    public PicGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 高度与宽度使用同一个测量规格
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width of 300 px gives 300 × 300, whatever height spec the parent passed.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
