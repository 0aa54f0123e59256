/*
 * Copies the "patientId" intent extra into OutpatientPrescriptionActivity.pId when ARouter injects
 * the activity.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OutpatientPrescriptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OutpatientPrescriptionActivity = target as OutpatientPrescriptionActivity
        // With no extras bundle, or no "patientId" key in it, pId keeps its current value, which
        // starts as an empty string.
        substitute.pId =
            (if (null == substitute.getIntent().getExtras()) substitute.pId else substitute.getIntent().getExtras()!!.getString(
                "patientId", substitute.pId
            ))
    }
}
