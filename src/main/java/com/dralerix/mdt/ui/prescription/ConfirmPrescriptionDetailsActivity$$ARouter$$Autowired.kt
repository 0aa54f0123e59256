/*
 * ARouter injector that copies the "prescription_id" string extra into
 * ConfirmPrescriptionDetailsActivity.prescriptionId. The object passed to inject must be that
 * activity, or the cast throws.
 */
package com.dralerix.mdt.ui.prescription

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ConfirmPrescriptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ConfirmPrescriptionDetailsActivity

        // With no extras or no such key, the field keeps its current value, empty by default, and
        // initViews then closes the screen.
        target.prescriptionId = when {
            target.intent.extras == null -> target.prescriptionId
            else -> target.intent.extras!!.getString(
                "prescription_id", target.prescriptionId)
        }
    }
}
