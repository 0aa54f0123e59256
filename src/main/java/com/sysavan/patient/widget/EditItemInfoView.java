/*
 * A FrameLayout row that pairs a label with an EditText, inflated once from layout_edit_item_view.
 * The constructor applies the EditItemInfoView styleable attributes. After that every public
 * method delegates to the label or the EditText, so callers can set and read the value, change the
 * hint, input type and editability, and attach editor, focus and text-change listeners without
 * reaching into the layout.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysavan.patient.R;

/**
 * 基本信息可编辑item
 */
public class EditItemInfoView extends FrameLayout {

    private TextView edit_item_key_tv; //名称

    private EditText edit_item_value_et; //可输入text


    public EditItemInfoView(Context context) {
        this(context, null);
    }

    public EditItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All setup runs only while no child exists, and the two view fields are assigned only
        // here.
        if (getChildCount() == 0) {
            View view = View.inflate(context, R.layout.layout_edit_item_view, null);
            edit_item_key_tv = view.findViewById(R.id.edit_item_key_tv);
            edit_item_value_et = view.findViewById(R.id.edit_item_value_et);
            // Indices into the styleable: 2 is the key text, 5 the initial value and 1 the hint,
            // while booleans 0, 3 and 4 default to true and 6 defaults to false.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemInfoView);
            edit_item_key_tv.setText(typedArray.getString(2));
            edit_item_value_et.setText(typedArray.getString(5));
            edit_item_value_et.setHint(typedArray.getString(1));

            // 右侧输入框是否可点击输入
            boolean is_value_canInput = typedArray.getBoolean(0, true);
            edit_item_value_et.setEnabled(is_value_canInput);
            // 左侧label是否显示
            boolean is_key_showLabel = typedArray.getBoolean(3, true);
            edit_item_key_tv.setVisibility(is_key_showLabel ? VISIBLE : GONE);
            //是否设置为数字键盘
            boolean is_key_numberKeyboard = typedArray.getBoolean(6, false);
            if (is_key_numberKeyboard) {
                // This replaces the EditText's whole input type with plain digits and overrides
                // whatever the inflated layout set.
                edit_item_value_et.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // 是否显示输入框
            boolean is_value_showEditView = typedArray.getBoolean(4, true);
            edit_item_value_et.setVisibility(is_value_showEditView ? VISIBLE : GONE);
            addView(view);
            typedArray.recycle();
        }
    }

    /**
     * 获取key
     */
    public String getKey() {
        return edit_item_key_tv.getText().toString();
    }

    /**
     * 设置key
     */
    public void setKey(String key) {
        edit_item_key_tv.setText(key);
    }

    /**
     * 获取输入框值
     */
    public String getValue() {
        return edit_item_value_et.getText().toString();
    }

    /**
     * 设置输入框值
     */
    public void setValue(String value) {
        // Null or empty input clears the field. Otherwise the cursor goes after the last
        // character, so "123" puts the selection at index 3 and further typing appends.
        if (TextUtils.isEmpty(value)) {
            edit_item_value_et.setText("");
        } else {
            edit_item_value_et.setText(value);
            edit_item_value_et.setSelection(value.length());
        }
    }

    /**
     * 获取输入框提示值
     */
    public String getHint() {
        CharSequence hint = edit_item_value_et.getHint();
        // A hint that was never set comes back as an empty string, not null.
        return hint == null ? "" : hint.toString();
    }

    /**
     * 设置输入框提示值
     */
    public void setHint(String hint) {
        edit_item_value_et.setHint(hint);
    }

    /**
     * 设置输入框值是否可编辑
     */
    public void setEditable(boolean isEditable) {
        edit_item_value_et.setEnabled(isEditable);
    }

    /**
     * 设置输入框值是否可见
     */
    public void showEditVisibility(boolean isEditable) {
        edit_item_value_et.setVisibility(isEditable ? VISIBLE : GONE);
    }

    /**
     * 输入法内回车事件监听
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener e) {
        edit_item_value_et.setOnEditorActionListener(e);
    }

    /**
     * 监听edittext 获得焦点 失去焦点
     */
    public void setOnFocusedListener(OnFocusChangeListener e) {
        edit_item_value_et.setOnFocusChangeListener(e);
    }

    /**
     *设置inputType
     */
    public void setInputType(int inputType) {
        edit_item_value_et.setInputType(inputType);
    }

    /**
     * 设置 watcher
     */
    public void addTextChangeListener(TextWatcher e) {
        edit_item_value_et.addTextChangedListener(e);
    }

    /**
     * 请求焦点
     */
    public void setAllRequestFocus() {
        edit_item_value_et.requestFocus();
        edit_item_value_et.setFocusableInTouchMode(true);
        edit_item_value_et.setFocusable(true);
    }

    /**
     * 获取editText的行数
     */
    public int getLineCount() {
        // Empty text returns 0 straight away. Otherwise the count comes from the EditText's
        // current layout, so it reflects wrapping only after the view has been measured.
        if (edit_item_value_et != null && !TextUtils.isEmpty(edit_item_value_et.getText().toString())) {
            return edit_item_value_et.getLineCount();
        } else {
            return 0;
        }
    }

    /**
     * 获取editText行高
     */
    public int getLineHeight() {
        // This uses the same empty check as getLineCount, so an empty field reports a line height
        // of 0, not the font's real height.
        if (edit_item_value_et != null && !TextUtils.isEmpty(edit_item_value_et.getText().toString())) {
            return edit_item_value_et.getLineHeight();
        } else {
            return 0;
        }
    }

    /**
     * Returns the inner EditText's id, not the id of this row.
     */
    public int getEditId() {
        return edit_item_value_et.getId();
    }

}
