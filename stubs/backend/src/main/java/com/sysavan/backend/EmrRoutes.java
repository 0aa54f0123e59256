// Stand-in for the app's backend: the electronic medical record (病历) paths of
// com.dralerix.prescription.net.RelatedApiService (base ".../app/"): a patient's current record and its history,
// the edit form, saving and signing it (doctor: hosts/*), the assistant's twins (emr/*, V1/emr/*) that send the
// record to the doctor for review, the doctor's review list and approval, and quoting the last record; the
// prescription page's earlier present-illness histories (prescriptionOrder/newmedicalhis) and writing the edited one
// back into the record (prescriptionOrder/editnewmedicalhis), with the assistant's V1/ twins.
// Table emr_records (one row per visit): doctor_id, patient_id, register_order_id, the record's fields as the app's
// EditemrDetailBean names them, and
//   status      "1" being written, "0" sent by the assistant and waiting for the doctor (as XlRoutes counts it),
//               "2" signed or approved by the doctor;
//   emr_status  1 new, 2 saved, 3 sent to the doctor by the assistant, 4 signed by the doctor (EditRecordActivity);
//   edit_status "1" the doctor has not signed it yet, "2" signed (the history shows the signature).
// chat_orders (the visit: registration and appointment times) is read for the record's header.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.sysavan.backend.Store.str;

