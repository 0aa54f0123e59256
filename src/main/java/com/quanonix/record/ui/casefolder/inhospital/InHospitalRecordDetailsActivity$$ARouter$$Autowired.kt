/*
 * Copies the "recordId" extra from the launching intent into
 * InHospitalRecordDetailsActivity.recordId when ARouter injects fields. If the bundle is null, or
 * the key is absent, the getString default keeps the existing value.
 */
package com.quanonix.record.ui.casefolder.inhospital

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InHospitalRecordDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as InHospitalRecordDetailsActivity
        val substituteBundle: Bundle? = substitute.intent.extras
        substitute.recordId = if (substituteBundle == null) substitute.recordId
        else substituteBundle.getString("recordId", substitute.recordId)
    }
}
