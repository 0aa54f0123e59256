/*
 * Sets TemplateEditorActivity.fromType from the intent's "fromType" int extra and keeps the
 * field's current value when that extra is absent.
 */
package com.sysavan.patient.ui.editdrug

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `TemplateEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The target must be a TemplateEditorActivity, because any other type fails the cast.
        val substitute = target as TemplateEditorActivity
        substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
    }
}
