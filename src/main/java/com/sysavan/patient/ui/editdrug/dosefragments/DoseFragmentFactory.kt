/*
 * Types 1–2 get HerbalDoseFragment and 5–9 get MadeDoseFragment, each carrying its type in the
 * arguments for AbsDoseFragment.type; any other type returns null.
 */
package com.sysavan.patient.ui.editdrug.dosefragments

import androidx.core.os.bundleOf

/**
 * 按药态给出用法用量面板；中成药（3）、西药（4）按药品各自的用法，没有面板（null）。
 */
object DoseFragmentFactory {

    @JvmStatic
    fun create(type: Int): AbsDoseFragment? {
        val fragment = when (type) {
            1, 2 -> HerbalDoseFragment()
            5, 6, 7, 8, 9 -> MadeDoseFragment()
            else -> return null
        }
        fragment.arguments = bundleOf(AbsDoseFragment.ARG_TYPE to type)
        return fragment
    }
}
