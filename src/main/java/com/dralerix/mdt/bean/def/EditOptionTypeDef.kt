/*
 * Source-only integer constants for the opinion editor's mode: start writing, view, or modify an
 * opinion.
 */
package com.dralerix.mdt.bean.def

@Retention(AnnotationRetention.SOURCE)
annotation class EditOptionTypeDef {
    companion object {
        /**
         * 开始写意见
         */
        const val WRITE = 0

        /**
         * 查看意见
         */
        const val CHECK = 1

        /**
         * 修改意见
         */
        const val MODIFY = 2
    }
}
