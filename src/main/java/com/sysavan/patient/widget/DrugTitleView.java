/*
 * Shows a drug section title as a single custom view. Every constructor chains to the
 * three-argument one, which inflates layout_drug_title and sets its text from the DrugTitle
 * styleable. The getChildCount check keeps the layout from being added twice.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

public class DrugTitleView extends FrameLayout {

    private TextView tvTitle;

    public DrugTitleView(@NonNull Context context) {
        this(context, null);
    }


    public DrugTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrugTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getChildCount() == 0) {
            View view = View.inflate(context, R.layout.layout_drug_title, null);
            tvTitle = view.findViewById(R.id.tv_drug_title);
            // The title comes from index 0 of DrugTitle, so it depends on that attribute being
            // first in the styleable; the array is recycled after the view is added.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DrugTitle);
            tvTitle.setText(obtainStyledAttributes.getString(0));
            addView(view);
            obtainStyledAttributes.recycle();
        }
    }
}
