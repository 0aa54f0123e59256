/*
 * Holds the extension data of an AI chat message and derives display text from it on every read,
 * with no caching. Raw fields arrive as flags, codes, strings and loosely shaped JSON, and
 * read-only properties turn them into labels, joined patient details, order ids and money totals.
 * JSON fields may be arrays, objects or strings that contain JSON. The top-level helpers normalise
 * those shapes: parseDiagnosisText handles diagnosis strings, and parseStringList and
 * parseObjectFieldList handle list fields. All of these read object keys through string().
 */
package com.quanonix.aichat.bean

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AiImMsgExt {
    var status: Int = 0
    var tip: Boolean = false             // 是否是提示消息
    /**
     * Nullable so that a missing value can be told apart from false; cardIsShow treats null as
     * true.
     */
    var card_is_show: Boolean? = null
    var aiMedicalSummary: Boolean = false
    var aiConsultationStatus: Boolean = false
    var aiAssistantCard: Boolean = false
    var aiInquiryFormStatus: Boolean = false
    var aiInquiryStep: Boolean = false
    var aiTreatmentPlan: Boolean = false
    var aiConfirmedPlan: Boolean = false
    var aiUploadedImages: Boolean = false
    var updatePrescript: Boolean = false
    var stopStudentService: Boolean = false
    var tipStatusType: Int = 0
    var isStartTips: Boolean = false
    var placeholder: Boolean = false
    var isMessageHidden: Boolean = false

    var content: String = ""
    var doctorType: String = ""
    var videoChat: Boolean = false
    var aiDoctorPlanType: Int = 0
    var debateSickness: String = ""
    var dialectics: String = ""
    var debateDisease: String = ""
    var consulting_fee_drug_money: String = ""
    var diagnosisMoney: String = ""
    /**
     * Kept as a raw JsonElement because its shape varies; prescriptionNames and
     * prescriptionDrugMoney read it.
     */
    var prescriptionList: JsonElement? = null
    var images: JsonElement? = null
    var orderId: String = ""
    var orderid: String = ""
    var is_confirm: Int = 0
    var is_write: Int = 0
    var is_upload: Int = 0
    var is_fast_prescribe: String = ""
    var assistantName: String = ""
    var rejectReason: String = ""
    var prescription_id: String = ""
    var steps: String = ""
    var step: Int = 0
    var patient_name: String = ""
    var patient_age: String = ""
    var patient_sex: String = ""
    var patient_weight: String = ""
    var patient_height: String = ""
    var province_name: String = ""
    var city_name: String = ""
    var area_name: String = ""
    var address: String = ""
    var patient_appeal: String = ""
    var new_medical_history: String = ""
    var old_medical_history: String = ""
    var allergic_history: String = ""
    var family_history: String = ""
    var personal_history: String = ""
    var session_id: String = ""
    var order_sn: String = ""
    var register_order_id: String = ""

    val cardIsShow: Boolean
        get() = card_is_show ?: true

    /**
     * Prefers order_sn, then register_order_id, and treats blank or "0" as absent in both. For
     * example, order_sn "0" with register_order_id " 42 " gives "42". orderId and orderid are not
     * consulted.
     */
    val resolvedOrderId: String
        get() {
            val realOrderId = order_sn.trim()
            if (realOrderId.isNotBlank() && realOrderId != "0") return realOrderId
            val legacyId = register_order_id.trim()
            return if (legacyId.isNotBlank() && legacyId != "0") legacyId else ""
        }

    val debateSicknessText: String
        get() = parseDiagnosisText(debateSickness)

    val dialecticsText: String
        get() = parseDiagnosisText(dialectics)

    val debateDiseaseText: String
        get() = parseDiagnosisText(debateDisease)

    val confirmed: Boolean
        get() = is_confirm == 1

    val written: Boolean
        get() = is_write == 1

    val uploaded: Boolean
        get() = is_upload == 1

    /**
     * A step of zero or below is reported as 1.
     */
    val stepValue: Int
        get() = if (step <= 0) 1 else step

    val isWestern: Boolean
        get() = doctorType == "3"

    /**
     * A blank value falls back to "1".
     */
    val fastPrescribe: String
        get() = is_fast_prescribe.ifBlank { "1" }

    /**
     * Only the codes "1" and "2" are mapped; any other value passes through unchanged, and an
     * empty one is dropped by the callers' blank filters.
     */
    val sexText: String
        get() = when (patient_sex) {
            "1" -> "男"
            "2" -> "女"
            else -> patient_sex
        }

    /**
     * Blank parts are skipped before joining. For example, name "Li", sex "1", age "30", blank
     * height and weight "60kg" give "Li / 男 / 30岁 / 60kg".
     */
    val visitInfoText: String
        get() = listOf(
            patient_name,
            sexText,
            patient_age.withSuffix("岁"),
            patient_height.withSuffix("cm"),
            patient_weight.withSuffix("kg")
        ).filter { it.isNotBlank() }
            .joinToString(" / ")

    /**
     * Avoids doubling the unit, so "30岁" stays as it is and "30" becomes "30岁".
     */
    private fun String.withSuffix(suffix: String): String {
        if (isBlank()) return ""
        return if (endsWith(suffix)) this else this + suffix
    }

    /**
     * Parts are concatenated with no separator.
     */
    val addressText: String
        get() = listOf(province_name, city_name, area_name, address)
            .filter { it.isNotBlank() }
            .joinToString("")

    val patientInfoText: String
        get() = listOf(patient_name, sexText, patient_age.withSuffix("岁"))
            .filter { it.isNotBlank() }
            .joinToString("  ")

    val imageUrls: List<String>
        get() = parseStringList(images)

    val prescriptionNames: List<String>
        get() = parseStringList(prescriptionList)

    /**
     * Leading "¥" is stripped from each drugMoney value. A single value is returned as is, even if
     * it is not numeric. Several values are summed with unparseable ones counted as 0, so "¥12.5"
     * and "7.5" give "20.00".
     */
    val prescriptionDrugMoney: String
        get() {
            val list = parseObjectFieldList(prescriptionList, "drugMoney")
                .map { it.trim().removePrefix("¥") }
                .filter { it.isNotBlank() }
            if (list.isEmpty()) return ""
            if (list.size == 1) return list.first()
            return String.format("%.2f", list.sumOf { it.toDoubleOrNull() ?: 0.0 })
        }

}

