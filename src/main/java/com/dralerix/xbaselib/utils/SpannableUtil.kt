package com.dralerix.xbaselib.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

/**
 * Des: 文本加粗
 */
object SpannableUtil {

    /**
     * 加粗部分字符串
     *
     * @param start   开始位置
     * @param end     结束位置
     * @param allText 完整字符串
     * @return 富文本字符串
     */
    fun textBold(start: Int, end: Int, allText: String): SpannableString {
        val spannableString = SpannableString(allText)
        // end is exclusive and 0 <= start <= end <= length must hold, or setSpan throws. Example:
        // (0, 2, "abcd") bolds "ab".
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

}
