// Stand-in for the app's backend: the AI-inquiry paths (com.quanonix.aichat.net.AiChatApiService, doctor build, and
// the AI inquiry form of RelatedApiService): the AI-inquiry patient queue by tab and nickname with its two tab totals,
// the AI-drafted prescription status of a consultation and its confirmation, the doctor's first message, the end of
// the consultation, the AI's reasoning (syndrome differentiation and drafted prescriptions) stored per patient, the
// patient's uploaded images by session, the AI inquiry form.
// Data: ai_orders (one AI consultation: register_orders_id, doctor, patient, IM group, session), ai_prescriptions
// (the AI-drafted prescription of a consultation: ai_ps_status 2 = waiting for the doctor, 3 = changed by the
// assistant, 4 = confirmed by the doctor; status "0" = waiting, as the workbench counts it), ai_messages (the chat
// history of the AI groups, served by the shared chat-history path from the table counsel_messages), ai_reasoning,
// ai_images, ai_inquiry_forms.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class AiChatRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    static final int NOT_FOUND = 404;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** ai_ps_status of the app's AiLastPsBean. */
    static final int PS_NONE = 0;
    static final int PS_UNCONFIRMED = 2;
    static final int PS_ASS_UPDATE = 3;
    static final int PS_DOC_CONFIRMED = 4;
    /** inquiry_status of an ended consultation (the chat refuses to end it again). */
    static final String SERVICE_ENDED = "8";
    /** order_inquiry_status of a finished order. */
    static final String FINISHED = "2";

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        Set<String> taken = new HashSet<>(b.paths());
        // the AI groups' chat history joins the message table that app/counsel_message/list reads
        for (JsonObject m : store.rows("ai_messages")) {
            store.insert("counsel_messages", m.deepCopy());
        }
        String p = "app/doctor_ai_patient/";
        b.get(p + "ai_reply_orders", this::queue);
        b.get(p + "last_ai_ps", this::lastAiPs);
        b.get(p + "confirm_ai_ps", this::confirmAiPs);
        b.get(p + "first_msg_time", this::firstMsg);
        b.get(p + "ai_dialectical_thinking", this::reasoning);
        b.get("tcm-inquiry-agent/api/image_list", this::images);
        // shared with the chat (ChatRoutes ends its own orders the same way when this part is absent)
        if (!taken.contains("POST /app/revisit/consult_over")) b.post("app/revisit/consult_over", this::consultOver);
        // shared with the prescription part's inquiry details (RelatedApiService, base …/app/)
        if (!taken.contains("GET /app/inquiry/detail_simple")) b.get("app/inquiry/detail_simple", this::inquiryForm);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject order(Req r, String id) throws ApiError {
        JsonObject o = store.find("ai_orders", "register_orders_id", id);
        if (o == null || !r.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(NOT_FOUND, "问诊单不存在");
        return o;
    }

    private JsonObject prescriptionOf(String orderId) {
        return store.find("ai_prescriptions", "register_order_id", orderId);
    }

    private int psStatus(String orderId) {
        JsonObject rx = prescriptionOf(orderId);
        return rx == null ? PS_NONE : rx.get("ai_ps_status").getAsInt();
    }

    private static boolean waiting(int ps) {
        return ps == PS_UNCONFIRMED || ps == PS_ASS_UPDATE;
    }

    private static boolean ended(JsonObject o) {
        return SERVICE_ENDED.equals(str(o, "inquiry_status"));
    }

    /** The messages of an IM group, oldest first. */
    private List<JsonObject> messages(String groupId) {
        List<JsonObject> rows = store.filter("counsel_messages", m -> groupId.equals(str(m, "to")));
        rows.sort(Comparator.comparingLong(m -> Long.parseLong(str(m, "timestamp"))));
        return rows;
    }

    /** A patient waits for the doctor when the group's last message is not the doctor's (nor the AI's). */
    private boolean awaitingDoctor(JsonObject o) {
        List<JsonObject> ms = messages(str(o, "hxgroupid"));
        if (ms.isEmpty()) return false;
        String from = str(ms.get(ms.size() - 1), "from");
        return !(from.contains("dy_doctor") || from.contains("dy_ai_doctor"));
    }

    /** The row of the queue: the order with the patient's card, the AI prescription state and the last message. */
    private JsonObject row(JsonObject o) {
        JsonObject row = o.deepCopy();
        JsonObject patient = store.byId("patients", str(o, "patient_id"));
        if (patient != null) {
            for (String f : new String[]{"nickname", "sex", "age", "avatar", "remark", "telphone"}) {
                if (patient.has(f)) row.add(f, patient.get(f));
            }
            row.addProperty("patient_name", str(patient, "nickname"));
            row.addProperty("patient_mobile", str(patient, "mobile"));
        }
        int ps = psStatus(str(o, "register_orders_id"));
        JsonObject rx = prescriptionOf(str(o, "register_orders_id"));
        row.addProperty("ai_prescription_status", String.valueOf(ps));
        row.addProperty("ai_prescription_id", rx == null ? "" : str(rx, "id"));
        row.addProperty("ai_prescription_status_txt", waiting(ps) ? "待确认AI处方" : ps == PS_DOC_CONFIRMED ? "已确认处方" : "");
        List<JsonObject> ms = messages(str(o, "hxgroupid"));
        if (!ms.isEmpty()) {
            JsonObject last = ms.get(ms.size() - 1);
            row.addProperty("lastMessageText", lastText(last));
            row.addProperty("timestamp", Long.parseLong(str(last, "timestamp")));
        }
        return row;
    }

    /** The text the list shows for a message: its content, or its ext (tips) as JSON for the app to read. */
    private static String lastText(JsonObject m) {
        JsonElement body = m.get("body_array");
        if (body != null && body.isJsonObject()) {
            JsonObject ext = body.getAsJsonObject().getAsJsonObject("ext");
            if (ext != null && ext.has("tip")) {
                JsonObject wrap = new JsonObject();
                wrap.add("ext", ext);
                return wrap.toString();
            }
        }
        String content = str(m, "content");
        return content.isBlank() ? "[图片]" : content;
    }

    // ---------------------------------------------------------------- the queue

    /**
     * tab "1" = AI prescriptions waiting for the doctor, "2" = consultations in progress, "0" (or anything else) = all
     * the doctor's AI patients; nickname narrows by the patient's name. ai_total / unread_total are the badges of the
     * first two tabs (whatever the search): waiting AI prescriptions, consultations whose patient waits for a reply.
     */
    private Object queue(Req r) {
        String tab = r.param("tab", "0");
        String nickname = r.param("nickname", "").trim();
        List<JsonObject> mine = store.filter("ai_orders", o -> r.doctorId().equals(str(o, "doctor_id")));
        List<JsonObject> rows = new ArrayList<>();
        int aiTotal = 0;
        int unreadTotal = 0;
        for (JsonObject o : mine) {
            int ps = psStatus(str(o, "register_orders_id"));
            boolean inProgress = !ended(o);
            if (waiting(ps)) aiTotal++;
            if (inProgress && awaitingDoctor(o)) unreadTotal++;
            boolean inTab = switch (tab) {
                case "1" -> waiting(ps);
                case "2" -> inProgress;
                default -> true;
            };
            if (!inTab) continue;
            JsonObject row = row(o);
            if (!nickname.isEmpty() && !str(row, "nickname").contains(nickname)) continue;
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.has("timestamp") ? o.get("timestamp").getAsLong() : 0L)
                .reversed());
        JsonObject page = Backend.page(rows, r.intParam("current_page", 1), r.intParam("per_page", 50));
        page.addProperty("ai_total", aiTotal);
        page.addProperty("unread_total", unreadTotal);
        return page;
    }

    // ---------------------------------------------------------------- the AI prescription

    /** AiLastPsBean: the AI prescription's status and whether the doctor already wrote to the patient himself. */
    private Object lastAiPs(Req r) throws ApiError {
        JsonObject o = order(r, r.require("register_order_id"));
        JsonObject res = new JsonObject();
        res.addProperty("ai_ps_status", psStatus(str(o, "register_orders_id")));
        res.addProperty("doctor_first_msg_status", o.get("doctor_first_msg_status").getAsInt());
        return res;
    }

    /**
     * The doctor takes the AI-drafted prescription (status 2, or 3 after the assistant changed it): it becomes the
     * doctor's (status 4, no longer waiting). The reply carries the status it had, which tells the app where to go on
     * (2: the prescription editor, 3: the treatment plan of ai_prescription_order_id).
     */
    private Object confirmAiPs(Req r) throws ApiError {
        JsonObject o = order(r, r.require("register_order_id"));
        JsonObject rx = prescriptionOf(str(o, "register_orders_id"));
        if (rx == null) throw new ApiError(NOT_FOUND, "暂无AI处方");
        int ps = rx.get("ai_ps_status").getAsInt();
        if (!waiting(ps)) throw new ApiError(BAD_PARAM, "处方已确认，请勿重复操作");
        rx.addProperty("ai_ps_status", PS_DOC_CONFIRMED);
        rx.addProperty("status", "1");
        rx.addProperty("confirmed_at", now());
        JsonObject res = new JsonObject();
        res.addProperty("ai_ps_status", ps);
        res.addProperty("ass_id", str(rx, "ass_id"));
        res.addProperty("doctor_id", str(o, "doctor_id"));
        res.addProperty("patient_id", str(o, "patient_id"));
        res.addProperty("register_order_id", str(o, "register_orders_id"));
        res.addProperty("ai_prescription_order_id", str(rx, "ai_prescription_order_id"));
        return res;
    }

    /** The doctor's first own message went out: recorded once, with its time. */
    private Object firstMsg(Req r) throws ApiError {
        JsonObject o = order(r, r.require("register_order_id"));
        if (o.get("doctor_first_msg_status").getAsInt() != 1) {
            o.addProperty("doctor_first_msg_status", 1);
            o.addProperty("first_msg_time", now());
        }
        return Backend.none();
    }

    // ---------------------------------------------------------------- the end of the consultation

    /**
     * Ends a consultation (type 2 = the AI inquiry): an AI order, or else one of the doctor's chat orders (the chat's
     * own ending, as its part does it). An ended one is refused.
     */
    private Object consultOver(Req r) throws ApiError {
        String id = r.require("register_order_id");
        JsonObject o = store.find("ai_orders", "register_orders_id", id);
        if (o == null) {
            for (JsonObject c : store.filter("chat_orders", c -> r.doctorId().equals(str(c, "doctor_id")))) {
                if (id.equals(str(c, "register_orders_id"))) o = c;
            }
            if (o == null) throw new ApiError(NOT_FOUND, "订单不存在");
            if (FINISHED.equals(str(o, "order_inquiry_status"))) throw new ApiError(BAD_PARAM, "该问诊已结束");
        } else {
            if (!r.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(NOT_FOUND, "订单不存在");
            if (ended(o)) throw new ApiError(BAD_PARAM, "服务已结束，请勿重新结束");
        }
        o.addProperty("order_inquiry_status", FINISHED);
        o.addProperty("inquiry_status", SERVICE_ENDED);
        o.addProperty("end_time", now());
        return Backend.none();
    }

    // ---------------------------------------------------------------- reasoning, images, form

    /** AiDialecticalThinkingBean: the reasoning stored for the consultation's patient. */
    private Object reasoning(Req r) throws ApiError {
        JsonObject o = order(r, r.require("register_order_id"));
        JsonObject saved = store.find("ai_reasoning", "patient_id", str(o, "patient_id"));
        if (saved == null) throw new ApiError(NOT_FOUND, "暂无AI辨证思路");
        JsonObject res = new JsonObject();
        res.add("electronic_medical", saved.get("electronic_medical"));
        res.add("ps", saved.has("ps") ? saved.get("ps") : new JsonArray());
        return res;
    }

    /** AiImImageListBean: the images of an inquiry session, one list per kind. */
    private Object images(Req r) throws ApiError {
        String session = r.require("session_id");
        JsonObject res = new JsonObject();
        for (String kind : new String[]{"tongue_upper_img", "tongue_lower_img", "face_img", "lesion_img", "report_img"}) {
            res.add(kind, new JsonArray());
        }
        for (JsonObject img : store.filter("ai_images", i -> session.equals(str(i, "session_id")))) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"url", "suffix", "hash", "time"}) item.addProperty(f, str(img, f));
            JsonElement list = res.get(str(img, "kind"));
            if (list != null) list.getAsJsonArray().add(item);
        }
        return res;
    }

    /** InquiryDetailsBean: the AI inquiry form the patient filled in for a consultation. */
    private Object inquiryForm(Req r) throws ApiError {
        String id = r.require("register_order_id");
        JsonObject form = store.find("ai_inquiry_forms", "register_order_id", id);
        JsonObject o = store.find("ai_orders", "register_orders_id", id);
        if (form == null || o == null || !r.doctorId().equals(str(o, "doctor_id"))) {
            throw new ApiError(NOT_FOUND, "问诊单不存在");
        }
        JsonObject res = form.deepCopy();
        res.addProperty("id", id);
        res.addProperty("hxgroupid", str(o, "hxgroupid"));
        return res;
    }
}
