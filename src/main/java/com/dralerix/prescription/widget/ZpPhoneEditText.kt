/*
 * Shows a phone number in groups of 3, 4 and 4 digits while it is typed, and gives it back without
 * the spaces through phoneText. One text watcher regroups the whole text after every change, and a
 * flag keeps it from reacting to its own rewrite.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框：输入时按 3-4-4 分组显示（138 0013 8000），[phoneText] 取不含空格的号码
 */
class ZpPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The number as typed, without the grouping spaces. */
    val phoneText: String
        get() = text?.toString()?.replace(" ", "") ?: ""

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // Thirteen characters hold eleven digits plus the two grouping spaces.
        filters = arrayOf(InputFilter.LengthFilter(13))
        addTextChangedListener(object : TextWatcher {
            // True while the watcher replaces the text itself, because that replace calls
            // afterTextChanged again.
            private var formatting = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val digits = s.toString().replace(" ", "")
                val grouped = StringBuilder()
                digits.forEachIndexed { i, c ->
                    if (i == 3 || i == 7) grouped.append(' ')
                    grouped.append(c)
                }
                // Text that is already grouped is left alone, so a settled field gets no extra
                // edit.
                if (grouped.toString() != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, grouped)
                    formatting = false
                }
            }
        })
    }
}
