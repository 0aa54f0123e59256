/*
 * Nine String codes describe the payment state of an order: unpaid, paid, refund, rebate, full
 * refund, failed refund, pending and cancelled. The file holds only the constants and the
 * StringDef check, with no lookup.
 */
package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * @desc   支付状态
 */
@StringDef(
    PayStatusType.UNPAID,
    PayStatusType.HAVE_PAID,
    PayStatusType.REFUND,
    PayStatusType.REBATES,
    PayStatusType.FULL_REFUND,
    PayStatusType.REFUND_FAILED,
    PayStatusType.NON_PAYMENT,
    PayStatusType.PENDING_PAYMENT,
    PayStatusType.CANCELED
)
@Retention(AnnotationRetention.SOURCE)
annotation class PayStatusType {
    /**
     * No constant uses "9"; PENDING_PAYMENT is "8" and CANCELED is "10". UNPAID "1" and
     * NON_PAYMENT "7" share a label but are separate values.
     */
    companion object {
        /**
         * 未支付
         */
        const val UNPAID = "1"

        /**
         * 已支付
         */
        const val HAVE_PAID = "2"

        /**
         * 退款
         */
        const val REFUND = "3"

        /**
         * 返利
         */
        const val REBATES = "4"

        /**
         * 全额退款
         */
        const val FULL_REFUND = "5"

        /**
         * 退款失败
         */
        const val REFUND_FAILED = "6"

        /**
         * 未支付
         */
        const val NON_PAYMENT = "7"

        /**
         * 待支付
         */
        const val PENDING_PAYMENT = "8"

        /**
         * 已取消
         */
        const val CANCELED = "10"
    }
}
