package com.fh.baselib.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorResource(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** this many dp in pixels on context's screen */
fun Int.dp2pix(context: Context): Int = ScreenUtils.dip2px(context, this.toFloat())

/** a click listener that ignores a second click within a second */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    SingleClickUtil.proxyOnClickListener(this) { onClick(it) }
}

/** whether the trimmed text is empty */
fun EditText.isEmpty(): Boolean = text.toString().trim().isEmpty()

/**
 * Opens the route with the extras, given as pairs (key to value) or as key, value, ...; the same
 * as goto_(path, key1, value1, ...).
 */
fun Any.goto(path: String, vararg values: Any?) {
    val flat = ArrayList<Any>()
    var key: Any? = null
    var expectKey = true
    values.forEach {
        if (it is Pair<*, *>) {
            if (it.second != null) { flat.add(it.first.toString()); flat.add(it.second!!) }
        } else if (expectKey) {
            key = it; expectKey = false
        } else {
            val k = key
            if (k != null && it != null) { flat.add(k); flat.add(it) }
            expectKey = true
        }
    }
    val k = key
    if (!expectKey && k != null) flat.add(k)
    goto_(path, *flat.toTypedArray())
}
