package com.dralerix.common.bean

import java.io.Serializable

/**
 * 会话订单列表 (counselReply): a page of consultation orders plus the conversation counts of the
 * doctor: dtotal 就诊对话, wtotal 咨询对话, ftotal 免费对话, has_student 1 = there are student
 * messages.
 */
class CounselReplyBean : Serializable {
    var data: MutableList<OrderBean> = mutableListOf()
    var dtotal: Int = 0
    var wtotal: Int = 0
    var ftotal: Int = 0
    var has_student: Int = 0
    var current_page: Int = 0
    var last_page: Int = 0
    var ai_total: Int = 0
    var unread_total: Int = 0
}
