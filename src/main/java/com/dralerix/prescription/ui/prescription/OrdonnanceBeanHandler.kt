/*
 * Replaces the prescription at event.prescriptionNo in the activity's list, then refreshes that
 * adapter row and the cost details.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.xbaselib.ext.logi

/**
 * 处理开方页面操作的处方：更新本地处方列表并刷新 UI。
 */
class OrdonnanceBeanHandler(private val activity: OrdonnanceActivity) {

    fun handle(event: OrdonnanceBean) {
        logi("开方页面操作的处方：$event")
        // Events with no drug, or with a prescriptionNo at or past the list size, are dropped
        // without touching the list or the UI.
        if (event.drug != null && event.prescriptionNo < activity.listOrdonnance.size) {
            activity.listOrdonnance[event.prescriptionNo] = event
            activity.ordonnanceAdapter.notifyItemChanged(event.prescriptionNo)
            activity.notifyCostDetailUI()
        }
    }
}
