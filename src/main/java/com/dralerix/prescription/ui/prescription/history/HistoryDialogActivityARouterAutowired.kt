/*
 * Implements ARouter's ISyringe for HistoryDialogActivity and is invoked through ARouter.inject in
 * its onCreate. It copies the string extras patientId, doctorId and orderId from the launching
 * intent into the matching fields.
 */
package com.dralerix.prescription.ui.prescription.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `HistoryDialogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HistoryDialogActivity
    // getString falls back to the field's current value, so a missing key or a missing extras
    // bundle keeps the empty-string default.
    substitute.patientId = if (substitute.intent.extras == null)
                substitute.patientId
                else substitute.intent.extras!!.getString("patientId", substitute.patientId)
    substitute.doctorId = if (substitute.intent.extras == null)
                substitute.doctorId
                else substitute.intent.extras!!.getString("doctorId", substitute.doctorId)
    substitute.orderId = if (substitute.intent.extras == null)
                substitute.orderId
                else substitute.intent.extras!!.getString("orderId", substitute.orderId)
  }
}
