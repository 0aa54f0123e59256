/*
 * Copies navigation extras from the launching Intent into the public fields of
 * TreatmentPlanActivity when ARouter injects it. Each read passes the field's current value as the
 * default, so a missing extra leaves the declared initial value in place.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TreatmentPlanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TreatmentPlanActivity
    substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
    // String extras are read through the extras Bundle, so when the Bundle is null the elvis
    // operator keeps the field's existing value.
    substitute.prescriptionOrderId = substitute.intent.extras?.getString("prescription_order_id", substitute.prescriptionOrderId)?: substitute.prescriptionOrderId
    substitute.prescriptionId = substitute.intent.extras?.getString("prescription_id", substitute.prescriptionId)?: substitute.prescriptionId
    substitute.aiDoctorPlanType = substitute.intent.getIntExtra("aiDoctorPlanType", substitute.aiDoctorPlanType)
    substitute.isComeFromIm = substitute.intent.getBooleanExtra("isComeFromIm", substitute.isComeFromIm)
    substitute.prescriptionStatus = substitute.intent.extras?.getString("prescriptionStatus", substitute.prescriptionStatus)?: substitute.prescriptionStatus
    // The extra key "prescriptionPayStatus" does not match the field name payStatus.
    substitute.payStatus = substitute.intent.extras?.getString("prescriptionPayStatus", substitute.payStatus)?: substitute.payStatus
  }
}
