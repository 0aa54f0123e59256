/*
 * Copies the launching intent's "ctId" extra into MdtTeamIntroActivity.ctId when ARouter injects
 * the activity. It keeps the field's current value if there are no extras or the key is absent.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MdtTeamIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MdtTeamIntroActivity
        substitute.ctId = if (null == substitute.intent.extras) substitute.ctId else substitute.intent.extras!!.getString("ctId",substitute.ctId)
    }
}
