/*
 * Fills AiChatActivity's injectable fields from its launching intent, as ARouter's ISyringe
 * contract calls for.
 */
package com.quanonix.aichat.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean

class `AiChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any) {
        serializationService =  ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        val substitute = target as AiChatActivity
        // A missing extra gives null, which makes the activity skip its order-dependent UI.
        substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as OrderBean?
        val extras = substitute.intent.extras
        // fromType keeps its current value when the intent has no extras or no "fromType" key.
        substitute.fromType = (if (null == extras) substitute.fromType else extras.getString("fromType", substitute.fromType))
    }

}
