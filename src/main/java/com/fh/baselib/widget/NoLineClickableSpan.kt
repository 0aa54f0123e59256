package com.fh.baselib.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/** a clickable span drawn without the underline (text is the text it stands for) */
abstract class NoLineClickableSpan(val text: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
