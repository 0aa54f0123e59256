/*
 * Reflects a chat message send on the activity: progress shows the loading dialog, and success or
 * error dismisses it and shows a toast.
 */
package com.hx.chat.ui.activity

import com.hyphenate.EMCallBack

class SendMessageCallback(private val activity: MedicalRecordActivity): EMCallBack {
    override fun onSuccess() {
        // runOnUiThread runs the dialog and toast work on the main thread, whichever thread calls
        // back.
        activity.runOnUiThread(Runnable {
            activity.dismissDialog()

            activity.toast("已提醒患者更新")
        })
    }

    override fun onError(code: Int, error: String?) {
        activity.runOnUiThread(Runnable {
            activity.dismissDialog()
            activity.toast("消息发送失败，请重试")
        })
    }

    override fun onProgress(progress: Int, status: String?) {
        activity.runOnUiThread(Runnable {

            activity.showDialog()
        })

    }
}
