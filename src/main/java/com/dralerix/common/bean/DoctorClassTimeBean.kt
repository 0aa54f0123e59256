package com.dralerix.common.bean

import java.io.Serializable

/**
 * 医生排班时段 (doctor/follow_up/doctor/time): one bookable time of a doctor's class (id = the class
 * time, class_id = the class); number is what is left (or already added for extra slots).
 */
class DoctorClassTimeBean : Serializable {
    var id: String = ""
    var class_id: String = ""
    var day: String = ""
    var week: String = ""
    var start_time: String = ""
    var end_time: String = ""
    var number: String = ""

    /** e.g. "2021-06-01 周二 09:00-12:00" */
    val classTimeInfo: String
        get() = listOf(day, week, if (start_time.isEmpty() && end_time.isEmpty()) "" else "$start_time-$end_time")
            .filter { it.isNotEmpty() }
            .joinToString(" ")
}
