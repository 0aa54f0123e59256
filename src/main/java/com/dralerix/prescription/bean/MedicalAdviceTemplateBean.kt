package com.dralerix.prescription.bean

// 医嘱模板
class MedicalAdviceTemplateBean(val id: String, val doctor_id: String, var title: String, var content: String, var selected: Boolean = false)
