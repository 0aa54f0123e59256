/*
 * Shows an end-side clear icon only while the field has focus and holds text, and empties the
 * field when a tap ends on that icon. The focus listener and the text watcher both call
 * setClearIconVisible, which swaps only the end slot of the compound drawables. onTouchEvent reads
 * that same slot to decide whether a tap can clear.
 */
package com.dralerix.xbaselib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.dralerix.xbaselib.R

/**
 * 带清除按钮的输入框：有焦点且有文字时右侧显示清除图标，点它清空输入
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** the right drawable from the layout, or the default cross */
    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, R.drawable.ic_xbase_close))?.apply {
            // Bounds are needed because setCompoundDrawablesRelative draws each drawable with its
            // own bounds, which stay empty until set.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    init {
        // Starts hidden, even when the layout gave an end drawable.
        setClearIconVisible(false)
        // Any focus listener a caller sets later replaces this one.
        setOnFocusChangeListener { _, hasFocus ->
            setClearIconVisible(hasFocus && !text.isNullOrEmpty())
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setClearIconVisible(hasFocus() && !s.isNullOrEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setClearIconVisible(visible: Boolean) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // a tap on the icon's strip at the end of the field clears it
            val iconStart = width - totalPaddingEnd
            // E.g. width 500, paddingEnd 20, a 48-wide icon and no drawable padding give
            // totalPaddingEnd 68, so a tap ending at x from 432 to 480 clears.
            if (event.x >= iconStart && event.x <= width - paddingEnd) {
                // Clearing fires onTextChanged with empty text, which hides the icon again.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
