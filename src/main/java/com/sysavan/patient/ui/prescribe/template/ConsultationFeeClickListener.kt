package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.fh.baselib.utils.SingleClickUtil

/**
 * 诊金：opens the fee dialog preset with the fee shown; ConsultationFeeListener sends the new fee.
 */
class ConsultationFeeClickListener(private val activity: TakeMedicineActivity) : SingleClickUtil.SingleClickListener {
    override fun onClick(v: View) {
        val dialog = activity.consultationFeeSetDialog
        dialog.edtContent = activity.getConsulationFeeValue()
        dialog.setFinishClickListener(ConsultationFeeListener(activity))
        dialog.show(activity.supportFragmentManager, "consultationFee")
    }
}
