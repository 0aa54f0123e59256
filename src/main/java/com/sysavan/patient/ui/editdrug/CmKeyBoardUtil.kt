/*
 * Switches the drug-name field between the in-page letter keyboard and the system soft keyboard.
 * attach turns off the system keyboard, binds the XlAbcKeyboard and shows both it and its
 * container. attachSystemKeyBoard turns focus-driven soft input back on and asks
 * InputMethodManager to show it. hideKeyboard collapses the container and tells the listener.
 */
package com.sysavan.patient.ui.editdrug

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.sysavan.patient.R
import com.sysavan.patient.widget.XlAbcKeyboard

/**
 * 药品编辑页的简拼键盘：parent（R.id.ky_keyboard_parent）里的 XlAbcKeyboard。attach 绑定药名输入框并弹出字母键盘，
 * attachSystemKeyBoard 改用系统键盘；字母键盘收起时告诉 listener.onHide。
 */
class CmKeyBoardUtil(private val parent: LinearLayout, private val activity: Activity, private val listener: OnKeyListener) {

    /**
     * The lookup runs inside parent, so parent must contain abc_keyboard; otherwise construction
     * fails on the non-null property.
     */
    private val keyboard: XlAbcKeyboard = parent.findViewById(R.id.abc_keyboard)

    fun attach(editText: EditText) {
        keyboard.hideSystemSoftKeyboard(editText)
        keyboard.bindToEditor(editText)
        // The keyboard's own hide key hides only itself.
        keyboard.visibility = View.VISIBLE
        parent.visibility = View.VISIBLE
    }

    fun attachSystemKeyBoard(editText: EditText) {
        // Undoes showSoftInputOnFocus = false, which KeyboardUtil.hideSystemSofeKeyboard sets. The
        // field is then focused so that showSoftInput has a focused target.
        editText.showSoftInputOnFocus = true
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // The early return keeps onHide from firing twice when the container is already hidden.
        if (parent.visibility != View.VISIBLE) return
        parent.visibility = View.GONE
        listener.onHide()
    }

    /**
     * onNameInput gets the name typed so far, onHide is told when the letter keyboard closes.
     */
    interface OnKeyListener {
        fun onNameInput(nameText: String)
        fun onHide()
    }
}
