/*
 * Copies the "doctorId" extra into XTemplateSearchActivity when ARouter injects it; the current
 * value is kept when the intent has no extras or lacks that key.
 */
package com.dralerix.prescription.ui.template

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `XTemplateSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if handed any other target type.
    val substitute = target as XTemplateSearchActivity
    val bundle = substitute.intent.extras
    substitute.doctorId = if (null == bundle) {
        substitute.doctorId
      } else {
        bundle.getString("doctorId", substitute.doctorId)
    }
  }
}
