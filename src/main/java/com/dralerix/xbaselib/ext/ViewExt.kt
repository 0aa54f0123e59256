/*
 * Kotlin extension functions for Android views: a click listener that drops repeated taps,
 * visibility shortcuts, text reading, text-change callbacks, a one-time callback once layout gives
 * a view a nonzero size, and a permission request that runs an action only when every permission
 * is granted. Each helper attaches its own listener or state to the receiver, so calling click
 * again replaces the earlier listener, while each text helper adds another watcher. The text
 * wrappers turn null text into an empty string.
 */
package com.dralerix.xbaselib.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dralerix.common.permissions.XEsayPermissions
import com.dralerix.common.permissions.XOnPermission
import com.dralerix.xbaselib.dialog.TipDialogFragment

/**
 * 防连点
 */
fun View.click(listener: (view: View) -> Unit) {
    // Captured per click call, so each listener throttles on its own; starting at 0 lets the first
    // tap through.
    var lastTime = 0L
    this.setOnClickListener {
        val nowTime = System.currentTimeMillis()
        // Only accepted taps move lastTime: taps at 5000, 5800 and 6100 ms fire at 5000 and 6100,
        // since 800 ms is dropped; a gap of exactly 1000 ms is also dropped.
        if ((nowTime - lastTime) > 1 * 1000) {
            lastTime = nowTime
            listener(this)
        }
    }
}

/**
 * view可见且布局空间
 */
inline fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * view不可见但不会占用控件空间
 */
inline fun View.gone() {
    visibility = View.GONE
}

/**
 * view不可见但会占用控件空间
 */
inline fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 根据show设置view可见或不占用空间
 */
inline fun View.show(show: Boolean) = apply {
    visibility = if (show) View.VISIBLE else View.GONE
}

private fun TextView?.checkNotEmpty(): Boolean {
    if (this == null) return false
    return this.text.toString().isNotEmpty()
}

private fun EditText?.checkNotEmpty(): Boolean {
    if (this == null) return false
    return this.text.toString().isNotEmpty()
}

/**
 * 设置文字颜色
 */
fun TextView.setTextColorResource(res: Int) {
    setTextColor(this.context.resources.getColor(res))
}

/**
 * 权限监测
 */

fun Array<String>.check(act: FragmentActivity, func: () -> Unit): Array<String> {

    XEsayPermissions.with(act)
        .permission(this)
        .request(object : XOnPermission {
            override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                // A partial grant goes to the same settings dialog as a denial, so func runs only
                // when all are granted.
                if (isAll) {
                    func.invoke()
                } else {
                    getPermissions()
                }
            }

            override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                getPermissions()
            }

            fun getPermissions() {
                val builder = TipDialogFragment.TipDialogBuilder()
                    .content("当前应用缺少必要权限,请点击“设置”-“权限”-“权限管理”打开所需权限", 0)
                    .leftBtnText("退出")
                    .rightBtnText("设置")
                    .leftClick({

                    }, cancel = true)
                    .rightClick({
                        XEsayPermissions.gotoPermissionSettings(act)
                    }, cancel = true)
                // The dialog is shown on the activity's support fragment manager, so act must
                // still be able to host fragments.
                builder.show(act.supportFragmentManager)

            }
        })

    // Returns the receiver unchanged so calls can be chained.
    return this
}

/**
 * view测量完成(宽高大于0)后回调一次
 */
infix fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removed before f runs so f fires once; while either size is zero the listener
                // stays attached.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * 输入框文字
 */
fun TextView.textString(): String = text.toString()

/**
 * 输入框文字（去掉首尾空白）
 */
fun TextView.textStringTrim(): String = text.toString().trim()

/**
 * 输入框是否没有文字
 */
fun TextView.isEmpty(): Boolean = text.toString().isEmpty()

/**
 * 文字改变后回调：(可编辑的文字, 当前文字)，可在回调里直接改 Editable
 */
fun TextView.afterTextChange(block: (editable: Editable?, text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Edits made to the Editable inside block fire afterTextChanged again, so block must
            // not edit on every call.
            block(s, s?.toString() ?: "")
        }
    })
}

/**
 * 文字改变后回调：当前文字
 */
fun TextView.afterTextChanges(block: (text: String) -> Unit) {
    afterTextChange { _, text -> block(text) }
}

/**
 * 文字改变后回调：当前文字（搜索框用）
 */
fun TextView.changed(block: (text: String) -> Unit) {
    afterTextChange { _, text -> block(text) }
}

/**
 * 文字改变时回调：当前文字
 */
fun TextView.onTextChanged(block: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs during the change, before afterTextChanged, with the new text.
            block(s?.toString() ?: "")
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}
