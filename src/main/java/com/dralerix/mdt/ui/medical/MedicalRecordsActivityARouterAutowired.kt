/*
 * Copies launch-intent extras into MedicalRecordsActivity fields during ARouter injection:
 * "fuzhenid", "pid", "from_type" and "host_id" as strings, and "isConsult" as a boolean.
 */
package com.dralerix.mdt.ui.medical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedicalRecordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java);

        val target = `object` as MedicalRecordsActivity?
        target!!.fuzhenId =
            target.getIntent().getStringExtra("fuzhenid");
        target!!.patientId =
            target.getIntent().getStringExtra("pid");
        target!!.fromType =
            target.getIntent().getStringExtra("from_type");
        target!!.hostId =
            target.getIntent().getStringExtra("host_id");
        // The field's current value is the default, so a missing extra keeps false, while a
        // missing string extra sets its field to null.
        target.isConsult =
            target.getIntent().getBooleanExtra("isConsult", target.isConsult);
    }
}
