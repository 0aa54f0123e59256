/*
 * Drives a bound EditText from an on-screen key panel. The view stacks a dose-shortcut bar above a
 * MyKeyboardView inflated from a layout, and every key label goes through onKey. Complete and
 * cancel reach the KeyBoardActionListener; delete and all other labels edit the EditText's
 * Editable at its selection. setEditText chooses digit or letter mode, then bind stores the
 * target, rebuilds the keys and shows or hides the system input method. The dose bar appears only
 * in digit mode, and only once setDoseUsageData has given it a non-empty list.
 */
package com.dralerix.prescription.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.dralerix.prescription.databinding.MykeyboardviewBinding
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.prescription.keyboard.action.UsualDoseActionListener
import com.dralerix.prescription.widget.DoseCommonUsageView

/**
 * 处方编辑器的自定义键盘
 * setEditText(edt)：数字键盘（剂量、倍数），上方带常用剂量栏
 * setEditText(edt, useSystemKeyboard)：字母（简拼）键盘；useSystemKeyboard 为 true 时改用系统键盘输入
 */
class SystemKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val digitKeys = listOf(
        listOf("1", "2", "3", MyKeyboardView.KEY_DELETE),
        listOf("4", "5", "6", "."),
        listOf("7", "8", "9", "0"),
        listOf(MyKeyboardView.KEY_CANCEL, MyKeyboardView.KEY_COMPLETE)
    )

    private val letterKeys = listOf(
        listOf("Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"),
        listOf("A", "S", "D", "F", "G", "H", "J", "K", "L"),
        listOf("Z", "X", "C", "V", "B", "N", "M", MyKeyboardView.KEY_DELETE),
        listOf(MyKeyboardView.KEY_CANCEL, MyKeyboardView.KEY_COMPLETE)
    )

    private val doseUsageView = DoseCommonUsageView(context)
    private val keyboardView: MyKeyboardView
    private var editText: EditText? = null
    /**
     * Starts true, so the keys built in init are the digit rows until a letter binding is made.
     */
    private var digitMode = true
    private var doseUsages: List<String> = emptyList()
    private var actionListener: KeyBoardActionListener? = null
    private var usualDoseListener: UsualDoseActionListener? = null

    init {
        orientation = VERTICAL
        // Added before the inflated panel, so the dose bar sits above the keys.
        addView(doseUsageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        keyboardView = MykeyboardviewBinding.inflate(LayoutInflater.from(context), this, true).root
        keyboardView.onKeyClickListener = { onKey(it) }
        // Reads usualDoseListener at click time, so a tap before setUsualDoseActionListener, or
        // after it was given null, does nothing.
        doseUsageView.onButtonClickListener = UsualDoseActionListener { usualDoseListener?.onUsualDoseClick(it) }
        resetView()
    }

    /**
     * 绑定数字键盘输入框
     */
    fun setEditText(edt: EditText) {
        digitMode = true
        bind(edt, false)
    }

    /**
     * 绑定字母键盘输入框
     * @param useSystemKeyboard true 时由系统键盘输入，自定义按键隐藏
     */
    fun setEditText(edt: EditText, useSystemKeyboard: Boolean) {
        digitMode = false
        bind(edt, useSystemKeyboard)
    }

    private fun bind(edt: EditText, useSystemKeyboard: Boolean) {
        editText = edt
        resetView()
        keyboardView.visibility = if (useSystemKeyboard) View.GONE else View.VISIBLE
        // While the custom panel is showing, focusing the field must not raise the system
        // keyboard, so this setting follows the same flag.
        edt.showSoftInputOnFocus = useSystemKeyboard
        edt.requestFocus()
        // Places the caret at the end of the text, or at 0 when the text is null.
        edt.setSelection(edt.text?.length ?: 0)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (useSystemKeyboard) {
            imm?.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm?.hideSoftInputFromWindow(edt.windowToken, 0)
        }
    }

    /**
     * 常用剂量栏数据（仅数字键盘显示）
     */
    fun setDoseUsageData(value: List<String>) {
        doseUsages = value
        doseUsageView.setDoseUsageData(value)
        updateDoseUsageVisibility()
    }

    fun setOnKeyboardActionListener(listener: KeyBoardActionListener?) {
        actionListener = listener
    }

    fun setUsualDoseActionListener(listener: UsualDoseActionListener?) {
        usualDoseListener = listener
    }

    fun show(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun dismiss() {
        show(false)
    }

    fun isVisible(): Boolean = visibility == View.VISIBLE

    /**
     * 按当前模式重新生成按键（如屏幕旋转后）
     */
    fun resetView() {
        keyboardView.setKeys(if (digitMode) digitKeys else letterKeys)
        updateDoseUsageVisibility()
    }

    private fun updateDoseUsageVisibility() {
        doseUsageView.visibility = if (digitMode && doseUsages.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onKey(key: String) {
        when (key) {
            MyKeyboardView.KEY_COMPLETE -> actionListener?.onComplete()
            MyKeyboardView.KEY_CANCEL -> {
                // The panel hides itself before telling the listener, so the callback already sees
                // it gone.
                dismiss()
                actionListener?.onCancelKeyboard()
            }
            MyKeyboardView.KEY_DELETE -> deleteChar()
            else -> insert(key)
        }
    }

    private fun insert(key: String) {
        val edt = editText ?: return
        val text = edt.text ?: return
        // 数字键盘只允许一个小数点
        if (key == "." && text.contains(".")) return
        // A selection can run in either direction and is -1 when there is no cursor; min and max
        // put it in order and clamp it at 0. For example, with "1234" and a selection from 3 to 1,
        // key "9" gives "194".
        val start = maxOf(0, minOf(edt.selectionStart, edt.selectionEnd))
        val end = maxOf(0, maxOf(edt.selectionStart, edt.selectionEnd))
        text.replace(start, end, key)
    }

    private fun deleteChar() {
        val edt = editText ?: return
        val text = edt.text ?: return
        val start = maxOf(0, minOf(edt.selectionStart, edt.selectionEnd))
        val end = maxOf(0, maxOf(edt.selectionStart, edt.selectionEnd))
        when {
            // A selected range is removed whole. A bare caret deletes the one character before it,
            // so "123" with the caret at 3 becomes "12", and a caret at 0 changes nothing.
            start != end -> text.delete(start, end)
            start > 0 -> text.delete(start - 1, start)
        }
    }
}
