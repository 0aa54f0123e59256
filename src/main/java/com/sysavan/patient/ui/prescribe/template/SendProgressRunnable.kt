/*
 * Shows the activity's dialog while a message send reports progress.
 */
package com.sysavan.patient.ui.prescribe.template

class SendProgressRunnable(private val activity: TakeMedicineActivity) : Runnable {

    override fun run() {
        activity.showDialog()
    }
}
