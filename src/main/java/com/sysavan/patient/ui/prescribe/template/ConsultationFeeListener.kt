/*
 * Handles the fee dialog's buttons: both hide the keyboard via the clicked view's window token,
 * and finish also sends the entered fee to the presenter.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.sysavan.patient.ui.prescribe.dialog.ConsultationFeeSetDialog
import com.fh.baselib.utils.LogUtil

/**
 * 诊金设置监听
 */
class ConsultationFeeListener(private val activity: TakeMedicineActivity) :
    ConsultationFeeSetDialog.FinishClickListener {

    override fun finishClick(medicalFees: String, v: View) {
        LogUtil.i("设置的诊金：$medicalFees")
        activity.hideKeyboard(v.windowToken)
        // The update is skipped without error if mPresenter is null.
        activity.mPresenter?.updateConsultation(medicalFees)
    }

    override fun cancleClick(v: View) {
        activity.hideKeyboard(v.windowToken)
    }
}
