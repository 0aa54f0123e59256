package com.dralerix.common.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Locale

/**
 * 文字高亮
 */
object XTextHighLight {

    /** Colour of a highlighted drug amount. */
    private val DRUG_NUM_COLOR = Color.parseColor("#FA541C")

    /**
     * Colours the first occurrence of num in text, e.g. "约30克，" with num "30" colours "30".
     * A blank num or one that does not occur leaves the text plain.
     */
    @JvmStatic
    fun matcherDrugNum(text: String, num: String?): SpannableString {
        val s = SpannableString(text)
        if (num.isNullOrEmpty()) return s
        val start = text.indexOf(num)
        if (start >= 0) {
            s.setSpan(ForegroundColorSpan(DRUG_NUM_COLOR), start, start + num.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    /**
     * Colours every character of text that occurs in keyword, ignoring case, e.g. text "感冒发热"
     * with keyword "发冒" colours "冒" and "发".
     */
    @JvmStatic
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val s = SpannableString(text ?: "")
        if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return s
        val key = keyword.lowercase(Locale.ROOT)
        text.forEachIndexed { index, c ->
            if (key.contains(c.toString().lowercase(Locale.ROOT))) {
                s.setSpan(ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return s
    }
}
