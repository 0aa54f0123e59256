/*
 * Opens the treatment-plan screen through ARouter at the route /treatment/plan and passes the
 * prescription values as extras under the key constants declared here, so the receiving screen
 * must read them with these same keys.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 治疗方案工具类
 */
object TreatmentPlanUtils {

    const val PRESCRIPTION_STATUS = "prescriptionStatus"
    const val PRESCRIPTION_ORDER_ID = "prescription_order_id"
    const val PRESCRIPTION_ID = "prescription_id"
    const val AI_DOCTOR_PLAN_TYPE = "aiDoctorPlanType"
    const val IS_COME_FROM_IM = "isComeFromIm"

    /**
     * All five extras are always sent, so callers that omit the optional arguments still pass an
     * empty prescription id, -1 and false.
     */
    fun goToTreatmentPlan(
        prescriptionStatus: String,
        prescriptionOrderId: String,
        prescriptionId: String = "",
        aiDoctorPlayType: Int = -1,
        isComeFromIm: Boolean = false
    ) {
        ARouter.getInstance()
            .build("/treatment/plan")
            .withString(PRESCRIPTION_STATUS, prescriptionStatus)
            .withString(PRESCRIPTION_ORDER_ID, prescriptionOrderId)
            .withString(PRESCRIPTION_ID, prescriptionId)
            .withInt(AI_DOCTOR_PLAN_TYPE, aiDoctorPlayType)
            .withBoolean(IS_COME_FROM_IM, isComeFromIm)
            .navigation()
    }

}
