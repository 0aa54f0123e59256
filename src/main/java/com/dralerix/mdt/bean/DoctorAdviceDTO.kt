package com.dralerix.mdt.bean

/**
 * 医生别笺注
 */
data class DoctorAdviceDTO (
    var type : String,
    var text : String,
)
