/*
 * ARouter injector for InspectionReportDetailsActivity that replaces recordId only when the intent
 * has extras holding that key. Otherwise the field keeps its previous value, which is empty by
 * default.
 */
package com.quanonix.record.ui.casefolder.examine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "recordId" extra into InspectionReportDetailsActivity.recordId
class `InspectionReportDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as InspectionReportDetailsActivity
    // getString returns the current recordId as its default when the key is missing.
    substitute.recordId = if (substitute.intent.extras == null) substitute.recordId else substitute.intent.extras!!.getString("recordId", substitute.recordId)
  }
}
