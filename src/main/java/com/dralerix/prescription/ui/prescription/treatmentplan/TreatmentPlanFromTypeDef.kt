/*
 * Source-retained IntDef that limits an Int parameter or field to the listed constants describing
 * where prescription data comes from.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import androidx.annotation.IntDef

/**
 * 处方数据从哪里过来的定义
 */
@IntDef(TreatmentPlanFromTypeDef.PENDING_REVIEW_MODIFY, TreatmentPlanFromTypeDef.HAS_BEEN_ISSUED, TreatmentPlanFromTypeDef.AI_REVIEWED_PART)
@Retention(AnnotationRetention.SOURCE)
annotation class TreatmentPlanFromTypeDef {
    /**
     * Holds the constants that the IntDef above names.
     */
    companion object {
        /**
         * 审核（历史记录）记录
         */
        const val PENDING_REVIEW_MODIFY = 0
        /**
         * 已开具
         */
        const val HAS_BEEN_ISSUED = 1
        /**
         * AI复核/问诊信息
         */
        const val AI_REVIEWED_PART = 1
    }
}
