/*
 * Holds one advice entry as mutable type and text strings, both defaulting to empty.
 */
package com.dralerix.mdt.bean

data class DoctorAdviceBean(
    var type: String = "",
    var text: String = ""
)
