package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.widget.ClickItemInfoView
import com.fh.baselib.utils.SingleClickUtil

/**
 * 用法：opens the 内服/外用 choice; the chosen code ("1" 内服, "2" 外用) becomes the screen's usage
 * and the row shows its name.
 */
class DrugEthodClickListener(private val activity: TakeMedicineActivity) : SingleClickUtil.SingleClickListener {
    override fun onClick(v: View) {
        val dialog = SelectDrugTypeDialog()
        dialog.setData(activity.usage)
        dialog.setOnClickListener(object : SelectDrugTypeDialog.SetOnClickListener {
            override fun setSelectItem(type: String) {
                activity.usage = type
                activity.findViewById<ClickItemInfoView>(R.id.drug_ethod).setValue(if (type == "1") "内服" else "外用")
            }
        })
        dialog.show(activity.supportFragmentManager, "drugType")
    }
}
