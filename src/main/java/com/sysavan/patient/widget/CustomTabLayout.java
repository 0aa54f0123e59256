/*
 * A TabLayout subclass that adds no behaviour; each constructor passes its arguments unchanged to
 * the matching TabLayout constructor, so it can stand in wherever TabLayout is used.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
