/*
 * On a click, opens a remark dialog prefilled with the activity's current remark. Only if the user
 * confirms does it ask the presenter to save the entered text for the current patient.
 */
package com.hx.chat.ui.activity

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.hyphenate.easeui.widget.presenter.EaseRemarksDialog

class RemarkClickListener(private val activity: MedicalRecordActivity) : SingleClickUtil.SingleClickListener{
    override fun onClick(v: View) {
        activity.run {
            EaseRemarksDialog(this,"设置备注",remarkData ,object : EaseRemarksDialog.AlertDialogUser {
                override fun onResult(confirmed: Boolean, bundle: String) {
                    if (confirmed) {
                        mPresenter?.updateRemark(bundle, patientId)
                    }
                }
            },true).show()
        }
    }
}
