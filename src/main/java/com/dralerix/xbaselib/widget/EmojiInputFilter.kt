package com.dralerix.xbaselib.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤表情：输入或粘贴的内容里去掉 emoji
 */
class EmojiInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val count = Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                changed = true
            } else {
                kept.append(source, i, i + count)
            }
            i += count
        }
        // null keeps the source as it is
        return if (changed) kept else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        if (codePoint in 0x1F000..0x1FAFF) return true          // pictographs, emoticons, transport, flags
        if (codePoint in 0x2600..0x27BF) return true            // misc symbols, dingbats
        if (codePoint in 0xFE00..0xFE0F || codePoint == 0x200D) return true // variation selectors, joiner
        return codePoint in 0x2B00..0x2BFF                        // arrows and stars drawn as emoji
    }
}