/** 将诊断字段转成展示文案（字符串、JSON 数组或对象） */
internal fun parseDiagnosisText(raw: String): String {
    // Only text starting with "[" or "{" is parsed; plain text and malformed JSON both come back
    // trimmed. For example, [{"name":"A"},"B",null] gives "A、B", and {"name":"C"} gives "C".
    if (raw.isBlank()) return ""
    val trimmed = raw.trim()
    val element = if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
        runCatching { JsonParser.parseString(trimmed) }.getOrNull()
    } else null
    if (element == null) return trimmed
    return when {
        element.isJsonArray -> {
            element.asJsonArray.mapNotNull { diagnosisName(it) }.joinToString("、")
        }
        element.isJsonObject -> string(element.asJsonObject, "name").takeIf { it.isNotBlank() }.orEmpty()
        element.isJsonPrimitive -> element.asString.takeIf { it.isNotBlank() }.orEmpty()
        else -> ""
    }
}

/**
 * Null entries, blank strings, objects without a non-blank name, and nested arrays are all
 * dropped.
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
    // Accepts an array or a string holding a JSON array; anything else yields an empty list, as do
    // items that are not objects.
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
                    // For object items, the first non-blank of prescriptionMoney, prescriptionSn
                    // and name is used, in that order.
                    item is JsonObject ->
                        string(item, "prescriptionMoney").takeIf { it.isNotBlank() }
                            ?: string(item, "prescriptionSn").takeIf { it.isNotBlank() }
                            ?: string(item, "name").takeIf { it.isNotBlank() }
                    else -> null
                }
            }
        }
        // A string is parsed once and kept only if it is an array, which is then handled by the
        // array branch. A string whose JSON is itself a quoted string therefore yields an empty
        // list.
        element.isJsonPrimitive -> {
            val s = element.asString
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
            // A parse failure becomes null instead of throwing, so bad text just means no array.
            val inner = runCatching { JsonParser.parseString(element.asString) }.getOrNull()
            if (inner != null && inner.isJsonArray) inner.asJsonArray else null
        }
        else -> null
    }
}

/**
 * Missing keys, JSON null, arrays and objects all read as "".
 */
private fun string(obj: JsonObject, key: String): String {
    val e = obj.get(key) ?: return ""
    if (e.isJsonNull) return ""
    return if (e.isJsonPrimitive) {
        val p = e.asJsonPrimitive
        when {
            p.isString -> p.asString
            p.isNumber -> {
                val l = p.asNumber.toLong()
                // Whole numbers lose their fraction, so 12.0 becomes "12", while 12.5 stays
                // "12.5".
                if (p.asNumber.toDouble() == l.toDouble()) l.toString() else p.asNumber.toString()
            }
            p.isBoolean -> p.asBoolean.toString()
            else -> ""
        }
    } else ""
}
