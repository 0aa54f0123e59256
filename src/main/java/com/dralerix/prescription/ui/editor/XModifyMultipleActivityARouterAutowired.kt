/*
 * Fills XModifyMultipleActivity's currentTotalGrams from the launching intent's
 * "currentTotalGrams" string extra when ARouter injection runs for it.
 */
package com.dralerix.prescription.ui.editor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 为 XModifyMultipleActivity 注入路由参数
 */
class `XModifyMultipleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as XModifyMultipleActivity

        // When the intent has no extras or no such key, the field keeps its current value.
        substitute.currentTotalGrams =
            substitute.intent.extras?.getString("currentTotalGrams", substitute.currentTotalGrams)
                ?: substitute.currentTotalGrams
    }
}
