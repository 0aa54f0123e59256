package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.fh.baselib.base.InputDialogFragment
import com.fh.baselib.utils.SingleClickUtil

/**
 * 存为模板：asks for the template's name, then saves the prescription's drugs under it for this
 * patient.
 */
class SaveTemplateClickListener(private val activity: TakeMedicineActivity) : SingleClickUtil.SingleClickListener {
    override fun onClick(v: View) {
        val dialog = InputDialogFragment()
        dialog.onOkClick = { name ->
            dialog.dismiss()
            activity.mPresenter?.saveAsTemplate(activity.pid, activity.uid, name)
        }
        dialog.show(activity.supportFragmentManager, "saveTemplate")
    }
}
