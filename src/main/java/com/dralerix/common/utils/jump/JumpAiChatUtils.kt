package com.dralerix.common.utils.jump

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.router.RouteUrlCommon

/**
 * 跳转至AI诊治聊天页
 */
object JumpAiChatUtils {
    /**
     * Opens the AI chat of this order; fromType tells the page where it was opened from
     * ("fromEditor" shows the back-to-editor button).
     */
    @JvmStatic
    @JvmOverloads
    fun jumpTreatmentPlan(order: OrderBean, fromType: String = "") {
        ARouter.getInstance().build(RouteUrlCommon.AI_CHAT)
            .withSerializable("orderBean", order)
            .withString("fromType", fromType)
            .navigation()
    }
}
