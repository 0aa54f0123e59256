/*
 * After a send succeeds, dismisses the dialog and confirms the reminder was sent.
 */
package com.sysavan.patient.ui.prescribe.template

class SendSuccessRunnable(private val activity: TakeMedicineActivity) : Runnable {

    override fun run() {
        activity.dismissDialog()
        activity.toast("已发送提醒消息")
    }
}
