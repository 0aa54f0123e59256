/*
 * Copies the "recordId" string extra from the launching intent into
 * PhysicalExaminationDetailsActivity.recordId. If the intent has no extras or no such key, the
 * field keeps its current value, because getString falls back to it.
 */
package com.quanonix.record.ui.casefolder.examine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhysicalExaminationDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PhysicalExaminationDetailsActivity
        substitute.recordId =
            if (substitute.intent.extras == null) substitute.recordId else substitute.intent.extras!!
                .getString(
                    "recordId", substitute.recordId
                )
    }
}
