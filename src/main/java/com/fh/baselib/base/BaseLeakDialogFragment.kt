package com.fh.baselib.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A DialogFragment whose dialog holds no listener back to the fragment once it is gone (the
 * dialog's dismiss/cancel messages keep a fragment alive otherwise). Subclasses build their own
 * view in onCreateView.
 */
open class BaseLeakDialogFragment : DialogFragment() {

    override fun onDestroyView() {
        dialog?.setOnDismissListener(null)
        dialog?.setOnCancelListener(null)
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (isAdded) super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
