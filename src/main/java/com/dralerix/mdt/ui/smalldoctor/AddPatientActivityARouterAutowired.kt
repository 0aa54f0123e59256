/*
 * Injects route arguments into AddPatientActivity: inject casts the target, reads its intent
 * extras and, when they exist, copies the "name" string into the activity's name field.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `AddPatientActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddPatientActivity

        val extras = substitute.intent.extras
        if (null != extras) {
            // The current name is the default, so a missing extra leaves it unchanged.
            substitute.name = extras.getString("name", substitute.name)
        }
    }
}
