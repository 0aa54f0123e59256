/*
 * Callback used when no disease and syndrome label dialog is needed; it logs and goes straight to
 * the activity's sendPrescription.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.ext.logi

/**
 * 不需要弹出辨病辨证标签弹框时的回调：直接发送处方。
 */
class OrdonnanceDiagnosticSkipCallback(private val activity: OrdonnanceActivity) : () -> Unit {
    override fun invoke() {
        logi("[Ordon] 不需要弹出辨病辨证标签弹框，直接 sendPrescription")
        activity.sendPrescription()
    }
}
