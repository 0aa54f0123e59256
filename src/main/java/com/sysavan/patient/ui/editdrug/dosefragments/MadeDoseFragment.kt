/*
 * Dose panel for forms that are made as a whole batch. Type 8 switches both the field count and
 * the template; the other types share the three-field text, and type 5 adds one word to the days
 * label. applyWeight gives the view a low and a high estimate of the finished amount. checkResult
 * adds a minimum batch check after the base validation.
 */
package com.sysavan.patient.ui.editdrug.dosefragments

import com.sysavan.patient.widget.DrugDoseView
import java.math.BigDecimal

/**
 * 需整体制作的药态：水丸、膏方、粉剂、小蜜丸为 每日 n 次，每次 n 克，约服 n 天（use_limit "3_6_10"）；
 * 蜜丸为 每日 n 丸，每丸 n 克，分 n 次服用，约服 n 天（"2_9_2_15"）。天数由药材总量乘出品率、除以每日用量算出；
 * 总量须达到该药态的起做量。
 */
class MadeDoseFragment : AbsDoseFragment() {

    private val honeyPill get() = type == 8

    /**
     * This must agree with defaults and template, which use four values only for type 8.
     */
    override val fieldCount get() = if (honeyPill) 4 else 3

    override val defaults
        get() = when (type) {
            6 -> listOf("2", "15", "")
            7 -> listOf("3", "3", "")
            8 -> listOf("2", "9", "2", "")
            else -> listOf("3", "6", "")
        }

    override fun template(values: List<String>) =
        if (honeyPill) "每日#T${values[0]}#丸，每丸#G${values[1]}#克，分#N${values[2]}#次服用，约服#D${values[3]}#天"
        else "每日#T${values[0]}#次，每次#G${values[1]}#克，约服${if (type == 5) "用" else ""}#D${values[2]}#天"

    /** 出品率范围（成品 / 药材总量） */
    private fun yieldRange(): Pair<BigDecimal, BigDecimal> = when (type) {
        6 -> BigDecimal("0.3") to BigDecimal("0.6")   // 出膏率约为 30%-60%
        7 -> BigDecimal.ONE to BigDecimal.ONE
        else -> BigDecimal("0.8") to BigDecimal("0.8") // 出丸率约为药材总量的 80%
    }

    /** 起做量（克） */
    private fun minimum(): Int = when (type) {
        6 -> 2000
        7 -> 100
        else -> 500
    }

    private fun formName(): String = when (type) {
        5 -> "水丸"
        6 -> "膏方"
        7 -> "粉剂"
        8 -> "蜜丸"
        9 -> "小蜜丸"
        else -> "该药态"
    }

    override fun applyWeight(view: DrugDoseView, weight: Int) {
        val (low, high) = yieldRange()
        val w = BigDecimal(weight)
        // For example, type 6 with 3000 g passes ["900.0", "1800.0"], and type 7 with 300 g passes
        // ["300", "300"].
        view.setSumWeight(arrayOf(w.multiply(low).toPlainString(), w.multiply(high).toPlainString()))
    }

    override fun checkResult(): Boolean {
        if (!super.checkResult()) return false
        // sumWeight stays 0 until onWeightChange runs, so a panel that never received a total
        // fails here. For example, a 1500 g type 6 order is below its 2000 g minimum and fails.
        if (sumWeight < minimum()) return tip("${formName()}需整体制作，${minimum()}g起做，当前药材总量${sumWeight}g")
        return true
    }
}
