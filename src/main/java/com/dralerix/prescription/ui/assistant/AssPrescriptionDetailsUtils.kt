/*
 * Opens the treatment-plan page "/assistantcommon/treatmentPlan" through ARouter. It passes
 * status, order id, prescription id, plan type and the IM flag under the key constants declared
 * here.
 */
package com.dralerix.prescription.ui.assistant

import com.alibaba.android.arouter.launcher.ARouter

object AssPrescriptionDetailsUtils {

    const val PRESCRIPTION_ID = "prescription_id"
    const val PRESCRIPTION_ORDER_ID = "prescription_order_id"
    const val SOURCE_TYPE = "source_type"
    const val PRESCRIPTION_STATUS = "prescriptionStatus"
    const val AI_DOCTOR_PLAN_TYPE = "aiDoctorPlanType"
    const val IS_COME_FROM_IM = "isComeFromIm"

    fun goToAssPrescriptionDetails(
        prescriptionStatus: String,
        prescriptionOrderId: String,
        prescriptionId: String = "",
        aiDoctorPlayType: Int = -1,
        isComeFromIm: Boolean = false
    ) {
        // A caller that gives only status and order id sends the default prescription id, plan
        // type -1 and isComeFromIm false. The receiving page therefore always finds every key.
        ARouter.getInstance().build("/assistantcommon/treatmentPlan")
            .withString(PRESCRIPTION_STATUS, prescriptionStatus)
            .withString(PRESCRIPTION_ORDER_ID, prescriptionOrderId)
            .withString(PRESCRIPTION_ID, prescriptionId)
            .withInt(AI_DOCTOR_PLAN_TYPE, aiDoctorPlayType)
            .withBoolean(IS_COME_FROM_IM, isComeFromIm)
            .navigation()
    }

}
