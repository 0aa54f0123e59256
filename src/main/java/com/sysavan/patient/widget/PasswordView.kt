/*
 * Wraps the view_password layout as a password field with a checkbox that switches between masked
 * and plain text. initView inflates the binding into this view and applies the hint attribute. It
 * then sets the starting mask from the checkbox's current state and installs the toggle listener.
 * The other members all go through the binding, so they depend on that init having run. Reads
 * return the text with surrounding whitespace trimmed.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.sysavan.patient.R
import com.sysavan.patient.databinding.ViewPasswordBinding
import com.fh.baselib.utils.changed

/**
 * description 密码输入框（带可见不可见眼睛）
 */
class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private var mContext: Context? = null
    /**
     * Assigned in initView, which the constructor calls, so it is set before any public method can
     * use it.
     */
    private lateinit var mView: ViewPasswordBinding

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        mView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_password, this, true)
        val typedArray = mContext!!.obtainStyledAttributes(attrs, R.styleable.PasswordView)
        // styleable 下标 0：输入提示
        mView.edt.hint = typedArray.getString(0)
        // A checked box means plain visible text; an unchecked box means masked characters.
        mView.edt.transformationMethod = if (mView.ckb.isChecked) HideReturnsTransformationMethod.getInstance()   //是否使用用默认的密文或者明文
        else {
            PasswordTransformationMethod.getInstance()
        }
        mView.ckb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mView.edt.transformationMethod = HideReturnsTransformationMethod.getInstance()   //是否使用用默认的密文或者明文
            } else {
                mView.edt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the mask changes.
            mView.edt.setSelection(mView.edt.text.toString().length)
        }

        typedArray.recycle()

    }

    /** ForgetPasswordActivity reads it as a property; the JVM getter is renamed so both forms stand. */
    @get:JvmName("editTextValueProperty")
    val editTextValue: String
        get() = getEditTextValue()

    fun getEditTextValue(): String {
        return mView.edt.text.toString().trim()
    }

    fun setTextChanged(func: (s: String) -> Unit) {
        mView.edt.changed(func)
    }

    fun setText(str: String) {
        mView.edt?.setTextInfo(str)
        // Places the cursor after the passed string's length.
        mView.edt?.setSelection(str.length)
    }


}
