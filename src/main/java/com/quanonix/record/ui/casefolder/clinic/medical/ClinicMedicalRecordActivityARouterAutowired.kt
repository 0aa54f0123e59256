/*
 * Copies the patientId route extra into ClinicMedicalRecordActivity.pId, keeping the current value
 * when the extras are missing.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入文件
 */
class `ClinicMedicalRecordActivity$$ARouter$$Autowired` :ISyringe{
	private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var target = target as ClinicMedicalRecordActivity
        // The extra key is patientId, not the field name pId, so callers must pass the value under
        // patientId.
        target.pId = target.intent.extras?.getString("patientId", target.pId)?:target.pId
    }

}
