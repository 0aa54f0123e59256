/*
 * Pairs a list of DocInfoBean entries with a single TeamData record.
 */
package com.dralerix.mdt.bean

data class TeamInfoBean(
    val docInfo: List<DocInfoBean>,
    val teamInfo: TeamData
)
