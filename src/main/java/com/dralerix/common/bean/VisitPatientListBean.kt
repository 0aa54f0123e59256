/*
 * Pairs a list of VisitPatientBean entries with an integer waitNum.
 */
package com.dralerix.common.bean

data class VisitPatientListBean(
    val waitNum: Int,
    val list: List<VisitPatientBean>
)