public final class EmrRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    static final String WRITING = "1", WAIT_DOCTOR = XlRoutes.WAIT_CONFIRM, SIGNED = "2";
    /** operation_type of a posted record: 1 save, 2 commit (doctor: sign; assistant: send to the doctor). */
    static final int SAVE = 1, COMMIT = 2;
    /** emrExamine status that approves the record. */
    static final int APPROVE = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The fields of a posted record that the writer may change (the rest are the server's). */
    private static final String[] EDITABLE = {
            "see_doc_time", "patient_height", "patient_weight", "patient_mobile", "patient_province", "patient_city",
            "patient_district", "patient_appeal", "doc_ass_stu_appeal", "new_medical_history",
            "is_old_medical_history", "old_medical_history", "is_allergic_history", "allergic_history",
            "is_personal_history", "personal_history", "is_family_history", "family_history", "is_special",
            "special_history", "is_marriage_history", "is_child_history", "birth_detail", "disposition",
            "patient_case_detail", "admin_face_describe", "tongue_face_img", "inspection_report_img", "admin_face_img",
            "admin_report_img", "diagnosis_illness", "diagnosis_disease", "diagnosis_sickness"
    };

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        // the record as the records screen shows it
        b.get("app/hosts/emrDetail", r -> detail(r, r.doctorId()));
        b.post("app/emr/getemrdetail", r -> detail(r, doctorOf(r)));
        b.post("app/hosts/history_emr_detail", r -> history(r, r.doctorId()));
        b.get("app/emr/history_emr_detail", r -> history(r, doctorOf(r)));
        b.get("app/hosts/emrPatientInfo", r -> patientInfo(r, r.doctorId()));
        b.get("app/emr/emrPatientInfo", r -> patientInfo(r, doctorOf(r)));
        // writing it
        b.post("app/hosts/editemrdetail", r -> editForm(r, own(r.require("emr_id"), r.doctorId())));
        b.post("app/emr/editemrdetail", r -> editForm(r, own(r.require("emr_id"), doctorOf(r))));
        b.post("app/hosts/update_emr", r -> save(r, r.doctorId(), false));
        b.post("app/emr/editemr", r -> save(r, doctorOf(r), true));
        b.get("app/hosts/emrLastInfo", r -> lastInfo(r.require("patient_id"), r.doctorId()));
        b.get("app/V1/emr/emrlastinfo", r -> lastInfo(r.require("patient_id"), doctorOf(r)));
        // the prescription page quoting an earlier present-illness history, and writing it back into the record
        b.post("app/prescriptionOrder/newmedicalhis", r -> earlierHistories(r, r.doctorId()));
        b.post("app/V1/prescriptionOrder/newmedicalhis", r -> earlierHistories(r, doctorOf(r)));
        b.post("app/prescriptionOrder/editnewmedicalhis", r -> editHistory(r, r.doctorId()));
        b.post("app/V1/prescriptionOrder/editnewmedicalhis", r -> editHistory(r, doctorOf(r)));
        // the doctor's review of what the assistant wrote
        b.get("app/hosts/waitConfirmEmrList", this::waitList);
        b.post("app/hosts/emrExamine", this::examine);
    }

    // ---------------------------------------------------------------- whose record

    /** An assistant's call names the doctor it works for; the session must be that doctor's. */
    private static String doctorOf(Req r) throws ApiError {
        String named = r.param("doctor_id", "");
        if (!named.isEmpty() && !named.equals(r.doctorId())) throw new ApiError(BAD_PARAM, "无权操作该医生的病历");
        return r.doctorId();
    }

    private JsonObject own(String emrId, String doctorId) throws ApiError {
        JsonObject row = store.byId("emr_records", emrId);
        if (row == null) throw new ApiError(BAD_PARAM, "病历不存在");
        if (!doctorId.equals(str(row, "doctor_id"))) throw new ApiError(BAD_PARAM, "无权查看该病历");
        return row;
    }

    /** A patient's records with this doctor, newest visit first. */
    private List<JsonObject> recordsOf(String patientId, String doctorId) {
        List<JsonObject> rows = store.filter("emr_records",
                e -> patientId.equals(str(e, "patient_id")) && doctorId.equals(str(e, "doctor_id")));
        rows.sort(Comparator.comparing((JsonObject e) -> str(e, "see_doc_time"))
                .thenComparing(e -> str(e, "created_at")).reversed());
        return rows;
    }

    // ---------------------------------------------------------------- reading

    /** ErmDetailBean: the record named by emr_id, else the visit's (register_order_id), else the patient's latest. */
    private Object detail(Req r, String doctorId) throws ApiError {
        String emrId = r.param("emr_id", "");
        String patientId = r.param("patient_id", "");
        String registerId = r.param("register_order_id", "");
        JsonObject row;
        if (!emrId.isEmpty()) {
            row = own(emrId, doctorId);
        } else {
            List<JsonObject> rows = recordsOf(patientId, doctorId);
            if (!registerId.isEmpty()) rows.removeIf(e -> !registerId.equals(str(e, "register_order_id")));
            row = rows.isEmpty() ? null : rows.get(0);
        }
        JsonObject out = new JsonObject();
        out.add("questions", new JsonArray());
        out.add("qa", new JsonArray());
        out.addProperty("remindStatus", "0");
        if (row == null) {
            JsonObject none = new JsonObject();
            none.addProperty("is_null", true);
            out.add("emr", none);
            out.add("topData", new JsonObject());
            return out;
        }
        out.add("emr", emr(row));
        out.add("topData", topData(row));
        return out;
    }

    /** The record in the shape of the app's Emr / HistoryEmrDetailBean. */
    private JsonObject emr(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.addProperty("is_null", false);
        JsonArray reports = concat(row, "inspection_report_img", "admin_report_img");
        JsonArray faces = concat(row, "tongue_face_img", "admin_face_img");
        o.add("report_img_arr", reports);
        o.add("face_img_arr", faces);
        o.add("report_images", byTime(reports));
        o.add("face_images", byTime(faces));
        for (String k : new String[]{"diagnosis_illness", "diagnosis_disease", "diagnosis_sickness",
                "prescription_order_info"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        }
        return o;
    }

    private static JsonArray concat(JsonObject row, String... fields) {
        JsonArray out = new JsonArray();
        for (String f : fields) {
            JsonElement e = row.get(f);
            if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.deepCopy());
        }
        return out;
    }

    /** Images grouped by their upload time (ReportImages: img[], num, time), in upload order. */
    private static JsonArray byTime(JsonArray images) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : images) {
            JsonObject i = e.getAsJsonObject();
            groups.computeIfAbsent(str(i, "time"), t -> new JsonArray()).add(str(i, "img"));
        }
        JsonArray out = new JsonArray();
        groups.forEach((time, imgs) -> {
            JsonObject g = new JsonObject();
            g.add("img", imgs);
            g.addProperty("num", imgs.size());
            g.addProperty("time", time);
            out.add(g);
        });
        return out;
    }

    /** TopData: the visit's number for this patient, registration, appointment and visit times. */
    private JsonObject topData(JsonObject row) {
        JsonObject t = new JsonObject();
        JsonObject visit = store.find("chat_orders", "register_orders_id", str(row, "register_order_id"));
        List<JsonObject> all = recordsOf(str(row, "patient_id"), str(row, "doctor_id"));
        int number = all.size() - all.indexOf(row);
        t.addProperty("registerOrderNum", String.valueOf(number));
        t.addProperty("createdAt", visit == null ? str(row, "created_at") : str(visit, "new_time"));
        t.addProperty("classDate", visit == null ? str(row, "see_doc_time") : str(visit, "arrange_date"));
        t.addProperty("startTime", str(row, "see_doc_time"));
        return t;
    }

    /**
     * HistoryEmrDetailBean list: every record of the patient (by patient_id, else by name and ID card) that the
     * doctor can see, newest first; is_doctor "1" marks the doctor's own, num is the record's visit number.
     */
    private Object history(Req r, String doctorId) throws ApiError {
        String patientId = r.param("patient_id", "");
        String name = r.param("patient_name", "");
        String idcard = r.param("patient_idcard", "");
        if (patientId.isEmpty() && idcard.isEmpty()) throw new ApiError(BAD_PARAM, "patient_id不能为空");
        List<JsonObject> rows = store.filter("emr_records", e -> patientId.isEmpty()
                ? idcard.equals(str(e, "patient_idcard")) && (name.isEmpty() || name.equals(str(e, "patient_name")))
                : patientId.equals(str(e, "patient_id")));
        rows.removeIf(e -> !doctorId.equals(str(e, "doctor_id")));
        rows.sort(Comparator.comparing((JsonObject e) -> str(e, "see_doc_time")).reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            JsonObject o = emr(row);
            o.addProperty("is_doctor", doctorId.equals(str(row, "doctor_id")) ? "1" : "0");
            o.addProperty("num", String.valueOf(rows.size() - i));
            out.add(o);
        }
        return out;
    }

    /** ErmPatientInfoBean of the record's patient. */
    private Object patientInfo(Req r, String doctorId) throws ApiError {
        JsonObject row = own(r.require("emr_id"), doctorId);
        JsonObject o = new JsonObject();
        o.addProperty("patient_age", row.has("patient_age") ? row.get("patient_age").getAsInt() : 0);
        for (String k : new String[]{"patient_city", "patient_height", "patient_id", "patient_district",
                "patient_idcard", "patient_mobile", "patient_name", "patient_province", "patient_sex", "patient_weight"}) {
            o.addProperty(k, str(row, k));
        }
        return o;
    }

    /**
     * EditemrDetailBean: the record's fields, emr_id and the header texts of the form. An assistant names itself
     * (operation_id, operation_name): the form carries them, and the saved record keeps who wrote it.
     */
    private Object editForm(Req r, JsonObject row) {
        JsonObject o = row.deepCopy();
        if (r.param("operation_id") != null) o.addProperty("operation_id", r.param("operation_id"));
        if (r.param("operation_name") != null) o.addProperty("operation_name", r.param("operation_name"));
        o.addProperty("emr_id", str(row, "id"));
        if (!o.has("id_type_text")) o.addProperty("id_type_text", "身份证");
        for (String k : new String[]{"tongue_face_img", "inspection_report_img", "admin_face_img", "admin_report_img",
                "diagnosis_illness", "diagnosis_disease", "diagnosis_sickness"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        }
        o.addProperty("operation_type", 0);
        o.addProperty("is_ai", "11".equals(str(row, "inquiry_method")));
        o.remove("status");
        return o;
    }

    /** The new_medical_history and disposition of the patient's latest record the doctor has signed. */
    private Object lastInfo(String patientId, String doctorId) throws ApiError {
        for (JsonObject row : recordsOf(patientId, doctorId)) {
            if (!SIGNED.equals(str(row, "status"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("new_medical_history", str(row, "new_medical_history"));
            o.addProperty("disposition", str(row, "disposition"));
            return o;
        }
        throw new ApiError(BAD_PARAM, "该患者暂无上次病历");
    }

    /**
     * HistoryBean list (emr_id, new_medical_history, patient_id, created_at): the present-illness histories written
     * in the patient's earlier records with this doctor, newest visit first; the record of the visit being prescribed
     * for (register_order_id) and records without a history are left out.
     */
    private Object earlierHistories(Req r, String doctorId) throws ApiError {
        String patientId = r.require("patient_id");
        String registerId = r.param("register_order_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject row : recordsOf(patientId, doctorId)) {
            if (!registerId.isEmpty() && registerId.equals(str(row, "register_order_id"))) continue;
            if (str(row, "new_medical_history").isBlank()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("emr_id", str(row, "id"));
            o.addProperty("new_medical_history", str(row, "new_medical_history"));
            o.addProperty("patient_id", str(row, "patient_id"));
            o.addProperty("created_at", str(row, "created_at"));
            out.add(o);
        }
        return out;
    }

    /** The prescription page's edited present-illness history written into the record (emr_id). */
    private Object editHistory(Req r, String doctorId) throws ApiError {
        JsonObject row = own(r.require("emr_id"), doctorId);
        if ("3".equals(str(row, "quality_control_status"))) throw new ApiError(BAD_PARAM, "病历已质控，不能修改");
        row.addProperty("new_medical_history", r.param("new_medical_history", ""));
        row.addProperty("updated_at", LocalDateTime.now().format(TIME));
        return Backend.none();
    }

    // ---------------------------------------------------------------- writing

    /**
     * A posted EditemrDetailBean: its editable fields are kept. operation_type 2 signs it (doctor) or sends it to the
     * doctor for review (assistant); 1 only saves. A signed record stays signed when the doctor saves it again.
     */
    private Object save(Req r, String doctorId, boolean assistant) throws ApiError {
        JsonObject body = r.jsonObject();
        if (body.has("cipher_text")) throw new ApiError(BAD_PARAM, "加密请求不受支持，请以明文 JSON 提交");
        String id = str(body, "id").isEmpty() ? str(body, "emr_id") : str(body, "id");
        if (id.isEmpty()) throw new ApiError(BAD_PARAM, "emr_id不能为空");
        JsonObject row = own(id, doctorId);
        if ("3".equals(str(row, "quality_control_status"))) throw new ApiError(BAD_PARAM, "病历已质控，不能修改");
        if (assistant && SIGNED.equals(str(row, "status"))) throw new ApiError(BAD_PARAM, "医生已签名的病历不能修改");
        int op = body.has("operation_type") ? body.get("operation_type").getAsInt() : SAVE;
        if (op != SAVE && op != COMMIT) throw new ApiError(BAD_PARAM, "operation_type有误");
        for (String k : EDITABLE) {
            JsonElement v = body.get(k);
            if (v != null && !v.isJsonNull()) row.add(k, v.deepCopy());
        }
        String now = LocalDateTime.now().format(TIME);
        row.addProperty("updated_at", now);
        if (assistant) {
            row.addProperty("operation_id", str(body, "operation_id"));
            row.addProperty("operation_name", str(body, "operation_name"));
        }
        if (op == COMMIT && assistant) {
            row.addProperty("status", WAIT_DOCTOR);
            row.addProperty("emr_status", 3);
            row.addProperty("send_doc_at", now);
        } else if (op == COMMIT) {
            sign(row, now);
        } else if (!SIGNED.equals(str(row, "status"))) {
            row.addProperty("emr_status", 2);
        }
        return Backend.none();
    }

    private static void sign(JsonObject row, String now) {
        row.addProperty("status", SIGNED);
        row.addProperty("emr_status", 4);
        row.addProperty("edit_status", "2");
        row.addProperty("confirm_at", now);
    }

    // ---------------------------------------------------------------- review

    /** RevieweMedicalBean page: the doctor's records waiting for review (status 1), latest sent first. */
    private Object waitList(Req r) throws ApiError {
        if (r.intParam("status", 1) != 1) throw new ApiError(BAD_PARAM, "status有误");
        String me = r.doctorId();
        List<JsonObject> rows = store.filter("emr_records",
                e -> me.equals(str(e, "doctor_id")) && WAIT_DOCTOR.equals(str(e, "status")));
        rows.sort(Comparator.comparing((JsonObject e) -> str(e, "send_doc_at")).reversed());
        JsonObject doctor = r.doctor();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "register_order_id", "disposition", "edit_status", "emr_status",
                    "new_medical_history", "operation_name", "patient_appeal", "patient_id", "patient_name",
                    "patient_sex", "send_doc_at", "updated_at", "doc_ass_stu_appeal"}) {
                o.addProperty(k, str(row, k));
            }
            for (String k : new String[]{"diagnosis_illness", "diagnosis_disease", "diagnosis_sickness"}) {
                o.add(k, row.has(k) && row.get(k).isJsonArray() ? row.get(k).deepCopy() : new JsonArray());
            }
            o.addProperty("doctor_name", str(doctor, "name"));
            o.addProperty("doctor_type", row.has("doctor_type") ? row.get("doctor_type").getAsInt() : 1);
            o.addProperty("patient_age", row.has("patient_age") ? row.get("patient_age").getAsInt() : 0);
            o.addProperty("patient_info", str(row, "patient_mobile"));
            items.add(o);
        }
        return Backend.page(items, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }

    /** The doctor approves (status 2) a record the assistant sent: it is signed and leaves the review list. */
    private Object examine(Req r) throws ApiError {
        JsonObject row = own(r.require("emr_id"), r.doctorId());
        if (r.intParam("status", 0) != APPROVE) throw new ApiError(BAD_PARAM, "status有误");
        if (!WAIT_DOCTOR.equals(str(row, "status"))) throw new ApiError(BAD_PARAM, "该病历不在待审核状态");
        sign(row, LocalDateTime.now().format(TIME));
        return Backend.none();
    }
}
