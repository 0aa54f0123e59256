/*
 * Builds a two-button dialog on BaseDialogFragment. tv_no dismisses it, tv_ok runs onOkclick, and
 * layout supplies fragment_dialog_keeppin.
 */
package com.sysavan.patient.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sysavan.patient.R
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil

class KeepPinDialogFragment :BaseDialogFragment(){
    var onOkclick : View.OnClickListener? = null

    override fun initViews() {
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<TextView>(R.id.tv_no), object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        // onOkclick is read only here, so it must be set before initViews runs.
        onOkclick?.let {
            baseView.findViewById<TextView>(R.id.tv_ok).setOnClickListener(onOkclick)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Committing with state loss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        ft.commitAllowingStateLoss()
    }
    override fun layout(): Int {
       return R.layout.fragment_dialog_keeppin
    }
}
