/*
 * Popup showing two choices inflated from a layout and forwarding each tap to a SelectSex
 * callback. It sizes to its content, takes focus and can be closed by touching outside. A tap does
 * not dismiss the popup; the callback has to do that if needed.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sysavan.patient.R;

public class SexPopWindow extends PopupWindow {

    private Context mContext;
    private View tvMan, tvWoman;

    public SexPopWindow(Context context, SelectSex sex) {
        super(context);
        mContext = context;
        View mContentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_select_sex, null);
        tvMan = mContentView.findViewById(R.id.tvMan);
        tvWoman = mContentView.findViewById(R.id.tvWoman);
        // A null callback is allowed; taps then do nothing.
        tvMan.setOnClickListener(view -> {
            if (sex != null) {
                sex.selectMan();
            }
        });
        tvWoman.setOnClickListener(view -> {
            if (sex != null) {
                sex.selectWoman();
            }
        });

        initPopWindow(mContentView);

    }

    private void initPopWindow(View view) {
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup receive keys such as back, and outside touches dismiss it because a
        // background is set below.
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_select_sex));
    }

    public interface SelectSex{
        void selectMan();
        void selectWoman();

    }
}
