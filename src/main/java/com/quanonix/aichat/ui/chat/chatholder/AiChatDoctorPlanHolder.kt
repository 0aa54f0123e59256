/*
 * Renders a treatment-plan card in the chat whose text, colours and visibility all depend on
 * ext.aiDoctorPlanType. bind first derives two flags from the type: isExpired for type 6 and
 * isRejected for type 3. It then fills the text fields through small type-to-text mapping
 * functions. applyStyle and bindPrescriptions read those flags rather than the type, so they must
 * run after the flags are set. Prescription rows are built in code into layoutPrescription on
 * every bind. Tapping the card or the action text goes through openDoctorPlan, which opens the
 * plan screen only when the message carries an order id.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.bean.AiImMsgExt
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

class AiChatDoctorPlanHolder(parent: ViewGroup) :
    AiChatBaseHolder(parent, R.layout.item_ai_chat_doctor_plan) {

    private val layoutCard: View = itemView.findViewById(R.id.layoutCard)
    private val layoutHeader: View = itemView.findViewById(R.id.layoutHeader)
    private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    private val tvTcmDiseaseLabel: TextView = itemView.findViewById(R.id.tvTcmDiseaseLabel)
    private val tvTcmDisease: TextView = itemView.findViewById(R.id.tvTcmDisease)
    private val tvTcmTypeLabel: TextView = itemView.findViewById(R.id.tvTcmTypeLabel)
    private val tvTcmType: TextView = itemView.findViewById(R.id.tvTcmType)
    private val tvWesternLabel: TextView = itemView.findViewById(R.id.tvWesternLabel)
    private val tvWestern: TextView = itemView.findViewById(R.id.tvWestern)
    private val layoutPrescription: LinearLayout = itemView.findViewById(R.id.layoutPrescription) 
    private val layoutReject: View = itemView.findViewById(R.id.layoutReject)
    private val tvReject: TextView = itemView.findViewById(R.id.tvReject)
    private val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
    private val tvAction: TextView = itemView.findViewById(R.id.tvAction)
    private val tvHint: TextView = itemView.findViewById(R.id.tvHint)
    /**
     * Both flags describe the item currently bound, and they are reassigned on every bind because
     * a recycled holder would otherwise keep the previous message's state.
     */
    private var isRejected = false
    private var isExpired = false



    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        val ext = item.ext
        // Set before applyStyle and bindPrescriptions run, since both branch on these flags.
        isExpired = item.ext.aiDoctorPlanType == 6
        isRejected = item.ext.aiDoctorPlanType == 3
        // The card is hidden only for type 2, but every field below is still filled, so it shows
        // correctly once the type changes.
        layoutCard.show(ext.aiDoctorPlanType != 2)
        tvStatus.text = doctorPlanStatusText(ext.aiDoctorPlanType)
        tvTcmDisease.text = ext.debateSicknessText
        tvTcmType.text = ext.dialecticsText
        tvWestern.text = ext.debateDiseaseText
        tvMoney.text = moneyText(ext)
        tvAction.text = doctorPlanActionText(ext.aiDoctorPlanType)
        tvHint.text = doctorPlanHintText(ext.aiDoctorPlanType, ext.assistantName)
        applyStyle(ext)
        bindPrescriptions(ext)

        // The listeners capture this bind's ext, which replaces whatever a reused holder had
        // captured for an earlier message.
        layoutCard.setOnClickListener { openDoctorPlan(ext) }
        tvAction.setOnClickListener { openDoctorPlan(ext) }

    }

    private fun applyStyle(ext: AiImMsgExt) {
        // Types 5 and 7 each have their own header drawable. Any other type uses the expired
        // drawable only when isExpired (type 6) and the default drawable otherwise; for example,
        // type 4 gets the default.
        val headerBg = when (ext.aiDoctorPlanType) {
            5 -> R.drawable.bg_ai_doctor_plan_header_bought
            7 -> R.drawable.bg_ai_doctor_plan_further_charge
            else -> if (isExpired) R.drawable.bg_ai_doctor_plan_header_expired
            else R.drawable.bg_ai_doctor_plan_header
        }
        layoutHeader.setBackgroundResource(headerBg)
        val labelColor =
            ContextCompat.getColor(itemView.context, if (isExpired) R.color.color_25 else R.color.color_65)
        val valueColor =
            ContextCompat.getColor(itemView.context, if (isExpired) R.color.color_25 else R.color.color_85)
        val moneyColor =
            ContextCompat.getColor(itemView.context, if (isExpired) R.color.color_25 else R.color.color_FA541C)
        // Expired cards grey out the action text. Rejected (type 3) and type 1 use the accent
        // colour, because those are the types whose action asks for a change or confirmation. All
        // other types use the normal text colour; for example, type 5 gets color_85.
        val actionColor = ContextCompat.getColor(
            itemView.context,
            if (isExpired) R.color.color_25 else if (isRejected || ext.aiDoctorPlanType == 1) R.color.color_FA541C else R.color.color_85
        )

        listOf(tvTcmDiseaseLabel, tvTcmTypeLabel, tvWesternLabel).forEach {
            it.setTextColor(
                labelColor
            )
        }
        listOf(tvTcmDisease, tvTcmType, tvWestern).forEach { it.setTextColor(valueColor) }
        tvMoney.setTextColor(moneyColor)
        tvAction.setTextColor(actionColor)
        layoutReject.show(isRejected)
        // tvReject is written only when the card is rejected; in every other case layoutReject is
        // hidden, so any stale text never shows.
        if (isRejected) {
            tvReject.text = rejectDisplay(ext)
        }
        // INVISIBLE rather than GONE keeps the space of the money slot, so the row layout does not
        // shift on rejected cards.
        tvMoney.visibility = if (isRejected) View.INVISIBLE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun bindPrescriptions(ext: AiImMsgExt) {
        // Rows are cleared and rebuilt on every bind, because a recycled container may still hold
        // rows from another message.
        layoutPrescription.removeAllViews()
        layoutPrescription.show(
            !isRejected && ext.prescriptionNames.isNotEmpty()
        )
        // Rejected cards show no prescription rows. The container was already hidden just above,
        // so returning here only skips building rows nobody would see.
        if (isRejected)return
        val labelColor =
            ContextCompat.getColor(itemView.context, if (isExpired) R.color.color_25 else R.color.color_65)

        val valueColor =
            ContextCompat.getColor(itemView.context, if (isExpired) R.color.color_25 else R.color.color_85)

        // Each name becomes a horizontal row with an ordinal label followed by the name. The
        // name's width of 0 with weight 1 makes it take all the space left after the label.
        ext.prescriptionNames.forEachIndexed { index, name ->

            val row = LinearLayout(itemView.context).apply {

                orientation = LinearLayout.HORIZONTAL

                // Only top padding is set, so that consecutive rows are spaced 8dp apart.
                setPadding(0, dp(8), 0, 0)

            }

            val label = TextView(itemView.context).apply {

                text = "处方${indexToLabel(index)}："
                setTextColor(
                    labelColor
                )
                textSize = 14f

            }

            val value = TextView(itemView.context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

                text = name

                setTextColor(
                    valueColor
                )
                textSize = 16f

            }

            row.addView(label)

            row.addView(value)

            layoutPrescription.addView(row)

        }

    }

    /**
     * Indexes 0 to 9 map to the listed numerals. Past the end of the list, getOrNull returns null,
     * and the label falls back to the 1-based number: for example, index 10 gives "11".
     */
    private fun indexToLabel(index: Int): String {
        return listOf(
            "一", "二", "三",
            "四", "五", "六",
            "七", "八", "九", "十"
        ).getOrNull(index) ?: (index + 1).toString()
    }
    private fun dp(value: Int): Int {
        // Converts dp to pixels by multiplying by the screen density and truncating; for example,
        // 8 at density 2.75 gives 22.
        return (value * itemView.resources.displayMetrics.density).toInt()
    }
    /**
     * Any type outside 1 to 7 yields an empty string, as it does in doctorPlanHintText. The action
     * text instead falls back to the details label.
     */
    private fun doctorPlanStatusText(type: Int): String {
        return when (type) {
            1 -> "待确认"
            2 -> "待审方"
            3 -> "药师驳回"
            4 -> "已发送"
            5 -> "已购买"
            6 -> "已失效"
            7 -> "待补价"
            else -> ""

        }

    }
    private fun doctorPlanHintText(aiDoctorPlanType: Int, assName: String): String {
        return when (aiDoctorPlanType) {
            // The assistant's name is inserted into the hint, and a blank name is replaced by
            // "XXX".
            1 -> "本治疗方案由医助${assName.takeIf { it.isNotBlank() } ?: "XXX"}编辑生成，请确认"

            2 -> "已将治疗方案发送药师审核"

            3 -> "药师已驳回处方，请修改"
            4-> "已将治疗方案发送患者"
            5 -> "患者已购买成功"
            6 -> "治疗方案已失效"
            7 -> "已将治疗方案发送给患者。如有特殊情况，请告知患者"
            else -> ""

        }

    }

    private fun doctorPlanActionText(aiDoctorPlanType: Int): String {
        return when (aiDoctorPlanType) {
            1 -> "去确认处方 >"

            3 -> "去修改处方 >"

            else -> "查看详情 >"

        }

    }

    /**
     * The fee is trimmed first, and ¥ is prefixed only when it is not already there: "12.5"
     * becomes "¥12.5", while "¥12.5" stays unchanged. A blank fee gives an empty string.
     */
    private fun moneyText(ext: AiImMsgExt): String {
        val value = ext.consulting_fee_drug_money.trim()
        if (value.isBlank()) return ""
        return if (value.startsWith("¥")) value else "¥$value"
    }

    /**
     * The pharmacist's reject reason wins whenever it is non-blank. Otherwise a fixed
     * one-prescription message is used, with the drug amount appended only if it is present.
     */
    private fun rejectDisplay(ext: AiImMsgExt): String {
        if (ext.rejectReason.isNotBlank()) return ext.rejectReason
        val money = ext.prescriptionDrugMoney
        return if (money.isNotBlank()) {
            "1张处方被驳回，涉及${money}元"
        } else {
            "1张处方被驳回"
        }
    }

    private fun openDoctorPlan(ext: AiImMsgExt) {
        // Without an order id there is no plan to open, so a toast is shown instead of navigating.
        if (ext.orderId.isBlank()) {
            "暂无待确认处方".toast()
            return
        }
        if (isLibTypeDoctor()) {
            // Opens the treatment-plan screen for this order and prescription id, passing the
            // current plan type along.
            PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                5,
                "1",
                ext.orderId,
                ext.prescription_id,
                ext.aiDoctorPlanType
            )
        } else {
            PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                5,
                "1",
                ext.orderId,
                ext.prescription_id,
                ext.aiDoctorPlanType
            )
        }
    }



}
