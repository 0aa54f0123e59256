package com.dralerix.common.bean

import java.io.Serializable

data class MdtUserInfoBean(
    var tx_id: String = "",//handle
    var user_id: String = "",
    var user_name: String = "",
    var avatar: String = "",
    var is_invite: Int = 0,
    var is_leader: Int = 0,
    var index: Int = 0,
    var type: Int = 0,
    var isMute: Boolean = true,
    var isCamera: Boolean = true,
    var isPC: Boolean = false

) : Serializable {

    /**
     * Overwrites only tx_id, type and index; user identity, mute, camera and isPC values stay as
     * they were.
     */
    fun setTxInfo(tx_id: String, type: Int, index: Int) {
        this.tx_id = tx_id
        this.type = type
        this.index =  index
    }

}
