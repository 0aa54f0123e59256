/*
 * Sets AiConsultActivity.initialTabType from the optional "tabType" Int extra, and keeps the
 * field's current value when the extra or the extras bundle is missing. The target must be an
 * AiConsultActivity, otherwise the cast throws.
 */
package com.quanonix.aichat.ui.consult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injection helper for AiConsultActivity; ARouter finds it by this class name.
 */
class `AiConsultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AiConsultActivity
        substitute.initialTabType = substitute.intent.extras?.getInt("tabType", substitute.initialTabType) ?: substitute.initialTabType
    }
}
