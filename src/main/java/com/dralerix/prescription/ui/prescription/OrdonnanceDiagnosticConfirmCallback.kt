/*
 * Callback for the diagnosis dialog's confirm-send button; it logs the event and calls the
 * activity's sendPrescription.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.ext.logi

/**
 * 弹框的"确认发送"回调：发送处方。
 */
class OrdonnanceDiagnosticConfirmCallback(private val activity: OrdonnanceActivity) : () -> Unit {
    override fun invoke() {
        logi("[Ordon] DRUGS13 弹框点击了确认发送，进入 sendPrescription")
        activity.sendPrescription()
    }
}
