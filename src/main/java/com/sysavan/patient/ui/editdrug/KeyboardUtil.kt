/*
 * Drives the in-page number keyboard used to enter a dose. The constructor finds the keyboard and
 * forwards its done key to whichever OnOkClick is set at press time. attachTo hides the system
 * keyboard, binds the pad to the field, focuses the field and shows the pad. showKeyboard,
 * hideKeyboard and isShowing only change or read visibility.
 */
package com.sysavan.patient.ui.editdrug

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.sysavan.patient.R
import com.sysavan.patient.widget.XlNumberKeyboard

/**
 * 药品编辑页的剂量键盘：页面里的 XlNumberKeyboard（R.id.keyboard_view）。attachTo 绑定剂量输入框并弹出，
 * 完成键把输入的剂量交给 setOnOkClick 的回调。
 */
class KeyboardUtil(activity: Activity) {

    /**
     * The activity's layout must contain keyboard_view, or construction fails on this non-null
     * property.
     */
    private val keyboard: XlNumberKeyboard = activity.findViewById(R.id.keyboard_view)
    private var onOkClick: OnOkClick? = null

    init {
        keyboard.setNumberKeyboardListener(object : XlNumberKeyboard.NumberKeyboardListener {
            override fun doneClick(num: String) {
                // A done press before setOnOkClick is called is dropped.
                onOkClick?.onOkClick(num)
            }

            override fun numberAfterTextChanged(s: Editable) {}
        })
    }

    fun setOnOkClick(click: OnOkClick) {
        onOkClick = click
    }

    fun attachTo(editText: EditText) {
        // Turning off soft input first keeps requestFocus below from opening the system keyboard
        // over the number pad.
        hideSystemSofeKeyboard(editText.context, editText)
        keyboard.bindToEditor(editText)
        editText.requestFocus()
        showKeyboard()
    }

    fun showKeyboard() {
        keyboard.visibility = View.VISIBLE
    }

    fun hideKeyboard() {
        keyboard.visibility = View.GONE
    }

    fun isShowing(): Boolean = keyboard.visibility == View.VISIBLE

    interface OnOkClick {
        fun onOkClick(num: String)
    }

    companion object {
        /**
         * 收起系统软键盘，且输入框获得焦点时不再弹出
         */
        @JvmStatic
        fun hideSystemSofeKeyboard(context: Context, editText: EditText) {
            // The setting stays after this call. The field gets no soft keyboard on focus until
            // something sets it back to true, as CmKeyBoardUtil.attachSystemKeyBoard does.
            editText.showSoftInputOnFocus = false
            // If no InputMethodManager is returned, only the focus flag changes.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }
}
