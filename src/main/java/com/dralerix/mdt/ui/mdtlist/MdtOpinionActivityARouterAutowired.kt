/*
 * Copies the routed extras onto an MdtOpinionActivity: three strings from the extras bundle and
 * editOpinion through getIntExtra.
 */
package com.dralerix.mdt.ui.mdtlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed intent extras into [MdtOpinionActivity]; ARouter finds this class by its name.
 */
class `MdtOpinionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed.
        var tempTarget = target as MdtOpinionActivity

        // If the bundle is null or the key is absent, the field keeps its value; for example, no
        // "team_id" leaves teamId as "".
        tempTarget.id = tempTarget.intent.extras?.getString("fuzhen_id", tempTarget.id) ?: tempTarget.id
        tempTarget.teamId = tempTarget.intent.extras?.getString("team_id", tempTarget.teamId)
                ?: tempTarget.teamId
        tempTarget.fromType = tempTarget.intent.extras?.getString("from_type", tempTarget.fromType)
                ?: tempTarget.fromType
        // Falls back to the current editOpinionType, which is 0 unless it was set earlier.
        tempTarget.editOpinionType = tempTarget.intent.getIntExtra("editOpinion", tempTarget.editOpinionType)
    }
}
