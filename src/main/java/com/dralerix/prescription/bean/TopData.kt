/*
 * Holds four mutable strings that each default to empty, so TopData() needs no arguments.
 */
package com.dralerix.prescription.bean

data class TopData(
    var classDate: String = "",
    var createdAt: String = "",
    var registerOrderNum: String = "",
    var startTime: String = "",
) {
}
