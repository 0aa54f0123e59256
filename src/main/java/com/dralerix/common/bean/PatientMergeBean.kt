package com.dralerix.common.bean

import java.io.Serializable

/**
 * 患者合并检查 (checkMerge): status 0 = the patient was not merged; otherwise message tells the
 * doctor, and patient_id / user_info_id / hxgroupid name the patient and chat group it was merged
 * into.
 */
class PatientMergeBean : Serializable {
    var status: Int = 0
    var message: String = ""
    var patient_id: String = ""
    var user_info_id: String = ""
    var hxgroupid: String = ""
}
