/*
 * Holds the fields of one message body. Length is kept as raw JSON so it can be read whether it
 * arrives as a number or as text.
 */
package com.quanonix.aichat.bean

import com.google.gson.JsonElement

class AiImBody {
    var type = ""
    var msg = ""
    var length: JsonElement? = null
    var url = ""
    var filename = ""

    fun getVoiceLength(): Int {
        val e = length ?: return 0
        if (!e.isJsonPrimitive) return 0
        val p = e.asJsonPrimitive
        return when {
            p.isNumber -> p.asInt
            // A string such as "12" gives 12, and non-numeric text gives 0.
            p.isString -> p.asString.toIntOrNull() ?: 0
            else -> 0
        }
    }

}
