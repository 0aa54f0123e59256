package com.dralerix.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 会话信息, stored per IM group in conversion_info_table (see ConversationInfoDao).
 */
@Entity(tableName = "conversion_info_table")
class ConversationInfoBean {
    @PrimaryKey
    var im_group_id: String = ""
}
