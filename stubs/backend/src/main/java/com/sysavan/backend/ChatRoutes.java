// Stand-in for the app's backend: the doctor-patient chat paths (com.hx.chat.net.ChatApiService): the consultation
// orders of the conversation lists and their status, end of service, next patient, quick replies, student hand-over,
// phone consultations, plan-card sharing and recall, follow-up and record pop-up checks, inquiry questionnaires sent.
// Data: chat_orders (one order per consultation, hxgroupid = the IM group), chat_quick_words, chat_students;
// filled: chat_shares (a share with hx=1 also puts the plan card into counsel_messages), chat_recalls, chat_tel_binds, chat_questionnaires_sent.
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

public final class ChatRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    static final int NOT_FOUND = 404;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** order_inquiry_status: 0 not yet due, 1 waiting (待问诊), 3 in consultation (问诊中), 2 finished. */
    static final String WAITING = "1";
    static final String IN_PROGRESS = "3";
    static final String FINISHED = "2";
    /** inquiry_status of a finished service (the chat marks it the same way). */
    static final String SERVICE_ENDED = "8";

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        Set<String> taken = new HashSet<>(b.paths());
        // conversation lists (paths shared with the app's DyApiService: served here unless a part before registered them)
        postShared(b, taken, "app/order/reply_order_list", this::replyOrderList);
        postShared(b, taken, "app/revisit/patient_info", this::patientInfo);
        b.post("app/revisit/check_patient_merge", this::checkMerge);
        // the visit
        b.get("app/orderSort/nextInquiry", this::nextInquiry);
        b.get("app/orderSort/imEmrPop", this::imEmrPop);
        b.get("app/doctor/allow/create/follow_up/order", this::followUpFlag);
        b.post("app/revisit/get_date", this::visitDate);
        // quick replies
        b.get("app/recommend/index", this::quickWords);
        b.post("app/recommend/create", this::addQuickWord);
        b.post("app/recommend/update", this::updateQuickWord);
        b.post("app/recommend/delbatch", this::deleteQuickWords);
        // students
        b.get("app/student/list", this::students);
        b.post("app/student/allocation", this::allocate);
        b.post("app/student/counselInterrupt", this::interrupt);
        b.post("app/student/allpyinfo", this::applyInfo);
        b.post("app/student/allpyyorn", this::applyAnswer);
        b.post("app/student/defaultstudent", this::defaultStudent);
        b.post("app/student/delbind", this::unbindStudent);
        // phone consultation
        b.post("app/revisit/bind_info", this::telInfo);
        b.post("app/revisit/telphone_bind", this::telBind);
        // plan cards, refunds and order changes shared into the chat
        postShared(b, taken, "app/prescriptionOrder/shareHx", this::shareHx);
        // inquiry questionnaires and the patients to send them to
        b.post("app/home/sendquestion", this::sendQuestion);
        postShared(b, taken, "app/revisit/patients", this::patients);
        postShared(b, taken, "app/inquiry/view", this::inquiryView);
        // the assistant build's twin (prescription part's InspectionDataActivity)
        if (!taken.contains("GET /app/replyRegisterOrder/patient_case_view")) b.get("app/replyRegisterOrder/patient_case_view", this::inquiryView);
    }

    private static void postShared(Backend b, Set<String> taken, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private List<JsonObject> ordersOf(Req r) {
        return store.filter("chat_orders", o -> r.doctorId().equals(str(o, "doctor_id")));
    }

    private JsonObject order(Req r, String field, String value) throws ApiError {
        for (JsonObject o : ordersOf(r)) {
            if (value.equals(str(o, field))) return o;
        }
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    // ------------------------------------------------------------------ lists

    /**
     * The list tabs: inquiry_status 3 = in consultation, 2 = waiting, 4 = not today (the search: several, nickname
     * matching the name, nickname or remark); optional inquiry_method[];
     * or hxgroupids[] = these orders whatever their state (the list refreshing the rows it shows).
     */
    private Object replyOrderList(Req r) {
        List<JsonObject> mine = ordersOf(r);
        List<String> groups = r.params("hxgroupids[]");
        List<JsonObject> rows;
        if (!groups.isEmpty()) {
            rows = new ArrayList<>();
            for (JsonObject o : mine) if (groups.contains(str(o, "hxgroupid"))) rows.add(o);
        } else {
            String tab = r.param("inquiry_status", IN_PROGRESS);
            List<String> methods = r.params("inquiry_method[]");
            String name = r.param("nickname", "");
            rows = new ArrayList<>();
            for (JsonObject o : mine) {
                // the search sends several tabs at once ("234")
                if (tab.chars().noneMatch(c -> inTab(o, String.valueOf((char) c)))) continue;
                if (List.of("patient_name", "nickname", "remark").stream().noneMatch(f -> str(o, f).contains(name))) continue;
                if (!methods.isEmpty() && !methods.contains("") && !methods.contains(str(o, "inquiry_method"))) continue;
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "new_time")).reversed());
        }
        JsonObject page = Backend.page(rows, r.intParam("current_page", 1), r.intParam("per_page", 15));
        int w = 0, d = 0, f = 0;
        for (JsonObject o : mine) {
            if (inTab(o, "3")) w++;
            if (inTab(o, "2")) d++;
            if (inTab(o, "4")) f++;
        }
        page.addProperty("wtotal", w);
        page.addProperty("dtotal", d);
        page.addProperty("ftotal", f);
        page.addProperty("has_student", store.filter("chat_students", s -> r.doctorId().equals(str(s, "doctor_id"))).isEmpty() ? 0 : 1);
        return page;
    }

    private static boolean inTab(JsonObject o, String tab) {
        String status = str(o, "order_inquiry_status");
        switch (tab) {
            case "2":
                return WAITING.equals(status);
            case "4":
                return "1".equals(str(o, "is_day")) && !FINISHED.equals(status);
            default:
                return IN_PROGRESS.equals(status);
        }
    }

    /** The open order of a patient (the newest when there are several). */
    private Object patientInfo(Req r) throws ApiError {
        String patientId = r.require("patient_id");
        JsonObject best = null;
        for (JsonObject o : ordersOf(r)) {
            if (!patientId.equals(str(o, "patient_id"))) continue;
            if (best == null || str(o, "new_time").compareTo(str(best, "new_time")) > 0) best = o;
        }
        if (best == null) throw new ApiError(NOT_FOUND, "患者信息不存在");
        return best;
    }

    /** Whether the patient was merged into another record (patients.merged_into); status 0 = not merged. */
    private Object checkMerge(Req r) throws ApiError {
        String patientId = r.require("patient_id");
        JsonObject patient = store.byId("patients", patientId);
        if (patient == null) throw new ApiError(NOT_FOUND, "患者不存在");
        JsonObject o = new JsonObject();
        String target = str(patient, "merged_into");
        if (target.isEmpty()) {
            o.addProperty("status", 0);
            o.addProperty("message", "");
            return o;
        }
        JsonObject merged = null;
        for (JsonObject ord : ordersOf(r)) if (target.equals(str(ord, "patient_id"))) merged = ord;
        o.addProperty("status", 1);
        o.addProperty("message", "该患者已与其他就诊人合并");
        o.addProperty("patient_id", target);
        o.addProperty("user_info_id", merged == null ? "" : str(merged, "user_info_id"));
        o.addProperty("hxgroupid", merged == null ? "" : str(merged, "hxgroupid"));
        return o;
    }

    // ------------------------------------------------------------------ the visit

    /** The patients still waiting today after this order, by appointment; isUpBool = the doctor chooses. */
    private Object nextInquiry(Req r) throws ApiError {
        String orderId = r.require("order_id");
        List<JsonObject> next = new ArrayList<>();
        for (JsonObject o : ordersOf(r)) {
            if (orderId.equals(str(o, "register_orders_id"))) continue;
            if (WAITING.equals(str(o, "order_inquiry_status")) && "0".equals(str(o, "is_day"))) next.add(o);
        }
        next.sort(Comparator.comparing(o -> str(o, "arrange_date")));
        JsonArray list = new JsonArray();
        for (JsonObject o : next) {
            JsonObject item = new JsonObject();
            item.addProperty("title", str(o, "patient_name"));
            item.addProperty("text", "预约时间：" + str(o, "arrange_date"));
            item.add("order", o);
            list.add(item);
        }
        JsonObject res = new JsonObject();
        res.addProperty("isUpBool", next.size() > 1);
        res.add("list", list);
        return res;
    }

    /** The record pop-up after the service: shown when the order's record isn't written yet. */
    private Object imEmrPop(Req r) throws ApiError {
        JsonObject o = order(r, "register_orders_id", r.require("order_id"));
        JsonObject res = new JsonObject();
        res.addProperty("is_up", "3".equals(str(o, "emr_status")) || "5".equals(str(o, "emr_status")) ? 0 : 1);
        return res;
    }

    /** A follow-up order may be created once the patient has an order with this doctor; it names his latest prescription order. */
    private Object followUpFlag(Req r) throws ApiError {
        String patientId = r.require("patient_id");
        JsonObject last = null, rx = null;
        for (JsonObject o : ordersOf(r)) if (patientId.equals(str(o, "patient_id"))) last = o;
        for (JsonObject o : store.filter("rx_orders", o -> r.doctorId().equals(str(o, "doctor_id")) && patientId.equals(str(o, "patient_id")))) rx = o;
        JsonObject res = new JsonObject();
        res.addProperty("allow", last != null);
        res.addProperty("prescription_order_id", rx != null ? str(rx, "id") : last == null ? "" : str(last, "prescription_order_id"));
        return res;
    }

    private Object visitDate(Req r) throws ApiError {
        JsonObject o = order(r, "register_orders_id", r.require("register_id"));
        JsonObject res = new JsonObject();
        res.addProperty("day", str(o, "day"));
        res.addProperty("startTime", str(o, "times_start_time"));
        res.addProperty("endTime", str(o, "times_end_time"));
        return res;
    }

    // ------------------------------------------------------------------ quick replies

    private Object quickWords(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject w : store.filter("chat_quick_words", w -> r.doctorId().equals(str(w, "doctor_id")))) out.add(w);
        return out;
    }

    private Object addQuickWord(Req r) throws ApiError {
        String contents = r.require("contents");
        if (contents.length() > 500) throw new ApiError(BAD_PARAM, "常用语不能超过500字");
        JsonObject w = new JsonObject();
        w.addProperty("doctor_id", r.doctorId());
        w.addProperty("contents", contents);
        return store.insert("chat_quick_words", w);
    }

    private JsonObject quickWord(Req r, String id) throws ApiError {
        JsonObject w = store.byId("chat_quick_words", id);
        if (w == null || !r.doctorId().equals(str(w, "doctor_id"))) throw new ApiError(NOT_FOUND, "常用语不存在");
        return w;
    }

    private Object updateQuickWord(Req r) throws ApiError {
        JsonObject w = quickWord(r, r.require("id"));
        String contents = r.require("contents");
        if (contents.length() > 500) throw new ApiError(BAD_PARAM, "常用语不能超过500字");
        w.addProperty("contents", contents);
        return w;
    }

    private Object deleteQuickWords(Req r) throws ApiError {
        List<String> ids = r.params("ids[]");
        if (ids.isEmpty()) throw new ApiError(BAD_PARAM, "ids不能为空");
        for (String id : ids) quickWord(r, id);
        store.remove("chat_quick_words", w -> ids.contains(str(w, "id")));
        return Backend.none();
    }

    // ------------------------------------------------------------------ students

    /** The doctor's students, then the applications not agreed to (pending or refused), which the apply screens open by id. */
    private Object students(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.filter("chat_students", s -> r.doctorId().equals(str(s, "doctor_id")))) out.add(s);
        for (JsonObject a : store.filter("student_applies", a -> r.doctorId().equals(str(a, "doctor_id")) && !"1".equals(str(a, "status")))) {
            JsonObject row = a.deepCopy();
            row.addProperty("name", str(a, "student_name"));
            out.add(row);
        }
        return out;
    }

    /** Hands the order to a student (type 0) or takes it back (student_id 0). */
    private Object allocate(Req r) throws ApiError {
        JsonObject o = order(r, "id", r.require("register_id"));
        String studentId = r.require("student_id");
        if ("0".equals(studentId)) {
            o.addProperty("student_id", "0");
            o.addProperty("student_name", "");
            o.addProperty("allocation_status", "0");
            return Backend.none();
        }
        JsonObject s = store.find("chat_students", "student_id", studentId);
        if (s == null || !r.doctorId().equals(str(s, "doctor_id"))) throw new ApiError(NOT_FOUND, "学生不存在");
        o.addProperty("student_id", studentId);
        o.addProperty("student_name", str(s, "name"));
        o.addProperty("allocation_status", "1");
        o.addProperty("assign_time", now());
        return Backend.none();
    }

    private Object interrupt(Req r) throws ApiError {
        JsonObject o = order(r, "hxgroupid", r.require("hxgroupid"));
        if ("0".equals(str(o, "student_id")) || str(o, "student_id").isEmpty()) throw new ApiError(BAD_PARAM, "该患者未指派学生");
        o.addProperty("student_id", "0");
        o.addProperty("student_name", "");
        o.addProperty("allocation_status", "2");
        return Backend.none();
    }

    private JsonObject apply(Req r) throws ApiError {
        JsonObject a = store.byId("student_applies", r.require("id"));
        if (a == null || !r.doctorId().equals(str(a, "doctor_id"))) throw new ApiError(NOT_FOUND, "申请不存在");
        return a;
    }

    private Object applyInfo(Req r) throws ApiError {
        JsonObject a = apply(r);
        a.addProperty("is_read", "1");
        // the screens read the applicant as name and relation_id (the student's id, sent back when agreeing)
        JsonObject info = a.deepCopy();
        info.addProperty("name", str(a, "student_name"));
        info.addProperty("relation_id", str(a, "student_id"));
        return info;
    }

    /** status 1 accepts the application (the student joins the doctor's students), 2 refuses it. */
    private Object applyAnswer(Req r) throws ApiError {
        JsonObject a = apply(r);
        String status = r.require("status");
        if (!"1".equals(status) && !"2".equals(status)) throw new ApiError(BAD_PARAM, "status不正确");
        a.addProperty("status", status);
        if ("1".equals(status)) {
            JsonObject s = new JsonObject();
            s.addProperty("student_id", str(a, "student_id"));
            s.addProperty("doctor_id", r.doctorId());
            s.addProperty("name", str(a, "student_name"));
            s.addProperty("sex", 0);
            s.addProperty("avatar", "");
            s.addProperty("school", "");
            s.addProperty("status", 1);
            s.addProperty("created_at", now());
            store.insert("chat_students", s);
        }
        return Backend.none();
    }

    private Object defaultStudent(Req r) throws ApiError {
        String studentId = r.require("relation_id");
        boolean found = false;
        for (JsonObject s : store.filter("chat_students", s -> r.doctorId().equals(str(s, "doctor_id")))) {
            boolean me = studentId.equals(str(s, "student_id"));
            found |= me;
            s.addProperty("is_default", me ? r.param("type", "1") : "0");
        }
        if (!found) throw new ApiError(NOT_FOUND, "学生不存在");
        return Backend.none();
    }

    private Object unbindStudent(Req r) throws ApiError {
        String studentId = r.require("student_id");
        int n = store.remove("chat_students", s -> r.doctorId().equals(str(s, "doctor_id")) && studentId.equals(str(s, "student_id")));
        if (n == 0) throw new ApiError(NOT_FOUND, "学生不存在");
        return Backend.none();
    }

    // ------------------------------------------------------------------ phone consultation

    private Object telInfo(Req r) throws ApiError {
        String patientId = r.require("patient_id");
        JsonObject p = store.byId("patients", patientId);
        if (p == null || !r.doctorId().equals(str(p, "doctor_id"))) throw new ApiError(NOT_FOUND, "患者不存在");
        JsonObject d = r.doctor();
        JsonObject o = new JsonObject();
        o.addProperty("name", str(d, "name"));
        o.addProperty("zname", str(d, "name"));
        o.addProperty("mobile", str(d, "mobile"));
        o.addProperty("avatar", str(d, "avatar"));
        o.addProperty("realname", str(p, "realname"));
        o.addProperty("telphone", str(p, "mobile"));
        o.addProperty("sex", str(p, "sex"));
        o.addProperty("relationNum", "");
        return o;
    }

    /** Binds the doctor's and the patient's phones to a relay number the doctor dials (JSON body). */
    private Object telBind(Req r) throws ApiError {
        JsonObject body = r.jsonObject();
        if (body.has("cipher_text")) throw new ApiError(BAD_PARAM, "加密请求不受支持");
        String patientId = r.require("patient_id");
        String tel = r.require("telphone");
        JsonObject p = store.byId("patients", patientId);
        if (p == null || !r.doctorId().equals(str(p, "doctor_id"))) throw new ApiError(NOT_FOUND, "患者不存在");
        if (!tel.equals(str(p, "mobile"))) throw new ApiError(BAD_PARAM, "患者手机号不正确");
        JsonObject bind = new JsonObject();
        bind.addProperty("doctor_id", r.doctorId());
        bind.addProperty("patient_id", patientId);
        bind.addProperty("telphone", tel);
        bind.addProperty("created_at", now());
        store.insert("chat_tel_binds", bind);
        JsonObject d = r.doctor();
        JsonObject o = new JsonObject();
        o.addProperty("zname", str(d, "name"));
        o.addProperty("mobile", str(d, "mobile"));
        o.addProperty("realname", str(p, "realname"));
        o.addProperty("telphone", tel);
        o.addProperty("relationNum", "0571" + String.format("%08d", Long.parseLong(str(bind, "id")) * 7919 % 100000000));
        o.addProperty("avatar", str(d, "avatar"));
        o.addProperty("sex", str(p, "sex"));
        return o;
    }

    // ------------------------------------------------------------------ cards

    private Object shareHx(Req r) throws ApiError {
        String groupId = r.require("hxgroupid");
        order(r, "hxgroupid", groupId);
        JsonObject s = new JsonObject();
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("order_id", r.require("order_id"));
        s.addProperty("hxgroupid", groupId);
        s.addProperty("hx", r.param("hx", "0"));
        s.addProperty("refund_record_id", r.param("refund_record_id", "0"));
        s.addProperty("created_at", now());
        // hx=1: the share page opens the chat without a card, so the server puts the plan card into the group
        JsonObject rx = "1".equals(str(s, "hx")) ? store.byId("rx_orders", str(s, "order_id")) : null;
        if ("1".equals(str(s, "hx")) && (rx == null || !r.doctorId().equals(str(rx, "doctor_id")))) throw new ApiError(BAD_PARAM, "处方单不存在");
        store.insert("chat_shares", s);
        if (rx != null) store.insert("counsel_messages", planCard(r, groupId, rx));
        return Backend.none();
    }

    private static final String[] SN = {"处方一", "处方二", "处方三", "处方四", "处方五", "处方六", "处方七", "处方八", "处方九", "处方十"};

    /**
     * The treatment-plan card the doctor sends into the group, as app/counsel_message/list returns a message:
     * a text "[治疗方案]" whose body_json ext holds the card fields the chat's plan row reads.
     */
    private JsonObject planCard(Req r, String groupId, JsonObject rx) {
        JsonObject base = rx.has("baseInfo") && rx.get("baseInfo").isJsonObject() ? rx.getAsJsonObject("baseInfo") : new JsonObject();
        JsonArray prescriptions = rx.has("prescriptions") ? rx.getAsJsonArray("prescriptions") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = 0; i < prescriptions.size(); i++) {
            JsonObject p = prescriptions.get(i).getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("prescriptionMoney", str(p, "drug_process_name") + " ￥" + str(p, "drug_money"));
            e.addProperty("prescriptionSn", i < SN.length ? SN[i] : "处方" + (i + 1));
            list.add(e);
        }
        JsonObject doctor = r.doctor();
        JsonObject ext = new JsonObject();
        ext.addProperty("isCustom", true);
        ext.addProperty("sendPrescription", true);
        ext.addProperty("doctorType", doctor == null || str(doctor, "doctor_type").isEmpty() ? "1" : str(doctor, "doctor_type"));
        ext.addProperty("orderId", str(rx, "id"));
        ext.addProperty("prescriptionNum", prescriptions.size() + "张");
        ext.addProperty("totalMoney", str(rx, "total_money"));
        ext.addProperty("prescriptionList", list.toString());
        ext.addProperty("createTime", str(rx, "created_at"));
        ext.addProperty("diagnosis", diagnosisNames(base, "diagnosis_illness"));
        ext.addProperty("dialectics", diagnosisNames(base, "diagnosis_disease"));
        ext.addProperty("debateSickness", diagnosisNames(base, "diagnosis_sickness"));
        ext.addProperty("diagnosisMoney", str(base, "consulting_fee").isEmpty() ? "0.00" : str(base, "consulting_fee"));
        ext.addProperty("consulting_fee_drug_money", str(rx, "total_money"));
        ext.addProperty("patientInfo", str(rx, "patient_name"));
        ext.addProperty("status", str(rx, "status"));
        ext.addProperty("groupid", groupId);
        JsonObject text = new JsonObject();
        text.addProperty("type", "txt");
        text.addProperty("msg", "[治疗方案]");
        JsonArray bodies = new JsonArray();
        bodies.add(text);
        JsonObject body = new JsonObject();
        body.add("ext", ext);
        body.add("bodies", bodies);
        long time = System.currentTimeMillis();
        JsonObject m = new JsonObject();
        m.addProperty("msg_id", "plan_" + str(rx, "id") + "_" + time);
        m.addProperty("from", doctor == null ? "" : str(doctor, "hx_username"));
        m.addProperty("to", groupId);
        m.addProperty("chat_type", "groupchat");
        m.addProperty("type", "3");
        m.addProperty("content", "[治疗方案]");
        m.addProperty("timestamp", String.valueOf(time));
        m.addProperty("body_json", body.toString());
        return m;
    }

    /** The names of a diagnosis list joined by ";" ("无" when there is none). */
    private static String diagnosisNames(JsonObject base, String field) {
        JsonElement e = base.get(field);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(str(x.getAsJsonObject(), "name"));
        return out.isEmpty() ? "无" : String.join(";", out);
    }

    // ------------------------------------------------------------------ questionnaires

    private Object sendQuestion(Req r) throws ApiError {
        String groupId = r.require("hxgroupid");
        order(r, "hxgroupid", groupId);
        JsonObject s = new JsonObject();
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("uid", r.param("uid", ""));
        s.addProperty("pid", r.require("pid"));
        s.addProperty("inquiry_id", r.require("inquiry_id"));
        s.addProperty("hxgroupid", groupId);
        s.addProperty("created_at", now());
        store.insert("chat_questionnaires_sent", s);
        return Backend.none();
    }

    /** The doctor's patients with an open consultation, by name, 20 a page. */
    private Object patients(Req r) {
        String name = r.param("nickname", "");
        int page = Math.max(1, r.intParam("pageIndex", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ordersOf(r)) {
            if (FINISHED.equals(str(o, "order_inquiry_status"))) continue;
            if (!name.isEmpty() && !str(o, "patient_name").contains(name)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("uid", str(o, "user_info_id"));
            p.addProperty("pid", str(o, "patient_id"));
            p.addProperty("nickname", str(o, "patient_name"));
            p.addProperty("sex", str(o, "sex"));
            p.addProperty("age", str(o, "age"));
            p.addProperty("hxgroupid", str(o, "hxgroupid"));
            rows.add(p);
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(rows.size(), page * 20); i++) out.add(rows.get(i));
        return out;
    }

    /**
     * Images of an inquiry form (type 1) or tongue photos (type 2) a patient uploaded (chat_inquiry_images, one row per
     * upload), as the app's InquiryViewBean reads them: one group per upload (ReportImages: img[], num, time), in
     * upload order.
     */
    private Object inquiryView(Req r) throws ApiError {
        String type = r.require("type");
        String id = r.require("id");
        JsonArray images = new JsonArray();
        List<JsonObject> uploads = store.filter("chat_inquiry_images", i -> type.equals(str(i, "type")) && id.equals(str(i, "id")));
        uploads.sort(Comparator.comparing((JsonObject i) -> str(i, "time")));
        for (JsonObject i : uploads) {
            JsonElement paths = i.get("imgPath");
            if (paths == null || !paths.isJsonArray()) continue;
            JsonObject group = new JsonObject();
            group.add("img", paths.deepCopy());
            group.addProperty("num", paths.getAsJsonArray().size());
            group.addProperty("time", str(i, "time"));
            images.add(group);
        }
        JsonObject o = new JsonObject();
        o.add("imgPath", images);
        return o;
    }
}
