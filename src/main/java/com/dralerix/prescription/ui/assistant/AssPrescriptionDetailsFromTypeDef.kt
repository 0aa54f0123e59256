/*
 * Limits Int values marked with this annotation to PRESCRIPTION_ORDER_LIST (0) or OTHER_PAGE (1).
 * With SOURCE retention it is only checked at build time.
 */
package com.dralerix.prescription.ui.assistant

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(AssPrescriptionDetailsFromTypeDef.PRESCRIPTION_ORDER_LIST, AssPrescriptionDetailsFromTypeDef.OTHER_PAGE)
annotation class AssPrescriptionDetailsFromTypeDef {
    companion object {
        const val PRESCRIPTION_ORDER_LIST = 0

        /**
         * 其他页面
         */
        const val OTHER_PAGE = 1
    }
}
