/*
 * Injects the Autowired field of AiDialecticalThinkingActivity by copying the "register_id" string
 * extra into registerOrderId. If the extras bundle or that key is missing, the field keeps its
 * current value.
 */
package com.quanonix.aichat.ui.dialectical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiDialecticalThinkingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an AiDialecticalThinkingActivity, otherwise the cast throws.
        val substitute = target as AiDialecticalThinkingActivity
        substitute.registerOrderId = substitute.intent.extras?.getString("register_id", substitute.registerOrderId) ?: substitute.registerOrderId
    }
}
