/*
 * Mutable report-images record; num is stored separately and is not tied to img's size.
 */
package com.dralerix.prescription.bean

data class ReportImages(
    var img: List<String>,
    var num: Int,
    var time: String
)
