package com.hx.chat.bean

import com.dralerix.common.bean.OrderBean
import java.io.Serializable

/**
 * One row of the "next patient" answer: a heading, a line of text and the order it leads to
 * (no order, or an order id "0", means the day's list is finished).
 */
class NextOneBean : Serializable {
    var title: String? = null
    var text: String? = null
    var order: OrderBean? = null
}
