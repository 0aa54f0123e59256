package com.fh.baselib.event

/** a video consultation with patient pid has started */
class VideoStartEvent(var pid: String = "")
