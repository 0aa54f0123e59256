/*
 * Int codes identify the screen or card from which a prescription or treatment flow is opened:
 * home-page entries, the ordinary IM page, the quick-consultation IM page and the consultation
 * room. The sixteen constants each hold a distinct value from 0 to 15, and IntDef lets lint check
 * that an annotated Int is one of them. No behaviour is attached here; the values act only as
 * tags.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * This list is grouped by screen, not by value. A new source needs both a constant and an entry
 * here, or lint flags uses of it.
 */
@IntDef(
    PrescriptionTreatmentFromTypeDef.HOME_QUICK_PRESCRIPTION,
    PrescriptionTreatmentFromTypeDef.COMMON_IM_ONLINE_OR_QUICK_PRESCRIPTION,
    PrescriptionTreatmentFromTypeDef.HOME_PENDING_REVIEW,
    PrescriptionTreatmentFromTypeDef.HOME_CUMULATIVE_REVIEW,
    PrescriptionTreatmentFromTypeDef.HOME_SERVICE_NOTICE,
    PrescriptionTreatmentFromTypeDef.COMMON_IM_PATIENTS_MEDICAL_RECORD,
    PrescriptionTreatmentFromTypeDef.COMMON_IM_TREATMENT_PLAN_CARD,
    PrescriptionTreatmentFromTypeDef.HOME_PATIENTS,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_PATIENTS_MEDICAL_RECORD,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD_TO_CONFIRM_AI_PRESCRIPTION,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TO_CONFIRM_ASS_MODIFY,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_TO_CONFIRM_AI_PRESCRIPTION,
    PrescriptionTreatmentFromTypeDef.COMMON_IM_MEDICAL_HISTORY_CARD,
    PrescriptionTreatmentFromTypeDef.QUICK_CONSULTATION_IM_MEDICAL_HISTORY_CARD,
    PrescriptionTreatmentFromTypeDef.ROOM_MEDICAL_HISTORY
)
@Retention(AnnotationRetention.SOURCE)
annotation class PrescriptionTreatmentFromTypeDef {

    /**
     * Constants are declared out of numeric order; for example, HOME_PENDING_REVIEW (2) comes
     * before COMMON_IM_ONLINE_OR_QUICK_PRESCRIPTION (1). Check every value before choosing a new
     * one; 16 is the lowest unused code. Two constants share the same doc text but hold 15 and 10.
     */
    companion object {

        /**
         * 首页快速开方
         */
        const val HOME_QUICK_PRESCRIPTION = 0


        /**
         * 首页待审核
         */
        const val HOME_PENDING_REVIEW = 2

        /**
         * im界面开方和首页快速开方
         */
        const val COMMON_IM_ONLINE_OR_QUICK_PRESCRIPTION = 1

        /**
         * 首页累积复审
         */
        const val HOME_CUMULATIVE_REVIEW = 9

        /**
         * 首页服务通知
         */
        const val HOME_SERVICE_NOTICE = 8

        /**
         * IM页面患者病历
         */
        const val COMMON_IM_PATIENTS_MEDICAL_RECORD = 4

        /**
         * IM页面治疗方案卡片
         */
        const val COMMON_IM_TREATMENT_PLAN_CARD = 3

        /**
         * IM页面中医病历卡片
         */
        const val COMMON_IM_MEDICAL_HISTORY_CARD = 12

        /**
         * 首页-患者页面
         */
        const val HOME_PATIENTS = 11

        /**
         * 快速问诊IM页面患者病历
         */
        const val QUICK_CONSULTATION_IM_PATIENTS_MEDICAL_RECORD = 6

        /**
         * 快速问诊IM页面治疗方案
         */
        const val QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD = 5

        /**
         * 快速问诊IM页面治疗方案（待确认AI处方）
         */
        const val QUICK_CONSULTATION_IM_TREATMENT_PLAN_CARD_TO_CONFIRM_AI_PRESCRIPTION = 15

        /**
         * 快速问诊IM页面治疗方案（待确认ASS修改）
         */
        const val QUICK_CONSULTATION_IM_TO_CONFIRM_ASS_MODIFY = 7

        /**
         * 快速问诊IM页面治疗方案（待确认AI处方）
         */
        const val QUICK_CONSULTATION_IM_TO_CONFIRM_AI_PRESCRIPTION = 10

        /**
         * 快速问诊IM页面中医病历卡片
         */
        const val QUICK_CONSULTATION_IM_MEDICAL_HISTORY_CARD = 13

        /**
         * 问诊室
         */
        const val ROOM_MEDICAL_HISTORY = 14


    }


}
