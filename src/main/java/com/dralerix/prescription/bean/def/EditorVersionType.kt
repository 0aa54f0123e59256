/*
 * Source-only annotation whose companion constants mark the editor as default (0) or smart layout
 * (1).
 */
package com.dralerix.prescription.bean.def

import kotlin.annotation.AnnotationRetention

/**
 * Desc:编辑器版本类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EditorVersionType {
    companion object {
        const val DEFAULT_VERSION = 0 //默认版本
        const val SMART_VERSION = 1 //智能排版版本
    }
}
