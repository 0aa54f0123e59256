/*
 * When ARouter injects the activity, copies the diseaseId string extra from its intent into
 * MdtCenterActivity.diseaseId.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
open class `MdtCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MdtCenterActivity
    // If there are no extras, or the key is absent, the current diseaseId value is kept.
    substitute.diseaseId = substitute.intent.extras?.getString("diseaseId", substitute.diseaseId) ?: substitute.diseaseId
  }
}
