/*
 * Adapts a flat list of AiChatMessage to RecyclerView rows. The enum ordinal of each message's
 * itemType serves as the view type, and creation maps it back to one holder class per type.
 * Binding passes each holder its message and the previous message's timestamp. Voice holders also
 * get the id of the playing message, and they get playingChanged as a callback, so a voice row can
 * report playback and cause every row to rebind.
 */
package com.quanonix.aichat.ui.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanonix.aichat.bean.AiChatItemType
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.ui.chat.chatholder.AiChatAiPlanHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatDoctorPlanHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatImageHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatInquiryFormHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatInquiryStepHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatMedicalSummaryHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatTextHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatTipHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatUploadedImagesHolder
import com.quanonix.aichat.ui.chat.chatholder.AiChatVoiceHolder

class AiChatAdapter(
    private val doctorAvatar: String,
    private val patientAvatar: String,
    private val onConfirmAiPlan: ((String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy; setData copies the elements, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val data = mutableListOf<AiChatMessage>()
    /**
     * The id handed to each voice holder on bind. It is empty until playingChanged is first
     * called.
     */
    private var playingMsgId: String = ""

    fun setData(list: List<AiChatMessage>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A full rebind lets the row that was playing before and the new row both redraw.
     */
    fun playingChanged(msgId: String) {
        playingMsgId = msgId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * onCreateViewHolder turns this back with values()[viewType], so both depend on the same enum
     * order.
     */
    override fun getItemViewType(position: Int): Int = data[position].itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every enum constant, so no else branch is needed.
        return when (AiChatItemType.values()[viewType]) {
            AiChatItemType.TEXT -> AiChatTextHolder(parent, doctorAvatar, patientAvatar)
            AiChatItemType.VOICE -> AiChatVoiceHolder(
                parent,
                doctorAvatar,
                patientAvatar,
                ::playingChanged
            )
            AiChatItemType.IMAGE -> AiChatImageHolder(parent, doctorAvatar, patientAvatar)
            AiChatItemType.TIP -> AiChatTipHolder(parent)
            AiChatItemType.MEDICAL_SUMMARY -> AiChatMedicalSummaryHolder(parent)
            AiChatItemType.UPLOADED_IMAGES -> AiChatUploadedImagesHolder(parent, patientAvatar)
            AiChatItemType.INQUIRY_FORM -> AiChatInquiryFormHolder(parent)
            AiChatItemType.INQUIRY_STEP -> AiChatInquiryStepHolder(parent)
            AiChatItemType.AI_CONFIRMED_PLAN -> AiChatAiPlanHolder(parent, onConfirmAiPlan)
            AiChatItemType.DOCTOR_TREATMENT_PLAN -> AiChatDoctorPlanHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The first row gets -1. Position 3, for example, gets data[2].timestamp.
        val preTs = if (position > 0) data[position - 1].timestamp else -1L
        // A holder type not listed here would be created but never bound.
        when (holder) {
            is AiChatTextHolder -> holder.bind(item, preTs)
            is AiChatVoiceHolder -> holder.bind(item, playingMsgId, preTs)
            is AiChatTipHolder -> holder.bind(item, preTs)
            is AiChatImageHolder -> holder.bind(item, preTs)
            is AiChatMedicalSummaryHolder -> holder.bind(item, preTs)
            is AiChatUploadedImagesHolder -> holder.bind(item, preTs)
            is AiChatInquiryFormHolder -> holder.bind(item, preTs)
            is AiChatInquiryStepHolder -> holder.bind(item, preTs)
            is AiChatAiPlanHolder -> holder.bind(item, preTs)
            is AiChatDoctorPlanHolder -> holder.bind(item, preTs)
        }
    }
}
