/*
 * Fills PrescriptionDetailsActivity's autowired fields from its launch intent, one extra per
 * field. When an extra is absent, the field keeps its current value. Strings are read from the
 * extras bundle only if the bundle exists, while the int and boolean use the intent getters with
 * the field as the default. initViews reads the order id, so injection has to happen before it.
 */
package com.dralerix.prescription.ui.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrescriptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not PrescriptionDetailsActivity makes this cast throw ClassCastException.
    val substitute = target as PrescriptionDetailsActivity
    // With no extras, the field keeps its "" default. With extras but no "prescription_order_id"
    // key, getString returns the current value.
    substitute.prescriptionOrderId = if (substitute.intent.extras == null)
                                     substitute.prescriptionOrderId
                                     else substitute.intent.extras!!.getString("prescription_order_id",
        substitute.prescriptionOrderId)
    substitute.aiDoctorPlanType = substitute.intent.getIntExtra("aiDoctorPlanType",
        substitute.aiDoctorPlanType)
    substitute.isComeFromIm = substitute.intent.getBooleanExtra("isComeFromIm",
        substitute.isComeFromIm)
    substitute.prescriptionId = if (substitute.intent.extras == null)
                                substitute.prescriptionId
                                else substitute.intent.extras!!.getString("prescription_id",
        substitute.prescriptionId)
    substitute.prescriptionStatus = if (substitute.intent.extras == null)
                                    substitute.prescriptionStatus
                                    else substitute.intent.extras!!.getString("prescriptionStatus",
        substitute.prescriptionStatus)
  }
}
