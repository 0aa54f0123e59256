package com.sysavan.patient.bean

/**
 * 一个诊室的候诊情况（app/online/show）：人数、时段、医生和患者列表
 */
class RoomWaitPatientBean(
    var clinic_name: String = "",
    var doctor_id: String? = null,
    var timeDes: String = "",
    var wait_count: Int = 0,
    var past_count: Int = 0,
    var total_count: Int = 0,
    var patient: List<BeanConsultationRoomInfo> = arrayListOf()
)
