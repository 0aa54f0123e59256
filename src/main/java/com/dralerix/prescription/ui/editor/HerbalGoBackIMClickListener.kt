/*
 * Returns from the editor to a conversation, choosing the route by account type and prescription
 * origin. Doctor accounts go straight to the AI chat or the free conversation. Other accounts
 * first need patientId, doctorId and userInfoId, then load the revisit order through the view
 * model before a screen opens.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import kotlin.jvm.internal.Ref

class HerbalGoBackIMClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within intervalTime of the last accepted one are ignored, and lastTime is
        // advanced only when a click passes.
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            if (activity.isLibTypeDoctor()){
                if (activity.isAiPrescription){
                    activity.goToAiChat()
                }else{
                    // Passes hxGroupId as userId and patientId as pid; chatType 2 and drug true
                    // are fixed values.
                    ARouter.getInstance().build("/conversation/free").apply {
                        withString("userId", activity.hxGroupId)
                        withInt("chatType", 2)
                        withBoolean("drug", true)
                        withString("pid", activity.patientId)
                    }.navigation()
                    activity.eventEditor("编辑器页面回到对话框页面")
                }

            }else{
                // All three ids must be non-empty before the request is sent. If any is null or
                // empty, the only result is a toast and an event.
                if (activity.patientId.isNullOrEmpty()||activity.doctorId.isNullOrEmpty()||activity.userInfoId.isNullOrEmpty()) {
                    toast("数据错误")
                    activity.eventEditor("编辑器页面回到对话框页面，数据错误")
                } else {
                    with(activity.viewModel) {
                        // This fetches the revisit order. On success, AI prescriptions open the
                        // treatment plan and others open chat history with the order attached. On
                        // failure, the message is shown. HerbalOrderJumpCallback and
                        // HerbalErrorMessageCallback behave the same way, so keep them in step.
                        getRevisitPatient(
                            activity.patientId, activity.doctorId, activity.userInfoId,"",{order: OrderBean? ->
                                val it = order ?: return@getRevisitPatient
                                // A null order returns from the lambda above without navigating. A
                                // non-null order goes to the treatment plan when isAiPrescription
                                // is set.
                                if(activity.isAiPrescription){
                                    JumpAiChatUtils.jumpTreatmentPlan(it,"fromEditor")
                                }else{
                                    // The fetched order is changed in place, so the serialized
                                    // orderBean carries the activity's hxGroupId.
                                    it.hxgroupid=activity.hxGroupId
                                    ARouter.getInstance().build("/chat/history")
                                        .withString("userId",activity.hxGroupId)
                                        .withInt("chatType",2)
                                        .withBoolean("drug", true)
                                        .withSerializable("orderBean",it).navigation()
                                }
                            }
                            , {
                                show(it)
                            })
                    }

                }
            }
        }
    }
}
