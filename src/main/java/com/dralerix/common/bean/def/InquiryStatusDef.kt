/*
 * Maps an order status code to its Chinese label. getInquiryStatusDes is an instance method, so
 * callers need an InquiryStatusDef object. Codes 0 and 9 are not listed, so they give null.
 */
package com.dralerix.common.bean.def

/**
 * 订单状态(1=待接单, 2=已接单, 3=未激活,4=咨询中，5=接单超时，6=已超时,7=已评价,8=退款中，10=已退款,11=医生违规停诊,
 * 12=患者违规退款,13=已结束（切换下一个），14=已完成）
 */
class InquiryStatusDef {
    /**
     * Codes not in the list give null.
     */
    fun getInquiryStatusDes(status: Int): String? {
        return when (status) {
            1 -> "待接单"
            2 -> "已接单"
            3 -> "未激活"
            4 -> "咨询中"
            5 -> "接单超时"
            6 -> "已超时"
            7 -> "已评价"
            8 -> "退款中"
            10 -> "已退款"
            11 -> "医生违规停诊"
            12 -> "患者违规退款"
            13 -> "已结束"
            14 -> "已完成"
            else -> null
        }
    }
}
