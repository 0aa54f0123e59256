/*
 * A mutable record of seven text fields. Each starts as an empty string and is set field by field
 * after construction.
 */
package com.quanonix.aichat.bean

// 电子病历
class AiElectronicMedicalBean {
    var diagnosis_illness = ""
    var etiology = ""
    var pathogenesis = ""
    var disease_course = ""
    var disease_location = ""
    var treatment_principle = ""
    var four_diagnostic_synthesis = ""
}
