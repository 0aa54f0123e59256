/*
 * Holds a consultation's status, three integer totals and its reply list.
 */
package com.dralerix.mdt.bean

data class ConsultationReplyBean(
    val consultation_status: String = "",
    val dtotal: Int,
    val ftotal: Int,
    val list: List<ReplyBean>,
    val wtotal: Int
)
