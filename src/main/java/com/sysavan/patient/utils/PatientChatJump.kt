/*
 * Opens the chat screen that belongs to an order. When the patient entry's isJumpAiIm flag is set,
 * the order goes to JumpAiChatUtils.jumpTreatmentPlan. Otherwise ChatActivity is started with the
 * order's group id, question type and patient id as extras.
 */
package com.sysavan.patient.utils

import android.content.Context
import android.content.Intent
import com.hx.chat.ui.activity.ChatActivity
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientBean
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.xbaselib.ext.toast

object PatientChatJump {
    fun open(
        context: Context,
        order: OrderBean,
        fromList: PatientBean
    ) {
        if (fromList.isJumpAiIm) {
            JumpAiChatUtils.jumpTreatmentPlan(order)
        } else {
            // Passes false for arrangeDiagnosis, so calls made through open never add the
            // fromArrangeDiagnosis extra.
            val hxgroupid: String = order.hxgroupid
            openNormalChat(
                context,
                hxgroupid,
                order.is_qtype,
                order.patient_id,
                false
            )
        }
    }

    private fun openNormalChat(
        context: Context,
        groupId: String,
        isQtype: String?,
        pid: String?,
        arrangeDiagnosis: Boolean
    ) {
        // A blank group id shows a toast and returns without starting any activity.
        if (groupId.isBlank()) {
            "会话信息不完整".toast()
            return
        }
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("userId", groupId)
        intent.putExtra("userId", groupId)
        // chatType is fixed at 2 for every chat opened through this path.
        intent.putExtra("chatType", 2)
        intent.putExtra("is_qtype", isQtype)
        intent.putExtra("pid", pid)
        if (arrangeDiagnosis) {
            intent.putExtra("fromArrangeDiagnosis", 1)
        }
        context.startActivity(intent)
    }
}
