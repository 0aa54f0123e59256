package com.sysavan.patient.bean

/**
 * 快问排班的一天 (get_classes_list): the day as epoch seconds ([date]) and as text ([date_str], yyyy-MM-dd), the weekday
 * ("一".."日"), the day's class id (empty when the day has no schedule) and its time slots.
 */
data class ArrangeQuickBean(
    val date: String,
    val date_str: String,
    val week: String,
    val classes_id: String,
    val class_times: List<ArrangeClassTimesBean>
)
