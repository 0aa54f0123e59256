package com.fh.baselib.event

/** reports the network quality code between user_id and to_user_id in room_id */
class TxCheckNetworkEvent(val room_id: Int, val code: Int, val user_id: String?, val to_user_id: String?)
