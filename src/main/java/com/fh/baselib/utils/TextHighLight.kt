/*
 * Colors every match of a keyword in a text, for showing search results.
 */
package com.fh.baselib.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextHighLight {
    /** text with every occurrence of keyword in color */
    @JvmStatic
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val s = SpannableString(text ?: "")
        if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return s
        // Matching is case-sensitive and never overlaps: searching aa in aaa colors only the first
        // two letters.
        var start = text.indexOf(keyword)
        while (start >= 0) {
            s.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(keyword, start + keyword.length)
        }
        return s
    }
}
