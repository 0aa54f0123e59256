/*
 * Binds a completed inquiry-form message: a fixed title plus patient info taken from the message
 * ext. Tapping the card navigates by ARouter to the consultation-form screen, passing ext.order_sn
 * as register_id.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

class AiChatInquiryFormHolder(parent: ViewGroup) :
    AiChatBaseHolder(parent, R.layout.item_ai_chat_inquiry_form) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val tvPatient: TextView = itemView.findViewById(R.id.tvPatient)
    private val layoutCard: View = itemView.findViewById(R.id.layoutCard)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        val ext = item.ext
        tvTitle.text = "已填写问诊单"
        // The patient text always starts with a fixed label, so an empty patientInfoText leaves
        // just the label.
        tvPatient.text = "患者：${ext.patientInfoText}"
        // The listener captures this bind's ext, so a reused holder opens the form of the message
        // currently shown.
        layoutCard.setOnClickListener {
            ARouter.getInstance()
                .build("/ai_chat/aiMedicalConsultationForm").withString("register_id", ext.order_sn)
                .navigation()
        }
    }
}
