/*
 * Fills a RecyclerView row that shows a diagnosis plan carried in a message's ext: three text
 * fields, plus one prescription row per name, built in code. The base constructor's default
 * custom-message flag is used, so bindBase only handles the time label here. The confirm click
 * passes ext.register_order_id to the optional callback.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

class AiChatAiPlanHolder(
    parent: ViewGroup,
    private val onConfirmAiPlan: ((String) -> Unit)? = null
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_ai_plan) {

    private val tvTcmDisease: TextView = itemView.findViewById(R.id.tvTcmDisease)
    private val tvTcmType: TextView = itemView.findViewById(R.id.tvTcmType)
    private val tvWestern: TextView = itemView.findViewById(R.id.tvWestern)
    private val layoutPrescription: LinearLayout = itemView.findViewById(R.id.layoutPrescription)
    private val tvConfirm: TextView = itemView.findViewById(R.id.tvConfirm)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        val ext = item.ext
        tvTcmDisease.text = ext.debateSicknessText
        tvTcmType.text = ext.dialecticsText
        tvWestern.text = ext.debateDiseaseText

        // Holders are reused, so without this, rows from a previously bound message would stay and
        // the new rows would stack below them.
        layoutPrescription.removeAllViews()
        ext.prescriptionNames.forEachIndexed { i, name ->
            val row = LinearLayout(itemView.context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, dp(8), 0, 0)
            }
            val tvIndex = TextView(itemView.context).apply {
                // For example, index 0 is labelled 一 and index 10 is labelled 11.
                text = "处方${indexToLabel(i)}："
                setTextColor(ContextCompat.getColor(itemView.context, R.color.color_65))
                textSize = 14f
            }
            val tvName = TextView(itemView.context).apply {
                // Zero width with weight 1 makes the name fill the rest of the row and wrap,
                // instead of pushing past the edge.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                text = name
                setTextColor(ContextCompat.getColor(itemView.context, R.color.color_85))
                textSize = 16f
            }
            row.addView(tvIndex)
            row.addView(tvName)
            layoutPrescription.addView(row)
        }

        // The listener is replaced on every bind, so a click always uses the order id of the item
        // currently shown.
        tvConfirm.setOnClickListener { openAiPlan(ext.register_order_id) }
    }

    private fun indexToLabel(index: Int): String {
        // The first ten indices map to Chinese numerals; from index 10 on, the one-based number is
        // used instead.
        return listOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十").getOrNull(index)
            ?: (index + 1).toString()
    }

    private fun dp(value: Int): Int {
        // Truncates the pixel value, so 8 dp at density 2.75 gives 22 px.
        return (value * itemView.resources.displayMetrics.density).toInt()
    }

    private fun openAiPlan(registerOrderId: String) {
        // Does nothing when no callback was supplied.
        onConfirmAiPlan?.invoke(registerOrderId)
    }
}
