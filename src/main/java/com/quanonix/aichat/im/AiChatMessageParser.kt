/*
 * Converts server history records and Hyphenate EMMessage objects into AiChatMessage display
 * items, and writes AiImMsgExt fields back onto outgoing EMMessage attributes. parseHistory and
 * fromEmMessage each build an AiImBodyArray and pass it to convert. convert asks resolveItemType
 * whether and how the message is shown, and a null result drops the message. One shared Gson
 * instance, with lenient adapters, decodes ext and body payloads whose field types vary. History
 * output is sorted by time, linked to each previous item's timestamp and then run through
 * dedupeInquiryStepCards.
 */
package com.quanonix.aichat.im

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.quanonix.aichat.bean.AiChatItemType
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.bean.AiChatTipType
import com.quanonix.aichat.bean.AiImBody
import com.quanonix.aichat.bean.AiImBodyArray
import com.quanonix.aichat.bean.AiImMsgExt
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import java.io.File
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/**
 * 消息解析：把历史消息 / 环信消息转换为可展示的 AiChatMessage，并判定卡片可见性
 *
 * 消息类型码（type）：1 语音，3 文本，4 图片
 */
object AiChatMessageParser {

    // 缓存 Gson：放宽字段解析类型，兼容后端字段类型不稳定（number/string/bool）
    private val gson: Gson = GsonBuilder()
        // 1) int 字段兼容 number / string / bool
        .registerTypeAdapter(Int::class.java, FlexibleIntAdapter())
        .registerTypeAdapter(Int::class.javaPrimitiveType, FlexibleIntAdapter())
        // 2) 将 true/1/"true"/"1" 归一为 true，其余为 false
        .registerTypeAdapter(Boolean::class.java, FlexibleBooleanAdapter())
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, FlexibleBooleanAdapter())
        // 3) 字符串与数字/布尔的混用兜底
        .registerTypeAdapter(String::class.java, FlexibleStringAdapter())
        .create()

    /**
     * 将历史消息 ChatMessageBean 列表解析为可展示的 AiChatMessage 列表
     *
     * @param source 服务端原始历史消息
     * @return 已按时间升序排列的可展示消息
     */
    fun parseHistory(source: List<ChatMessageBean>?): List<AiChatMessage> {
        // Sorting first lets prevTimestamp refer to the preceding shown message; unparsable
        // timestamps count as 0 and sort first, and sortedBy is stable, so equal timestamps keep
        // their input order.
        val sorted = (source ?: emptyList()).sortedBy { it.timestamp.toLongOrNull() ?: 0L }
        val out = ArrayList<AiChatMessage>()
        for (msg in sorted) {
            // A missing or non-numeric type defaults to 3 (text); when convert returns null the
            // record is skipped and never becomes another item's predecessor.
            val resolved = convert(
                msgId = msg.msg_id ?: "",
                from = msg.from ?: "",
                timestamp = msg.timestamp?.toLongOrNull() ?: 0L,
                type = msg.type?.toIntOrNull() ?: 3,
                content = msg.content ?: "",
                qnlink = msg.qnlink ?: "",
                isBack = msg.is_backInfo,
                bodyArray = bodyArrayOf(msg)
            ) ?: continue
            // 记录上一条消息的时间戳，没有上一条时为 -1
            val prevTimestamp = out.lastOrNull()?.timestamp ?: -1L
            // prevTimestamp comes from the last kept item, so hidden records are ignored: for
            // timestamps 100, 150 (hidden) and 200, the 200 message gets prevTimestamp 100.
            out.add(resolved.copy(prevTimestamp = prevTimestamp))
        }
        // Deduplication runs on the fully built list, after every prevTimestamp has been assigned.
        return dedupeInquiryStepCards(out)
    }

    /**
     * 同一问诊会话仅保留最新一条「待填写（step=2）/ 待修改（step=3）」卡片。
     */
    fun dedupeInquiryStepCards(list: List<AiChatMessage>): List<AiChatMessage> {
        // The first pass records, for each (step, session) key, the index of its last occurrence,
        // because later writes overwrite earlier ones.
        val lastIndexByKey = LinkedHashMap<Pair<Int, String>, Int>()
        for (idx in list.indices) {
            val key = inquiryStepKey(list[idx]) ?: continue
            lastIndexByKey[key] = idx
        }
        // With no keyed cards the input list itself is returned, not a copy.
        if (lastIndexByKey.isEmpty()) return list
        // Unkeyed messages always pass, and keyed ones pass only at their recorded index. Example:
        // step-2 cards for session "a" at 1 and 4 plus a step-3 card at 2 keep 2 and 4 and drop 1,
        // since steps 2 and 3 are separate keys.
        return list.filterIndexed { idx, msg ->
            val key = inquiryStepKey(msg) ?: return@filterIndexed true
            lastIndexByKey[key] == idx
        }
    }

    /**
     * Returns null for non-INQUIRY_STEP items, for steps other than 2 or 3 and for blank session
     * ids, so such cards are never deduplicated; trimming makes " a" and "a" the same key.
     */
    private fun inquiryStepKey(msg: AiChatMessage): Pair<Int, String>? {
        if (msg.itemType != AiChatItemType.INQUIRY_STEP) return null
        val step = msg.ext.step
        if (step != 2 && step != 3) return null
        val sessionId = msg.ext.session_id.trim()
        if (sessionId.isEmpty()) return null
        return step to sessionId
    }

    /**
     * 把 AiImMsgExt 中非空、非默认值的字段写入 EMMessage 属性
     *
     * @param message 需要写附加属性的 EMMessage
     * @param ext 业务扩展字段，为 null 时不写入
     */
    fun applyExt(message: EMMessage, ext: AiImMsgExt?) {
        // Serializing ext through Gson into a JSONObject lets every field be walked by name; if
        // serialization fails, nothing is written.
        if (ext == null) return
        val obj = runCatching { JSONObject(gson.toJson(ext)) }.getOrNull() ?: return
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = obj.opt(key) ?: continue
            // Values equal to their defaults (false, 0, blank, "false", "0") are skipped, so the
            // attribute map carries only fields that were set.
            if (value == JSONObject.NULL) continue
            when (value) {
                is Boolean -> if (value) message.setAttribute(key, true)
                is Int -> if (value != 0) message.setAttribute(key, value)
                is Long -> if (value != 0L) message.setAttribute(key, value.toInt())
                is Double -> if (value != 0.0) {
                    // Whole doubles are written as Int (3.0 becomes 3), while fractional ones such
                    // as 2.5 are written as the string "2.5".
                    if (value % 1.0 == 0.0) message.setAttribute(key, value.toInt())
                    else message.setAttribute(key, value.toString())
                }
                is JSONArray, is JSONObject -> message.setAttribute(key, value.toString())
                else -> {
                    // Strings and any other value type are written as text unless blank or exactly
                    // "false" or "0".
                    val text = value.toString()
                    if (text.isNotBlank() && text != "false" && text != "0") {
                        message.setAttribute(key, text)
                    }
                }
            }
        }
    }

    /**
     * 直接从环信 EMMessage 解析成适配器可用的 AiChatMessage
     *
     * @param message 环信消息
     * @return 转换后可展示的消息；消息体类型不符或命中不可展示规则时返回 null
     */
    fun fromEmMessage(message: EMMessage): AiChatMessage? {
        // The ext is read from the message attributes before the type switch, so every branch
        // hands convert the same ext.
        val bodyArray = AiImBodyArray().apply {
            ext = extFromEm(message)
        }
        return when (message.type) {
            // The voice length is stored as a JSON tree on the single body and later read back
            // through getVoiceLength; a non-blank local path is preferred over the remote url, and
            // convert also uses this qnlink as voiceUrl.
            EMMessage.Type.VOICE -> {
                // A body whose class does not match the declared type yields null, so the message
                // is not shown.
                val body = message.body as? EMVoiceMessageBody ?: return null
                val aiBody = AiImBody().apply {
                    length = gson.toJsonTree(body.length)
                }
                bodyArray.bodies = listOf(aiBody)
                convert(
                    msgId = message.msgId,
                    from = message.from,
                    timestamp = message.msgTime,
                    type = 1,
                    content = "",
                    qnlink = body.localUrl?.takeIf { it.isNotBlank() } ?: body.remoteUrl.orEmpty(),
                    isBack = false,
                    bodyArray = bodyArray
                )
            }
            // Image messages get no bodies, so convert produces empty text and a voiceLength of 0.
            EMMessage.Type.IMAGE -> {
                val body = message.body as? EMImageMessageBody ?: return null
                convert(
                    msgId = message.msgId,
                    from = message.from,
                    timestamp = message.msgTime,
                    type = 4,
                    content = "",
                    qnlink = resolveEmImageUrl(body),
                    isBack = false,
                    bodyArray = bodyArray
                )
            }
            else -> {
                // Every other message type is handled as text; a non-text body yields an empty
                // string, stored both as content and as a single "txt" body.
                val text = (message.body as? EMTextMessageBody)?.message.orEmpty()
                bodyArray.bodies = listOf(AiImBody().apply {
                    msg = text
                    type = "txt"
                })
                convert(
                    msgId = message.msgId,
                    from = message.from,
                    timestamp = message.msgTime,
                    type = 3,
                    content = text,
                    qnlink = "",
                    isBack = false,
                    bodyArray = bodyArray
                )
            }
        }
    }

    // ===================== 私有：核心转换 =====================

    /**
     * 公共转换入口：把后端统一字段映射成 AiChatMessage
     *
     * @return 命中可展示规则的 AiChatMessage；不可展示返回 null
     */
    private fun convert(
        msgId: String,
        from: String,
        timestamp: Long,
        type: Int,
        content: String,
        qnlink: String,
        isBack: Boolean,
        bodyArray: AiImBodyArray
    ): AiChatMessage? {
        val ext = bodyArray.ext
        val body = bodyArray.bodies.firstOrNull()
        // Explicit content wins, and the first body's msg is used only when content is blank.
        val text = if (content.isNotBlank()) content else body?.msg ?: ""
        // Visibility is decided before anything is built, and a null item type drops the message.
        val itemType = resolveItemType(ext, type, isBack) ?: return null
        val display = when {
            // Recalled messages replace their text with one of two fixed notices, chosen by
            // AiImHelper.isSend for the sender.
            isBack -> if (AiImHelper.isSend(from)) "[您撤回了一条消息]" else "[对方撤回一条消息]"
            else -> text
        }
        // imageUrl is always qnlink, while voiceUrl falls back to the first body's url when qnlink
        // is blank.
        return AiChatMessage(
            msgId = msgId,
            from = from,
            timestamp = timestamp,
            itemType = itemType,
            content = display,
            imageUrl = qnlink,
            voiceLength = body?.getVoiceLength() ?: 0,
            voiceUrl = if (qnlink.isNotBlank()) qnlink else body?.url ?: "",
            isSend = AiImHelper.isSend(from),
            ext = ext
        )
    }

    // ===================== 私有：判定卡片类型 =====================

    /**
     * 按"撤回 → 隐藏 → 自定义卡片分支 → 普通消息"的优先级判定最终类型
     *
     * @return 命中可展示规则返回对应的 AiChatItemType；不可展示返回 null
     */
    private fun resolveItemType(
        ext: AiImMsgExt,
        type: Int,
        isBack: Boolean
    ): AiChatItemType? {
        // A recall takes precedence over every hide flag and card flag.
        if (isBack) return AiChatItemType.TIP
        // 带以下任一标记的消息一律不展示
        if (ext.updatePrescript
            || ext.isMessageHidden
            || ext.placeholder
            || ext.videoChat
            || ext.isStartTips
            || ext.stopStudentService
            || ext.aiAssistantCard
            || ext.aiConsultationStatus
        ) {
            // Any one of these flags hides the message, even when it also carries a card flag.
            return null
        }
        // 自定义卡片分支需在普通消息分支之前判定
        when {
            // Branches are checked in order, so a message with several card flags takes the first
            // match. Each card branch returns, so a hidden card never falls through to a plain
            // type: a tip with any other status yields null, not TEXT.
            ext.tip -> {
                // 仅放行 tipStatusType 为 1 或 1000 的 tip，其余隐藏
                return when {
                    // Only the END_SERVICE and DOCTOR_JOIN tip statuses are shown.
                    ext.tipStatusType == AiChatTipType.END_SERVICE || ext.tipStatusType == AiChatTipType.DOCTOR_JOIN -> AiChatItemType.TIP
                    else -> null
                }
            }
            // A summary card needs confirmed and an inquiry form card needs written, while
            // uploaded-image and inquiry-step cards are shown unconditionally.
            ext.aiMedicalSummary -> return if (ext.confirmed) AiChatItemType.MEDICAL_SUMMARY else null
            ext.aiUploadedImages -> return AiChatItemType.UPLOADED_IMAGES
            ext.aiInquiryFormStatus -> return if (ext.written) AiChatItemType.INQUIRY_FORM else null
            ext.aiInquiryStep -> return AiChatItemType.INQUIRY_STEP
            ext.aiConfirmedPlan -> return if (confirmedPlanVisible(ext)) AiChatItemType.AI_CONFIRMED_PLAN else null
            ext.aiTreatmentPlan -> return if (treatmentPlanVisible(ext)) AiChatItemType.DOCTOR_TREATMENT_PLAN else null
        }
        // Fallback on the type code: 1 is voice, 4 is image, and anything else, including unknown
        // codes, is text.
        return when (type) {
            1 -> AiChatItemType.VOICE
            4 -> AiChatItemType.IMAGE
            else -> AiChatItemType.TEXT
        }
    }

    /**
     * 确认治疗方案卡的可见性：仅医生端且 cardIsShow 时展示
     *
     * @param ext 当前消息的业务扩展字段
     * @return true 渲染卡片；false 不展示
     */
    private fun confirmedPlanVisible(ext: AiImMsgExt): Boolean {
        // Both conditions must hold: isLibTypeDoctor() and cardIsShow.
        return this.isLibTypeDoctor() && ext.cardIsShow
    }

    /**
     * 医生下达治疗方案卡的可见性
     *
     * 需 cardIsShow；医生端直接展示，其余端按 aiDoctorPlanType（未设置时回退 status）为 4~7 时展示。
     *
     * @param ext 当前消息的业务扩展字段
     * @return true 渲染卡片；false 不展示
     */
    private fun treatmentPlanVisible(ext: AiImMsgExt): Boolean {
        if (!ext.cardIsShow) return false
        if (this.isLibTypeDoctor()) return true
        // A plan type of 0 or less falls back to status. aiDoctorPlanType 0 with status 5 is
        // shown, but aiDoctorPlanType 3 with status 5 is hidden because the positive 3 wins.
        val planType = if (ext.aiDoctorPlanType > 0) ext.aiDoctorPlanType else ext.status
        return planType == 4 || planType == 5 || planType == 6 || planType == 7
    }

    /**
     * 是否为确认方案卡或治疗方案卡消息
     *
     * @param message 当前 EMMessage
     * @return true 表示该消息带 aiConfirmedPlan 或 aiTreatmentPlan 标记
     */
    fun isPlanStatusCard(message: EMMessage): Boolean {
        // Only the flags are checked, not the visibility rules, so this is true even for cards
        // that resolveItemType would hide.
        val ext = extFromEm(message)
        return ext.aiConfirmedPlan || ext.aiTreatmentPlan
    }

    // ===================== 私有：解析辅助 =====================

    /**
     * 把历史接口的 body_array / body_json 字段统一解成 AiImBodyArray
     * 先试 body_array，失败再回落 body_json，最后返回空对象兜底
     */
    private fun bodyArrayOf(bean: ChatMessageBean): AiImBodyArray {
        // body_array is re-serialized and parsed, and the return inside runCatching exits the
        // function on success; an exception falls through to body_json.
        bean.body_array?.let { raw ->
            runCatching { return gson.fromJson(gson.toJson(raw), AiImBodyArray::class.java) }
        }
        bean.body_json?.takeIf { it.isNotBlank() }?.let { raw ->
            runCatching { return gson.fromJson(raw, AiImBodyArray::class.java) }
        }
        // The empty fallback carries a default ext and no bodies, so the message is treated as
        // plain content.
        return AiImBodyArray()
    }

    /**
     * 从 EMMessage 取业务扩展（attribute ext）并反序列化为 AiImMsgExt
     */
    private fun extFromEm(message: EMMessage): AiImMsgExt {
        // A thrown or null ext() is treated as empty. The Gson round trip applies the lenient
        // adapters to attribute values, and any parse failure yields a default ext.
        val raw = runCatching { message.ext() }.getOrNull() ?: emptyMap<String, Any>()
        if (raw.isEmpty()) return AiImMsgExt()
        return runCatching { gson.fromJson(gson.toJson(raw), AiImMsgExt::class.java) }
            .getOrDefault(AiImMsgExt())
    }

    /**
     * 解析 EM 图片消息的展示地址：优先本地文件存在的 localUrl，其次 remoteUrl，
     * 再次 thumbnailUrl，都为空时回退 localUrl。
     */
    private fun resolveEmImageUrl(body: EMImageMessageBody): String {
        val local = body.localUrl.orEmpty()
        // The local path is used only if its file exists; the final fallback returns local even
        // when it is missing or blank.
        if (local.isNotBlank() && File(local).exists()) return local
        val remote = body.remoteUrl.orEmpty()
        if (remote.isNotBlank()) return remote
        val thumb = body.thumbnailUrl.orEmpty()
        if (thumb.isNotBlank()) return thumb
        return local
    }

    // ===================== 自定义 Gson 类型适配器（字段类型容错） =====================

    /** Int 字段容错适配器：兼容 number / string / bool 三种后端输出类型 */
    private class FlexibleIntAdapter : JsonDeserializer<Int> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Int {
            // Null, JSON null, arrays and objects all give 0; true gives 1, "12" gives 12 and
            // "abc" gives 0.
            val v = json ?: return 0
            if (v.isJsonNull) return 0
            if (!v.isJsonPrimitive) return 0
            val p = v.asJsonPrimitive
            return when {
                p.isNumber -> p.asInt
                p.isBoolean -> if (p.asBoolean) 1 else 0
                else -> p.asString.toIntOrNull() ?: 0
            }
        }
    }

    /** Boolean 字段容错适配器：兼容 true/false / 1/0 / "true"/"false" / "1" 等输出类型 */
    private class FlexibleBooleanAdapter : JsonDeserializer<Boolean> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Boolean {
            // Null and non-primitives give false; any non-zero number is true (2 gives true), and
            // a string is true only if it is exactly "true" or "1", so "TRUE" is false.
            val v = json ?: return false
            if (v.isJsonNull) return false
            if (!v.isJsonPrimitive) return false
            val p = v.asJsonPrimitive
            return when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> p.asInt != 0
                else -> p.asString == "true" || p.asString == "1"
            }
        }
    }

    /** String 字段容错适配器：数字 / 布尔 / 非基本类型统一转为字符串 */
    private class FlexibleStringAdapter : JsonDeserializer<String> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): String {
            // Non-primitives are returned as their JSON text, and integral numbers lose their
            // decimal part: 5.0 gives "5" while 2.5 gives "2.5".
            val v = json ?: return ""
            if (v.isJsonNull) return ""
            if (!v.isJsonPrimitive) return v.toString()
            val p = v.asJsonPrimitive
            return when {
                p.isString -> p.asString
                p.isNumber -> {
                    val n = p.asNumber
                    if (n.toDouble() == n.toLong().toDouble()) n.toLong().toString() else n.toString()
                }
                p.isBoolean -> p.asBoolean.toString()
                else -> p.asString
            }
        }
    }
}
