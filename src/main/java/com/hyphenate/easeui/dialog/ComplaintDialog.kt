/*
 * Collects a complaint text in a dialog fragment and reports the user's choice through an optional
 * FinishClickListener. initViews calls initListener, which wires both buttons through
 * SingleClickUtil. Cancel notifies the listener and then dismisses. Confirm refuses empty text
 * with a toast; otherwise it hands the text to the listener, then shows a success toast and
 * dismisses after 200 ms.
 */
package com.hyphenate.easeui.dialog

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.hyphenate.easeui.databinding.DialogComplaintBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment

class ComplaintDialog : XBaseDialogFragment<DialogComplaintBinding>(){
    /**
     * Stays null until setFinishClickListener is called. The ?. calls then skip notification, but
     * the dialog still dismisses.
     */
    private var finishClickListener: FinishClickListener? = null

    fun setFinishClickListener(listener: FinishClickListener) {
        this.finishClickListener = listener
    }

    override fun initViews() {
        initListener()
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(
            subViewBinding.tvCancel,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View?) {
                    v!!
                    finishClickListener?.cancleClick(v)
                    dismiss()
                }
            })
        SingleClickUtil.proxyOnClickListener(
            subViewBinding.tvConfirm,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View?) {
                    v!!
                    // Only a completely empty string is refused. Text made only of whitespace
                    // still reaches the listener.
                    if (subViewBinding.edtComplaint.text.toString().isEmpty()) {
                        ToastUtil.show("投诉内容不能为空")
                    } else {
                        finishClickListener?.finishClick(
                            subViewBinding.edtComplaint.text.toString(),
                            v
                        )
                        // Shows the success toast and dismisses the dialog after a short delay
                        v.postDelayed({
                            ToastUtil.show("投诉成功")
                            dismiss()
                        }, 200)
                    }
                }

            })
    }

    interface FinishClickListener {
        fun cancleClick(v: View?)
        fun finishClick(complaint: String?, v: View?)
    }
}
