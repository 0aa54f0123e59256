/*
 * Builds an editable dosage sentence from a '#'-separated template and reads the values back.
 * setValue alternates fixed text and EditText children and keeps the times (T), amount (G), days
 * (D) and doses-per-day (N) fields. setSumWeight and edits in the T or G field recompute the
 * read-only day range. getPushData joins every field's text with '_' for sending. setType must
 * come before setValue, because inflateEdit reads type. setValue must create T, G and D fields
 * before setSumWeight, or updateDays throws.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavan.patient.R;
import com.fh.baselib.utils.ExtendFunKt;
import com.fh.baselib.utils.ToastUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class DrugDoseView extends FlexboxLayout {

    private EditText doseNumEdit;

    private EditText timesEdit;
    private EditText gEdit;
    private EditText dayEdit;

    /**
     * Only the value "8" changes behaviour: it gives new edit fields an 80dp minimum width instead
     * of 30dp.
     */
    private String type;

    /**
     * Total weight range as {min, max}; both default to 0.0 and an unparsable entry stays 0.0.
     */
    private double[] sumWeight = new double[2];

    private OnDoseChangListener changListener;

    public DrugDoseView(Context context) {
        super(context);
    }

    public DrugDoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrugDoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setType(String type) {
        this.type = type;
    }

    /**
     * Even indexes become fixed text and odd indexes become fields whose first character selects
     * the kind; e.g. "a#T2#b#G10#c#D0#d" yields text, T field "2", text, G field "10", text, D
     * field "0", text.
     */
    public void setValue(String doses) {
        setFlexWrap(FlexWrap.WRAP);
        setAlignItems(AlignItems.CENTER);
        removeAllViews();
        // Clearing the references means a template missing T, G or D leaves that reference null
        // instead of pointing at a removed view.
        doseNumEdit = timesEdit = gEdit = dayEdit = null;
        String[] itemVlue = doses.split("#");
        for (int i = 0; i < itemVlue.length; i++) {
            if (i % 2 != 0) {
                EditText editText = inflateEdit();
                String value = itemVlue[i];
                if (value.startsWith("*")) {
                    String doseNum = value.replace("*", "");
                    // The watcher is attached before setText, so a listener set beforehand is
                    // notified of the initial dose too.
                    watchDose(editText);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    editText.setText(doseNum);
                } else if (value.startsWith("M")) {
                    editText.setText(value.replace("M", ""));
                    editText.setEnabled(true);
                } else if (value.startsWith("T")) {
                    String times = value.replace("T", "");
                    timesEdit = editText;
                    editText.setText(times);
                    watchDays(editText);
                } else if (value.startsWith("G")) {
                    String gong = value.replace("G", "");
                    gEdit = editText;
                    editText.setText(gong);
                    watchDays(editText);
                } else if (value.startsWith("D")) {
                    String day = value.replace("D", "");
                    editText.setText(day);
                    editText.setEnabled(false);
                    editText.setBackground(null);
                    dayEdit = editText;
                } else if (value.startsWith("N")) {
                    editText.setText(value.replace("N", ""));
                    // Filters run in order, so whatever this lambda returns is then cut to one
                    // character by the LengthFilter.
                    editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                        // Any edit that replaces or deletes existing characters is dropped, so the
                        // field can only be changed by typing into an empty field.
                        if (dend > dstart) {
                            return "";
                        }
                        if (!"1234567890".contains(source)) {
                            return "";
                        }

                        // Returning null keeps the typed text unchanged and leaves the trimming to
                        // the one-character LengthFilter.
                        if (dest.length() + source.length() > 1) {
                            ToastUtil.Companion.show("服用次数不能大于5次");
                            return null;
                        }
                        int num = 1;
                        try {
                            num = Integer.parseInt(source.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // A single digit is clamped: typing "8" stores "5" and typing "0" stores
                        // "1", each with a toast.
                        if (num > 5) {
                            ToastUtil.Companion.show("服用次数不能大于5次");
                            num = 5;
                        }
                        if (num <= 0) {
                            ToastUtil.Companion.show("服用次数必须大于0次");
                            num = 1;
                        }
                        return String.valueOf(num);
                    }, new InputFilter.LengthFilter(1)}); //最多只能输入1个字符
                    doseNumEdit = editText;
                } else { //普通文本
                    editText.setText(value);
                }

                addView(editText);
            } else {
                TextView textView = inflateText();
                textView.setText(itemVlue[i]);
                addView(textView);
            }
        }
    }

    /**
     * Returns false only when the N field holds a number above 5; an empty field counts as 0, and
     * a template without N always passes.
     */
    public boolean checkDoseNum() {
        if (doseNumEdit != null) {
            String doseNumStr = doseNumEdit.getText().toString();
            int doseNum = 0;
            if (!TextUtils.isEmpty(doseNumStr)) {
                doseNum = Integer.parseInt(doseNumStr);
            }
            if (doseNum > 5) {
                ToastUtil.Companion.show("1剂最多分5次服用");
                return false;
            }
        }
        return true;
    }

    /**
     * 设置总量范围（最小值、最大值），并重新计算天数
     */
    public void setSumWeight(String[] sumWeight) {
        // Both a null array and a length other than two are reported as NullPointerException.
        if (sumWeight == null || sumWeight.length != 2) {
            throw new NullPointerException("sumWeight is null ,check it");
        }
        this.sumWeight[0] = 0.00;
        this.sumWeight[1] = 0.00;
        for (int i = 0; i < sumWeight.length; i++) {
            try {
                this.sumWeight[i] = Double.parseDouble(sumWeight[i]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        updateDays();
    }

    /**
     * Days are floor(min ÷ (G × T)) to floor(max ÷ (G × T)); e.g. range {60, 120}, T 2, G 10 gives
     * weight 20 and "3-6", while {60, 60} gives just "3".
     */
    private void updateDays() {
        if (timesEdit == null) {
            throw new NullPointerException("T协议有误，请检查协议格式");
        } else if (gEdit == null) {
            throw new NullPointerException("G协议有误，请检查协议格式");
        } else if (dayEdit == null) {
            throw new NullPointerException("D协议有误，请检查协议格式");
        }

        // An empty or non-numeric T or G reads as 1 through getEditInt, so a cleared field still
        // yields a day range.
        int dayTimes = getEditInt(timesEdit);
        int gong = getEditInt(gEdit);

        double tempMin = sumWeight[0];
        double weight = gong * dayTimes;

        int min = (int) Math.floor(tempMin / weight);
        int max = (int) Math.floor(sumWeight[1] / weight);
        dayEdit.setMinWidth(ExtendFunKt.dp2pix(30, getContext()));
        if (min == max) {
            dayEdit.setText(min + "");
        } else {
            dayEdit.setText(min + "-" + max);
        }

    }

    private int getEditInt(EditText editText) {
        String s = editText.getText().toString();
        int tempNum = 1;
        try {
            tempNum = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return tempNum;
    }

    /**
     * Recomputes the days on every keystroke in T or G, using the sumWeight last passed to
     * setSumWeight.
     */
    private void watchDays(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDays();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reports the parsed dose on each change; empty text reports 0, and non-numeric text reports 0
     * after a toast.
     */
    private void watchDose(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (changListener != null) {
                    if (TextUtils.isEmpty(s)) {
                        changListener.onChange(0);
                    } else {
                        String trim = s.toString();
                        int num = 0;
                        try {
                            num = Integer.parseInt(trim);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            if (!TextUtils.isEmpty(trim)) {
                                ToastUtil.Companion.show("请输入数字");
                            }

                        }
                        changListener.onChange(num);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private TextView inflateText() {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER_VERTICAL);
        ExtendFunKt.setTextColorResource(view, R.color.txtBlackD8);
        view.setTextSize(18);
        return view;
    }

    /**
     * Every field accepts numbers only and keeps to one line; the template prefixes below then set
     * the text, filters and whether it can be edited.
     */
    private EditText inflateEdit() {
        EditText view = new EditText(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setBackgroundResource(R.drawable.bg_et_underline);
        view.setGravity(Gravity.CENTER);
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        view.setLines(1);
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "8")) {
            view.setMinWidth(ExtendFunKt.dp2pix(80, getContext()));
        } else {
            view.setMinWidth(ExtendFunKt.dp2pix(30, getContext()));
        }

        ExtendFunKt.setTextColorResource(view, R.color.color_FA541C);
        view.setTextSize(22);
        return view;
    }

    /**
     * Collects fields in child order, the disabled D field included; e.g. fields "3", "2", "10",
     * "3-6" give "3_2_10_3-6", and no fields give "".
     */
    public String getPushData() {
        int childCount = getChildCount();
        StringBuilder sB = new StringBuilder();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof EditText) {
                EditText editText = (EditText) childAt;
                String s = editText.getText().toString();
                sB.append(s).append("_");
            }
        }
        if (sB.length() > 0) {
            sB.deleteCharAt(sB.length() - 1);
        }
        return sB.toString();
    }

    public void setChangListener(OnDoseChangListener changListener) {
        this.changListener = changListener;
    }


    public interface OnDoseChangListener {
        void onChange(int value);
    }

    public static abstract class AbsDochListener implements OnDoseChangListener {

    }
}
