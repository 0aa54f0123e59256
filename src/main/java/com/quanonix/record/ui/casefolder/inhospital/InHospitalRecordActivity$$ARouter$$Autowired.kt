/*
 * Copies the "patientId" extra from the launching intent into InHospitalRecordActivity.pId when
 * ARouter injects fields. If there are no extras, or the key is missing, the pId it already had
 * stays.
 */
package com.quanonix.record.ui.casefolder.inhospital

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InHospitalRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as InHospitalRecordActivity
        val substituteBundle: Bundle? = substitute.intent.extras
        substitute.pId = if (substituteBundle == null) substitute.pId
        else substituteBundle.getString("patientId", substitute.pId)
    }
}
