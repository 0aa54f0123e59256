// Stand-in for the app's backend: a patient's history with the doctor, shown from the chat ("问诊N次", "购药N次":
// ConsultationAndDrugPurchaseDialog): counsel_message/patientcasehis, the patient's consultation forms (inquiries,
// as InquiryDetailsBean with the patient's card), and counsel_message/cureschemehis, the prescriptions the patient
// bought (rx_orders of RelatedRoutes that are paid, as PrescriptionDetailBean), newest first, paged (InquiryNumBean /
// DrugNumBean). The assistant build's twins are under "V1/counselMessage/". Base ".../app/".
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sysavan.backend.Store.str;

public final class VisitHistoryRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.post("app/counsel_message/patientcasehis", this::consultations);
        b.post("app/V1/counselMessage/patientcasehis", this::consultations);
        b.post("app/counsel_message/cureschemehis", this::purchases);
        b.post("app/V1/counselMessage/cureschemehis", this::purchases);
    }

    /** The doctor named by doctor_id: the session's own (an assistant's call names the doctor it works for). */
    private static String doctorOf(Req r) throws ApiError {
        String named = r.param("doctor_id", "");
        if (!named.isEmpty() && !named.equals(r.doctorId())) throw new ApiError(BAD_PARAM, "无权查看该医生的患者");
        return r.doctorId();
    }

    private JsonObject patientOf(Req r, String doctorId) throws ApiError {
        JsonObject p = store.find("patients", "patient_id", r.require("patient_id"));
        if (p == null || !doctorId.equals(str(p, "doctor_id"))) throw new ApiError(BAD_PARAM, "患者不存在");
        return p;
    }

    private static JsonObject page(List<JsonObject> rows, Req r) {
        return Backend.page(rows, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }

    /** InquiryNumBean: the patient's consultation forms with this doctor. */
    private Object consultations(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        JsonObject patient = patientOf(r, doctorId);
        String patientId = str(patient, "patient_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject form : store.filter("inquiries", f -> doctorId.equals(str(f, "doctor_id")) && patientId.equals(str(f, "patient_id")))) {
            JsonObject o = form.deepCopy();
            o.addProperty("username", str(patient, "realname"));
            o.addProperty("sex", str(patient, "sex"));
            o.addProperty("age", Integer.parseInt(str(patient, "age")));
            o.addProperty("telphone", str(patient, "mobile"));
            o.addProperty("uid", str(patient, "user_info_id"));
            JsonObject visit = store.find("chat_orders", "register_orders_id", str(form, "register_order_id"));
            if (visit != null) {
                o.addProperty("hxgroupid", str(visit, "hxgroupid"));
                o.addProperty("inquiry_method", str(visit, "inquiry_method"));
                o.addProperty("inquiry_status", str(visit, "inquiry_status"));
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return page(rows, r);
    }

    /** DrugNumBean: the patient's paid prescription orders with this doctor. */
    private Object purchases(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        JsonObject patient = patientOf(r, doctorId);
        String patientId = str(patient, "patient_id");
        JsonObject doctor = store.byId("doctors", doctorId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.filter("rx_orders", x -> doctorId.equals(str(x, "doctor_id"))
                && patientId.equals(str(x, "patient_id")) && RelatedRoutes.PAID.equals(str(x, "pay_status")))) {
            rows.add(detail(o, patient, doctor));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "confirm_at")).reversed());
        return page(rows, r);
    }

    /** One order in PrescriptionDetailBean's shape. */
    private JsonObject detail(JsonObject order, JsonObject patient, JsonObject doctor) {
        JsonObject base = order.has("baseInfo") && order.get("baseInfo").isJsonObject() ? order.getAsJsonObject("baseInfo") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("id", str(order, "id"));
        d.addProperty("status", str(order, "status"));
        d.addProperty("pay_status", str(order, "pay_status"));
        d.addProperty("doctor_id", str(order, "doctor_id"));
        d.addProperty("doctor_name", doctor == null ? "" : str(doctor, "name"));
        d.addProperty("doctor_type", doctor == null || str(doctor, "doctor_type").isEmpty() ? 1 : Integer.parseInt(str(doctor, "doctor_type")));
        d.addProperty("patient_id", str(patient, "patient_id"));
        d.addProperty("patient_name", str(patient, "realname"));
        d.addProperty("patient_sex", str(patient, "sex"));
        d.addProperty("patient_age", str(patient, "age"));
        d.addProperty("user_info_id", str(patient, "user_info_id"));
        d.addProperty("is_fast_prescribe", "2".equals(str(order, "flag")) ? "1" : "0");
        d.addProperty("main_appeals", str(base, "main_appeals"));
        d.addProperty("new_medical_history", str(base, "new_medical_history"));
        d.addProperty("total_money", str(order, "total_money"));
        d.addProperty("consulting_fee", str(base, "consulting_fee"));
        d.addProperty("created_at", str(order, "created_at"));
        d.addProperty("confirm_at", str(order, "confirm_at").isEmpty() ? str(order, "created_at") : str(order, "confirm_at"));
        for (String f : new String[]{"diagnosis_sickness", "diagnosis_disease", "diagnosis_illness"}) {
            JsonElement e = base.get(f);
            d.add(f, e != null && e.isJsonArray() ? e.deepCopy() : new JsonArray());
        }
        JsonArray rx = new JsonArray();
        JsonElement all = order.get("prescriptions");
        if (all != null && all.isJsonArray()) {
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                for (String f : new String[]{"id", "drug_type_id", "drugstore_id", "drug_process_id", "drug_process_name",
                        "usage", "drug_money", "advice_taboo", "advice_time", "advice_supply", "cook"}) {
                    if (p.has(f) && !p.get(f).isJsonNull()) x.addProperty(f, str(p, f));
                }
                JsonObject st = store.find("rx_drugstores", "drugstore_id", str(p, "drugstore_id"));
                String typeName = str(p, "drug_type_name");
                x.addProperty("drug_type_name", typeName.isEmpty() && st != null ? str(st, "drug_type_name") : typeName);
                if (str(x, "drug_type_id").isEmpty() && st != null) x.addProperty("drug_type_id", str(st, "drug_type_id"));
                rx.add(x);
            }
        }
        d.add("prescriptions", rx);
        return d;
    }
}
