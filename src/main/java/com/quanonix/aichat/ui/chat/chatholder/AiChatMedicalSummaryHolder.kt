/*
 * Fills a medical-record summary card after the base fields. Each text view takes one field of the
 * message ext directly. The address row is hidden when blank, and the confirmed icon follows
 * ext.confirmed.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

/** 我的病历介绍卡片。 */
class AiChatMedicalSummaryHolder(
    parent: ViewGroup,
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_medical_summary) {

    private val tvVisitInfo: TextView = itemView.findViewById(R.id.tvVisitInfo)
    private val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
    private val tvAppeal: TextView = itemView.findViewById(R.id.tvAppeal)
    private val tvNewHistory: TextView = itemView.findViewById(R.id.tvNewHistory)
    private val tvOldHistory: TextView = itemView.findViewById(R.id.tvOldHistory)
    private val tvAllergic: TextView = itemView.findViewById(R.id.tvAllergic)
    private val tvPersonal: TextView = itemView.findViewById(R.id.tvPersonal)
    private val tvFamily: TextView = itemView.findViewById(R.id.tvFamily)
    private val ivConfirmed: ImageView = itemView.findViewById(R.id.ivConfirmed)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        val ext = item.ext
        tvVisitInfo.text = ext.visitInfoText
        tvAddress.text = ext.addressText
        // Visibility is set on every bind rather than only when blank, so a recycled holder does
        // not keep the previous message's hidden or shown state.
        tvAddress.isVisible = ext.addressText.isNotBlank()
        tvAppeal.text = ext.patient_appeal
        tvNewHistory.text = ext.new_medical_history
        tvOldHistory.text = ext.old_medical_history
        tvAllergic.text = ext.allergic_history
        tvPersonal.text = ext.personal_history
        tvFamily.text = ext.family_history
        // The icon shows only when the ext flag is true. It is hidden again for unconfirmed
        // records on reuse.
        ivConfirmed.isVisible = ext.confirmed
    }
}
