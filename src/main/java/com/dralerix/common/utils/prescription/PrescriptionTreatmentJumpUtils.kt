package com.dralerix.common.utils.prescription

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.def.PrescriptionTreatmentFromTypeDef
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.router.RouteUrlCommon

/**
 * 跳转至治疗方案(处方详情): the doctor build opens the treatment plan, the assistant build the
 * assistant's prescription details, both with the same extras.
 */
object PrescriptionTreatmentJumpUtils {

    /** fromType values that come from a chat (IM) screen. */
    private val FROM_IM = setOf(
        PrescriptionTreatmentFromTypeDef.COMMON_IM_ONLINE_OR_QUICK_PRESCRIPTION,
        PrescriptionTreatmentFromTypeDef.COMMON_IM_TREATMENT_PLAN_CARD,
        PrescriptionTreatmentFromTypeDef.COMMON_IM_PATIENTS_MEDICAL_RECORD,
        PrescriptionTreatmentFromTypeDef.COMMON_IM_MEDICAL_HISTORY_CARD,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_PATIENTS_MEDICAL_RECORD,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD_TO_CONFIRM_AI_PRESCRIPTION,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TO_CONFIRM_ASS_MODIFY,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TO_CONFIRM_AI_PRESCRIPTION,
        PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_MEDICAL_HISTORY_CARD
    )

    /**
     * @param fromType where the page is opened from, see PrescriptionTreatmentFromTypeDef
     * @param status the prescription status as the caller knows it
     * @param prescriptionOrderId the prescription order, the page loads by it
     * @param prescriptionId the AI prescription, "" when none
     * @param aiDoctorPlanType the AI plan type, -1 when none
     */
    @JvmStatic
    @JvmOverloads
    fun jumpTreatmentPlan(
        @PrescriptionTreatmentFromTypeDef fromType: Int,
        status: String?,
        prescriptionOrderId: String?,
        prescriptionId: String? = "",
        aiDoctorPlanType: Int = -1
    ) {
        val path = if (XCommonConfig.libType == 0) RouteUrlCommon.treatmentPlan else RouteUrlCommon.assistantTreatmentPlan
        ARouter.getInstance().build(path)
            .withInt("fromType", fromType)
            .withString("prescriptionStatus", status ?: "")
            .withString("prescription_order_id", prescriptionOrderId ?: "")
            .withString("prescription_id", prescriptionId ?: "")
            .withInt("aiDoctorPlanType", aiDoctorPlanType)
            .withBoolean("isComeFromIm", fromType in FROM_IM)
            .navigation()
    }
}
