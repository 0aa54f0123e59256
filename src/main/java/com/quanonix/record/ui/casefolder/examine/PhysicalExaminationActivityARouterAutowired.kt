/*
 * Copies the "patientId" intent extra into PhysicalExaminationActivity.pId when ARouter injects
 * the activity.
 */
package com.quanonix.record.ui.casefolder.examine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PhysicalExaminationActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PhysicalExaminationActivity = target as PhysicalExaminationActivity
        // If there are no extras, or the key is missing, pId keeps its current value rather than
        // becoming null.
        substitute.pId = if (substitute.getIntent().getExtras() == null)
                substitute.pId else substitute.getIntent().getExtras()!!
                .getString("patientId", substitute.pId)
    }
}
