/*
 * Binds an image message. Shared fields are set by bindBase, then item.imageUrl is loaded with the
 * same placeholder drawable used both while loading and on error. Tapping the image opens the
 * full-screen preview.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.ImageView
import com.fh.baselib.utils.img.ImgUtil
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

class AiChatImageHolder(
    parent: ViewGroup,
    doctorAvatar: String,
    patientAvatar: String
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_image, false, doctorAvatar, patientAvatar) {

    private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)

    fun bind(
        item: AiChatMessage,
        lastMsgTimestamp: Long
    ) {
        bindBase(item, lastMsgTimestamp)
        ImgUtil.loadImgPlaceHolderError(
            itemView.context,
            item.imageUrl,
            ivImage,
            R.drawable.ic_qr_place_holder,
            R.drawable.ic_qr_place_holder
        )

        // The tap goes through previewImage, so a blank imageUrl opens nothing.
        ivImage.setOnClickListener { AiChatHolderHelper.previewImage(item.imageUrl) }
    }
}
