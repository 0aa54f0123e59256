/*
 * Renders a chat card with the message text above a four-slot progress row. bind first fills the
 * shared base fields. Each slot then takes its label from the comma-separated step list in the
 * message ext and its state from ext.stepValue: slots up to stepValue are selected, and the slot
 * equal to stepValue is also current. StepItem turns these two flags into background, colours,
 * text size and bold.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fh.baselib.utils.setTextColorResource
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.bean.AiImMsgExt

/** AI 问诊阶段步骤卡片。 */
class AiChatInquiryStepHolder(
    parent: ViewGroup,
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_inquiry_step) {

    private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    /**
     * Exactly four slots. Names beyond the fourth are never shown, and a missing name leaves the
     * label blank.
     */
    private val stepViews = listOf(
        StepItem(itemView.findViewById(R.id.step1)),
        StepItem(itemView.findViewById(R.id.step2)),
        StepItem(itemView.findViewById(R.id.step3)),
        StepItem(itemView.findViewById(R.id.step4)),
    )

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        val ext = item.ext
        tvContent.text = item.content
        val steps = stepNames(ext)
        // Example with stepValue 2: slot 1 is selected but not current, so it gets the small
        // selected background and 10sp bold. Slot 2 is current at 14sp. Slots 3 and 4 stay normal.
        // A stepValue of 0 or less selects nothing.
        stepViews.forEachIndexed { index, stepView ->
            stepView.bind(
                number = (index + 1).toString(),
                name = steps.getOrNull(index) ?: "",
                selected = index + 1 <= ext.stepValue,
                current = ext.stepValue == index + 1,
            )
        }
    }

    /**
     * " a, ,b" yields [a, b]. If no entry survives trimming and filtering, the four built-in
     * default names are used instead.
     */
    private fun stepNames(ext: AiImMsgExt): List<String> =
        ext.steps.split(",").map { it.trim() }.filter { it.isNotBlank() }.ifEmpty {
            listOf("病情描述", "资料上传", "填写问诊单", "深入沟通")
        }

    private class StepItem(root: View) {
        private val tvNum = root.findViewById<TextView>(R.id.tvStepNum)
        private val tvName = root.findViewById<TextView>(R.id.tvStepName)

        fun bind(number: String, name: String, selected: Boolean, current: Boolean) {
            tvNum.text = number
            tvName.text = name
            tvNum.setBackgroundResource(
                if (selected) {
                    if (current) R.drawable.bg_ai_inquiry_step_num_selected else R.drawable.bg_ai_inquiry_step_num_selected_small
                } else {
                    R.drawable.bg_ai_inquiry_step_num_normal
                }
            )
            tvNum.setTextColorResource(
                if (selected) R.color.color_ai_inquiry_step_selected else R.color.color_ai_inquiry_step_normal,
            )
            tvName.setTextColorResource(
                if (selected) R.color.color_ai_inquiry_step_selected else R.color.color_ai_inquiry_step_normal,
            )
            // Only the current selected slot is enlarged. Every property is reset on each bind
            // because holders are reused.
            tvName.textSize = if (selected && current) 14f else 10f
            tvName.paint.isFakeBoldText = selected
        }
    }
}
