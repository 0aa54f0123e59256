// Stand-in for the app's backend: the older screens' paths (com.sysavan.patient.net.DyApiService): pending consult
// orders (wait list, wait info, confirm), the diagnosis list, the drug check, sending a prescription to the patient by
// IM, the patients to share with and the share state, the video rooms (list, waiting room) and their reminders (home
// remind + answer), and the home background calls (patient remark, message recall, first message, inquiry and case
// reminders, video start/record/end reports, video room number, MDT video notify).
// Data: older_wait_orders, older_clinics, older_reminds, diseases, rx_drugs, patients, video_rooms, prescriptions,
// mdt_consultations, mdt_schedules, chat_orders, video_visit_ends; written: older_confirms,
// older_sent_im, older_shares (and the order's rx_orders.created_shared), older_recalls, older_first_messages, older_reminders_sent, older_video_reports.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class OlderRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    /** Rows per page of the old wait list. */
    static final int WAIT_PER_PAGE = 10;
    /** Rooms per page of the room list. */
    static final int ROOM_PER_PAGE = 15;

    private Store store;
    private Set<String> taken;

    @Override
    public void register(Backend b) {
        store = b.store();
        taken = new HashSet<>(b.paths());
        // pending consult orders
        post(b, "app/order/waitlist", this::waitList);
        post(b, "app/order/waitinfo", this::waitInfo);
        post(b, "app/order/confirm", this::confirm);
        // prescribing
        get(b, "app/revisit/diagnosis", this::diagnosis);
        post(b, "app/drug_temp/drug_verify", this::drugVerify);
        post(b, "app/revisit/sendim", this::sendIm);
        // share with the patient
        get(b, "app/doctor/patientList", this::sharePatients);
        post(b, "app/prescriptionOrder/order/shared", this::shareState);
        // video rooms and their reminders
        post(b, "app/online/page", this::roomList);
        post(b, "app/online/show", this::waitingRoom);
        post(b, "app/online/remind", this::remind);
        post(b, "app/online/remindAnswer", this::remindAnswer);
        post(b, "app/video/room_num", this::roomNum);
        get(b, "hz/chatRoomLog/goConsultation", this::mdtNotify);
        // home background work
        post(b, "app/revisit/consult_remark", this::remark);
        post(b, "app/revisit/update_messgae", this::recall);
        post(b, "app/doctor/first/send_message/patient", this::firstMessage);
        post(b, "app/revisit/caseremind", r -> reminderSent(r, "case", r.require("id"), r.param("type", "")));
        post(b, "app/revisit/videostart", r -> videoReport(r, "start"));
        post(b, "app/revisit/confrid", r -> videoReport(r, "record"));
        post(b, "app/order/agent_report_list", this::videoEndList);
    }

    private void post(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    private void get(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("GET /" + path)) b.get(path, h);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String fmt(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- pending consult orders

    private JsonObject waitOrder(Req r, String id) throws ApiError {
        JsonObject o = store.byId("older_wait_orders", id);
        if (o == null || !r.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(BAD_PARAM, "订单不存在");
        return o;
    }

    /** The doctor's orders still waiting for confirmation, newest first, WAIT_PER_PAGE a page ({total, list}). */
    private Object waitList(Req r) {
        List<JsonObject> rows = new ArrayList<>(store.filter("older_wait_orders",
                o -> r.doctorId().equals(str(o, "doctor_id")) && "0".equals(str(o, "status"))));
        rows.sort((a, c) -> str(c, "ctime").compareTo(str(a, "ctime")));
        int page = Math.max(1, r.intParam("pageIndex", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * WAIT_PER_PAGE; i < Math.min(rows.size(), page * WAIT_PER_PAGE); i++) list.add(rows.get(i));
        JsonObject res = new JsonObject();
        res.addProperty("total", rows.size());
        res.add("list", list);
        return res;
    }

    /**
     * One order with the patient's record under this doctor (patient_doctor); name is the patient's name, content the
     * drugs (JSON text of catalogue rows with the order's doses) and yao_money their price for all doses.
     */
    private Object waitInfo(Req r) throws ApiError {
        JsonObject o = waitOrder(r, r.require("id")).deepCopy();
        o.addProperty("name", str(o, "realname"));
        if (o.has("drugs")) {
            JsonArray content = new JsonArray();
            java.math.BigDecimal money = java.math.BigDecimal.ZERO;
            for (JsonElement e : o.getAsJsonArray("drugs")) {
                JsonObject d = store.find("rx_drugs", "drug_id", str(e.getAsJsonObject(), "drug_id"));
                if (d == null) continue;
                JsonObject c = EditDrugRoutes.drugView(d);
                c.addProperty("num", str(e.getAsJsonObject(), "num"));
                content.add(c);
                money = money.add(new java.math.BigDecimal(str(d, "sale_price")).multiply(new java.math.BigDecimal(str(c, "num"))));
            }
            String doses = str(o, "use_limit").split("_")[0];
            if (!doses.isEmpty() && doses.chars().allMatch(Character::isDigit)) money = money.multiply(new java.math.BigDecimal(doses));
            o.addProperty("content", content.toString());
            o.addProperty("yao_money", money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            o.remove("drugs");
        }
        JsonObject p = store.find("patients", "id", str(o, "pid"));
        if (p != null) {
            JsonObject pd = new JsonObject();
            pd.addProperty("id", str(p, "id"));
            pd.addProperty("pid", str(p, "patient_id"));
            pd.addProperty("nickname", str(p, "nickname"));
            pd.addProperty("remark", str(p, "remark"));
            pd.addProperty("sex", str(p, "sex"));
            pd.addProperty("avatar", str(p, "avatar"));
            pd.addProperty("hxgroupid", str(p, "hx_username"));
            pd.addProperty("status", str(o, "status"));
            o.add("patient_doctor", pd);
        }
        return o;
    }

    /** Confirms a waiting order once; exts (the doctor's additions, JSON or text) is kept with it. */
    private Object confirm(Req r) throws ApiError {
        JsonObject o = waitOrder(r, r.require("id"));
        if (!"0".equals(str(o, "status"))) throw new ApiError(BAD_PARAM, "订单已确认");
        o.addProperty("status", "1");
        o.addProperty("confirmed_at", now());
        JsonObject c = new JsonObject();
        c.addProperty("order_id", str(o, "id"));
        c.addProperty("doctor_id", r.doctorId());
        c.addProperty("exts", r.param("exts", ""));
        c.addProperty("created_at", now());
        store.insert("older_confirms", c);
        JsonObject res = new JsonObject();
        res.addProperty("orderid", str(o, "id"));
        res.addProperty("pid_new", str(o, "pid"));
        res.addProperty("uniqueId", "older-confirm-" + str(o, "id"));
        return res;
    }

    // ---------------------------------------------------------------- prescribing

    /** Diagnoses whose name contains the typed text (all when empty). */
    private Object diagnosis(Req r) {
        String name = r.param("name", "");
        JsonArray res = new JsonArray();
        for (JsonObject d : store.filter("diseases", d -> str(d, "name").contains(name))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(d, "name"));
            o.addProperty("code", str(d, "id"));
            o.addProperty("type", r.param("type", ""));
            res.add(o);
        }
        return res;
    }

    /**
     * The posted drugs (drugs[] of drug_id + unit_name) that changed: the current unit, status and shown name of each
     * whose unit or name now differ or that the store no longer carries; the others are left out.
     */
    private Object drugVerify(Req r) throws ApiError {
        JsonElement drugs = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("drugs") : null;
        if (drugs == null || !drugs.isJsonArray()) throw new ApiError(BAD_PARAM, "缺少 drugs");
        JsonArray res = new JsonArray();
        for (JsonElement e : drugs.getAsJsonArray()) {
            String drugId = str(e.getAsJsonObject(), "drug_id");
            JsonObject d = store.find("rx_drugs", "drug_id", drugId);
            String name = str(e.getAsJsonObject(), "show_name");
            if (d != null && str(d, "unit_name").equals(str(e.getAsJsonObject(), "unit_name"))
                    && (name.isEmpty() || name.equals(str(d, "drug_name")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("drug_id", drugId);
            o.addProperty("unit_name", d == null ? str(e.getAsJsonObject(), "unit_name") : str(d, "unit_name"));
            // a drug the store no longer carries comes back with status 0 (off the shelf)
            o.addProperty("status", d == null ? "0" : "1");
            o.addProperty("show_name", d == null ? "" : str(d, "drug_name"));
            res.add(o);
        }
        return res;
    }

    /** Records that the prescription of order orderid was sent to the patient by IM. */
    private Object sendIm(Req r) throws ApiError {
        String orderId = r.require("orderid");
        JsonObject s = new JsonObject();
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("orderid", orderId);
        s.addProperty("created_at", now());
        store.insert("older_sent_im", s);
        return Backend.none();
    }

    // ---------------------------------------------------------------- share

    /** The doctor's patients of the same account as patient_id (the people the plan may go to). */
    private Object sharePatients(Req r) throws ApiError {
        JsonObject p = store.find("patients", "patient_id", r.require("patient_id"));
        if (p == null) throw new ApiError(BAD_PARAM, "患者不存在");
        String uid = str(p, "user_info_id");
        JsonArray res = new JsonArray();
        for (JsonObject q : store.filter("patients", q -> r.doctorId().equals(str(q, "doctor_id")) && uid.equals(str(q, "user_info_id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("avatar", str(q, "avatar"));
            o.addProperty("doctor_patient_id", str(q, "id"));
            // the IM group of the patient's consultation with this doctor (where the plan card goes)
            JsonObject chat = store.filter("chat_orders", c -> r.doctorId().equals(str(c, "doctor_id")) && str(q, "patient_id").equals(str(c, "patient_id"))).stream().findFirst().orElse(null);
            o.addProperty("hxgroupid", chat == null ? str(q, "hx_username") : str(chat, "hxgroupid"));
            o.addProperty("patient_id", str(q, "patient_id"));
            o.addProperty("realname", str(q, "realname"));
            o.addProperty("uid", uid);
            res.add(o);
        }
        return res;
    }

    /** Stores whether a prescription order was shared (created_shared), one row per order. */
    private Object shareState(Req r) throws ApiError {
        String orderId = r.require("prescription_order_id");
        int shared = r.intParam("created_shared", -1);
        if (shared < 0) throw new ApiError(BAD_PARAM, "缺少 created_shared");
        // the order itself is marked (the issued list reads created_shared): 1 shared by IM, 2 by WeChat
        JsonObject rx = store.byId("rx_orders", orderId);
        if (rx == null || !r.doctorId().equals(str(rx, "doctor_id"))) throw new ApiError(BAD_PARAM, "处方单不存在");
        rx.addProperty("created_shared", String.valueOf(shared));
        JsonObject s = store.find("older_shares", "prescription_order_id", orderId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("prescription_order_id", orderId);
            s.addProperty("doctor_id", r.doctorId());
            store.insert("older_shares", s);
        }
        s.addProperty("created_shared", shared);
        s.addProperty("updated_at", now());
        return Backend.none();
    }

    // ---------------------------------------------------------------- rooms

    private JsonObject clinic(Req r, String id) throws ApiError {
        JsonObject c = store.byId("older_clinics", id);
        if (c == null || !r.doctorId().equals(str(c, "doctor_id"))) throw new ApiError(BAD_PARAM, "诊室不存在");
        return c;
    }

    private static String timeDes(JsonObject o) {
        return fmt("HH:mm", num(o, "begin_time")) + "～" + fmt("HH:mm", num(o, "end_time"));
    }

    /** Current (is_dissolved 0) or past (1) rooms, soonest first, as a page. */
    private Object roomList(Req r) {
        String dissolved = String.valueOf(r.intParam("is_dissolved", 0));
        List<JsonObject> rows = new ArrayList<>(store.filter("older_clinics",
                c -> r.doctorId().equals(str(c, "doctor_id")) && dissolved.equals(str(c, "is_dissolved"))));
        rows.sort((a, c) -> Long.compare(num(a, "begin_time"), num(c, "begin_time")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("clinic_name", str(c, "clinic_name"));
            o.addProperty("tx_room_id", num(c, "tx_room_id"));
            o.addProperty("doctor_id", str(c, "doctor_id"));
            o.addProperty("begin_time", num(c, "begin_time"));
            o.addProperty("end_time", num(c, "end_time"));
            o.addProperty("count", c.getAsJsonArray("patient").size());
            o.addProperty("timeDes", timeDes(c));
            o.addProperty("can_access", num(c, "can_access"));
            out.add(o);
        }
        return Backend.page(out, r.intParam("current_page", 1), ROOM_PER_PAGE);
    }

    /** One room: its patients by queue number and the wait/seen/total counts. */
    private Object waitingRoom(Req r) throws ApiError {
        JsonObject c = clinic(r, r.require("id"));
        JsonArray patients = c.getAsJsonArray("patient");
        int wait = 0;
        for (JsonElement e : patients) if ("10".equals(str(e.getAsJsonObject(), "check_status"))) wait++;
        JsonObject o = new JsonObject();
        o.addProperty("clinic_name", str(c, "clinic_name"));
        o.addProperty("doctor_id", str(c, "doctor_id"));
        o.addProperty("timeDes", fmt("yyyy-MM-dd", num(c, "begin_time")) + " " + timeDes(c));
        o.addProperty("wait_count", wait);
        o.addProperty("past_count", patients.size() - wait);
        o.addProperty("total_count", patients.size());
        o.add("patient", patients);
        return o;
    }

    private static final String[][] REMIND_TYPES = {{"3", "created"}, {"4", "thirty_min"}, {"5", "ass_pushed"}, {"6", "ass_clinic"}};

    /** The doctor's unanswered room reminders, grouped by kind; each names its room (id = the clinic's id). */
    private Object remind(Req r) {
        JsonObject res = new JsonObject();
        for (String[] t : REMIND_TYPES) res.add(t[1], new JsonArray());
        for (JsonObject m : store.filter("older_reminds", m -> r.doctorId().equals(str(m, "doctor_id")) && !m.get("answered").getAsBoolean())) {
            for (String[] t : REMIND_TYPES) {
                if (!t[0].equals(str(m, "type"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(m, "clinic_id"));
                o.addProperty("type", str(m, "type"));
                o.addProperty("tx_room_id", str(m, "tx_room_id"));
                o.addProperty("begin_time", num(m, "begin_time"));
                o.addProperty("end_time", num(m, "end_time"));
                o.addProperty("dateDes", fmt("yyyy-MM-dd", num(m, "begin_time")) + " " + timeDes(m));
                res.getAsJsonArray(t[1]).add(o);
            }
        }
        return res;
    }

    /** Marks the reminders of the rooms named in the four JSON id arrays (clinic ids, one array per kind) as answered. */
    private Object remindAnswer(Req r) throws ApiError {
        int n = 0;
        for (String[] t : REMIND_TYPES) {
            String raw = r.param(t[1], "[]");
            JsonElement ids;
            try {
                ids = JsonParser.parseString(raw.isEmpty() ? "[]" : raw);
            } catch (RuntimeException e) {
                throw new ApiError(BAD_PARAM, t[1] + " 不是 JSON 数组");
            }
            if (!ids.isJsonArray()) throw new ApiError(BAD_PARAM, t[1] + " 不是 JSON 数组");
            for (JsonElement id : ids.getAsJsonArray()) {
                String kind = t[0];
                for (JsonObject m : store.filter("older_reminds", m -> id.getAsString().equals(str(m, "clinic_id"))
                        && r.doctorId().equals(str(m, "doctor_id")) && kind.equals(str(m, "type")))) {
                    m.addProperty("answered", true);
                    n++;
                }
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("answered", n);
        return res;
    }

    /** The app's TRTC user ids (CommonParam.TX_DOCTOR / TX_PATIENT + id). */
    static final String TX_DOCTOR = "doctor_android_", TX_PATIENT = "patient_";

    /**
     * Two calls post room_id here: the home's room size names a video room (TxRoutes' 1:1 rooms, or a clinic room
     * by tx_room_id) and gets who is in it now ({total, user_list}: an open 1:1 room holds the doctor and the
     * patient, an ended one nobody; a clinic room the doctor and the patients still waiting); Mine's order flow
     * sends its tab (1-4), no room, and gets the doctor's prescription orders, newest first.
     */
    private Object roomNum(Req r) throws ApiError {
        String roomId = r.require("room_id");
        JsonObject room = store.find("video_rooms", "room_id", roomId);
        JsonObject c = null;
        for (JsonObject x : store.filter("older_clinics", x -> roomId.equals(str(x, "tx_room_id")))) c = x;
        if (room == null && c == null) {
            JsonArray flow = new JsonArray();
            List<JsonObject> rx = new ArrayList<>(store.filter("prescriptions", p -> r.doctorId().equals(str(p, "doctor_id"))));
            rx.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
            rx.forEach(flow::add);
            return flow;
        }
        List<String> users = new ArrayList<>();
        if (room != null && !"ended".equals(str(room, "status"))) {
            users.add(TX_DOCTOR + str(room, "doctor_id"));
            users.add(TX_PATIENT + str(room, "patient_id"));
        } else if (c != null) {
            users.add(TX_DOCTOR + str(c, "doctor_id"));
            for (JsonElement e : c.getAsJsonArray("patient")) {
                if ("10".equals(str(e.getAsJsonObject(), "check_status"))) users.add(TX_PATIENT + str(e.getAsJsonObject(), "pid"));
            }
        }
        JsonArray list = new JsonArray();
        for (String u : users) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", u);
            list.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("total", users.size());
        res.add("user_list", list);
        return res;
    }

    /**
     * The group consultation room waiting for the doctor: today's consultation still to be held (consultation_status
     * 1) whose schedule has a room and counts the doctor among its doctors, as {ct_id, schedule_id, room_id,
     * group_id}; 422 when none.
     */
    private Object mdtNotify(Req r) throws ApiError {
        String today = java.time.LocalDate.now().toString();
        for (JsonObject c : store.filter("mdt_consultations", c -> "1".equals(str(c, "consultation_status")))) {
            String day = c.has("day") ? str(c, "day") : java.time.LocalDate.now().plusDays(num(c, "day_offset")).toString();
            JsonObject s = store.byId("mdt_schedules", str(c, "schedule_id"));
            if (!today.equals(day) || s == null || str(s, "room_id").isEmpty()) continue;
            for (JsonElement d : s.getAsJsonArray("doctor")) {
                if (!r.doctorId().equals(str(d.getAsJsonObject(), "user_id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("ct_id", str(c, "consultation_id"));
                o.addProperty("schedule_id", str(s, "id"));
                o.addProperty("room_id", str(s, "room_id"));
                o.addProperty("group_id", str(s, "group_id"));
                return o;
            }
        }
        throw new ApiError(BAD_PARAM, "没有进行中的会诊");
    }

    // ---------------------------------------------------------------- home background work

    /** Stores the doctor's remark on a patient (patients.remark). */
    private Object remark(Req r) throws ApiError {
        String pid = r.require("patient_id");
        JsonObject p = null;
        for (JsonObject q : store.filter("patients", q -> r.doctorId().equals(str(q, "doctor_id"))
                && (pid.equals(str(q, "patient_id")) || pid.equals(str(q, "id"))))) p = q;
        if (p == null) throw new ApiError(BAD_PARAM, "患者不存在");
        p.addProperty("remark", r.param("remark", ""));
        // the patient's orders carry the remark too (the chat's patient info answers with the latest order)
        String patientId = str(p, "patient_id");
        for (JsonObject o : store.filter("chat_orders", q -> r.doctorId().equals(str(q, "doctor_id"))
                && patientId.equals(str(q, "patient_id")))) o.addProperty("remark", str(p, "remark"));
        return Backend.none();
    }

    /** Records a recalled message (once). */
    private Object recall(Req r) throws ApiError {
        String msgId = r.require("msg_id");
        if (store.find("older_recalls", "msg_id", msgId) == null) {
            JsonObject s = new JsonObject();
            s.addProperty("msg_id", msgId);
            s.addProperty("doctor_id", r.doctorId());
            s.addProperty("created_at", now());
            store.insert("older_recalls", s);
        }
        return Backend.none();
    }

    /** Records the doctor's first message on a registration order (once per order). */
    private Object firstMessage(Req r) throws ApiError {
        String orderId = r.require("register_order_id");
        if (store.find("older_first_messages", "register_order_id", orderId) != null) throw new ApiError(BAD_PARAM, "已发送过首条消息");
        JsonObject s = new JsonObject();
        s.addProperty("register_order_id", orderId);
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("created_at", now());
        store.insert("older_first_messages", s);
        return Backend.none();
    }

    private Object reminderSent(Req r, String kind, String id, String type) {
        JsonObject s = new JsonObject();
        s.addProperty("kind", kind);
        s.addProperty("ref_id", id);
        s.addProperty("type", type);
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("created_at", now());
        store.insert("older_reminders_sent", s);
        return Backend.none();
    }

    private Object videoReport(Req r, String kind) throws ApiError {
        JsonObject s = new JsonObject();
        s.addProperty("kind", kind);
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("pid", r.require("pid"));
        s.addProperty("orderid", r.param("orderid", ""));
        s.addProperty("confrid", r.param("confrid", ""));
        s.addProperty("created_at", now());
        store.insert("older_video_reports", s);
        return Backend.none();
    }

    /**
     * The visits a finished video left open: the doctor's visits (of registration reg_id, 0 = all) whose video call
     * ended (video_visit_ends) and that are still in consultation (inquiry_status 2), as VisitPatientBeans.
     */
    private Object videoEndList(Req r) {
        String reg = String.valueOf(r.intParam("reg_id", 0));
        JsonArray res = new JsonArray();
        for (JsonObject v : store.filter("chat_orders", v -> r.doctorId().equals(str(v, "doctor_id"))
                && ("0".equals(reg) || reg.equals(str(v, "register_orders_id"))) && "2".equals(str(v, "inquiry_status"))
                && store.find("video_visit_ends", "reg_id", str(v, "register_orders_id")) != null)) {
            res.add(VideoVisitRoutes.visitBean(store, v));
        }
        return res;
    }
}
