package com.sysavan.patient.ui.editdrug.dosefragments

/**
 * 饮片、颗粒：共 n 剂，每日 n 剂，每剂分 n 次服用（use_limit "7_1_2"）。剂数变化通知开方页。
 */
class HerbalDoseFragment : AbsDoseFragment() {

    override val fieldCount = 3

    override val defaults = listOf("7", "1", "2")

    override fun template(values: List<String>) =
        "共#*${values[0]}#剂，每日#M${values[1]}#剂，每剂分#N${values[2]}#次服用"
}
