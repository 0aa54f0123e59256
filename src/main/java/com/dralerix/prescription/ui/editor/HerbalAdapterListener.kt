/*
 * Declares the callbacks an herbal editor list sends back to its host. Each callback is keyed by
 * the row position, and the row's EditText is passed where focus or keyboard handling needs it.
 */
package com.dralerix.prescription.ui.editor

import android.widget.EditText

interface HerbalAdapterListener {

    // 点击
    fun onItemClickListener(position: Int, x: Int, editText: EditText)

    // 点击药名
    fun onEdtNameClickListener(position: Int, editText: EditText)

    // 点击剂量
    fun onEdtNumClickListener(position: Int, editText: EditText)

    // 药名的输入
    fun onNameTextChangeListener(position: Int, text: String)

    // 剂量的输入
    fun onNumTextChange(position: Int, text: String)

    /**
     * Has no description and carries only the row position.
     */
    fun onDeleteClickListener(position: Int)

    // 点击加号
    fun onAddClickListener(position: Int)

    // 字母键盘显示状态
    fun onLetterVisibileListener(position: Int, show: Boolean, editText: EditText)

    // 数字键盘显示状态
    fun onDigitVisibileListener(position: Int, show: Boolean, editText: EditText)

    // 代煎
    fun onDecoctionListener(position: Int)

    /**
     * Like the delete callback, it carries only the row position.
     */
    fun onReplaceListener(position: Int)

    // 模板
    fun onTemplateListener(position: Int)


}
