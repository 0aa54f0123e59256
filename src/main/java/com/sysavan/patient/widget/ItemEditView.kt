/*
 * Builds a one-row form item: a title TextView on the left and a single-line EditText filling the
 * rest of the row, both configured from ItemEditView XML attributes read by index. The init block
 * runs initViews once. That method reads every attribute, adds the title and then the field, and
 * recycles the array before returning. Afterwards callers work through mEdt or textValue.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.sysavan.patient.R

/**
 * @Description:    单行输入项：左侧标题，右侧输入框
 */
class ItemEditView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Holds the styled attributes only while initViews runs; it is recycled at the end of that
     * method.
     */
    lateinit var mTypedAttributes: TypedArray
    var mEdt: EditText? = null
    private var mTv: TextView? = null

    init {
        initViews(attrs)
    }

    //设置数据
    var textValue: String = "" //初始化数据
        get() = mEdt?.text.toString()
        set(value) {
            field = value
            mEdt?.setText(value)
        }

    private fun initViews(attrs: AttributeSet?) {
        mTypedAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemEditView)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mTv = TextView(mContext)
        mTv?.setTextColor(resources.getColor(R.color.txtBlackD8))
        // styleable 下标 5：标题最小宽度
        mTv?.minimumWidth = mTypedAttributes.getDimension(5, 0F).toInt()
        addView(mTv)
        mEdt = EditText(mContext)
        // Width 0 with weight 1 gives the edit field all the width left over after the title.
        val params = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
        // styleable 下标 3：输入框左边距
        params.leftMargin = mTypedAttributes.getDimension(3, 0F).toInt()
        mEdt?.layoutParams = params
        mEdt?.background = null
        mEdt?.maxLines = 1
        mEdt?.isSingleLine = true
        mEdt?.setHintTextColor(resources.getColor(R.color.txtGray_3f))
        mEdt?.setTextColor(resources.getColor(R.color.txtBlackA5))
        // styleable 下标 0：是否可编辑
        mEdt?.isEnabled =  mTypedAttributes.getBoolean(0, true)
        // styleable 下标 2：是否为价格输入
        if (mTypedAttributes.getBoolean(2, false)) {
            mEdt?.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or
                    InputType.TYPE_NUMBER_FLAG_SIGNED
            // Because this listener is set after inputType, it decides which keys are accepted:
            // only the digits 0 to 9.
            mEdt?.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
        addView(mEdt)
        // styleable 下标 4：标题；下标 1：输入提示
        mTv?.text = mTypedAttributes.getString(4)
        mEdt?.hint = mTypedAttributes.getString(1)
        // Every attribute read comes before this line, and nothing reads the array after it.
        mTypedAttributes.recycle()
    }



}
