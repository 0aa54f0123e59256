/*
 * Shows a list of DiagnosisBean names as tappable labels that flow left to right and wrap into
 * rows, followed by an EditText for typing a new entry. setStringList rebuilds every child from
 * the data and always ends by appending a fresh EditText, so the input field is the last child.
 * Taps on a label, a delete key press in an empty field and touches on the field are only reported
 * to OnInputValueListener, tagged with the configured type string. The view never removes an item
 * by itself; the shown items change only when setStringList receives new data. onMeasure and
 * onLayout walk the children with the same row-wrapping test, one to size the view and the other
 * to place each child.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavan.patient.R;
import com.fh.baselib.entity.DiagnosisBean;

import java.util.ArrayList;
import java.util.List;

public class LabelLayoutView extends ViewGroup {

    private Context mContext;
    private List<DiagnosisBean> modelArrayList = new ArrayList<>(); // Child View data list
    private List<TextView> textViewList = new ArrayList<>();
    private int tVHorizontalSpace = 10;
    private int tVVerticalSpace = 20;
    private int tViewPaddingLeft = 0;
    private int tVViewPaddingRight = 0;
    /**
     * The type string is passed as the first argument of every listener callback, so one listener
     * can tell several of these views apart.
     */
    private String edTextHint = "";
    private String edTextType = "";
    /**
     * Stays null until the first setStringList call, which is why every method that touches the
     * field checks for null.
     */
    private EditText editText = null;
    /**
     * Kept so that each EditText that setStringList creates later gets the same watcher attached.
     */
    private TextWatcher textWatcher;

    public void setOnInputValueListener(OnInputValueListener onInputValueListener) {
        this.onInputValueListener = onInputValueListener;
    }

    private OnInputValueListener onInputValueListener;

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Action 0 is KeyEvent.ACTION_DOWN, so one press of delete gives one callback rather
            // than one for down and one for up.
            if (event.getAction() == 0) {

                if (keyCode == KeyEvent.KEYCODE_DEL) { // Trigger when Empty

                    // Delete on a non-empty field just erases a character; only an empty field
                    // with at least one label asks the listener to remove the last item.
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                        //编辑框为空时，通知删除最后一项
                        if (modelArrayList != null && !modelArrayList.isEmpty()) {

                            if (onInputValueListener != null) {
                                onInputValueListener.delectLastItem(edTextType);
                            }
                        }
                    }
                }

            }
            // Returning false lets the EditText handle the key normally as well.
            return false;
        }
    };

    public LabelLayoutView(Context context) {
        this(context, null);
    }

    public LabelLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads four spacing and padding sizes by styleable index, each defaulting to dip2px(3), which
     * replaces the field initializers; the hint and type may be null when those attributes are
     * absent.
     */
    public LabelLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelLayoutView);
        tVHorizontalSpace = ta.getDimensionPixelOffset(5, dip2px(3));
        tVVerticalSpace = ta.getDimensionPixelOffset(6, dip2px(3));
        tViewPaddingLeft = ta.getDimensionPixelOffset(14, dip2px(3));
        tVViewPaddingRight = ta.getDimensionPixelOffset(11, dip2px(3));
        edTextHint = ta.getString(0);
        edTextType = ta.getString(2);
        ta.recycle();
    }

    /**
     * will clear old data and set new data
     */
    public void setStringList(List<DiagnosisBean> data) {
        // data must not be null, because data.size() is called on it. The old EditText is removed
        // with the labels and replaced by a new, empty one, so any typed text is dropped.
        removeAllViews();
        textViewList.clear();
        modelArrayList.clear();
        if (data.size() > 0) {
            modelArrayList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                // Index i becomes the label's tag and the position passed back on click, matching
                // its index in modelArrayList.
                TextView textView = createTextView(i, data.get(i).getName());
                addView(textView);
            }
        }
        createEditText();
    }

    public void clearEdittext() {
        if (editText != null) {
            editText.setText("");
        }
    }

    /**
     * Builds a single-line label that is ellipsized at its end; measureChild reads only the
     * wrap-content width and height from these params.
     */
    private TextView createTextView(int pos, final String string) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        textView.setPadding(tViewPaddingLeft, 0, tVViewPaddingRight, 0);
        textView.setText(string);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.color_A6000000));
        textView.setHintTextColor(getResources().getColor(R.color.txtGray_3f));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.LEFT);
        textView.setTag(pos);
        // The lambda captures the text and index so the listener learns which item was tapped.
        textView.setOnClickListener(v -> {
            if (onInputValueListener != null) {
                onInputValueListener.delectAppointItem(edTextType, string, pos);
            }
        });
        textViewList.add(textView);
        return textView;
    }


    private void createEditText() {
        editText = new EditText(mContext);
        // MATCH_PARENT makes measureChild give the field the full available width, so it always
        // takes a row of its own after any labels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setHint(edTextHint);
        editText.setLayoutParams(lp);
        editText.setPadding(tViewPaddingLeft, 0, tVViewPaddingRight, 0);
        editText.setTextColor(getResources().getColor(R.color.color_A6000000));
        editText.setHintTextColor(getResources().getColor(R.color.txtGray_3f));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        editText.setGravity(Gravity.LEFT);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setBackground(getResources().getDrawable(R.drawable.selector_take_medicine_edit));
        editText.setOnKeyListener(onKeyListener);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Applies a watcher that was set before this field existed.
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }

        // Only when a listener is set, the field is refocused and the listener told; returning
        // false keeps the normal touch handling such as cursor placement.
        editText.setOnTouchListener((view, motionEvent) -> {
            if (onInputValueListener != null) {
                setAllRequestFocus();
                onInputValueListener.OnTouchListener(edTextType);
            }

            return false;
        });

        setAllRequestFocus();
        addView(editText);
    }

    /**
     * addTextChangedListener adds rather than replaces, so calling this twice leaves both watchers
     * on the current field, while only the latest is attached to fields created later.
     */
    public void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Uses the system display density; with density 2.0, dpValue 3 gives 3 × 2 + 0.5 = 6.5,
     * truncated to 6, so the 0.5 rounds to the nearest pixel.
     */
    public int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no children the view takes no space at all.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        int totalWidth = 0;
        int totalHeight = 0;

        int viewMaxHeight = 0;//一行中最大高度
        int currentRow = 1;//当前第几行
        int parentMeasureWidthSize = MeasureSpec.getSize(widthMeasureSpec);// 父布局容器的可供子View使用的总宽度


        // Example: width 300, spacing 10, three children 100 wide. The first leaves 300 ≥ 110, so
        // total becomes 110; the second leaves 190, so total becomes 220; the third sees 80 < 110
        // and 80 < 100, so it opens row 2 with total 110.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // One tallest child height plus vertical spacing is tracked over all children, not per
            // row.
            viewMaxHeight = Math.max(viewMaxHeight, childView.getMeasuredHeight() + tVVerticalSpace);
            int currentChildViewWidth = childView.getMeasuredWidth();

            //父布局剩余宽度除去水平间距 < 本行已放置子控件宽度总和 + 要放置的子控件宽度
            if ((parentMeasureWidthSize - totalWidth  < tVHorizontalSpace + currentChildViewWidth)) {
                //如果该控件可以完全放在一行
                if (parentMeasureWidthSize - totalWidth >= currentChildViewWidth) { // 子view剩余的宽度可以放的下
                    // A child that fits only without the trailing spacing is added without it.
                    totalWidth += currentChildViewWidth;
                } else { //如果该控件无论如何都不能放在该行，则该view放如下一行
                    currentRow++;//行+1
                    // A new row starts with this child's width plus one spacing.
                    totalWidth = 0 + currentChildViewWidth +tVHorizontalSpace;
                }

            } else {  //如果该控件可以放在一行
                if (parentMeasureWidthSize - totalWidth >= currentChildViewWidth + tVHorizontalSpace) { // 放置一个子View 将水平spacing也计算进去
                    totalWidth += currentChildViewWidth + tVHorizontalSpace;
                }
            }

        }

        // Every row is counted at the tallest height found, so rows of short labels still get the
        // tallest child's height, and the last row also carries vertical spacing.
        totalHeight = currentRow * viewMaxHeight;
        // Width is always the full size offered by the width spec.
        setMeasuredDimension(parentMeasureWidthSize, totalHeight);
    }

    /**
     * 设置子View布局位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows start at x = 0 and children are placed at measured size, without this view's
        // padding.
        int currentRowTotalWidth = 0;//本行已经占用的宽度

        int currentRowTopY = 0; //当前行的高度Y

        int parentWidth = getMeasuredWidth(); // 获取父布局的可用宽度

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childMeasuredWidth = childView.getMeasuredWidth();
            int childMeasuredHeight = childView.getMeasuredHeight();

            //父布局剩余宽度除去水平间距 < 本行已放置子控件宽度总和 + 要放置的子控件宽度
            if ((parentWidth - currentRowTotalWidth < tVHorizontalSpace + childMeasuredWidth)) {
                //如果该控件可以完全放在一行
                if (parentWidth - currentRowTotalWidth >= childMeasuredWidth) { // 子view剩余的宽度可以放的下
                    childView.layout(currentRowTotalWidth, currentRowTopY, currentRowTotalWidth + childMeasuredWidth, currentRowTopY + childMeasuredHeight);
                    currentRowTotalWidth += childMeasuredWidth + tVHorizontalSpace;
                } else { //如果该控件无论如何都不能放在该行，则该view放如下一行
                    // The next row's top moves down by the height of the child that starts it plus
                    // vertical spacing, not by the tallest child of the previous row.
                    currentRowTopY += childMeasuredHeight + tVVerticalSpace; //Y + 本控件高度 + 垂直间距
                    childView.layout(0, currentRowTopY, 0 + childMeasuredWidth, currentRowTopY + childMeasuredHeight);
                    currentRowTotalWidth = 0 + childMeasuredWidth + tVHorizontalSpace;
                }

            } else {  //如果该控件可以放在一行
                // 放置一个子View之前，先判断能否放下（包括水平间距）
                if (parentWidth - currentRowTotalWidth >= childMeasuredWidth + tVHorizontalSpace) { // 放置一个子View 将水平spacing也计算进去

                    childView.layout(currentRowTotalWidth, currentRowTopY, currentRowTotalWidth + childMeasuredWidth, currentRowTopY + childMeasuredHeight);
                    currentRowTotalWidth = currentRowTotalWidth + childMeasuredWidth + tVHorizontalSpace;
                }
            }


        }
    }

    /**
     * Does nothing before setStringList has created the field.
     */
    public void setAllRequestFocus() {

        if (editText != null) {
            editText.requestFocus();
            editText.setFocusableInTouchMode(true) ;
            editText.setFocusable(true) ;
        }
    }

    /**
     * 获取输入的全部内容
     * @return
     */
    public String getAllTextInfo() {
        // Joins label names and then any typed text, each followed by a space; labels "A" and "B"
        // with "C" typed give "A B C ", and nothing at all gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!modelArrayList.isEmpty()) {
            for (DiagnosisBean diagnosisBean : modelArrayList) {
                stringBuilder.append(diagnosisBean.getName()).append(" ") ;
            }
        }
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString())) {
            stringBuilder.append(editText.getText().toString()).append(" ") ;
        }
        return stringBuilder.toString();
    }


    /**
     * Null or empty input is ignored, so this cannot clear the field; clearEdittext does that.
     */
    public void setEdittextInfo(String string) {
        if (editText != null && !TextUtils.isEmpty(string)) {
            editText.setText(string);
        }
    }

    /**
     * 获取编辑的最后一栏的信息
     * @return
     */
    public String getEdTextInputString() {

        // Returns an empty string until the field exists.
        if (editText != null) {
            return editText.getText().toString() ;
        }
        return "";
    }

    /**
     * Every callback receives the type string read from the layout attributes, which may be null.
     */
    public interface OnInputValueListener {

        /**
         * 删除指定的布局
         */
        void delectAppointItem(String edTextType, String content, final int position);

        /**
         * 删除最后一条输入信息
         */
        void delectLastItem(String edTextType);

        /**
         * 编辑框获取到焦点
         */
        void OnTouchListener(String edTextType) ;


    }


}
