/*
 * Defines the consult-list tab codes and maps each code to its pager position, title, request
 * parameters and page size. Doctor accounts get three tabs, while other accounts get two without
 * CONSULTING. For this reason, positions are resolved through tabTypes and not assumed to equal
 * the codes.
 */
package com.quanonix.aichat.ui.consult

import com.dralerix.xbaselib.ext.isLibTypeDoctor

object AiConsultTab {
    const val AI_PRESCRIPTION = 0
    const val CONSULTING = 1
    const val ALL = 2

    fun titles(): Array<String> = tabTypes().map { titleOf(it) }.toTypedArray()

    fun tabTypes(): IntArray {
        return if (isLibTypeDoctor()) {
            intArrayOf(AI_PRESCRIPTION, CONSULTING, ALL)
        } else {
            intArrayOf(AI_PRESCRIPTION, ALL)
        }
    }

    fun tabTypeAt(position: Int): Int {
        val types = tabTypes()
        // A position out of range falls back to AI_PRESCRIPTION.
        return if (position in types.indices) types[position] else AI_PRESCRIPTION
    }

    /**
     * Returns -1 for CONSULTING on non-doctor accounts, because that tab is absent.
     */
    fun positionOf(tabType: Int): Int = tabTypes().indexOf(tabType)

    fun doctorListTab(tabType: Int): String {
        return when (tabType) {
            // Only AI_PRESCRIPTION maps to "1", and every other tab maps to "0".
            AI_PRESCRIPTION -> "1"
            else -> "0"
        }
    }

    /**
     * Example: ALL and any unknown code both map to "0".
     */
    fun inquiryStatus(tabType: Int): String {
        return when (tabType) {
            AI_PRESCRIPTION -> "1"
            CONSULTING -> "2"
            else -> "0"
        }
    }

    fun pageSize(tabType: Int): Int {
        return when (tabType) {
            ALL -> 50
            else -> 1000
        }
    }

    fun titleOf(tabType: Int): String {
        return when (tabType) {
            AI_PRESCRIPTION -> "待确认AI处方"
            CONSULTING -> "问诊中"
            else -> "全部患者"
        }
    }
}
