/*
 * Copies string extras from the launching intent into TreatmentPlanActivity's @JvmField
 * properties. An absent extra becomes an empty string.
 */
package com.dralerix.mdt.ui.treatment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `TreatmentPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a TreatmentPlanActivity.
        val substitute = target as TreatmentPlanActivity
        // The extra key differs from the field name here: consultation_plan_id fills id, and pid
        // below fills patientId.
        substitute.id = substitute.intent.getStringExtra("consultation_plan_id") ?: ""
        substitute.teamId = substitute.intent.getStringExtra("team_id") ?: ""
        substitute.fuzhenId = substitute.intent.getStringExtra("fuzhen_id") ?: ""
        substitute.patientId = substitute.intent.getStringExtra("pid") ?: ""
        substitute.fromType = substitute.intent.getStringExtra("from_type") ?: ""
    }
}
