package com.sysavan.patient.bean

/**
 * 诊室通知（友盟推送 s_type 3~6 的 param）：哪个诊室、哪个医生、哪种提醒；当天的一条存在 SPUtils 里
 */
data class BeanRoomNotify(
    var type: String? = null,
    var tx_room_id: String? = null,
    var clinic_id: String? = null,
    var doctor_id: String? = null
)
