/*
 * Holds the string keys that record screens use to pass ids and a demo value as navigation extras.
 */
package com.quanonix.record.route

object RecordPassParam {

    const val DOCTOR_ID = "doctorId"
    const val RECORD_USER_INFO_ID = "userInfoId"
    const val PATIENT_ID = "patientId"
    const val RECORD_DOCTOR_PATIENT_ID = "doctorPatientId"
    const val RECORD_ID = "recordId"
    const val DEMO_KEY = "demoKey"
}
