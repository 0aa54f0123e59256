/*
 * Serializable record of one user's name, tx_id and video flags.
 */
package com.dralerix.common.bean

import java.io.Serializable

/**
 * 视频里用户信息
 */
data class VideoUserInfoBean(
    var user_name: String = "",
    var tx_id: String = "",
    var inTheVideo: Boolean = false,
    var isInvite: Boolean = false
) : Serializable {

    /**
     * Stores tx_id and sets inTheVideo; isInvite keeps its value.
     */
    fun userEnter(tx_id: String) {
        this.tx_id = tx_id
        inTheVideo = true
    }

}
