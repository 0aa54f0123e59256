/*
 * Shows a non-cancelable result dialog for a follow-up visit, whose layout binds the isSuccess
 * flag. Confirm runs the caller's listener and then closes. Cancel broadcasts a refresh code on
 * RxBus and then closes. Both buttons drop taps that come within one second of the last accepted
 * tap.
 */
package com.dralerix.prescription.ui.dialog

import com.dralerix.prescription.R
import com.fh.baselib.utils.dy.RxBusCodes
import com.dralerix.prescription.databinding.DialogSubsequentVisitBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import gorden.rxbus2.RxBus
import android.view.View

class SubsequentVisitDialog : XBaseDialogFragment<DialogSubsequentVisitBinding>() {

    var isSuccess = false
    var onConfirmListener: (() -> Unit)? = null

    override fun initViews() {
        // Back presses and outside touches do not close the dialog, so it can only be dismissed
        // through the two buttons.
        this.isCancelable = false

        setContentViewBackground(R.drawable.bg_dialog_shape)

        subViewBinding.isSuccess = isSuccess

    }

    override fun initListener() {
        subViewBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime
                    // Unlike StandardDialogFragment, the listener runs before dismiss().
                    onConfirmListener?.invoke()
                    dismiss()
                }
            }
        })

        subViewBinding.tvCancel.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime

                    RxBus.get().send(RxBusCodes.REFRESH_SUBSEQUENT_FLAG)

                    dismiss()
                }
            }
        })

    }
}
