package com.fh.baselib.event

/** a video consultation to record (order, patient, conference) */
class VideoRecordingScreenEvent(var orderid: String = "", var pid: String = "", var confrid: String = "")
