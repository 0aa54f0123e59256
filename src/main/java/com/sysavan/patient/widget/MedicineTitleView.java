/*
 * Inflates a title layout into this FrameLayout and sets its TextView from the first attribute of
 * the MedicineTitle styleable, once, during construction.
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

public class MedicineTitleView extends FrameLayout{

    private TextView tvMedicineTitle ;
    public MedicineTitleView(Context context) {
        this(context , null);
    }

    public MedicineTitleView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public MedicineTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getChildCount()==0){
            View view = View.inflate(context, R.layout.layout_medicine_title, null);
            tvMedicineTitle = view.findViewById(R.id.tv_medicine_title);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MedicineTitle);
            // getString gives null when the attribute is missing, which leaves the title blank.
            tvMedicineTitle.setText(typedArray.getString(0));
            addView(view);
            // The TypedArray is recycled only after its value has been read.
            typedArray.recycle();
        }
    }
}
