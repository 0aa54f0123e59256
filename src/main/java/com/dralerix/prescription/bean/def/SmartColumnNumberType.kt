/*
 * Source-only annotation listing column modes, where 0 is the default two-column layout and 1 is
 * single.
 */
package com.dralerix.prescription.bean.def

import kotlin.annotation.AnnotationRetention

/**
 * Desc:编辑器版本分栏数
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SmartColumnNumberType {
    companion object {
        const val DEFAULT_COLUMN = 0 //默认：双栏
        const val SINGLE_COLUMN = 1 //单栏
    }
}
