/*
 * Source-only string constants naming the two consultation ways: offline and remote.
 */
package com.dralerix.mdt.bean.def

@Retention(AnnotationRetention.SOURCE)
annotation class ConsultationWayDef {
    companion object {
        /**
         * 线下
         */
        const val OFFLINE = "1"

        /**
         * 远程
         */
        const val LONGRANGE = "2"
    }
}
