/*
 * Copies the "doctorId" extra from the launching intent into ConversionActivity.doctorId when
 * ARouter injects the activity. If the extras are null or the key is missing, the field keeps its
 * current value, because of the getString default and the elvis fallback.
 */
package com.dralerix.prescription.ui.conversion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConversionActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ConversionActivity
        val substitute = target.intent.extras?.getString("doctorId", target.doctorId)
        target.doctorId = substitute ?: target.doctorId
    }
}
