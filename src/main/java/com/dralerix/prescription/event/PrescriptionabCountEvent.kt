package com.dralerix.prescription.event

/**
 * 待审核处方列表各 tab 的数量（全部 / 待审核 / 药师驳回 / 医助修改）
 */
class PrescriptionabCountEvent(
    val total_number: Int,
    val check_count: Int,
    val rejected_count: Int,
    val editing_count: Int
)
