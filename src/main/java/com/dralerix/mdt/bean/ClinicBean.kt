/*
 * Holds a list of clinic records together with consultation data and patient details as one value.
 */
package com.dralerix.mdt.bean

data class ClinicBean(
    val clinicData: List<ClinicData>,
    val consData: ConsData,
    val patientInfo: PatientInfo
)
