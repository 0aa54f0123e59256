package com.hx.chat.bean

import java.io.Serializable

/**
 * Answer of app/orderSort/nextInquiry: with upBool the doctor chooses from [list], otherwise the
 * first entry opens directly.
 */
class NextOneResponse : Serializable {
    var isUpBool: Boolean = false
    var list: MutableList<NextOneBean>? = null
}
