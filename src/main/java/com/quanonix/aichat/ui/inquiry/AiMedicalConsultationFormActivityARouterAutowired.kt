/*
 * Copies the register_id intent extra into AiMedicalConsultationFormActivity.registerOrderId. The
 * field keeps its current value when the intent has no extras or lacks that key.
 */
package com.quanonix.aichat.ui.inquiry

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiMedicalConsultationFormActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = `object` as AiMedicalConsultationFormActivity
        substitute.registerOrderId = if (substitute.intent.getExtras() ==
                null
        ) substitute.registerOrderId else substitute.intent.extras!!.getString(
            "register_id",
            substitute.registerOrderId
        )
    }
}
