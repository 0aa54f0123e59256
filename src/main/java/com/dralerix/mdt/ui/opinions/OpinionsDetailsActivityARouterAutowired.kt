/*
 * Copies the fuzhen_id, csc_id and from_type extras onto an OpinionsDetailsActivity when ARouter
 * calls inject.
 */
package com.dralerix.mdt.ui.opinions

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed intent extras into [OpinionsDetailsActivity]; ARouter finds this class by its name.
 */
class `OpinionsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var tempTarget = target as OpinionsDetailsActivity

        tempTarget.fuzhenId = tempTarget.intent.extras?.getString("fuzhen_id", tempTarget.fuzhenId)
                ?: tempTarget.fuzhenId
        tempTarget.cscId = tempTarget.intent.extras?.getString("csc_id", tempTarget.cscId)
                ?: tempTarget.cscId
        // A null bundle or a missing key keeps the default, so without "from_type" fromType stays
        // "0", which the activity treats like any value other than "1".
        tempTarget.fromType = tempTarget.intent.extras?.getString("from_type", tempTarget.fromType)
                ?: tempTarget.fromType
    }
}
