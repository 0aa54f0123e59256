/*
 * A FrameLayout row that inflates layout_click_item_view once and shows a name on the left, a
 * value on the right, an optional right arrow and an optional bottom divider. The constructor
 * reads these from the ClickItemsInfoView styleable, and afterwards the setters and getters work
 * on the same two TextViews, so the texts can be replaced or read at runtime.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavan.patient.R;

/**
 * 基本信息可点击item
 */
public class ClickItemInfoView extends FrameLayout {

    private TextView tvClickItemKey; //名称

    private TextView tvClickItemValue; //右侧值

    private ImageView imageArrowsRight; //右侧箭头

    public ClickItemInfoView(Context context) {
        this(context, null);
    }

    public ClickItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setup runs only while the frame has no children, and the three view fields are assigned
        // only here, so every other method relies on this branch having run.
        if (getChildCount() == 0) {
            View view = View.inflate(context, R.layout.layout_click_item_view, null);
            tvClickItemKey = view.findViewById(R.id.click_item_key_tv);
            tvClickItemValue = view.findViewById(R.id.click_item_value_tv);
            imageArrowsRight = view.findViewById(R.id.image_arrows_right);
            // Attributes are read by index into the styleable array: 0 gives the key, 3 and 4 the
            // value text and color, 7 an extra label, 8 a bold value, and 1 and 2 the arrow and
            // the divider, both shown by default.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClickItemsInfoView);
            String key = typedArray.getString(0);
            tvClickItemKey.setText(key);

            tvClickItemValue.setTextColor(typedArray.getColor(4, getResources().getColor(R.color.color_D9000000)));
            tvClickItemValue.setText(typedArray.getString(3));
            String keyLabel = typedArray.getString(7);
            if (TextUtils.isEmpty(keyLabel)) {
                tvClickItemKey.setText(key);
            } else {
                // The label is appended to the key as smaller grey HTML, so getKey later returns
                // the plain joined text; for example key "Age" with label "(yrs)" reads back as
                // "Age(yrs)".
                tvClickItemKey.setText(Html.fromHtml(key + "<font color='#66000000'><small>" + keyLabel + "</small></font>"));
            }

            boolean setBold = typedArray.getBoolean(8, false);
            tvClickItemValue.setTypeface(setBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            boolean showRightImage = typedArray.getBoolean(1, true);
            imageArrowsRight.setVisibility(showRightImage ? View.VISIBLE : View.GONE);
            addView(view);
            boolean showBottomLine = typedArray.getBoolean(2, true);
            view.findViewById(R.id.view_interval).setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
            // Recycling hands the TypedArray back to the system, so no attribute may be read from
            // it after this call.
            typedArray.recycle();
        }
    }

    /**
     * 设置左侧名称
     */
    public void setKey(String text) {
        tvClickItemKey.setText(text);
    }

    /**
     * 设置右侧值
     */
    public void setValue(String text) {
        tvClickItemValue.setText(text);
    }


    /**
     * 设置右侧提示值
     */
    public void setValueHint(String text) {
        tvClickItemValue.setHint(text);
    }

    /**
     * 获取key
     */
    public String getKey() {
        return tvClickItemKey.getText().toString();
    }

    /**
     * 获取value值
     */
    public String getValue() {
        return tvClickItemValue.getText().toString();
    }

}
