package com.fh.baselib.event

/** asks the patient to fill in the inquiry sheet id (type "1".."4": how it was sent) */
class RemindInquiryEvent(val id: String?, val type: String)
