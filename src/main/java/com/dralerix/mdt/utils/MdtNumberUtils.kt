package com.dralerix.mdt.utils

import com.dralerix.prescription.utils.NumberUtils

/**
 * Chinese numerals for the prescription numbers of the treatment plan (1 → 一, 12 → 十二); the
 * prescription module's NumberUtils does the writing.
 */
object MdtNumberUtils {
    fun intToChinese(number: Int): String = NumberUtils.intToChinese(number)
}
