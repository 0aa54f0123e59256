/*
 * Shows a dialog with two buttons: one opens a CallPhoneDialogFragment on top of it, and cancel
 * closes it. Nothing here ends the session, despite the class name.
 */
package com.sysavan.patient.ui.dialog

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil

class LogoutDialogFragment : BaseDialogFragment() {
    override fun layout(): Int {
        return R.layout.fragment_dialgo_logout
    }

    override fun initViews() {
        val tv_contact_customer = baseView.findViewById<TextView>(R.id.tv_contact_customer)
        SingleClickUtil.proxyOnClickListener(tv_contact_customer, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                val callphoneDialog = CallPhoneDialogFragment()
                // childFragmentManager makes the phone dialog a child of this dialog, so it is
                // removed together with it.
                callphoneDialog.show(childFragmentManager, "callphone")
            }
        })

        val tv_cancel = baseView.findViewById<TextView>(R.id.tv_cancel)
        SingleClickUtil.proxyOnClickListener(tv_cancel, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }
}
