// Stand-in for the app's backend: the video-call paths. com.tencent.liteav.trtccalling.net.TxApiService (and the
// Observable copy in com.fh.baselib.net), the chat's video start and TRTC signature (ChatApiService startVideo,
// getUserSign) and the home screen's network report (DyApiService txchecknetwork): 1:1 video rooms (start, notice,
// cloud mix, hang up, order status), the online clinic queue, the MDT member list and room log, the group chat history.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.sysavan.backend.Store.str;

public final class TxRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    static final int NOT_FOUND = 404;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        // 1:1 video consultation (the chat's video button, then the call screen)
        b.post("app/video/start", this::startVideo);
        b.post("app/video/gen_user_sign", this::userSign);
        b.post("app/online/getTime", r -> {
            JsonObject o = new JsonObject();
            o.add("max_time", store.object("video").get("max_time"));
            return o;
        });
        b.post("app/video/video_notice", this::notice);
        b.post("app/video/start_mixed_flow_one", this::flowOne);
        b.post("app/video/remove_user", this::removeUser);
        b.post("app/video/video_hang_up", this::hangUp);
        b.post("app/revisit/update_status", this::updateStatus);
        b.post("app/video/check_network", this::checkNetwork);
        // online clinic room
        b.post("app/online/remainCount", this::remainCount);
        b.post("app/online/getRec", this::currentRecord);
        b.post("app/online/patientInfo", this::clinicPatient);
        b.post("app/online/assName", this::assistantName);
        b.post("app/online/disMiss", this::dismiss);
        // MDT room
        b.get("doctor/hz/memberList", this::mdtMembers);
        b.post("hz/chatRoomLog/create", this::mdtRoomLog);
        b.post("app/counsel_message/list", this::chatHistory);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private JsonObject event(String roomId, String event, Req r) {
        JsonObject e = new JsonObject();
        e.addProperty("room_id", roomId);
        e.addProperty("event", event);
        e.addProperty("doctor_id", r.doctorId());
        e.addProperty("time", now());
        return e;
    }

    // ---------------------------------------------------------------- 1:1 video

    /** A video room for one of this doctor's patients; data {roomId}. */
    private Object startVideo(Req r) throws ApiError {
        String patientId = r.require("patient_id");
        JsonObject patient = store.byId("patients", patientId);
        if (patient == null || !r.doctorId().equals(str(patient, "doctor_id"))) {
            throw new ApiError(NOT_FOUND, "患者不存在");
        }
        long roomId = store.object("video").get("first_room_id").getAsLong();
        for (JsonObject v : store.rows("video_rooms")) {
            roomId = Math.max(roomId, v.get("room_id").getAsLong() + 1);
        }
        JsonObject room = new JsonObject();
        room.addProperty("room_id", roomId);
        room.addProperty("doctor_id", r.doctorId());
        room.addProperty("patient_id", patientId);
        room.addProperty("reg_id", r.param("reg_id", ""));
        room.addProperty("status", "open");
        room.addProperty("created_at", now());
        store.insert("video_rooms", room);
        JsonObject o = new JsonObject();
        o.addProperty("roomId", roomId);
        return o;
    }

    private JsonObject room(Req r) throws ApiError {
        String roomId = r.require("room_id");
        JsonObject room = store.find("video_rooms", "room_id", roomId);
        if (room == null || !r.doctorId().equals(str(room, "doctor_id"))) {
            throw new ApiError(NOT_FOUND, "视频房间不存在");
        }
        return room;
    }

    /** The TRTC user signature of the doctor's video id (uid): HMAC-SHA256 with the app's secret; data {sign}. */
    private Object userSign(Req r) throws ApiError {
        String userId = r.require("uid");
        JsonObject s = store.object("app");
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + str(s, "trtc_sdk_app_id")
                + "\nTLS.time:" + time + "\nTLS.expire:" + str(s, "trtc_sign_expire") + "\n";
        String sig;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(s, "trtc_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // In this stub the sign is only the Base64 HMAC-SHA256 of the content string. A TRTC
            // UserSig, as Tencent's TLSSigAPIv2 builds it, goes further: it puts that HMAC
            // together with the identifier, sdkappid, time and expire fields in a JSON object,
            // zlib-compresses it, and encodes the result in URL-safe Base64. The value returned
            // here does not have that form.
            sig = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("sign", sig);
        o.addProperty("time", time);
        return o;
    }

    /** The patient is notified of the call (template message): kept as an event of the room. */
    private Object notice(Req r) throws ApiError {
        JsonObject room = room(r);
        String patientId = r.require("patient_id");
        if (!patientId.equals(str(room, "patient_id"))) throw new ApiError(BAD_PARAM, "患者与房间不符");
        JsonObject e = event(str(room, "room_id"), "notice", r);
        e.addProperty("patient_id", patientId);
        e.addProperty("reg_id", r.param("reg_id", ""));
        store.insert("video_events", e);
        room.addProperty("noticed", Integer.parseInt(str(room, "noticed").isEmpty() ? "0" : str(room, "noticed")) + 1);
        return new JsonObject();
    }

    /** The cloud mix and recording of the room start, named after the doctor's stream. */
    private Object flowOne(Req r) throws ApiError {
        JsonObject room = room(r);
        String stream = "a_one_" + str(room, "room_id") + "_" + r.param("doctor_id", r.doctorId()) + "_"
                + r.param("pid", "") + "_" + r.param("msg_id", "");
        room.addProperty("stream_id", stream);
        room.addProperty("status", "in_call");
        JsonObject e = event(str(room, "room_id"), "mixed_flow", r);
        e.addProperty("stream_id", stream);
        e.addProperty("type", r.param("type", ""));
        store.insert("video_events", e);
        return new JsonObject();
    }

    /** This doctor's other sessions (another device) are removed from the room. */
    private Object removeUser(Req r) throws ApiError {
        JsonObject room = room(r);
        JsonObject e = event(str(room, "room_id"), "remove_user", r);
        e.addProperty("code", r.param("code", ""));
        store.insert("video_events", e);
        return new JsonObject();
    }

    /** The call ends: the room is closed. */
    private Object hangUp(Req r) throws ApiError {
        JsonObject room = room(r);
        room.addProperty("status", "ended");
        room.addProperty("ended_at", now());
        JsonObject e = event(str(room, "room_id"), "hang_up", r);
        e.addProperty("patient_id", r.param("patient_id", ""));
        store.insert("video_events", e);
        return new JsonObject();
    }

    /** The consultation order's status (inquiry_status 1..8), kept per order. */
    private Object updateStatus(Req r) throws ApiError {
        String registerId = r.require("register_id");
        String status = r.require("inquiry_status");
        JsonObject row = store.find("order_status", "register_id", registerId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("register_id", registerId);
            store.insert("order_status", row);
        }
        row.addProperty("patient_id", r.param("patient_id", ""));
        row.addProperty("inquiry_status", status);
        row.addProperty("doctor_id", r.doctorId());
        row.addProperty("updated_at", now());
        JsonObject o = new JsonObject();
        o.addProperty("inquiry_status", status);
        return o;
    }

    /** A bad network reported from a call (code = TRTC quality 4..6). */
    private Object checkNetwork(Req r) throws ApiError {
        JsonObject e = new JsonObject();
        e.addProperty("room_id", r.require("room_id"));
        e.addProperty("event", "check_network");
        e.addProperty("code", r.intParam("code", 0));
        e.addProperty("user_id", r.param("user_id", ""));
        e.addProperty("to_user_id", r.param("to_user_id", ""));
        e.addProperty("doctor_id", r.doctorId());
        e.addProperty("time", now());
        store.insert("video_events", e);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- online clinic

    private JsonObject clinic(Req r, String param) throws ApiError {
        String id = r.require(param);
        JsonObject c = store.byId("older_clinics", id);
        if (c == null || !r.doctorId().equals(str(c, "doctor_id"))) throw new ApiError(NOT_FOUND, "问诊室不存在");
        return c;
    }

    private static List<JsonObject> queue(JsonObject clinic, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : clinic.getAsJsonArray("patient")) {
            if (status == null || status.equals(str(e.getAsJsonObject(), "status"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Object remainCount(Req r) throws ApiError {
        JsonObject c = clinic(r, "clinic_id");
        JsonObject o = new JsonObject();
        o.addProperty("remainCount", String.valueOf(queue(c, "waiting").size()));
        o.addProperty("last_min", c.get("last_min").getAsInt());
        return o;
    }

    /** The patient being seen (else the next one waiting): pid and fuzhen_id, "0" when none. */
    private Object currentRecord(Req r) throws ApiError {
        JsonObject c = clinic(r, "clinic_id");
        List<JsonObject> seeing = queue(c, "seeing");
        List<JsonObject> rows = seeing.isEmpty() ? queue(c, "waiting") : seeing;
        JsonObject o = new JsonObject();
        o.addProperty("pid", rows.isEmpty() ? "0" : str(rows.get(0), "pid"));
        o.addProperty("fuzhen_id", rows.isEmpty() ? "0" : str(rows.get(0), "pid_doc_id"));
        return o;
    }

    private Object clinicPatient(Req r) throws ApiError {
        JsonObject c = clinic(r, "id");
        String clinicUserId = r.require("pid");
        for (JsonObject q : queue(c, null)) {
            if (!clinicUserId.equals(str(q, "id"))) continue;
            JsonObject p = store.byId("patients", str(q, "pid"));
            if (p == null) break;
            JsonObject o = new JsonObject();
            o.addProperty("clinic_user_id", clinicUserId);
            o.addProperty("pid", str(q, "pid"));
            o.addProperty("pid_doc_id", str(q, "pid_doc_id"));
            o.addProperty("name", str(p, "nickname"));
            o.addProperty("sex", str(p, "sex"));
            o.addProperty("age", str(p, "age"));
            return o;
        }
        throw new ApiError(NOT_FOUND, "患者不存在");
    }

    private Object assistantName(Req r) throws ApiError {
        String assId = r.require("ass_id");
        JsonObject c = store.find("older_clinics", "ass_id", assId);
        if (c == null) throw new ApiError(NOT_FOUND, "医助不存在");
        JsonObject o = new JsonObject();
        o.addProperty("ass_name", str(c, "ass_name"));
        return o;
    }

    /** The doctor ends the current patient's visit in the room (the assistant is told to bring the next one). */
    private Object dismiss(Req r) throws ApiError {
        JsonObject c = clinic(r, "clinic_id");
        String clinicUserId = r.param("clinic_user_id", "");
        for (JsonObject q : queue(c, null)) {
            if (clinicUserId.equals(str(q, "id"))) q.addProperty("status", "done");
        }
        JsonObject e = new JsonObject();
        e.addProperty("room_id", r.require("room_id"));
        e.addProperty("event", "dismiss");
        e.addProperty("clinic_id", str(c, "id"));
        e.addProperty("ass_online_st", r.intParam("ass_online_st", 0));
        e.addProperty("user_id", r.param("user_id", ""));
        e.addProperty("clinic_user_id", clinicUserId);
        e.addProperty("doctor_id", r.doctorId());
        e.addProperty("time", now());
        store.insert("video_events", e);
        JsonObject o = new JsonObject();
        o.addProperty("remainCount", String.valueOf(queue(c, "waiting").size()));
        return o;
    }

    // ---------------------------------------------------------------- MDT room

    private JsonObject schedule(Req r) throws ApiError {
        String id = r.param("consultation_schedule_id", r.param("schedule_id"));
        if (id == null || id.isBlank()) throw new ApiError(BAD_PARAM, "consultation_schedule_id不能为空");
        JsonObject s = store.byId("mdt_schedules", id);
        if (s == null) throw new ApiError(NOT_FOUND, "会诊不存在");
        return s;
    }

    /** The members of a consultation: doctors, patients, manager, assistant (MdtMemberBean). */
    private Object mdtMembers(Req r) throws ApiError {
        JsonObject s = schedule(r);
        boolean member = false;
        for (JsonElement d : s.getAsJsonArray("doctor")) {
            member |= r.doctorId().equals(str(d.getAsJsonObject(), "user_id"));
        }
        if (!member) throw new ApiError(NOT_FOUND, "您不是该会诊的成员");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"doctor", "patient", "manager", "assistant"}) {
            if (s.has(k)) o.add(k, s.get(k).deepCopy());
        }
        return o;
    }

    /** Entering (type 1) and leaving (type 2) the MDT video room is logged. */
    private Object mdtRoomLog(Req r) throws ApiError {
        JsonObject s = schedule(r);
        String roomId = r.require("room_id");
        if (!roomId.equals(str(s, "room_id"))) throw new ApiError(BAD_PARAM, "房间与会诊不符");
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) throw new ApiError(BAD_PARAM, "type错误");
        JsonObject e = new JsonObject();
        e.addProperty("room_id", roomId);
        e.addProperty("schedule_id", str(s, "id"));
        e.addProperty("type", type);
        e.addProperty("doctor_id", r.doctorId());
        e.addProperty("time", now());
        store.insert("mdt_room_logs", e);
        return new JsonObject();
    }

    /**
     * A group's chat history: the 20 messages before timestamp (ms; absent/empty = the newest), newest first (the
     * app asks for the next page by the oldest it holds); fnum/ynum: the patient's consultations and paid
     * prescriptions with the doctor (as counsel_message/patientcasehis and cureschemehis list them); studentInfo:
     * the student serving the group's consultation.
     */
    private Object chatHistory(Req r) throws ApiError {
        String groupId = r.require("group_id");
        String ts = r.param("timestamp", "");
        long before = ts.isBlank() ? Long.MAX_VALUE : Long.parseLong(ts.trim());
        List<JsonObject> rows = store.filter("counsel_messages",
                m -> groupId.equals(str(m, "to")) && Long.parseLong(str(m, "timestamp")) < before);
        rows.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(str(m, "timestamp"))).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject m : rows.subList(0, Math.min(20, rows.size()))) page.add(m);
        JsonObject o = new JsonObject();
        o.add("message", page);
        String doctorId = r.param("doctor_id", r.doctorId());
        JsonObject visit = store.find("chat_orders", "hxgroupid", groupId);
        if (visit == null) visit = store.find("ai_orders", "hxgroupid", groupId);
        String patientId = r.param("patient_id", str(visit, "patient_id"));
        o.addProperty("fnum", store.filter("inquiries", f -> doctorId.equals(str(f, "doctor_id")) && patientId.equals(str(f, "patient_id"))).size());
        o.addProperty("ynum", store.filter("rx_orders", x -> doctorId.equals(str(x, "doctor_id")) && patientId.equals(str(x, "patient_id"))
                && RelatedRoutes.PAID.equals(str(x, "pay_status"))).size());
        JsonArray students = new JsonArray();
        JsonObject student = "1".equals(str(visit, "allocation_status")) ? store.find("chat_students", "student_id", str(visit, "student_id")) : null;
        if (student != null) {
            JsonObject s = student.deepCopy();
            s.addProperty("status", "1");
            students.add(s);
        }
        o.add("studentInfo", students);
        return o;
    }
}
