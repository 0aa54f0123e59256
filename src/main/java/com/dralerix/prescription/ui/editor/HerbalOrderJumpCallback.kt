package com.dralerix.prescription.ui.editor

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.utils.jump.JumpAiChatUtils

//跳转至AI诊治或历史会话页面
internal class HerbalOrderJumpCallback(private val activity: HerbalActivity) :
    Function1<OrderBean, Unit> {
    /**
     * In the non-AI path, the passed order itself is modified with hxGroupId before chat history
     * opens.
     */
    override fun invoke(it: OrderBean) {
        if (activity.isAiPrescription){
            JumpAiChatUtils.jumpTreatmentPlan(it,"fromEditor")
        }else{
            it.hxgroupid=activity.hxGroupId
            ARouter.getInstance().build("/chat/history")
                .withString("userId",activity.hxGroupId)
                .withInt("chatType",2)
                .withBoolean("drug", true)
                .withSerializable("orderBean",it).navigation()
        }


    }
}
