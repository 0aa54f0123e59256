package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 输入框：setTextInfo 用代码改写内容（截断超长输入、清空），调用方随后自己放光标
 */
class InfoEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun setTextInfo(str: String) {
        setText(str)
    }
}
