/*
 * Defines seven Int codes, 1 to 7, for the stages of a plan: editing, doctor confirmation,
 * pharmacist review and payment. IntDef lets lint check that an annotated Int takes one of them.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    AiDoctorPlanTypeDef.ASS_EDITOR,
    AiDoctorPlanTypeDef.DOCTOR_CONFIRMED_PENDING_REVIEW,
    AiDoctorPlanTypeDef.PHARMACIST_REJECTED,
    AiDoctorPlanTypeDef.PHARMACIST_APPROVED,
    AiDoctorPlanTypeDef.PAYMENT_SUCCESS,
    AiDoctorPlanTypeDef.OVERDUE_PAYMENT,
    AiDoctorPlanTypeDef.PENDING_PAYMENT
)
/**
 * SOURCE retention keeps the annotation out of the compiled classes, so it serves only lint and
 * the IDE.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AiDoctorPlanTypeDef {

    companion object {

        /**
         * ass编辑中
         */
        const val ASS_EDITOR = 1

        /**
         * 待接诊医生确认
         */
        const val DOCTOR_CONFIRMED_PENDING_REVIEW = 2

        /**
         * 被药品审核拒绝
         */
        const val PHARMACIST_REJECTED = 3

        /**
         * 药品审核通过
         */
        const val PHARMACIST_APPROVED = 4

        /**
         * 支付成功
         */
        const val PAYMENT_SUCCESS = 5

        /**
         * 支付过期失败
         */
        const val OVERDUE_PAYMENT = 6

        /**
         * 待支付
         */
        const val PENDING_PAYMENT = 7


        /**
         * 获取keepDiarrhea属性的字符串值
         */
        fun getDiarrheaValue(status: Int): String {
            return when (status) {
                // Only status 2 yields the character 泻; this is the same number as
                // DiarrheaDef.DIARRHEA. Any other value, including codes outside 1–7, gives an
                // empty string, so callers can append the result directly.
                DOCTOR_CONFIRMED_PENDING_REVIEW -> "泻"
                else -> ""
            }
        }
    }


}
