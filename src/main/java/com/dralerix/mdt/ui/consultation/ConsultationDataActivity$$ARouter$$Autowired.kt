/*
 * Copies intent extras into the matching public fields of a ConsultationDataActivity when inject
 * is called with it, keeping each field's current value when the extras bundle or a key is
 * missing.
 */
package com.dralerix.mdt.ui.consultation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 实现了注入接口，这里是注入的实现代码
 * */
public class `ConsultationDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any object other than a ConsultationDataActivity
        // is passed in.
        val substitute = target as ConsultationDataActivity
        // The getString default and the elvis fallback both keep the prior value, so with no
        // extras hostId stays at its initial empty string.
        substitute.hostId = substitute.intent.extras?.getString("host_id", substitute.hostId) ?: substitute.hostId
        substitute.patientId = substitute.intent.extras?.getString("pid", substitute.patientId) ?: substitute.patientId
        substitute.registerOrderId = substitute.intent.extras?.getString("register_id", substitute.registerOrderId) ?: substitute.registerOrderId
        substitute.mdtTeamId = substitute.intent.extras?.getString("ct_id", substitute.mdtTeamId) ?: substitute.mdtTeamId
        substitute.uid = substitute.intent.extras?.getString("uid", substitute.uid) ?: substitute.uid
    }
}
