/*
 * Copies the "ct_id" extra from a RegistrationActivity's launching intent into its ct_id field.
 * The inject target must be that activity.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter extras of RegistrationActivity.
 */
class `RegistrationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RegistrationActivity
        val extras = substitute.intent.extras
        // With no extras, or no "ct_id" key, the field keeps its current value, so the empty
        // default remains.
        substitute.ct_id = if (extras == null) substitute.ct_id else extras.getString("ct_id", substitute.ct_id)
    }
}
