/*
 * Turns each send callback into a runnable on the activity's UI thread: success and error dismiss
 * the dialog with a toast, while every progress update shows it.
 */
package com.sysavan.patient.ui.prescribe.template

import com.hyphenate.EMCallBack

class SendMessageCallback(private val activity: TakeMedicineActivity) : EMCallBack {

    override fun onSuccess() {
        activity.runOnUiThread(SendSuccessRunnable(activity))
    }

    override fun onError(code: Int, error: String?) {
        activity.runOnUiThread(SendErrorRunnable(activity))
    }

    override fun onProgress(progress: Int, status: String?) {
        activity.runOnUiThread(SendProgressRunnable(activity))
    }
}
