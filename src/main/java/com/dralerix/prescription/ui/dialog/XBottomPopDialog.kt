/*
 * Extends XBaseBottomPopDialog with empty view and listener setup. It also gives a typed handle on
 * the base class's outer layout binding, through which the cancel button is shown or hidden.
 */
package com.dralerix.prescription.ui.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dralerix.xbaselib.databinding.DialogBaseBottomPopBinding
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

/**
 * 底部弹出框：内容布局由子类的绑定类型给出，下方带"取消"按钮
 */
abstract class XBottomPopDialog<DB : ViewDataBinding> : XBaseBottomPopDialog<DB>() {

    /**
     * 外层布局（内容容器 + 取消按钮）
     */
    val baseView: DialogBaseBottomPopBinding
        get() = bindingBase

    override fun initViews() {
    }

    override fun initListener() {
    }

    /**
     * 显示/隐藏底部的取消按钮
     */
    fun setCancelVisibility(visible: Boolean) {
        // GONE removes the button's space from the layout as well as hiding it.
        baseView.btnCancel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
