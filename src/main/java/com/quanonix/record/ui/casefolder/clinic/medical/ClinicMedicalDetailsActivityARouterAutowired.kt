/*
 * Copies the recordId route extra into ClinicMedicalDetailsActivity, keeping the field's current
 * value when the intent has no extras.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入文件
 */
class `ClinicMedicalDetailsActivity$$ARouter$$Autowired` :ISyringe{
	private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var target = target as ClinicMedicalDetailsActivity
        // The getString default and the elvis operator both fall back to the existing value, so
        // recordId is never set to null.
        target.recordId = target.intent.extras?.getString("recordId", target.recordId)?:target.recordId
    }

}
