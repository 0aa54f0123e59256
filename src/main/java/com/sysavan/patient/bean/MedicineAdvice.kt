package com.sysavan.patient.bean

/**
 * 用药医嘱 (app/common/medicine): the same item as the prescription module's, joined under the app's name.
 */
typealias MedicineAdvice = com.dralerix.prescription.bean.MedicineAdvice
