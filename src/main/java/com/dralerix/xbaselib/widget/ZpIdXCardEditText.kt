/*
 * Reuses the spaced-field behaviour with 6-8-4 groups and X or x accepted. The overriding getter
 * already applies in the parent's init, giving a 20-character limit.
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * 身份证号输入框：按 6-8-4 自动加空格显示，末位可为 X
 */
class ZpIdXCardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : XZpPhoneEditText(context, attrs, defStyleAttr) {

    override val groups: IntArray
        get() = intArrayOf(6, 8, 4)

    override fun accepts(c: Char): Boolean = c.isDigit() || c == 'X' || c == 'x'

    init {
        // Runs after the parent's init, replacing its phone keyboard so X can be typed.
        inputType = InputType.TYPE_CLASS_TEXT
    }
}
