/*
 * Two String codes tell whether an inquiry form is the ordinary kind ("1") or the AI
 * free-consultation kind ("2"); StringDef lets lint flag other literals.
 */
package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 问诊单形式
 */
@StringDef(MedicalConsultationFormTypeDef.COMMON, MedicalConsultationFormTypeDef.AI)
@Retention(AnnotationRetention.SOURCE)
annotation class MedicalConsultationFormTypeDef {
    companion object {
        /**
         * 普通形式
         */
        const val COMMON: String = "1"

        /**
         * AI义诊
         */
        const val AI: String = "2"
    }
}
