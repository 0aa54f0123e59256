package com.fh.baselib.event

/** asks how many users are in the video room */
class RoomNumEvent(val roomId: Int, val userId: String?)
