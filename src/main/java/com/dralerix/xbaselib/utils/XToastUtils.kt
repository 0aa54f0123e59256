/*
 * Builds a short toast at the screen centre whose view is inflated from the given layout. The
 * layout's root must be a TextView, or the cast in init throws ClassCastException.
 */
package com.dralerix.xbaselib.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

/**
 * 屏幕中间显示的 Toast：布局的根是显示文字的 TextView（如 layout_center_xtoast）
 */
class XToastUtils(context: Context, layoutId: Int, msg: String) {

    /**
     * The toast holds the application context, not the caller's context.
     */
    private val toast: Toast = Toast(context.applicationContext)

    init {
        val view = LayoutInflater.from(context).inflate(layoutId, null) as TextView
        view.text = msg
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    fun show() {
        toast.show()
    }
}
