/*
 * ARouter injector for InspectionReportActivity that overwrites pId from the intent extras and
 * keeps the current value when there are no extras or no "patientId" key.
 */
package com.quanonix.record.ui.casefolder.examine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "patientId" extra into InspectionReportActivity.pId
class `InspectionReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as InspectionReportActivity
    substitute.pId = if (substitute.intent.extras == null) substitute.pId else substitute.intent.extras!!.getString("patientId", substitute.pId)
  }
}
