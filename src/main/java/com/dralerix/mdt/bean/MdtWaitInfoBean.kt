/*
 * Three string fields default to empty, but the WaitInfo list has no default, so callers must
 * always supply it.
 */
package com.dralerix.mdt.bean

data class MdtWaitInfoBean(
    var all_amount: String = "",
    var confirm_time: String = "",
    var patient_info: String = "",
    var list: List<WaitInfo>
)
