package com.fh.baselib.event

/** asks the patient of revisit id to update the data of type (CommonParam.CHECK_INFO_TYPE / TONGUE_FACE_TYPE) */
class CaseRemindEvent(val id: String, val type: Int)
