package com.quanonix.aichat.bean

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** 将诊断字段转成展示文案（字符串、JSON 数组或对象） */
internal fun parseDiagnosisText(raw: String): String {
    if (raw.isBlank()) return ""
    val trimmed = raw.trim()
    // Only text that starts with "[" or "{" is parsed as JSON. Malformed JSON yields null, so the
    // trimmed raw text is shown instead.
    val element = if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
        runCatching { JsonParser.parseString(trimmed) }.getOrNull()
    } else null
    if (element == null) return trimmed
    return when {
        element.isJsonArray -> {
            // Blank and null entries are dropped. For example, ["a",{"name":"b"},""] becomes
            // "a、b".
            element.asJsonArray.mapNotNull { diagnosisName(it) }.joinToString("、")
        }
        element.isJsonObject -> string(element.asJsonObject, "name").takeIf { it.isNotBlank() }.orEmpty()
        element.isJsonPrimitive -> element.asString.takeIf { it.isNotBlank() }.orEmpty()
        else -> ""
    }
}

/**
 * Takes plain strings or an object's "name". Anything else counts as no name.
 */
private fun diagnosisName(element: JsonElement): String? {
    return when {
        element.isJsonNull -> null
        element.isJsonPrimitive -> element.asString.takeIf { it.isNotBlank() }
        element is JsonObject -> string(element, "name").takeIf { it.isNotBlank() }
        else -> null
    }
}

/**
 * Collects the non-blank values of [fieldName] from each object of a JSON array
 * (the array may also be given as a JSON string).
 */
internal fun parseObjectFieldList(
    element: JsonElement?,
    fieldName: String,
): List<String> {
    val array = asJsonArrayOrNull(element) ?: return emptyList()
    return array.mapNotNull { item ->
        (item as? JsonObject)?.let { string(it, fieldName).takeIf { s -> s.isNotBlank() } }
    }
}

/**
 * 解析 JSON 字段为字符串列表：支持字段已是数组、整块 JSON 字符串、数组内为字符串或为对象。
 */
internal fun parseStringList(element: JsonElement?): List<String> {
    if (element == null || element.isJsonNull) return emptyList()
    return when {
        element.isJsonArray -> {
            element.asJsonArray.mapNotNull { item ->
                when {
                    item.isJsonNull -> null
                    item.isJsonPrimitive -> item.asString.takeIf { it.isNotBlank() }
                    // For objects, prescriptionMoney wins over prescriptionSn, which wins over
                    // name. The first non-blank one is used.
                    item is JsonObject ->
                        string(item, "prescriptionMoney").takeIf { it.isNotBlank() }
                            ?: string(item, "prescriptionSn").takeIf { it.isNotBlank() }
                            ?: string(item, "name").takeIf { it.isNotBlank() }
                    else -> null
                }
            }
        }
        element.isJsonPrimitive -> {
            val s = element.asString
            // Only a string holding a JSON array gives items. Plain or malformed text gives an
            // empty list, unlike parseDiagnosisText.
            if (s.isBlank()) return emptyList()
            runCatching { JsonParser.parseString(s) }.getOrNull()?.takeIf { it.isJsonArray }
                ?.let { parseStringList(it) }
                .orEmpty()
        }
        else -> emptyList()
    }
}

private fun asJsonArrayOrNull(element: JsonElement?): JsonArray? {
    if (element == null || element.isJsonNull) return null
    return when {
        element.isJsonArray -> element.asJsonArray
        element.isJsonPrimitive -> {
            // A string that is not valid JSON, or is JSON but not an array, is treated as no
            // array.
            val inner = runCatching { JsonParser.parseString(element.asString) }.getOrNull()
            if (inner != null && inner.isJsonArray) inner.asJsonArray else null
        }
        else -> null
    }
}

private fun string(obj: JsonObject, key: String): String {
    // A missing key, null, an array or an object all read as "".
    val e = obj.get(key) ?: return ""
    if (e.isJsonNull) return ""
    return if (e.isJsonPrimitive) {
        val p = e.asJsonPrimitive
        when {
            p.isString -> p.asString
            p.isNumber -> {
                val l = p.asNumber.toLong()
                // Whole numbers drop the decimal part: 3.0 becomes "3", while 3.5 stays "3.5".
                if (p.asNumber.toDouble() == l.toDouble()) l.toString() else p.asNumber.toString()
            }
            p.isBoolean -> p.asBoolean.toString()
            else -> ""
        }
    } else ""
}
