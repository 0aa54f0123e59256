/*
 * After a failed send, dismisses the dialog and toasts a retry prompt.
 */
package com.sysavan.patient.ui.prescribe.template

class SendErrorRunnable(private val activity: TakeMedicineActivity) : Runnable {

    override fun run() {
        activity.dismissDialog()
        activity.toast("消息发送失败，请重试")
    }
}
