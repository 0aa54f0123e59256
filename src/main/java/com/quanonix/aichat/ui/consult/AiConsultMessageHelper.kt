/*
 * Builds the preview text and the time for a consult order's last message, which may be stored as
 * plain text or as a JSON string. displayText first looks in both stored message fields for a tip
 * (notice) message and maps its status to a fixed phrase. Otherwise it falls back to the message's
 * text content, preferring lastMessageText over lastmsg. timestamp uses the order's own time when
 * it is positive, otherwise the time parsed from the message, and passes the result through
 * AiChatMsgTimeUtils.normalizeMillis.
 */
package com.quanonix.aichat.ui.consult

import com.fh.baselib.entity.LastmsgBean
import com.google.gson.Gson
import com.quanonix.aichat.bean.AiChatTipType
import com.quanonix.aichat.util.AiChatMsgTimeUtils
import com.dralerix.common.bean.OrderBean
import org.json.JSONObject

object AiConsultMessageHelper {

    private val gson = Gson()

    fun displayText(order: OrderBean): String {
        // Tips are checked in lastmsg before lastMessageText, while plain text is read in the
        // reverse order below.
        tipDisplay(order.lastmsg)?.let { return it }
        tipDisplay(order.lastMessageText)?.let { return it }
        return parseText(order.lastMessageText) ?: parseText(order.lastmsg) ?: ""
    }

    private fun tipDisplay(raw: String?): String? {
        val ext = messageExt(raw) ?: return null
        if (!isTip(ext)) {
            return null
        }
        // A tip with any other status yields an empty string, which displayText still returns, so
        // no text fallback is shown.
        return when (tipStatus(ext)) {
            AiChatTipType.DOCTOR_JOIN -> "以下由医生本人与患者沟通"
            AiChatTipType.END_SERVICE -> "问诊已结束"
            else -> ""
        }
    }

    private fun messageExt(raw: String?): JSONObject? {
        if (raw.isNullOrBlank() || !raw.trim().startsWith("{")) {
            return null
        }

        val payload = raw.trim()
        // The ext object is searched in this order: body_array.ext, then body_json.ext, then
        // body.body_array.ext, then body.ext, then the root's ext, and finally the root itself if
        // it carries "tip".
        val root = runCatching { JSONObject(payload) }.getOrNull() ?: return null
        val body = root.opt("body").jsonObject()
        val directBody = root.optJSONObject("body_array")
        return directBody?.optJSONObject("ext")
            ?: root.opt("body_json").jsonObject()?.optJSONObject("ext")
            ?: body?.optJSONObject("body_array")?.optJSONObject("ext")
            ?: body?.optJSONObject("ext")
            ?: root.optJSONObject("ext")
            ?: root.takeIf { it.has("tip") }
    }

    private fun tipStatus(ext: JSONObject): Int {
        // A missing or non-numeric tipStatusType gives 0.
        if (!ext.has("tipStatusType")) {
            return 0
        }
        val value = ext.opt("tipStatusType")
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: 0
            else -> 0
        }
    }

    /**
     * "body" and "body_json" may hold either a nested object or a JSON-encoded string, and both
     * forms are accepted here.
     */
    private fun Any?.jsonObject(): JSONObject? {
        return when (this) {
            is JSONObject -> this
            is String -> runCatching { JSONObject(this) }.getOrNull()
            else -> null
        }
    }

    private fun isTip(ext: JSONObject): Boolean {
        if (!ext.has("tip")) return false
        // A tip counts as set when the value is true, the number 1, "1", or "true" in any letter
        // case.
        return when (val value = ext.opt("tip")) {
            is Boolean -> value
            is Number -> value.toInt() == 1
            is String -> value == "1" || value.equals("true", ignoreCase = true)
            else -> false
        }
    }

    fun timestamp(order: OrderBean): Long {
        // An order timestamp of zero or less means the time must come from the parsed message,
        // with 0 used when neither field parses.
        val raw = if (order.timestamp > 0) {
            order.timestamp
        } else {
            parseBean(order.lastmsg)?.timestamp
                ?: parseBean(order.lastMessageText)?.timestamp
                ?: 0L
        }
        return AiChatMsgTimeUtils.normalizeMillis(raw)
    }

    private fun parseText(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        val text = raw.trim()
        // Text that does not look like JSON is shown as it is, trimmed.
        if (!text.startsWith("{")) return text

        // The bean's messageContent is tried first, then a top-level "content" field, and an empty
        // value counts as absent in both cases.
        parseBean(text)?.let { bean ->
            bean.messageContent?.takeIf { it.isNotEmpty() }?.let { return it }
        }

        return runCatching {
            JSONObject(text).run {
                optString("content").takeIf { it.isNotEmpty() }
            }
        }.getOrNull()
    }

    private fun parseBean(raw: String?): LastmsgBean? {
        if (raw.isNullOrBlank()) return null
        val text = raw.trim()
        if (!text.startsWith("{")) return null
        return runCatching {
            gson.fromJson(raw, LastmsgBean::class.java)
        }.getOrNull()
    }
}
