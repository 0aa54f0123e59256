/*
 * Source-only annotation naming the two smart-layout list font sizes, default 0 and large 1.
 */
package com.dralerix.prescription.bean.def

import kotlin.annotation.AnnotationRetention

/**
 * Desc:智能排版列表字体大小
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SmartEditorFontSizeType {
    companion object {
        const val FONT_SIZE_DEFAULT = 0
        const val FONT_SIZE_LARGE = 1
    }
}
