/*
 * A flow layout that turns a comma-separated string into wrapping tag TextViews and hides itself
 * when the string is null or empty.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavan.patient.R;
import com.fh.baselib.utils.ScreenUtils;
import com.google.android.material.internal.FlowLayout;

/**
 * 专长
 */
public class DoctorTagsView extends FlowLayout {

    public DoctorTagsView(Context context) {
        super(context);
    }

    public DoctorTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoctorTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DoctorTagsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTags(String tags) {
        // Old tags are cleared first, so each call replaces the set instead of adding to it.
        removeAllViews();
        if (TextUtils.isEmpty(tags)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // The split keeps spaces and inner empty pieces: "A, B" gives "A" and " B", and "A,,B"
            // gives three tags with an empty middle one, while trailing empty pieces are dropped.
            String[] strings = tags.split(",");
            for (String string : strings) {
                TextView textView = new TextView(getContext());
                // Each tag gets 12 sp orange text, a padding of 2 through ScreenUtils.dip2px on
                // every side, a wrap_content size and the bg_doctor_tg background.
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#ffff9d00"));
                int value = ScreenUtils.dip2px(getContext(), 2);
                textView.setPadding(value, value, value, value);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setText(string);
                textView.setBackgroundResource(R.drawable.bg_doctor_tg);
                addView(textView);
            }
        }

    }

}
