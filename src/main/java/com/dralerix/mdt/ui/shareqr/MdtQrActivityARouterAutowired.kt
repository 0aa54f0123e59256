/*
 * Copies the three route extras from the launch intent into MdtQrActivity's fields. Each field
 * keeps its current value when the extras or the key are absent.
 */
package com.dralerix.mdt.ui.shareqr

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MdtQrActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        //获取序列化服务
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if the target is of any other type.
        val substitute = target as MdtQrActivity
        // Both the getString default and the elvis operator fall back to the current field, so a
        // null extras bundle leaves payState at "1".
        substitute.payState = substitute.intent.extras?.getString(
            "mdtPayType", substitute.payState
        ) ?: substitute.payState
        substitute.orderId = substitute.intent.extras?.getString(
            "mdtOrderId", substitute.orderId
        ) ?: substitute.orderId
        substitute.qrUrl = substitute.intent.extras?.getString(
            "mdtOrderQrUrl", substitute.qrUrl
        ) ?: substitute.qrUrl
    }
}
