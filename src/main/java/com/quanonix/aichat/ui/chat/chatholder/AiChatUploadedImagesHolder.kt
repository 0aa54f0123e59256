package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.fh.baselib.utils.img.ImgUtil
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

/**
 * Card of the photos and reports the patient uploaded in the AI inquiry: the patient's avatar and
 * one thumbnail per image; tapping a thumbnail previews all of them from that one.
 */
class AiChatUploadedImagesHolder(
    parent: ViewGroup,
    private val patientAvatar: String
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_uploaded_images) {

    private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    private val layoutImages: LinearLayout = itemView.findViewById(R.id.layoutImages)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        AiChatHolderHelper.bindAvatar(ivAvatar, patientAvatar)
        val urls = item.ext.imageUrls
        // Rows are rebuilt on every bind, so a recycled holder never keeps another card's images.
        layoutImages.removeAllViews()
        val size = (72 * itemView.resources.displayMetrics.density).toInt()
        urls.forEachIndexed { index, url ->
            val iv = ImageView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { topMargin = size / 8 }
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener { AiChatHolderHelper.previewImages(urls, index, item.ext.session_id) }
            }
            ImgUtil.loadImgPlaceHolderError(
                itemView.context,
                url,
                iv,
                R.drawable.ic_qr_place_holder,
                R.drawable.ic_qr_place_holder
            )
            layoutImages.addView(iv)
        }
    }
}
