// Stand-in for the app's backend: the multi-disciplinary consultation (MDT) paths of
// com.dralerix.mdt.net.MdtApiService (base "/"). Consultations of the doctor's teams by state, today's and
// upcoming ones, the submitted materials, the opinions (write, edit, the lead's confirmation), treatment plans and
// MDT prescriptions, reports, the doctor's teams, the patient's history, and the "small doctor" booking flow
// (diseases, teams, the schedule with its appointment times, adding a patient, the order and its payment QR: the
// order's qrurl is a path of this server, consultation/pay_qr/<id>, answering the QR image of the order's payment
// link; a refreshed QR carries a new v in the link).
// An MDT prescription is an order of prescriptionOrder/add (rx_orders, RelatedRoutes) that names the consultation
// (baseInfo.register_order_id) and its team (baseInfo.consultation_id); mdt_prescriptions keeps, under the order's id,
// the consultation, the team and is_confirm: "2" waiting for the lead's confirmation, "1" confirmed. The data set's
// MDT prescriptions carry their order (rx_order), which goes into rx_orders at the start.
// The materials' files and the reports are served at their paths as one-page PDFs of what the data set says of them.
// The member list of a consultation room (doctor/hz/memberList) is served by TxRoutes.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sysavan.backend.Store.str;

public final class MdtRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 4003;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private Store store;
    private Backend backend;

    @Override
    public void register(Backend b) {
        store = b.store();
        backend = b;
        for (JsonObject rx : store.rows("mdt_prescriptions")) {
            if (!rx.has("rx_order")) continue;
            JsonObject o = rx.remove("rx_order").getAsJsonObject();
            o.addProperty("id", str(rx, "id"));
            o.addProperty("doctor_id", str(rx, "doctor_id"));
            o.addProperty("patient_id", str(o.getAsJsonObject("baseInfo"), "patient_id"));
            o.addProperty("patient_name", str(o.getAsJsonObject("baseInfo"), "patient_name"));
            store.insert("rx_orders", o);
        }
        for (JsonObject m : store.rows("mdt_materials")) {
            for (JsonElement e : m.getAsJsonArray("rest_files")) {
                JsonObject f = e.getAsJsonObject();
                b.getOpen(str(f, "url"), r -> materialPdf(m, f));
            }
        }
        for (JsonObject rep : store.rows("mdt_reports")) b.getOpen(str(rep, "cr_report_url"), r -> reportPdf(rep));
        // workbench and lists
        b.get("doctor/hz/hzindexnum", this::workbench);
        b.get("doctor/hz/replylist", this::replyList);
        // materials and the patient's history
        b.get("hz/clinic/detail", this::clinic);
        b.get("hz/casehistory", this::caseHistory);
        b.post("hz/casehis", this::casehis);
        b.post("revisit/history", this::caseHistory);
        // opinions
        b.post("hz/suggest/create", this::addSuggest);
        b.post("hz/suggest/mysuggest", this::mySuggest);
        b.get("hz/suggest/detail", this::suggestDetail);
        b.get("hz/suggest/list", this::suggestList);
        b.post("hz/suggest/confirm", this::confirmSuggest);
        // plans, prescriptions, reports, teams
        b.get("hz/plan/detail", this::planDetail);
        b.post("order/waitinfo", this::waitInfo);
        b.post("app/prescriptionOrder/consorderlist", this::planList);
        b.get("hz/report/list", this::reports);
        b.get("doctor/hz/myteam", this::myTeams);
        b.get("doctor/hz/teaminfo", this::teamInfo);
        // booking ("small doctor")
        b.get("hz/smallD/illnesslist", r -> store.table("diseases").deepCopy());
        b.post("consultation/diseaseteam", this::diseaseTeams);
        b.post("consultation/teamdetail", this::teamDetail);
        b.post("consultation/classlist", this::classList);
        b.get("consultation/patient", this::idCardInfo);
        b.post("consultation/patient", this::addPatient);
        b.post("consultation/order", this::createOrder);
        b.post("drugStore/getidcardinfo", this::orderQr);
        b.post("consultation/refresh", this::refreshQr);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> myTeamRows(String doctorId) {
        return store.filter("mdt_teams", t -> contains(t.getAsJsonArray("doctors"), doctorId));
    }

    private static boolean contains(JsonArray a, String v) {
        if (a == null) return false;
        for (JsonElement e : a) if (v.equals(e.getAsString())) return true;
        return false;
    }

    private JsonObject team(String id) throws ApiError {
        JsonObject t = store.byId("mdt_teams", id);
        if (t == null) throw new ApiError(NOT_FOUND, "团队不存在");
        return t;
    }

    /** A consultation of one of the doctor's teams. */
    private JsonObject consultation(Req r, String id) throws ApiError {
        JsonObject c = store.byId("mdt_consultations", id);
        if (c == null) throw new ApiError(NOT_FOUND, "会诊单不存在");
        JsonObject t = team(str(c, "consultation_id"));
        if (!contains(t.getAsJsonArray("doctors"), r.doctorId())) throw new ApiError(FORBIDDEN, "您不是该会诊团队的成员");
        return c;
    }

    private static String day(JsonObject c) {
        return c.has("day") ? str(c, "day") : LocalDate.now().plusDays(c.get("day_offset").getAsLong()).toString();
    }

    private JsonObject patient(String id) {
        JsonObject p = store.byId("patients", id);
        return p == null ? new JsonObject() : p;
    }

    private JsonObject mySuggestion(String orderId, String doctorId) {
        for (JsonObject s : store.rows("mdt_suggests")) {
            if (orderId.equals(str(s, "order_id")) && doctorId.equals(str(s, "doctor_id"))) return s;
        }
        return null;
    }

    /** A path of this server as the app loads it (a URL of its own host). */
    private static String fileUrl(String path) {
        return path.startsWith("/") ? Backend.baseUrl() + path : path;
    }

    /** A material's file: its name, the patient and the visit it comes from. */
    private Object materialPdf(JsonObject m, JsonObject file) {
        JsonObject c = store.byId("mdt_consultations", str(m, "order_id"));
        String name = str(file, "name");
        return pdf(List.of(name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name,
                "患者：" + (c == null ? "" : str(patient(str(c, "pid")), "realname")),
                "就诊医院：" + str(m, "see_doc_hospital"), "就诊时间：" + str(m, "see_doc_time"), "诊断：" + str(m, "disease_case")));
    }

    /** A consultation's report: the team, the patient, the time and the confirmed opinion. */
    private Object reportPdf(JsonObject rep) {
        JsonObject c = store.byId("mdt_consultations", str(rep, "cr_order_id"));
        JsonObject t = store.byId("mdt_teams", str(rep, "cr_ct_id"));
        JsonObject p = c == null ? new JsonObject() : patient(str(c, "pid"));
        JsonObject check = checkOf(str(rep, "cr_order_id"));
        return pdf(List.of("多学科会诊报告", "会诊团队：" + (t == null ? "" : str(t, "ct_name")),
                "患者：" + str(p, "realname") + " " + ("1".equals(str(p, "sex")) ? "男" : "女") + " " + str(p, "age") + "岁",
                "会诊时间：" + (c == null ? "" : str(c, "real_consultation_time")),
                "会诊意见：" + (check == null ? "" : str(check, "cs_content"))));
    }

    /** A one-page A4 PDF of the lines, in the standard Song font (Adobe-GB1, not embedded). */
    static Backend.Raw pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 24 TL 50 780 Td");
        for (String l : lines) {
            text.append(" <");
            for (char ch : l.toCharArray()) text.append(String.format("%04X", (int) ch));
            text.append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[6 0 R]>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 4>>/FontDescriptor 7 0 R>>",
                "<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]/ItalicAngle 0/Ascent 880/Descent -120/CapHeight 880/StemV 93>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Backend.Raw(200, "application/pdf", out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    private JsonObject checkOf(String orderId) {
        return store.find("mdt_suggest_checks", "csc_order_id", orderId);
    }

    private JsonObject prescriptionOf(String orderId) {
        return store.find("mdt_prescriptions", "order_id", orderId);
    }

    /** A consultation as the list row (ReplyBean) for this doctor. */
    private JsonObject replyRow(JsonObject c, String doctorId) throws ApiError {
        JsonObject t = team(str(c, "consultation_id"));
        JsonObject p = patient(str(c, "pid"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "pid", "uid", "consultation_id", "consultation_status", "start_time", "end_time",
                "cons_host_id", "patient_appeal", "patient_disease_detail", "consultation_type", "charge_status"}) {
            o.addProperty(k, str(c, k));
        }
        o.addProperty("day", day(c));
        o.addProperty("nickname", str(p, "realname"));
        o.addProperty("sex", str(p, "sex"));
        o.addProperty("telphone", str(p, "mobile"));
        o.addProperty("birthday", "");
        o.addProperty("city", "");
        o.addProperty("type", str(c, "consultation_type"));
        o.addProperty("consultation_name", str(t, "ct_name"));
        o.addProperty("consultation_class_id", str(c, "consultation_class_id"));
        o.addProperty("consultation_class_time_id", str(c, "consultation_class_time_id"));
        o.addProperty("real_consultation_time", c.has("real_consultation_time") ? str(c, "real_consultation_time") : day(c) + " " + str(c, "start_time"));
        JsonObject mine = mySuggestion(str(c, "id"), doctorId);
        JsonObject check = checkOf(str(c, "id"));
        // 0 写意见, 2 修改意见 (written, not yet confirmed by the lead), 1 查看意见 (confirmed)
        o.addProperty("opinion_button", check != null && "1".equals(str(check, "csc_is_checkd")) ? "1" : mine != null ? "2" : "0");
        JsonObject rx = prescriptionOf(str(c, "id"));
        // 0 开处方, 2 修改处方 (waiting for confirmation), 1 治疗方案
        o.addProperty("yf_button", rx == null ? "0" : "1".equals(str(rx, "is_confirm")) ? "1" : "2");
        o.addProperty("prescription_order_id", rx == null ? "" : str(rx, "id"));
        o.addProperty("consultation_plan_id", rx == null ? "" : str(rx, "id"));
        o.addProperty("cons_edit_status", check != null && "1".equals(str(check, "csc_is_checkd")) ? "1" : "0");
        o.addProperty("ystatus", "");
        JsonObject room = new JsonObject();
        room.addProperty("ct_id", str(c, "consultation_id"));
        room.addProperty("schedule_id", str(c, "schedule_id"));
        JsonObject s = str(c, "schedule_id").isEmpty() ? null : store.byId("mdt_schedules", str(c, "schedule_id"));
        room.addProperty("room_id", s == null ? "" : str(s, "room_id"));
        room.addProperty("group_id", s == null ? "" : str(s, "group_id"));
        o.add("classroomId", room);
        return o;
    }

    private List<JsonObject> myConsultations(String doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : myTeamRows(doctorId)) {
            out.addAll(store.filter("mdt_consultations", c -> str(t, "id").equals(str(c, "consultation_id"))));
        }
        out.sort(Comparator.comparing((JsonObject c) -> day(c)).thenComparing(c -> str(c, "start_time")));
        return out;
    }

    // ---------------------------------------------------------------- workbench and lists

    private Object workbench(Req r) {
        JsonObject d = r.doctor();
        JsonObject info = new JsonObject();
        info.addProperty("id", str(d, "id"));
        info.addProperty("name", str(d, "name"));
        info.addProperty("avatar", str(d, "avatar"));
        info.addProperty("hospital_name", str(d, "hospital"));
        info.addProperty("department_name", str(d, "one_department_name"));
        info.addProperty("position_name", str(d, "position"));
        int todo = 0;
        int suggests = 0;
        for (JsonObject c : myConsultations(r.doctorId())) {
            if (!"3".equals(str(c, "consultation_status"))) todo++;
        }
        for (JsonObject k : store.rows("mdt_suggest_checks")) {
            if (r.doctorId().equals(str(k, "csc_doctor_id")) && "0".equals(str(k, "csc_is_checkd"))) suggests++;
        }
        // what waits for this doctor as the lead: opinions and prescriptions to confirm
        int rx = 0;
        for (JsonObject p : store.rows("mdt_prescriptions")) {
            JsonObject t = store.byId("mdt_teams", str(p, "consultation_id"));
            if (t != null && r.doctorId().equals(str(t, "leader_id")) && "2".equals(str(p, "is_confirm"))) rx++;
        }
        JsonObject o = new JsonObject();
        o.add("docInfo", info);
        o.addProperty("regOrderNum", todo);
        o.addProperty("suggestNum", String.valueOf(suggests));
        o.addProperty("isOkPOrderNum", String.valueOf(rx));
        return o;
    }

    /**
     * Consultations of the doctor's teams. consultation_status 1 待会诊 / 2 会诊中 / 3 已会诊; type "home" with no
     * status: today's and upcoming ones (not finished, from today on). Counts of the three states for the tabs.
     */
    private Object replyList(Req r) throws ApiError {
        String status = r.param("consultation_status", "");
        boolean home = "home".equals(r.param("type", ""));
        String today = LocalDate.now().toString();
        int dtotal = 0, wtotal = 0, ftotal = 0;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : myConsultations(r.doctorId())) {
            String s = str(c, "consultation_status");
            if ("1".equals(s)) dtotal++;
            else if ("2".equals(s)) wtotal++;
            else ftotal++;
            boolean take = home ? !"3".equals(s) && day(c).compareTo(today) >= 0 : status.isEmpty() || status.equals(s);
            if (take) rows.add(replyRow(c, r.doctorId()));
        }
        JsonObject page = Backend.page(rows, r.intParam("current_page", 1), r.intParam("per_page", 5));
        JsonObject o = new JsonObject();
        o.addProperty("consultation_status", status);
        o.addProperty("dtotal", dtotal);
        o.addProperty("wtotal", wtotal);
        o.addProperty("ftotal", ftotal);
        o.add("list", page.get("data"));
        return o;
    }

    // ---------------------------------------------------------------- materials, history

    /** The submitted materials of a consultation (ClinicBean): host_id = the materials, register_order_id = the order. */
    private Object clinic(Req r) throws ApiError {
        String hostId = r.require("host_id");
        JsonObject m = store.byId("mdt_materials", hostId);
        if (m == null) throw new ApiError(NOT_FOUND, "会诊资料未上传");
        JsonObject c = consultation(r, str(m, "order_id"));
        JsonObject p = patient(str(c, "pid"));
        JsonObject info = new JsonObject();
        info.addProperty("age", p.has("age") ? p.get("age").getAsInt() : 0);
        info.addProperty("idcard", str(p, "idcard"));
        info.addProperty("realname", str(p, "realname"));
        info.addProperty("sex", str(p, "sex"));
        info.addProperty("telphone", str(p, "mobile"));
        info.addProperty("real_consultation_time", day(c) + " " + str(c, "start_time"));
        info.addProperty("consultation_id", str(c, "consultation_id"));
        JsonObject cons = new JsonObject();
        for (String k : new String[]{"height", "weight", "address", "is_allergy", "allergy_detail", "is_special", "special_detail",
                "is_past", "past_detail", "present_history", "is_family", "family_detail", "is_marriage", "is_personal", "personal_detail"}) {
            cons.addProperty(k, str(m, k));
        }
        cons.addProperty("id", str(m, "id"));
        cons.addProperty("is_child", "1");
        cons.addProperty("patient_id", str(c, "pid"));
        cons.addProperty("register_order_id", str(c, "id"));
        cons.addProperty("fuzhen_order_id", str(c, "id"));
        cons.addProperty("patient_disease_detail", str(c, "patient_disease_detail"));
        cons.addProperty("patient_appeal", str(c, "patient_appeal"));
        cons.addProperty("dis_intro", str(m, "disease_case"));
        cons.addProperty("edit_status", "0");
        cons.addProperty("suggest_lock", "0");
        cons.add("tongue_face_photo", m.get("tongue_face_photo").deepCopy());
        cons.addProperty("created_at", str(c, "created_at"));
        cons.addProperty("updated_at", str(c, "created_at"));
        JsonObject data = new JsonObject();
        data.addProperty("id", str(m, "id"));
        data.addProperty("consultation_hosts_id", str(m, "id"));
        data.addProperty("disease_case", str(m, "disease_case"));
        data.addProperty("see_doc_hospital", str(m, "see_doc_hospital"));
        data.addProperty("see_doc_time", str(m, "see_doc_time"));
        data.addProperty("edit_status", "0");
        data.addProperty("status", "1");
        data.add("examine_photo", m.get("examine_photo").deepCopy());
        data.add("history_images", m.get("hostory_images").deepCopy());
        data.add("history_prescription_order", m.get("hostory_yaofang_order").deepCopy());
        JsonArray files = m.getAsJsonArray("rest_files").deepCopy();
        for (JsonElement e : files) e.getAsJsonObject().addProperty("url", fileUrl(str(e.getAsJsonObject(), "url")));
        data.add("rest_files", files);
        data.addProperty("created_at", str(c, "created_at"));
        data.addProperty("updated_at", str(c, "created_at"));
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject o = new JsonObject();
        o.add("clinicData", list);
        o.add("consData", cons);
        o.add("patientInfo", info);
        return o;
    }

    /** The patient's earlier MDT consultations (HistorycaseNew: "new" = the latest, old = all of them). */
    private Object caseHistory(Req r) throws ApiError {
        String pid = r.param("p_id", r.param("pid", ""));
        if (pid.isEmpty()) throw new ApiError(BAD_PARAM, "pid不能为空");
        JsonArray old = new JsonArray();
        for (JsonObject c : myConsultations(r.doctorId())) {
            if (!pid.equals(str(c, "pid"))) continue;
            JsonObject m = store.find("mdt_materials", "order_id", str(c, "id"));
            JsonObject s = checkOf(str(c, "id"));
            JsonObject h = new JsonObject();
            h.addProperty("case_id", str(c, "id"));
            h.addProperty("fuzhen_id", str(c, "id"));
            h.addProperty("time", day(c) + " " + str(c, "start_time"));
            h.addProperty("patient_name", str(patient(pid), "realname"));
            h.addProperty("descriptions", str(c, "patient_appeal"));
            h.addProperty("medical_history", str(c, "patient_disease_detail"));
            h.addProperty("sike", m == null ? "" : str(m, "disease_case"));
            h.addProperty("dealwith", s == null ? "" : str(s, "cs_content"));
            h.add("hospital_body", new JsonArray());
            h.add("tongue", new JsonArray());
            old.add(h);
        }
        JsonObject o = new JsonObject();
        o.add("new", old.size() > 0 ? old.get(0) : new JsonObject());
        o.add("old", old);
        return o;
    }

    /** The patient's consultation records (CasehisBean), with their report when there is one. */
    private Object casehis(Req r) throws ApiError {
        String pid = r.require("patient_id");
        JsonArray out = new JsonArray();
        for (JsonObject c : myConsultations(r.doctorId())) {
            if (!pid.equals(str(c, "pid"))) continue;
            JsonObject rep = store.find("mdt_reports", "cr_order_id", str(c, "id"));
            JsonObject rx = prescriptionOf(str(c, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("fuzhen_id", str(c, "id"));
            o.addProperty("patient_id", pid);
            o.addProperty("consultation_hosts_id", str(c, "cons_host_id"));
            o.addProperty("consultation_plan_id", rx == null ? "" : str(rx, "id"));
            o.addProperty("report_id", rep == null ? "" : str(rep, "id"));
            o.addProperty("cr_report_url", rep == null ? "" : fileUrl(str(rep, "cr_report_url")));
            o.addProperty("status", str(c, "consultation_status"));
            o.addProperty("created_at", str(c, "created_at"));
            o.addProperty("updated_at", str(c, "created_at"));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- opinions

    /**
     * Writes this doctor's opinion on a consultation; the team lead then has it to confirm. Where he has written one
     * already (the list's 修改意见 sends the edited text here too), it is changed.
     */
    private Object addSuggest(Req r) throws ApiError {
        String orderId = r.require("csl_order_id");
        String content = r.require("csl_content");
        JsonObject c = consultation(r, orderId);
        JsonObject check = checkOf(orderId);
        if (check != null && "1".equals(str(check, "csc_is_checkd"))) throw new ApiError(BAD_PARAM, "会诊意见已确认，不能再填写");
        JsonObject mine = mySuggestion(orderId, r.doctorId());
        if (mine != null) {
            mine.addProperty("content", content);
            JsonObject o = new JsonObject();
            o.addProperty("csl_id", str(mine, "id"));
            return o;
        }
        JsonObject s = new JsonObject();
        s.addProperty("order_id", orderId);
        s.addProperty("ct_id", r.param("csl_ct_id", str(c, "consultation_id")));
        s.addProperty("doctor_id", r.doctorId());
        s.addProperty("content", content);
        s.addProperty("created_at", now());
        store.insert("mdt_suggests", s);
        if (check == null) {
            JsonObject k = new JsonObject();
            k.addProperty("csc_cs_id", str(s, "id"));
            k.addProperty("csc_doctor_id", str(team(str(c, "consultation_id")), "leader_id"));
            k.addProperty("csc_order_id", orderId);
            k.addProperty("csc_is_checkd", "0");
            k.addProperty("cs_content", "");
            store.insert("mdt_suggest_checks", k);
        }
        JsonObject o = new JsonObject();
        o.addProperty("csl_id", str(s, "id"));
        return o;
    }

    private JsonObject suggestCheck(String id, String csId, String doctorId, String orderId, String checked) {
        JsonObject k = new JsonObject();
        k.addProperty("csc_id", id);
        k.addProperty("csc_cs_id", csId);
        k.addProperty("csc_doctor_id", doctorId);
        k.addProperty("csc_order_id", orderId);
        k.addProperty("csc_is_checkd", checked);
        return k;
    }

    /** This doctor's own opinion on a consultation (SuggetBean); suggest_check names the opinion for editing. */
    private Object mySuggest(Req r) throws ApiError {
        String orderId = r.require("register_order_id");
        consultation(r, orderId);
        JsonObject s = mySuggestion(orderId, r.doctorId());
        JsonObject check = checkOf(orderId);
        JsonObject o = new JsonObject();
        o.addProperty("content", s == null ? "" : str(s, "content"));
        o.addProperty("doctor_name", str(r.doctor(), "name"));
        o.add("suggest_check", suggestCheck(s == null ? "" : str(s, "id"), s == null ? "" : str(s, "id"), r.doctorId(), orderId,
                check == null ? "0" : str(check, "csc_is_checkd")));
        return o;
    }

    /** The team's opinions on a consultation as the lead sees them to confirm (or the confirmed text). */
    private Object suggestDetail(Req r) throws ApiError {
        String orderId = r.require("register_order_id");
        JsonObject c = consultation(r, orderId);
        JsonObject check = checkOf(orderId);
        StringBuilder sb = new StringBuilder();
        if (check != null && "1".equals(str(check, "csc_is_checkd"))) {
            sb.append(str(check, "cs_content"));
        } else {
            for (JsonObject s : store.filter("mdt_suggests", x -> orderId.equals(str(x, "order_id")))) {
                if (sb.length() > 0) sb.append("<br>");
                sb.append(str(store.byId("doctors", str(s, "doctor_id")), "name")).append("：").append(str(s, "content"));
            }
        }
        JsonObject lead = store.byId("doctors", str(team(str(c, "consultation_id")), "leader_id"));
        JsonObject o = new JsonObject();
        o.addProperty("content", sb.toString());
        o.addProperty("doctor_name", lead == null ? "" : str(lead, "name"));
        o.add("suggest_check", check == null ? suggestCheck("", "", "", orderId, "0")
                : suggestCheck(str(check, "id"), str(check, "csc_cs_id"), str(check, "csc_doctor_id"), orderId, str(check, "csc_is_checkd")));
        return o;
    }

    /** The consultations whose team opinions this doctor (the lead) has to confirm (status 0) or has confirmed (1). */
    private Object suggestList(Req r) {
        String status = r.param("status", "0");
        JsonArray out = new JsonArray();
        for (JsonObject k : store.rows("mdt_suggest_checks")) {
            if (!r.doctorId().equals(str(k, "csc_doctor_id")) || !status.equals(str(k, "csc_is_checkd"))) continue;
            JsonObject c = store.byId("mdt_consultations", str(k, "csc_order_id"));
            if (c == null) continue;
            JsonObject p = patient(str(c, "pid"));
            JsonObject info = new JsonObject();
            info.addProperty("id", str(c, "id"));
            info.addProperty("p_id", str(c, "pid"));
            info.addProperty("patient_name", str(p, "realname"));
            info.addProperty("sex", str(p, "sex"));
            info.addProperty("age", str(p, "age"));
            info.addProperty("telphone", str(p, "mobile"));
            info.addProperty("city", "");
            info.addProperty("real_consultation_time", day(c) + " " + str(c, "start_time"));
            info.addProperty("valid_time", "");
            JsonObject o = suggestCheck(str(k, "id"), str(k, "csc_cs_id"), str(k, "csc_doctor_id"), str(k, "csc_order_id"), str(k, "csc_is_checkd"));
            o.add("suggestInfo", info);
            out.add(o);
        }
        return out;
    }

    /**
     * id = a confirmation (the lead confirms the team's opinions with the final text: the consultation's opinions
     * become confirmed and it is finished), or this doctor's own opinion (edited while not yet confirmed).
     */
    private Object confirmSuggest(Req r) throws ApiError {
        String id = r.require("id");
        String content = r.require("cs_content");
        JsonObject check = store.byId("mdt_suggest_checks", id);
        if (check != null && str(check, "csc_cs_id").equals(r.param("csc_cs_id", ""))) {
            if (!r.doctorId().equals(str(check, "csc_doctor_id"))) throw new ApiError(FORBIDDEN, "只有首席专家可以确认会诊意见");
            if ("1".equals(str(check, "csc_is_checkd"))) throw new ApiError(BAD_PARAM, "会诊意见已确认");
            check.addProperty("csc_is_checkd", "1");
            check.addProperty("cs_content", content);
            JsonObject c = store.byId("mdt_consultations", str(check, "csc_order_id"));
            if (c != null) {
                c.addProperty("consultation_status", "3");
                if (!c.has("real_consultation_time")) c.addProperty("real_consultation_time", now());
            }
            return Backend.none();
        }
        JsonObject s = store.byId("mdt_suggests", id);
        if (s == null || !r.doctorId().equals(str(s, "doctor_id"))) throw new ApiError(NOT_FOUND, "会诊意见不存在");
        JsonObject k = checkOf(str(s, "order_id"));
        if (k != null && "1".equals(str(k, "csc_is_checkd"))) throw new ApiError(BAD_PARAM, "会诊意见已确认，不能修改");
        s.addProperty("content", content);
        return Backend.none();
    }

    // ---------------------------------------------------------------- plans, prescriptions, reports, teams

    // ---------------------------------------------------------------- prescribing for a consultation (RelatedRoutes)

    /**
     * basics/revisit_build with consultation_id (an MDT team, as the consultation list's 开处方/修改处方 send it): the
     * order belongs to the patient's consultation of that team (the one of the prescription being changed, else the
     * latest unfinished one, else the latest).
     */
    static void registerOrder(Store store, String teamId, String patientId, String prescriptionOrderId, JsonObject out) {
        if (teamId.isEmpty()) return;
        JsonObject rx = prescriptionOrderId.isEmpty() ? null : store.byId("mdt_prescriptions", prescriptionOrderId);
        JsonObject c = rx == null ? null : store.byId("mdt_consultations", str(rx, "order_id"));
        if (rx == null) {
            for (JsonObject x : store.filter("mdt_consultations", x -> teamId.equals(str(x, "consultation_id")) && patientId.equals(str(x, "pid")))) {
                if (c == null || !"3".equals(str(x, "consultation_status")) || "3".equals(str(c, "consultation_status"))) c = x;
            }
        }
        if (c == null) return;
        JsonObject r = new JsonObject();
        r.addProperty("register_order_id", str(c, "id"));
        r.addProperty("register_order_code", "MDT" + str(c, "id"));
        out.add("registerOrderDetail", r);
    }

    /**
     * prescriptionOrder/add|update of an order naming an MDT consultation and its team: a new one (or one written
     * anew, which replaces the consultation's earlier one) waits for the lead's confirmation, the order as one
     * written for the doctor to confirm (status 1); the lead's update (the plan screen's confirmation, which sends
     * no consultation_id) confirms it.
     */
    static void prescribed(Store store, JsonObject order, boolean modify, String doctorId) {
        JsonObject rx = store.byId("mdt_prescriptions", str(order, "id"));
        if (modify && rx != null) {
            if (leads(store, str(order, "id"), doctorId)) rx.addProperty("is_confirm", "1");
            return;
        }
        JsonObject base = order.getAsJsonObject("baseInfo");
        JsonObject c = store.byId("mdt_consultations", str(base, "register_order_id"));
        if (c == null || !str(c, "consultation_id").equals(str(base, "consultation_id"))) return;
        for (JsonObject old : store.filter("mdt_prescriptions", x -> str(c, "id").equals(str(x, "order_id")))) {
            store.remove("rx_orders", x -> str(old, "id").equals(str(x, "id")));
        }
        store.remove("mdt_prescriptions", x -> str(c, "id").equals(str(x, "order_id")));
        rx = new JsonObject();
        rx.addProperty("id", str(order, "id"));
        rx.addProperty("order_id", str(c, "id"));
        rx.addProperty("consultation_id", str(c, "consultation_id"));
        rx.addProperty("patient_id", str(c, "pid"));
        rx.addProperty("doctor_id", str(order, "doctor_id"));
        rx.addProperty("is_confirm", "2");
        rx.addProperty("created_at", str(order, "created_at"));
        store.insert("mdt_prescriptions", rx);
        order.addProperty("status", "1");
    }

    /** Whether the doctor leads the team of the MDT prescription of this order (he reads and confirms what a member wrote). */
    static boolean leads(Store store, String orderId, String doctorId) {
        JsonObject rx = store.byId("mdt_prescriptions", orderId);
        JsonObject team = rx == null ? null : store.byId("mdt_teams", str(rx, "consultation_id"));
        return team != null && str(team, "leader_id").equals(doctorId);
    }

    /** The order (rx_orders) of an MDT prescription. */
    private JsonObject orderOf(JsonObject rx) {
        JsonObject o = store.byId("rx_orders", str(rx, "id"));
        return o == null ? new JsonObject() : o;
    }

    /** The diagnoses of an order as the app posted them (AilmentRequestBean: type 1 diagnosis, 2 syndrome, 3 disease). */
    private static JsonArray diagnosisOf(JsonObject order) {
        JsonObject base = order.has("baseInfo") ? order.getAsJsonObject("baseInfo") : new JsonObject();
        JsonArray out = new JsonArray();
        for (String f : new String[]{"diagnosis_illness", "diagnosis_disease", "diagnosis_sickness"}) {
            if (base.has(f) && base.get(f).isJsonArray()) out.addAll(base.getAsJsonArray(f).deepCopy());
        }
        return out;
    }

    private static String names(JsonArray diagnosis) {
        List<String> n = new ArrayList<>();
        for (JsonElement e : diagnosis) n.add(str(e.getAsJsonObject(), "name"));
        return String.join("，", n);
    }

    /** The plan (MdtWaitInfoBean): one WaitInfo a prescription of the order, with what the plan's rows show. */
    private JsonObject waitInfoOf(JsonObject rx) {
        JsonObject order = orderOf(rx);
        JsonObject base = order.has("baseInfo") ? order.getAsJsonObject("baseInfo") : new JsonObject();
        JsonObject p = patient(str(rx, "patient_id"));
        JsonObject doctor = store.byId("doctors", str(rx, "doctor_id"));
        JsonArray list = new JsonArray();
        JsonArray all = order.has("prescriptions") ? order.getAsJsonArray("prescriptions") : new JsonArray();
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject();
            JsonObject limit = x.has("use_limit") && x.get("use_limit").isJsonObject() ? x.getAsJsonObject("use_limit") : new JsonObject();
            List<String> limits = new ArrayList<>();
            if (limit.has("use_limit")) for (JsonElement l : limit.getAsJsonArray("use_limit")) limits.add(l.getAsString());
            JsonObject w = new JsonObject();
            w.addProperty("id", str(x, "id"));
            w.addProperty("yaoid", str(x, "id"));
            w.addProperty("prescription_order_id", str(rx, "id"));
            w.addProperty("order_sn", "RX" + str(rx, "id"));
            w.addProperty("drug_type_id", str(x, "drug_type_id"));
            w.addProperty("typeid", str(x, "drug_type_id"));
            w.addProperty("drug_process_id", str(x, "drug_process_id"));
            w.addProperty("yaofang_type", str(x, "drug_process_name"));
            w.addProperty("drug_money", str(x, "drug_money"));
            w.addProperty("usage", str(x, "usage"));
            w.addProperty("use_limit_id", str(limit, "use_limit_id"));
            w.addProperty("use_limit", String.join("_", limits));
            JsonArray advice = new JsonArray();
            for (String f : new String[]{"advice_taboo", "advice_time", "advice_supply"}) {
                if (str(x, f).isEmpty()) continue;
                JsonObject a = new JsonObject();
                a.addProperty("type", f.substring("advice_".length()));
                a.addProperty("text", str(x, f));
                advice.add(a);
            }
            w.add("doctor_advice", advice);
            w.addProperty("physician_sign", "");
            w.addProperty("patient_name", str(p, "realname"));
            w.addProperty("patient_sex", str(p, "sex"));
            w.addProperty("patient_age", str(p, "age"));
            w.addProperty("main_appeals", str(base, "main_appeals"));
            w.addProperty("confirm", str(rx, "is_confirm"));
            w.add("diagnosis", diagnosisOf(order));
            JsonObject items = new JsonObject();
            for (String f : new String[]{"drugList", "auxiliaryList"}) {
                JsonObject in = x.has("prescription_items") ? x.getAsJsonObject("prescription_items") : new JsonObject();
                JsonArray drugs = in.has(f) ? in.getAsJsonArray(f).deepCopy() : new JsonArray();
                for (JsonElement d : drugs) {
                    JsonObject drug = d.getAsJsonObject();
                    if (str(drug, "show_name").isEmpty()) drug.addProperty("show_name", str(drug, "drug_name"));
                    drug.addProperty("drugNum", str(drug, "drug_num"));
                    drug.addProperty("specName", str(drug, "spec_name"));
                }
                items.add(f, drugs);
            }
            w.add("prescription_items", items);
            w.addProperty("doctor_type", doctor != null && doctor.has("doctor_type") ? doctor.get("doctor_type").getAsInt() : 1);
            list.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_amount", str(order, "total_money"));
        o.addProperty("confirm_time", "1".equals(str(rx, "is_confirm")) ? str(order, "confirm_at") : "");
        // the screen adds "岁"
        o.addProperty("patient_info", str(p, "realname") + " " + ("1".equals(str(p, "sex")) ? "男" : "女") + " " + str(p, "age"));
        o.add("list", list);
        return o;
    }

    private JsonObject prescription(Req r, String id) throws ApiError {
        JsonObject rx = store.byId("mdt_prescriptions", id);
        if (rx == null) throw new ApiError(NOT_FOUND, "处方不存在");
        JsonObject t = team(str(rx, "consultation_id"));
        if (!contains(t.getAsJsonArray("doctors"), r.doctorId())) throw new ApiError(FORBIDDEN, "您不是该会诊团队的成员");
        return rx;
    }

    /** The treatment plan of a consultation (MdtWaitInfoBean), by plan id or by the consultation. */
    private Object planDetail(Req r) throws ApiError {
        String planId = r.param("consultation_plan_id", "");
        JsonObject rx = planId.isEmpty() ? prescriptionOf(r.require("register_orders_id")) : store.byId("mdt_prescriptions", planId);
        if (rx == null) throw new ApiError(NOT_FOUND, "暂无治疗方案");
        return waitInfoOf(prescription(r, str(rx, "id")));
    }

    private Object waitInfo(Req r) throws ApiError {
        String id = r.param("id", r.param("prescription_id", r.param("yaoid", "")));
        if (id.isEmpty()) throw new ApiError(BAD_PARAM, "id不能为空");
        return waitInfoOf(prescription(r, id));
    }

    /**
     * MDT prescriptions of the doctor's teams. pay_status "0" all / "1" unpaid / "2" paid (management);
     * is_confirm "2" waiting for the lead / "1" confirmed (the lead's confirm list), "0" any.
     */
    private Object planList(Req r) {
        String pay = r.param("pay_status", "0");
        String confirm = r.param("is_confirm", "0");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject rx : store.rows("mdt_prescriptions")) {
            JsonObject t = store.byId("mdt_teams", str(rx, "consultation_id"));
            if (t == null || !contains(t.getAsJsonArray("doctors"), r.doctorId())) continue;
            if (!"0".equals(confirm) && !(confirm.equals(str(rx, "is_confirm")) && r.doctorId().equals(str(t, "leader_id")))) continue;
            JsonObject order = orderOf(rx);
            // charge_status: the order's pay_status ("1" to pay, "2" paid)
            String charge = str(order, "pay_status");
            if (!"0".equals(pay) && !pay.equals(charge)) continue;
            JsonObject p = patient(str(rx, "patient_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "consultation_id", "patient_id", "created_at"}) o.addProperty(k, str(rx, k));
            o.addProperty("charge_status", charge);
            o.addProperty("status", str(order, "status"));
            o.addProperty("total_money", str(order, "total_money"));
            o.addProperty("is_fast_prescribe", str(order, "flag"));
            o.addProperty("ctime", String.valueOf(LocalDateTime.parse(str(rx, "created_at"), TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            // PrescriptionStatusDef: 1 待确认, 7 未支付, 2 已支付
            o.addProperty("pay_status", "2".equals(str(rx, "is_confirm")) ? 1 : "2".equals(charge) ? 2 : 7);
            JsonArray diagnosis = diagnosisOf(order);
            o.addProperty("sike", names(diagnosis));
            o.addProperty("patient_name", str(p, "realname"));
            o.addProperty("patient_sex", str(p, "sex"));
            o.addProperty("patient_age", str(p, "age"));
            o.addProperty("yaoid", str(rx, "id"));
            o.addProperty("planid", str(rx, "id"));
            o.addProperty("ref_id", str(rx, "order_id"));
            o.addProperty("doctor_type", "1");
            o.add("diagnosis", diagnosis);
            rows.add(o);
        }
        int per = r.intParam("size", 10);
        JsonObject page = Backend.page(rows, r.intParam("page", 1), per);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page.get("current_page").getAsInt());
        o.add("data", page.get("data"));
        o.addProperty("from", 0);
        o.addProperty("to", 0);
        o.addProperty("total", rows.size());
        o.addProperty("per_page", per);
        o.addProperty("last_page", page.get("last_page").getAsInt());
        return o;
    }

    /** Reports of the doctor's teams, filtered by patient name (key). */
    private Object reports(Req r) {
        String name = r.param("key", "");
        JsonArray out = new JsonArray();
        for (JsonObject rep : store.rows("mdt_reports")) {
            JsonObject t = store.byId("mdt_teams", str(rep, "cr_ct_id"));
            if (t == null || !contains(t.getAsJsonArray("doctors"), r.doctorId())) continue;
            JsonObject c = store.byId("mdt_consultations", str(rep, "cr_order_id"));
            JsonObject p = c == null ? new JsonObject() : patient(str(c, "pid"));
            if (!name.isEmpty() && !str(p, "realname").contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cr_id", str(rep, "id"));
            for (String k : new String[]{"cr_ct_id", "cr_order_id", "created_at", "send_time", "send_status"}) o.addProperty(k, str(rep, k));
            o.addProperty("cr_report_url", fileUrl(str(rep, "cr_report_url")));
            o.addProperty("updated_at", str(rep, "created_at"));
            o.addProperty("p_id", str(p, "id"));
            o.addProperty("patient_name", str(p, "realname"));
            o.addProperty("patient_mobile", str(p, "mobile"));
            o.addProperty("sex", str(p, "sex"));
            o.addProperty("age", str(p, "age"));
            o.addProperty("city", "");
            o.addProperty("real_consultation_time", c == null ? "" : str(c, "real_consultation_time"));
            out.add(o);
        }
        return out;
    }

    private Object myTeams(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : myTeamRows(r.doctorId())) {
            JsonObject o = new JsonObject();
            o.addProperty("ct_id", str(t, "id"));
            o.addProperty("ct_name", str(t, "ct_name"));
            o.addProperty("isSelected", false);
            out.add(o);
        }
        return out;
    }

    private JsonObject teamDoctor(String id, JsonObject team) {
        JsonObject d = store.byId("doctors", id);
        JsonObject x = store.byId("mdt_team_doctors", id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(d, "name"));
        o.addProperty("avatar", str(d, "avatar"));
        o.addProperty("hospital_name", str(d, "hospital"));
        o.addProperty("department_name", str(d, "one_department_name"));
        o.addProperty("position_name", str(d, "position"));
        o.addProperty("twodepartment_name", x == null ? "" : str(x, "twodepartment_name"));
        o.addProperty("good", x == null ? "" : str(x, "good"));
        o.addProperty("introduce", x == null ? str(d, "introduce") : str(x, "introduce"));
        o.addProperty("is_leader", id.equals(str(team, "leader_id")) ? "1" : "0");
        return o;
    }

    private Object teamInfo(Req r) throws ApiError {
        JsonObject t = team(r.require("team_id"));
        if (!contains(t.getAsJsonArray("doctors"), r.doctorId())) throw new ApiError(FORBIDDEN, "您不是该团队的成员");
        JsonObject info = new JsonObject();
        info.addProperty("ct_id", str(t, "id"));
        for (String k : new String[]{"ct_name", "ct_pic", "ct_banner_pic", "detail", "ct_inquiry_way", "ct_first_expenses",
                "ct_not_first_expenses", "ct_type"}) info.addProperty(k, str(t, k));
        info.addProperty("ct_leader", str(t, "leader_id"));
        info.addProperty("ct_status", "1");
        JsonArray docs = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("doctors")) docs.add(teamDoctor(e.getAsString(), t));
        JsonObject o = new JsonObject();
        o.add("docInfo", docs);
        o.add("teamInfo", info);
        return o;
    }

    // ---------------------------------------------------------------- booking

    private Object diseaseTeams(Req r) {
        String disease = r.param("disease_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject t : store.rows("mdt_teams")) {
            if (!disease.isEmpty() && !contains(t.getAsJsonArray("disease_ids"), disease)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ct_id", str(t, "id"));
            o.addProperty("ct_name", str(t, "ct_name"));
            o.addProperty("ct_pic", str(t, "ct_pic"));
            o.addProperty("ct_banner_pic", str(t, "ct_banner_pic"));
            out.add(o);
        }
        return out;
    }

    private Object teamDetail(Req r) throws ApiError {
        JsonObject t = team(r.require("ct_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("ct_id", str(t, "id"));
        for (String k : new String[]{"ct_name", "ct_pic", "ct_banner_pic", "detail"}) detail.addProperty(k, str(t, k));
        JsonArray docs = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("doctors")) {
            JsonObject d = teamDoctor(e.getAsString(), t);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(d, "id"));
            o.addProperty("name", str(d, "name"));
            o.addProperty("avatar", str(d, "avatar"));
            o.addProperty("hospital_name", str(d, "hospital_name"));
            o.addProperty("position", str(d, "position_name"));
            o.addProperty("goodable", str(d, "good"));
            o.addProperty("introduce", str(d, "introduce"));
            o.addProperty("is_leader", "1".equals(str(d, "is_leader")));
            docs.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("teamDetail", detail);
        o.add("doctorList", docs);
        return o;
    }

    /** Booked places of a team on a day (and time slot when given). */
    private int booked(String ctId, String day, String timeId) {
        int n = 0;
        for (JsonObject c : store.rows("mdt_consultations")) {
            if (ctId.equals(str(c, "consultation_id")) && day.equals(day(c))
                    && (timeId == null || timeId.equals(str(c, "consultation_class_time_id")))) n++;
        }
        return n;
    }

    /**
     * The team's schedule for the next 7 days (ComposingBean): class_list = the days it sees patients ("今天" when
     * today; a class id is "<schedule>-<date>"), class_time_list = the appointment times of the chosen day (class_id;
     * the first listed day when absent, as the app selects it), with their booked counts.
     */
    private Object classList(Req r) throws ApiError {
        JsonObject t = team(r.require("ct_id"));
        JsonObject sched = store.find("mdt_classes", "ct_id", str(t, "id"));
        if (sched == null) throw new ApiError(NOT_FOUND, "该团队暂无排班");
        LocalDate today = LocalDate.now();
        JsonArray days = new JsonArray();
        String chosen = r.param("consultation_class_id", r.param("class_id", ""));
        String chosenDay = null;
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            if (!contains(sched.getAsJsonArray("week_days"), String.valueOf(d.getDayOfWeek().getValue()))) continue;
            String id = str(sched, "id") + "-" + d;
            int sold = booked(str(t, "id"), d.toString(), null);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("day", i == 0 ? "今天" : d.getMonthValue() + "-" + d.getDayOfMonth());
            o.addProperty("week", WEEK[d.getDayOfWeek().getValue()]);
            o.addProperty("number", str(sched, "number"));
            o.addProperty("sell_out_number", String.valueOf(sold));
            o.addProperty("remark", "有号");
            o.addProperty("third_number", "0");
            o.addProperty("third_sell_out_number", "0");
            days.add(o);
            if (id.equals(chosen) || (chosenDay == null && chosen.isEmpty())) chosenDay = d.toString();
        }
        if (chosenDay == null && !chosen.isEmpty()) throw new ApiError(NOT_FOUND, "排班不存在");
        JsonArray times = new JsonArray();
        if (chosenDay != null) {
            for (JsonElement e : sched.getAsJsonArray("times")) {
                JsonObject tm = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", str(tm, "id"));
                o.addProperty("consultation_class_id", str(sched, "id") + "-" + chosenDay);
                o.addProperty("start_time", str(tm, "start_time"));
                o.addProperty("end_time", str(tm, "end_time"));
                o.addProperty("number", str(tm, "number"));
                o.addProperty("sell_out_number", String.valueOf(booked(str(t, "id"), chosenDay, str(tm, "id"))));
                o.addProperty("third_number", "0");
                o.addProperty("third_sell_out_number", "0");
                times.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ct_id", str(t, "id"));
        o.addProperty("ct_name", str(t, "ct_name"));
        o.addProperty("ct_inquiry_way", str(t, "ct_inquiry_way"));
        o.addProperty("ct_first_expenses", str(t, "ct_first_expenses"));
        o.add("class_list", days);
        o.add("class_time_list", times);
        String pid = r.param("patient_id", "");
        JsonObject p = pid.isEmpty() ? null : store.byId("patients", pid);
        o.add("patient_detail", p == null ? new JsonObject() : patientDetail(p));
        return o;
    }

    private static JsonObject patientDetail(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("patient_id", str(p, "id"));
        o.addProperty("patient_name", str(p, "realname"));
        o.addProperty("patient_age", str(p, "age"));
        o.addProperty("patient_sex", str(p, "sex"));
        o.addProperty("patient_idcard", str(p, "idcard"));
        o.addProperty("user_info_id", str(p, "user_info_id"));
        return o;
    }

    /** Age and sex from an 18-digit ID card number (birth date at 7-14, odd 17th digit = male). */
    private static JsonObject idCard(String idcard) throws ApiError {
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) throw new ApiError(BAD_PARAM, "身份证号格式不正确");
        LocalDate birth;
        try {
            birth = LocalDate.parse(idcard.substring(6, 10) + "-" + idcard.substring(10, 12) + "-" + idcard.substring(12, 14));
        } catch (RuntimeException e) {
            throw new ApiError(BAD_PARAM, "身份证号格式不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("age", String.valueOf(java.time.Period.between(birth, LocalDate.now()).getYears()));
        o.addProperty("sex", (idcard.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        return o;
    }

    private Object idCardInfo(Req r) throws ApiError {
        return idCard(r.require("idcard"));
    }

    /** Adds the patient to be booked (a patient of this doctor); the same ID card gives the same patient. */
    private Object addPatient(Req r) throws ApiError {
        String name = r.require("realname");
        String idcard = r.require("idcard");
        JsonObject id = idCard(idcard);
        JsonObject p = store.find("patients", "idcard", idcard);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("doctor_id", r.doctorId());
            p.addProperty("realname", name);
            p.addProperty("nickname", name);
            p.addProperty("sex", r.param("sex", str(id, "sex")));
            p.addProperty("age", str(id, "age"));
            p.addProperty("mobile", r.param("telphone", ""));
            p.addProperty("idcard", idcard);
            p.addProperty("relation", r.param("relation", ""));
            p.addProperty("guardian_name", r.param("guardian_name", ""));
            p.addProperty("guardian_phone", r.param("guardian_phone", ""));
            p.addProperty("source", 2);
            p.addProperty("created_at", now());
            store.insert("patients", p);
            p.addProperty("patient_id", str(p, "id"));
        }
        return patientDetail(p);
    }

    /** Books the chosen appointment time: a new consultation (待会诊) of the team and its order with a payment QR. */
    private Object createOrder(Req r) throws ApiError {
        String pid = r.require("patient_id");
        JsonObject t = team(r.require("consultation_id"));
        String classId = r.require("consultation_class_id");
        String timeId = r.require("consultation_class_time_id");
        if (store.byId("patients", pid) == null) throw new ApiError(NOT_FOUND, "患者不存在");
        JsonObject sched = store.find("mdt_classes", "ct_id", str(t, "id"));
        String prefix = sched == null ? "" : str(sched, "id") + "-";
        if (sched == null || !classId.startsWith(prefix)) throw new ApiError(NOT_FOUND, "排班不存在");
        String day = classId.substring(prefix.length());
        LocalDate d;
        try {
            d = LocalDate.parse(day);
        } catch (RuntimeException e) {
            throw new ApiError(NOT_FOUND, "排班不存在");
        }
        if (!d.isAfter(LocalDate.now())) throw new ApiError(BAD_PARAM, "当日停止挂号");
        JsonObject time = null;
        for (JsonElement e : sched.getAsJsonArray("times")) if (timeId.equals(str(e.getAsJsonObject(), "id"))) time = e.getAsJsonObject();
        if (time == null) throw new ApiError(NOT_FOUND, "预约时间段不存在");
        if (booked(str(t, "id"), day, timeId) >= Integer.parseInt(str(time, "number"))) throw new ApiError(BAD_PARAM, "该时间段已约满");
        JsonObject c = new JsonObject();
        c.addProperty("pid", pid);
        c.addProperty("uid", str(store.byId("patients", pid), "user_info_id"));
        c.addProperty("consultation_id", str(t, "id"));
        c.addProperty("consultation_status", "1");
        c.addProperty("day", day);
        c.addProperty("start_time", str(time, "start_time"));
        c.addProperty("end_time", str(time, "end_time"));
        c.addProperty("consultation_class_id", classId);
        c.addProperty("consultation_class_time_id", timeId);
        c.addProperty("cons_host_id", "0");
        c.addProperty("schedule_id", "");
        c.addProperty("patient_appeal", "");
        c.addProperty("patient_disease_detail", "");
        c.addProperty("consultation_type", r.param("consultation_type", ""));
        c.addProperty("is_dralerix_pay", r.param("is_dralerix_pay", ""));
        c.addProperty("charge_status", "1");
        c.addProperty("booked_by", r.doctorId());
        c.addProperty("created_at", now());
        store.insert("mdt_consultations", c);
        c.addProperty("qrurl", "/consultation/pay_qr/" + str(c, "id") + "?v=1");
        // the QR image MdtQrActivity loads from DO_MAIN + qrurl (no token: an image request)
        String orderId = str(c, "id");
        backend.getOpen("consultation/pay_qr/" + orderId, q -> payQr(orderId));
        JsonObject o = new JsonObject();
        o.addProperty("order_id", Integer.parseInt(str(c, "id")));
        o.addProperty("qrurl", str(c, "qrurl"));
        return o;
    }

    /** The PNG of the order's payment link (its current v: a refreshed QR encodes a new link). */
    private Object payQr(String id) throws ApiError {
        JsonObject c = store.byId("mdt_consultations", id);
        if (c == null) throw new ApiError(NOT_FOUND, "订单不存在");
        String url = str(c, "qrurl");
        String link = Backend.baseUrl() + "/pay/consultation?order_id=" + id + "&v=" + url.substring(url.indexOf("?v=") + 3);
        return new Backend.Raw(200, "image/png", QrPng.png(link));
    }

    private JsonObject order(Req r, String id) throws ApiError {
        JsonObject c = store.byId("mdt_consultations", id);
        if (c == null || !r.doctorId().equals(str(c, "booked_by"))) throw new ApiError(NOT_FOUND, "订单不存在");
        return c;
    }

    private JsonObject qrInfo(JsonObject c) {
        JsonObject p = patient(str(c, "pid"));
        JsonObject o = new JsonObject();
        o.addProperty("order_id", str(c, "id"));
        o.addProperty("qrurl", str(c, "qrurl"));
        o.addProperty("pay_status", str(c, "charge_status"));
        o.addProperty("age", str(p, "age"));
        o.addProperty("sex", str(p, "sex"));
        return o;
    }

    private Object orderQr(Req r) throws ApiError {
        return qrInfo(order(r, r.require("id")));
    }

    /** A new payment QR for an unpaid order (the old one stops being valid). */
    private Object refreshQr(Req r) throws ApiError {
        JsonObject c = order(r, r.require("order_id"));
        if ("2".equals(str(c, "charge_status"))) throw new ApiError(BAD_PARAM, "订单已支付");
        String url = str(c, "qrurl");
        int v = Integer.parseInt(url.substring(url.indexOf("?v=") + 3)) + 1;
        c.addProperty("qrurl", url.substring(0, url.indexOf("?v=")) + "?v=" + v);
        return qrInfo(c);
    }
}
