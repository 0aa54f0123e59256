/*
 * Reads the medical_record_id, pid and register_order_id string extras from the activity's intent
 * into its matching fields.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields; ARouter finds this class by its name.
class `ReviewMedicalRecordDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReviewMedicalRecordDataActivity
        // The getString default plus the elvis keep the field's current value when the extras are
        // null, the key is missing, or the stored value is null.
        substitute.medicalRecordId = substitute.intent.extras?.getString("medical_record_id", substitute.medicalRecordId) ?: substitute.medicalRecordId
        substitute.pid = substitute.intent.extras?.getString("pid", substitute.pid) ?: substitute.pid
        substitute.registerOrderId = substitute.intent.extras?.getString("register_order_id", substitute.registerOrderId) ?: substitute.registerOrderId
    }
}
