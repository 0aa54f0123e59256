/*
 * Source-only string codes "1", "2" and "3" for the consultation center tabs: awaiting, in
 * progress and finished consultations.
 */
package com.dralerix.mdt.bean.def

/**
 * 会诊中心tab栏选择的状态枚举
 */
@Retention(AnnotationRetention.SOURCE)
annotation class XlMdtListTabStatusDef {
    companion object {
        /**
         * 待会诊
         */
        const val FOR_CONSULTATION = "1"

        /**
         * 会诊中
         */
        const val IN_CONSULTATION = "2"

        /**
         * 已会诊
         */
        const val HAVE_CONSULTATION = "3"
    }
}
