package com.dralerix.xbaselib.dialog

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment 基类，避免对话框的消息持有 Fragment 造成泄漏：
 * the base class's own dialog setup (which registers the fragment as the dialog's cancel and
 * dismiss listener) is skipped, and the same setup is done here by hand with listeners that keep
 * no reference into the dialog's messages.
 */
open class XBaseLeakDialogFragment : DialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val savedShowsDialog = showsDialog
        showsDialog = false
        super.onActivityCreated(savedInstanceState)
        showsDialog = savedShowsDialog
        activity?.let {
            dialog?.setOwnerActivity(it)
        }
        dialog?.run {
            // Back and outside touches close the dialog only while the fragment is cancelable.
            setCancelable(false)
            setCanceledOnTouchOutside(isCancelable)
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP && isCancelable) {
                    this@XBaseLeakDialogFragment.dismissAllowingStateLoss()
                    true
                } else {
                    false
                }
            }
        }
        if (savedInstanceState != null) {
            val dialogState = savedInstanceState.getBundle("android:savedDialogState")
            if (dialogState != null) {
                dialog?.onRestoreInstanceState(dialogState)
            }
        }
    }
}
