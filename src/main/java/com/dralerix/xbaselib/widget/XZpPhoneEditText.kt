/*
 * Keeps the field's text grouped with spaces while the user types or pastes. afterTextChanged
 * rewrites the text and puts the cursor back behind the same count of accepted characters. format
 * and cursorFor do this work. groups and accepts are open, so a subclass can change the grouping
 * and the allowed characters, and phoneText strips everything else.
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框：按 3-4-4 自动加空格显示（138 0013 8000），phoneText 取不带空格的号码
 */
open class XZpPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** where the spaces go, counted in digits */
    protected open val groups: IntArray = intArrayOf(3, 4, 4)

    /** characters accepted besides digits */
    protected open fun accepts(c: Char): Boolean = c.isDigit()

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // The limit is the digits plus one space between groups: 3+4+4 and two spaces give 13
        // characters. This replaces any filters set before.
        filters = arrayOf(InputFilter.LengthFilter(groups.sum() + groups.size - 1))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    // The replace below fires this watcher again; the flag makes that nested call
                    // return at once.
                    formatting = true
                    // keep the cursor behind the same number of characters it was behind
                    val raw = s.toString().substring(0, selectionEnd.coerceIn(0, s.length)).count { accepts(it) }
                    s.replace(0, s.length, formatted)
                    setSelection(cursorFor(formatted, raw))
                    formatting = false
                }
            }
        })
    }

    /** the number without spaces */
    val phoneText: String
        get() = text?.toString()?.filter { accepts(it) } ?: ""

    private fun format(input: String): String {
        val raw = input.filter { accepts(it) }
        val out = StringBuilder()
        var index = 0
        // E.g. 13800138000 becomes 138, then a space and 0013, then a space and 8000. A short
        // input stops after its last group, with no trailing space.
        for ((g, size) in groups.withIndex()) {
            if (index >= raw.length) break
            if (g > 0) out.append(' ')
            val end = minOf(raw.length, index + size)
            out.append(raw, index, end)
            index = end
        }
        return out.toString()
    }

    private fun cursorFor(formatted: String, rawCount: Int): Int {
        var seen = 0
        for (i in formatted.indices) {
            // E.g. rawCount 4 in "138 4" skips the space and returns 5, the end of the text.
            if (seen == rawCount) return i
            if (accepts(formatted[i])) seen++
        }
        return formatted.length
    }
}
