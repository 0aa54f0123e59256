/*
 * Copies the "recordId" intent extra into OutpatientPrescriptionDetailsActivity.recordId when
 * ARouter injects the activity; the list screen puts this id on the route.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OutpatientPrescriptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OutpatientPrescriptionDetailsActivity =
            target as OutpatientPrescriptionDetailsActivity
        // Without an extras bundle, or without the key, recordId keeps its current value, which is
        // an empty string by default.
        substitute.recordId =
            (if (null == substitute.getIntent()
                    .getExtras()
            ) substitute.recordId else substitute.getIntent().getExtras()!!.getString(
                "recordId", substitute.recordId
            ))
    }
}
