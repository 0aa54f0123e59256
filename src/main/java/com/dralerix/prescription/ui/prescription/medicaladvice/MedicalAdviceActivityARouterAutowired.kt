/*
 * Copies the extras that start MedicalAdviceActivity into its fields when ARouter calls inject on
 * the cast target. Each field keeps its current value when its extra is absent.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into [MedicalAdviceActivity]; ARouter looks this class up by name.
 */
class `MedicalAdviceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MedicalAdviceActivity
    // The field's own value is the default passed to getString and also the result when the intent
    // has no extras bundle; the same holds for adviceTime, adviceSupply and doctorId.
    substitute.adviceTaboo = substitute.intent.extras?.getString("adviceTaboo", substitute.adviceTaboo) ?: substitute.adviceTaboo
    substitute.adviceTime = substitute.intent.extras?.getString("adviceTime", substitute.adviceTime) ?: substitute.adviceTime
    substitute.adviceSupply = substitute.intent.extras?.getString("adviceSupply", substitute.adviceSupply) ?: substitute.adviceSupply
    // The extra key is "prescritionNumber", not the field name.
    substitute.prescritionNo = substitute.intent.getIntExtra("prescritionNumber", substitute.prescritionNo)
    substitute.doctorId = substitute.intent.extras?.getString("doctorId", substitute.doctorId) ?: substitute.doctorId
  }
}
