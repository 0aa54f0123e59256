/*
 * Shows a bottom pop-up that offers to dial the number displayed in tvPhone. Tapping the call row
 * builds a dial intent from that number, starts it and dismisses the dialog. Every dismissal then
 * runs the onDimiss callback, which the hosting activity uses to finish itself.
 */
package com.sysavan.patient.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.databinding.FragmentDialogCallPhoneBinding
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.prescription.ui.dialog.XBottomPopDialog

class CallPhoneDialogFragment : XBottomPopDialog<FragmentDialogCallPhoneBinding>() {
    var onDimiss: (() -> Unit)? = null

    companion object {
        fun instance(phone: String): CallPhoneDialogFragment {
            val args = Bundle()
            val f = CallPhoneDialogFragment()
            args.putString("0", phone)
            f.arguments = args
            return f
        }
    }

    override fun initViews() {
        super.initViews()
        SingleClickUtil.proxyOnClickListener(subViewBinding.llytCall, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                // Spaces are stripped so a formatted number such as "400 123 4567" reaches the
                // dialer as "4001234567".
                startActivity(AppUtil.callPhone(subViewBinding.tvPhone.text.toString().replace(" ", "")))
                dismiss()
            }
        })
        subViewBinding.tvPhone.register(this)
        baseView.btnCancel.setTextColor(resources.getColor(R.color.txtBlackD8))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal, so the callback runs once the dialog is already
        // closing.
        onDimiss?.invoke()
    }

}
