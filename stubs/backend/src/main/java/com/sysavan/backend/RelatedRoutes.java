// Stand-in for the app's backend: the paths of com.dralerix.prescription.net.RelatedApiService (base ".../app/") that
// writing and reviewing a prescription calls: build the page from the patient and the order (basics/revisit_build),
// search the drug catalogue, reload prices, keep templates, check a prescription against the rules table
// (rx_rules: dose limits, toxic drugs, drugs that must not be used together) and store it (prescriptionOrder/add),
// list, recall and the payment QR of issued prescriptions; the treatment plan (prescription/select_detail) and the
// prescriptions waiting for the doctor (status 1 written by another for the doctor to confirm, 12 rejected by the
// pharmacist, 13 modified by the assistant) with their confirmation (update, wait_update, wait_confirm).
// The pharmacies' drug forms, moving a prescription to another pharmacy or form, the auxiliaries; the AI
// consultation's page with its drafted prescriptions (psOrderAiVirtual/revisitBuildAi) and its submit.
// Tables: rx_drugstores (one row a pharmacy's drug form), rx_drugs, rx_auxiliaries, rx_rules (object), rx_orders,
// rx_templates; patients, chat_orders (the consultation), emr_records (its record: id and present-illness history),
// ai_prescriptions (prescriptions: the AI's draft) and ai_orders are read.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class RelatedRoutes implements Backend.Routes {

    /** Error codes of the prescription check (the app's PrescriptionErrorDialogFragment). */
    static final int CONFLICT = 107, TOXIC = 108, OVER_MAX = 109, UNDER_MIN = 110;
    /** rx_orders.pay_status, as the app's list reads it (PrescriptionListAdapter: "1" to pay, "2" paid) */
    static final String UNPAID = "1", PAID = "2";
    /**
     * rx_orders.status (the app's PrescriptionStatusDef and review tabs): 1 waiting for the doctor's confirmation,
     * 2 confirmed and to pay, 3 paid and waiting for the pharmacist, 12 rejected by the pharmacist, 13 modified by
     * the assistant and waiting for the doctor.
     */
    static final String TO_CONFIRM = "1", TO_PAY = "2", TO_REVIEW = "3", REJECTED = "12", ASS_MODIFIED = "13";

    private static final String[] SN = {"处方一", "处方二", "处方三", "处方四", "处方五", "处方六", "处方七", "处方八", "处方九", "处方十"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.post("app/basics/revisit_build", req -> revisitBuild(req, req.param("patient_id", ""), req.param("prescription_order_id", "")));
        b.post("app/psOrderAiVirtual/revisitBuildAi", this::revisitBuildAi);
        b.post("app/psOrderAiVirtual/submit", req -> submit(req, false));
        b.post("app/drugStore/listUnionProcessNew", this::drugForms);
        b.post("app/drugStore/switchDrugstoreProcessAi", this::switchDrugForm);
        b.post("app/drugStore/auxiliaryListByProcess", this::auxiliaries);
        b.post("app/prescriptionOrder/reload", this::reload);
        b.post("app/subDrug/subDrugDimSearchFilter", this::drugSearch);
        b.get("app/subDrug/sub/drug/detail", this::drugDetail);
        b.get("app/revisit/findInquiring", this::findInquiring);
        b.post("app/prescriptionOrder/add", req -> submit(req, false));
        b.post("app/prescriptionOrder/update", req -> submit(req, true));
        b.post("app/prescriptionOrder/wait_update", req -> submit(req, true));
        b.post("app/prescriptionOrder/wait_confirm", this::waitConfirm);
        b.post("app/prescription/select_list", this::list);
        b.post("app/prescription/select_detail", this::detail);
        b.post("app/prescriptionOrder/recall", this::recall);
        b.post("app/prescriptionOrder/qrPay", this::qrPay);
        b.post("app/drug_temp/temp_save", this::saveTemplate);
        b.post("app/drug_temp/get_temp_list", this::templates);
    }

    // ---------------------------------------------------------------- the page

    /** OrdonnanceResponse: patient, the consultation, the default pharmacy/drug form, and an order's prescriptions. */
    private JsonObject revisitBuild(Req req, String patientId, String orderId) throws ApiError {
        String doctorId = req.doctorId();
        boolean quick = "1".equals(req.param("is_quick"));
        JsonObject out = new JsonObject();
        JsonObject doctor = req.doctor();
        out.addProperty("doctor_type", doctor != null && doctor.has("doctor_type") ? doctor.get("doctor_type").getAsInt() : 1);
        out.addProperty("order_status", "");
        out.addProperty("consulting_fee", "0.00");
        // the doctor's granule dose conversion (ConsultRoutes: medicine_dose/list|update)
        JsonObject dose = ConsultRoutes.dose(store, doctorId);
        for (String f : new String[]{"ordinary_ratio", "toxic_ratio", "diarrhea_ratio"}) out.add(f, dose.get(f));
        out.add("medicine_dose_status", dose.get("status"));
        out.addProperty("is_allergic_history", "1");
        out.addProperty("allergic_history", "无");
        out.addProperty("emr_id", "");
        out.addProperty("prescription_order_id", orderId);
        out.add("drug", defaultDrug());
        JsonObject patient = patientId.isEmpty() ? null : store.find("patients", "patient_id", patientId);
        if (patient == null && !patientId.isEmpty() && !quick) throw new ApiError(422, "患者不存在");
        if (patient != null) {
            JsonObject p = new JsonObject();
            p.addProperty("patient_id", str(patient, "patient_id"));
            p.addProperty("patient_name", str(patient, "realname"));
            p.addProperty("patient_age", str(patient, "age"));
            p.addProperty("patient_sex", str(patient, "sex"));
            p.addProperty("user_info_id", str(patient, "user_info_id"));
            out.add("patientDetail", p);
            JsonObject visit = lastVisit(doctorId, patientId);
            out.addProperty("hxgroupid", visit == null ? "" : str(visit, "hxgroupid"));
            if (visit != null) {
                JsonObject r = new JsonObject();
                r.addProperty("register_order_id", str(visit, "id"));
                r.addProperty("register_order_code", str(visit, "order_code"));
                out.add("registerOrderDetail", r);
            }
            // the record of this consultation: its id (the page writes an edited history back into it) and history
            JsonObject emr = currentRecord(doctorId, patientId, visit == null ? "" : str(visit, "id"));
            if (emr != null) {
                out.addProperty("emr_id", str(emr, "id"));
                out.addProperty("new_medical_history", str(emr, "new_medical_history"));
            }
        }
        MdtRoutes.registerOrder(store, req.param("consultation_id", ""), patientId, orderId, out);
        JsonArray list = new JsonArray();
        JsonObject order = orderId.isEmpty() ? null : store.byId("rx_orders", orderId);
        if (order != null && doctorId.equals(str(order, "doctor_id"))) {
            JsonObject base = order.getAsJsonObject("baseInfo");
            for (String f : new String[]{"main_appeals", "new_medical_history"}) out.addProperty(f, str(base, f));
            for (String f : new String[]{"diagnosis_illness", "diagnosis_disease", "diagnosis_sickness", "check_data"}) {
                if (base.has(f)) out.add(f.equals("check_data") ? "inspection" : f, base.get(f));
            }
            for (JsonElement e : order.getAsJsonArray("prescriptions")) list.add(cardOf(e.getAsJsonObject()));
        }
        out.add("prescriptionList", list);
        return out;
    }

    /**
     * The AI consultation's page (psOrderAiVirtual/revisitBuildAi): the patient's page with the consultation
     * (register_order_id; none: the patient's newest) and its AI-drafted prescriptions (ai_prescriptions).
     */
    private Object revisitBuildAi(Req req) throws ApiError {
        String reg = req.param("register_order_id", "");
        String patientId = req.require("patient_id");
        JsonObject ai = null;
        for (JsonObject a : store.filter("ai_prescriptions", a -> req.doctorId().equals(str(a, "doctor_id"))
                && patientId.equals(str(a, "patient_id")) && (reg.isEmpty() || reg.equals(str(a, "register_order_id"))))) {
            if (ai == null || str(a, "created_at").compareTo(str(ai, "created_at")) > 0) ai = a;
        }
        if (ai == null) throw new ApiError(422, "暂无AI处方");
        JsonObject out = revisitBuild(req, patientId, "");
        JsonObject order = store.find("ai_orders", "register_orders_id", str(ai, "register_order_id"));
        JsonObject r = new JsonObject();
        r.addProperty("register_order_id", str(ai, "register_order_id"));
        r.addProperty("register_order_code", str(order, "order_sn"));
        out.add("registerOrderDetail", r);
        out.addProperty("hxgroupid", str(order, "hxgroupid"));
        out.addProperty("emr_id", str(order, "emr_id"));
        JsonArray list = new JsonArray();
        JsonElement ps = ai.get("prescriptions");
        if (ps != null && ps.isJsonArray()) for (JsonElement e : ps.getAsJsonArray()) list.add(cardOf(e.getAsJsonObject()));
        out.add("prescriptionList", list);
        return out;
    }

    /** The newest consultation of this doctor with the patient (table chat_orders), or null. */
    private JsonObject lastVisit(String doctorId, String patientId) {
        List<JsonObject> v = store.filter("chat_orders", o -> doctorId.equals(str(o, "doctor_id"))
                && patientId.equals(str(o, "patient_id")));
        return v.isEmpty() ? null : v.get(v.size() - 1);
    }

    /** The patient's record (emr_records) of the visit registerId, else of the newest visit with this doctor, or null. */
    private JsonObject currentRecord(String doctorId, String patientId, String registerId) {
        JsonObject newest = null;
        for (JsonObject e : store.filter("emr_records", o -> doctorId.equals(str(o, "doctor_id"))
                && patientId.equals(str(o, "patient_id")))) {
            if (!registerId.isEmpty() && registerId.equals(str(e, "register_order_id"))) return e;
            if (newest == null || str(e, "see_doc_time").compareTo(str(newest, "see_doc_time")) > 0) newest = e;
        }
        return registerId.isEmpty() ? newest : null;
    }

    /** DrugStateStoreBean of the first pharmacy in rx_drugstores (the page's default drug form). */
    private JsonObject defaultDrug() {
        List<JsonObject> stores = store.rows("rx_drugstores");
        return stores.isEmpty() ? null : stores.get(0).deepCopy();
    }

    /** An OrdonnanceBean (one card) from a stored prescription. */
    private JsonObject cardOf(JsonObject p) {
        JsonObject card = new JsonObject();
        for (String f : new String[]{"id", "drugstore_id", "drug_type_id", "drug_process_id", "drug_process_name",
                "advice_taboo", "advice_time", "advice_supply", "cook"}) {
            if (p.has(f)) card.add(f, p.get(f));
        }
        JsonObject st = storeOf(str(p, "drugstore_id"));
        if (st != null) {
            card.addProperty("drugstore_name", str(st, "drugstore_name"));
            card.addProperty("drug_type_name", str(st, "drug_type_name"));
        }
        card.addProperty("usage", parseInt(str(p, "usage"), 1));
        if (p.has("use_limit")) card.add("use_limits", p.get("use_limit"));
        card.add("prescription_items", priced(p.getAsJsonObject("prescription_items")));
        return card;
    }

    private JsonObject storeOf(String drugstoreId) {
        return store.find("rx_drugstores", "drugstore_id", drugstoreId);
    }

    /** The items with today's catalogue prices and names. */
    private JsonObject priced(JsonObject items) {
        JsonObject out = items == null ? new JsonObject() : items.deepCopy();
        for (String f : new String[]{"drugList", "auxiliaryList"}) {
            JsonArray arr = out.has(f) && out.get(f).isJsonArray() ? out.getAsJsonArray(f) : new JsonArray();
            for (JsonElement e : arr) {
                JsonObject d = e.getAsJsonObject();
                JsonObject cat = store.find("rx_drugs", "drug_id", str(d, "drug_id"));
                if (cat == null) {
                    d.addProperty("is_lack", 1);
                    continue;
                }
                d.addProperty("sale_price", str(cat, "sale_price"));
                if (str(d, "drug_name").isEmpty()) d.addProperty("drug_name", str(cat, "drug_name"));
                d.addProperty("is_lack", 2);
            }
            out.add(f, arr);
        }
        return out;
    }

    /** prescriptionOrder/reload: the cards (ReloadRequestBean list) back as OrdonnanceBeans with current prices. */
    private Object reload(Req req) throws ApiError {
        if (req.json == null || !req.json.isJsonArray()) throw new ApiError(422, "处方不能为空");
        JsonArray out = new JsonArray();
        for (JsonElement e : req.json.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            JsonObject st = storeOf(str(in, "drugstore_id"));
            JsonObject drug = st == null ? new JsonObject() : st.deepCopy();
            for (String f : new String[]{"drug_process_id", "drug_process_name", "drug_type_id", "drug_type_name"}) {
                if (in.has(f) && !in.get(f).isJsonNull()) drug.add(f, in.get(f));
            }
            if (in.has("use_limit")) drug.add("use_limit", in.get("use_limit"));
            card.add("drug", drug);
            for (String f : new String[]{"advice_supply", "advice_taboo", "advice_time", "cook", "usage"}) {
                if (in.has(f)) card.add(f, in.get(f));
            }
            card.add("prescription_items", priced(in.getAsJsonObject("prescription_items")));
            out.add(card);
        }
        return out;
    }

    // ---------------------------------------------------------------- pharmacy and drug form

    /** A drug (drug_id, else its shown name) as a pharmacy keeps it in table (rx_drugs, rx_auxiliaries), or null. */
    private JsonObject kept(String table, String drugstoreId, JsonObject d) {
        String name = str(d, "show_name").isEmpty() ? str(d, "drug_name") : str(d, "show_name");
        for (JsonObject c : store.filter(table, c -> drugstoreId.equals(str(c, "drugstore_id")))) {
            if (str(c, "drug_id").equals(str(d, "drug_id")) || str(c, "drug_name").equals(name)) return c;
        }
        return null;
    }

    /**
     * drugStore/listUnionProcessNew: the drug forms (one per drug_process_id of rx_drugstores), each with the
     * pharmacies that make it (DrugStoreBean); drugLack names the drugs sent that a pharmacy does not keep.
     */
    private Object drugForms(Req req) {
        JsonElement sent = req.jsonObject().get("drugs");
        Map<String, JsonObject> forms = new LinkedHashMap<>();
        for (JsonObject s : store.rows("rx_drugstores")) {
            JsonObject form = forms.computeIfAbsent(str(s, "drug_process_id"), k -> s.deepCopy());
            if (!form.has("drugstoreList")) form.add("drugstoreList", new JsonArray());
            List<String> lack = new ArrayList<>();
            if (sent != null && sent.isJsonArray()) for (JsonElement e : sent.getAsJsonArray()) {
                if (kept("rx_drugs", str(s, "drugstore_id"), e.getAsJsonObject()) == null) lack.add(str(e.getAsJsonObject(), "show_name"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("drugstore_id", str(s, "drugstore_id"));
            d.addProperty("drugstore_name", str(s, "drugstore_name"));
            d.addProperty("drugstore_status", 1);
            d.addProperty("show_status", 1);
            d.addProperty("drugLack", lack.isEmpty() ? "" : "缺：" + String.join("、", lack));
            d.addProperty("tips", str(s, "drugstore_remark"));
            form.getAsJsonArray("drugstoreList").add(d);
        }
        JsonArray out = new JsonArray();
        forms.values().forEach(out::add);
        return out;
    }

    /**
     * drugStore/switchDrugstoreProcessAi: the chosen pharmacy and drug form (DrugStateStoreBean) with the
     * prescription's drugs and auxiliaries as that pharmacy keeps them (its ids and prices, the doses kept), the
     * others marked lacking (is_lack 1). The editor's reload sends the same pharmacy: today's prices.
     */
    private Object switchDrugForm(Req req) throws ApiError {
        JsonObject body = req.jsonObject();
        String drugstore = str(body, "drugstore_id");
        List<JsonObject> rows = store.filter("rx_drugstores", s -> drugstore.equals(str(s, "drugstore_id"))
                && str(body, "drug_process_id").equals(str(s, "drug_process_id")));
        if (rows.isEmpty()) throw new ApiError(422, "该药房无此药态");
        JsonObject out = rows.get(0).deepCopy();
        for (String f : new String[]{"usage", "use_limit"}) if (body.has(f) && !body.get(f).isJsonNull()) out.add(f, body.get(f));
        JsonObject items = body.has("prescription_items") && body.get("prescription_items").isJsonObject() ? body.getAsJsonObject("prescription_items") : new JsonObject();
        JsonObject moved = new JsonObject();
        String[][] lists = {{"drugList", "rx_drugs"}, {"auxiliaryList", "rx_auxiliaries"}};
        for (String[] l : lists) {
            JsonArray arr = new JsonArray();
            JsonElement in = items.get(l[0]);
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject cat = kept(l[1], drugstore, d);
                if (cat != null) {
                    for (String f : cat.keySet()) d.add(f, cat.get(f));
                    d.addProperty("show_name", str(cat, "drug_name"));
                }
                d.addProperty("is_lack", cat == null ? 1 : 2);
                arr.add(d);
            }
            moved.add(l[0], arr);
        }
        out.add("prescription_items", moved);
        return out;
    }

    /** drugStore/auxiliaryListByProcess: the auxiliaries (rx_auxiliaries) of a pharmacy's drug form. */
    private Object auxiliaries(Req req) throws ApiError {
        String drugstore = req.require("drugstore_id"), process = req.require("drug_process_id");
        JsonArray out = new JsonArray();
        for (JsonObject a : store.filter("rx_auxiliaries", a -> drugstore.equals(str(a, "drugstore_id"))
                && process.equals(str(a, "drug_process_id")))) out.add(a.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- catalogue

    /** DrugSearchResponse {list}: the pharmacy's drugs whose name or pinyin initials contain the text (none: all), minus those already in the prescription. */
    private Object drugSearch(Req req) throws ApiError {
        String text = req.param("name", "").trim().toLowerCase();
        String drugstore = req.param("drugstore_id", "");
        Set<String> skip = new HashSet<>();
        JsonElement f = req.jsonObject().get("filter_drugs");
        if (f != null && f.isJsonArray()) for (JsonElement e : f.getAsJsonArray()) skip.add(str(e.getAsJsonObject(), "drug_id"));
        JsonArray list = new JsonArray();
        for (JsonObject d : store.rows("rx_drugs")) {
            if (!drugstore.isEmpty() && !drugstore.equals(str(d, "drugstore_id"))) continue;
            if (skip.contains(str(d, "drug_id"))) continue;
            if (str(d, "drug_name").toLowerCase().contains(text) || str(d, "pinyin").toLowerCase().startsWith(text)) {
                JsonObject x = d.deepCopy();
                x.addProperty("show_name", str(d, "drug_name"));
                list.add(x);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** subDrug/sub/drug/detail: a catalogue drug (sub_drug_id) as XDrugDetailsBean (name, price, spec, process, usage; a formula's drugs). */
    private Object drugDetail(Req req) throws ApiError {
        JsonObject d = store.find("rx_drugs", "sub_drug_id", req.require("id"));
        if (d == null) throw new ApiError(422, "药品不存在");
        JsonObject out = d.deepCopy();
        out.addProperty("id", str(d, "sub_drug_id"));
        out.addProperty("name", str(d, "drug_name"));
        JsonObject formula = new JsonObject();
        formula.add("drugList", new JsonArray());
        formula.add("auxiliaryList", new JsonArray());
        if (!out.has("formula")) out.add("formula", formula);
        return out;
    }

    /** revisit/findInquiring: the newest consultation form (inquiries) of the patient with this doctor, id "0" if none. */
    private Object findInquiring(Req req) throws ApiError {
        String patientId = req.require("patient_id");
        List<JsonObject> forms = store.filter("inquiries", f -> req.doctorId().equals(str(f, "doctor_id")) && patientId.equals(str(f, "patient_id")));
        JsonObject out = new JsonObject();
        out.addProperty("id", forms.isEmpty() ? "0" : str(forms.get(forms.size() - 1), "id"));
        return out;
    }

    // ---------------------------------------------------------------- submit

    /**
     * PrescriptionOrderResponse. Unless the doctor has signed to accept the risk (baseInfo.signValue), a
     * prescription breaking the rules comes back unstored with errMsg; otherwise it is stored in rx_orders.
     */
    private Object submit(Req req, boolean modify) throws ApiError {
        JsonObject body = req.jsonObject();
        JsonObject base = body.has("baseInfo") && body.get("baseInfo").isJsonObject() ? body.getAsJsonObject("baseInfo") : null;
        JsonArray rx = body.has("prescriptions") && body.get("prescriptions").isJsonArray() ? body.getAsJsonArray("prescriptions") : new JsonArray();
        if (base == null) throw new ApiError(422, "baseInfo不能为空");
        if (rx.size() == 0) throw new ApiError(422, "处方不能为空");
        if (str(base, "patient_id").isEmpty() && str(base, "patient_name").isEmpty()) throw new ApiError(422, "患者信息不能为空");
        boolean signed = base.has("signValue") && base.get("signValue").getAsBoolean();
        JsonArray errors = check(rx);
        JsonObject out = new JsonObject();
        if (errors.size() > 0 && !signed) {
            out.add("errMsg", errors);
            return out;
        }
        String doctorId = req.doctorId();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : rx) total = total.add(money(str(e.getAsJsonObject(), "drug_money")));
        total = total.add(money(str(base, "consulting_fee"))).setScale(2, RoundingMode.HALF_UP);
        JsonObject order = null;
        String orderId = str(base, "order_id");
        if (modify && !orderId.isEmpty()) {
            order = store.byId("rx_orders", orderId);
            if (order == null || !doctorId.equals(str(order, "doctor_id")) && !MdtRoutes.leads(store, orderId, doctorId)) throw new ApiError(422, "处方单不存在");
            // wait_update: a prescription the pharmacist rejected (paid: he reviews paid ones) or the assistant changed
            boolean waiting = REJECTED.equals(str(order, "status")) || ASS_MODIFIED.equals(str(order, "status"));
            boolean waitUpdate = req.path.endsWith("/wait_update");
            if (waitUpdate && !waiting) throw new ApiError(422, "处方状态异常");
            if (PAID.equals(str(order, "pay_status")) && !waitUpdate) throw new ApiError(422, "处方已支付，不能修改");
            order.add("old_prescriptions", order.get("prescriptions"));
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("doctor_id", doctorId);
            order.addProperty("created_at", LocalDateTime.now().format(TIME));
            order.addProperty("pay_status", UNPAID);
            order = store.insert("rx_orders", order);
        }
        order.addProperty("flag", body.has("flag") ? body.get("flag").getAsInt() : 1);
        order.add("baseInfo", base);
        order.add("prescriptions", rx);
        order.addProperty("patient_id", str(base, "patient_id"));
        order.addProperty("patient_name", str(base, "patient_name"));
        order.addProperty("total_money", total.toPlainString());
        order.addProperty("is_sign", signed ? 1 : 0);
        // sent by the doctor: confirmed by him
        confirmed(order);
        MdtRoutes.prescribed(store, order, modify, doctorId);
        for (int i = 0; i < rx.size(); i++) {
            JsonObject p = rx.get(i).getAsJsonObject();
            if (str(p, "id").isEmpty()) p.addProperty("id", str(order, "id") + "_" + (i + 1));
        }
        out.addProperty("order_id", str(order, "id"));
        out.addProperty("order_total_money", total.toPlainString());
        out.addProperty("createTime", str(order, "created_at"));
        out.addProperty("scheme", "");
        out.addProperty("is_edit", "1");
        out.addProperty("is_end", str(order, "flag").equals("2") ? "1" : "0");
        out.addProperty("refund_record_id", 0);
        out.add("errMsg", new JsonArray());
        return out;
    }

    /** The rules of rx_rules over every prescription: conflicting pairs, toxic drugs, dose limits of rx_drugs. */
    JsonArray check(JsonArray prescriptions) {
        JsonObject rules = store.object("rx_rules");
        JsonArray errors = new JsonArray();
        JsonArray conflicts = new JsonArray(), toxic = new JsonArray(), over = new JsonArray(), under = new JsonArray();
        for (int i = 0; i < prescriptions.size(); i++) {
            JsonObject p = prescriptions.get(i).getAsJsonObject();
            String sn = i < SN.length ? SN[i] : "处方" + (i + 1);
            JsonObject items = p.getAsJsonObject("prescription_items");
            JsonArray drugs = items != null && items.has("drugList") && items.get("drugList").isJsonArray() ? items.getAsJsonArray("drugList") : new JsonArray();
            JsonArray c = new JsonArray(), t = new JsonArray(), o = new JsonArray(), u = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonElement e : drugs) {
                JsonObject d = e.getAsJsonObject();
                String id = str(d, "drug_id");
                ids.add(id);
                JsonObject cat = store.find("rx_drugs", "drug_id", id);
                String name = cat == null ? str(d, "drug_name") : str(cat, "drug_name");
                BigDecimal num = money(str(d, "drug_num"));
                if (contains(rules.getAsJsonArray("toxic"), id)) t.add(item(id, name, null, num));
                if (cat != null && !str(cat, "max_dose").isEmpty() && num.compareTo(money(str(cat, "max_dose"))) > 0) o.add(item(id, name, null, num));
                if (cat != null && !str(cat, "min_dose").isEmpty() && num.signum() > 0 && num.compareTo(money(str(cat, "min_dose"))) < 0) u.add(item(id, name, null, num));
            }
            JsonArray pairs = rules.has("conflicts") ? rules.getAsJsonArray("conflicts") : new JsonArray();
            for (JsonElement e : pairs) {
                JsonArray pair = e.getAsJsonArray();
                String a = pair.get(0).getAsString(), b = pair.get(1).getAsString();
                if (ids.contains(a) && ids.contains(b)) c.add(item(a, drugName(a), drugName(b), null));
            }
            add(conflicts, sn, p, c);
            add(toxic, sn, p, t);
            add(over, sn, p, o);
            add(under, sn, p, u);
        }
        addError(errors, CONFLICT, "药材配伍禁忌", conflicts);
        addError(errors, TOXIC, "毒麻类药品", toxic);
        addError(errors, OVER_MAX, "药材剂量过大", over);
        addError(errors, UNDER_MIN, "药材剂量过小", under);
        return errors;
    }

    private String drugName(String id) {
        JsonObject d = store.find("rx_drugs", "drug_id", id);
        return d == null ? id : str(d, "drug_name");
    }

    private static boolean contains(JsonArray arr, String v) {
        if (arr == null) return false;
        for (JsonElement e : arr) if (v.equals(e.getAsString())) return true;
        return false;
    }

    private static JsonObject item(String id, String name, String otherName, BigDecimal num) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (otherName != null) o.addProperty("other_name", otherName);
        if (num != null) o.addProperty("number", num.stripTrailingZeros().toPlainString());
        return o;
    }

    private static void add(JsonArray into, String sn, JsonObject p, JsonArray drugs) {
        if (drugs.size() == 0) return;
        JsonObject o = new JsonObject();
        o.addProperty("sn", sn);
        o.addProperty("process_name", str(p, "drug_process_name"));
        o.addProperty("text", "");
        o.add("list", drugs);
        into.add(o);
    }

    private static void addError(JsonArray errors, int code, String text, JsonArray list) {
        if (list.size() == 0) return;
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("text", text);
        e.add("list", list);
        errors.add(e);
    }

    private static BigDecimal money(String s) {
        try {
            return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s.trim().replace("¥", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- issued prescriptions

    /**
     * The doctor's orders, newest first: pay_status 2 paid, 1 unpaid, else all; diagnosis_patient filters by
     * patient name. A page plus the review counts (check_count, rejected_count, editing_count).
     */
    private Object list(Req req) {
        String doctorId = req.doctorId();
        int pay = req.intParam("pay_status", 0);
        String who = req.param("diagnosis_patient", "");
        List<JsonObject> mine = store.filter("rx_orders", o -> doctorId.equals(str(o, "doctor_id")));
        // the review list (is_confirm 0): the orders in status_data[], of one status unless status is 0
        boolean review = req.intParam("is_confirm", 1) == 0;
        List<String> statuses = req.params("status_data[]");
        String status = req.param("status", "0");
        List<JsonElement> rows = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            if (pay == 2 && !PAID.equals(str(o, "pay_status"))) continue;
            if (pay == 1 && PAID.equals(str(o, "pay_status"))) continue;
            if (!who.isEmpty() && !str(o, "patient_name").contains(who)) continue;
            if (review && (!statuses.isEmpty() && !statuses.contains(str(o, "status")) || !"0".equals(status) && !status.equals(str(o, "status")))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", str(o, "id"));
            r.addProperty("prescription_order_id", str(o, "id"));
            r.addProperty("patient_id", str(o, "patient_id"));
            r.addProperty("patient_name", str(o, "patient_name"));
            JsonObject base = o.getAsJsonObject("baseInfo");
            r.addProperty("patient_sex", str(base, "patient_sex"));
            r.addProperty("patient_age", str(base, "patient_age"));
            r.addProperty("order_sn", "RX" + str(o, "id"));
            r.addProperty("doctor_id", doctorId);
            JsonObject doctor = req.doctor();
            r.addProperty("doctor_name", doctor == null ? "" : str(doctor, "name"));
            r.addProperty("doctor_type", doctor == null || str(doctor, "doctor_type").isEmpty() ? "1" : str(doctor, "doctor_type"));
            r.addProperty("consulting_fee", money(str(base, "consulting_fee")).doubleValue());
            r.addProperty("consulting_fee_drug_money", str(o, "total_money"));
            r.addProperty("is_fast_prescribe", "2".equals(str(o, "flag")) ? "快速开方" : "在线开方");
            r.addProperty("pay_status", str(o, "pay_status"));
            // as the share page stores it (1 sent by IM, 2 by WeChat); 2 until then (a quick prescription is recalled only at 2)
            r.addProperty("created_shared", str(o, "created_shared").isEmpty() ? "2" : str(o, "created_shared"));
            r.addProperty("status", str(o, "status"));
            r.addProperty("prescription_num", String.valueOf(o.getAsJsonArray("prescriptions").size()));
            r.addProperty("created_at", str(o, "created_at"));
            r.addProperty("diagnosis_sickness", names(base, "diagnosis_sickness"));
            r.addProperty("diagnosis_disease", names(base, "diagnosis_disease"));
            r.addProperty("diagnosis_illness", names(base, "diagnosis_illness"));
            // who changed it last (the assistant, the pharmacist), set where the order was handed on
            for (String f : new String[]{"last_operation_name", "last_operation_time", "whoMakeText"}) r.addProperty(f, str(o, f));
            rows.add(r);
        }
        JsonObject page = Backend.page(rows.stream().map(JsonElement::getAsJsonObject).toList(), req.intParam("current_page", 1), 15);
        page.addProperty("check_count", mine.stream().filter(o -> TO_CONFIRM.equals(str(o, "status"))).count());
        page.addProperty("rejected_count", mine.stream().filter(o -> REJECTED.equals(str(o, "status"))).count());
        page.addProperty("editing_count", mine.stream().filter(o -> ASS_MODIFIED.equals(str(o, "status"))).count());
        return page;
    }

    /** The names of a diagnosis list (AilmentRequestBean) joined by ";". */
    private static String names(JsonObject base, String field) {
        JsonElement e = base == null ? null : base.get(field);
        if (e == null || !e.isJsonArray()) return "";
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(str(x.getAsJsonObject(), "name"));
        return String.join(";", out);
    }

    /** Recall: an unpaid order of this doctor is withdrawn (removed); a paid one stays. */
    private Object recall(Req req) throws ApiError {
        String id = req.require("prescription_order_id");
        JsonObject o = store.byId("rx_orders", id);
        if (o == null || !req.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(422, "处方单不存在");
        if (PAID.equals(str(o, "pay_status"))) throw new ApiError(422, "处方已支付，不能撤回");
        store.remove("rx_orders", r -> id.equals(str(r, "id")));
        // the recalled order (the chat's recall reads an object: RecallBean)
        return o;
    }

    /** The doctor confirmed the order: to pay, or (paid) back to the pharmacist. */
    private static void confirmed(JsonObject order) {
        order.addProperty("status", PAID.equals(str(order, "pay_status")) ? TO_REVIEW : TO_PAY);
        order.addProperty("confirm_at", LocalDateTime.now().format(TIME));
    }

    /**
     * prescriptionOrder/wait_confirm: the doctor confirms what the assistant changed (status 13), is_sign 1 taking
     * the risk of what breaks the rules, 2 not (then the breaches come back as errMsg, as on submit).
     */
    private Object waitConfirm(Req req) throws ApiError {
        String id = req.require("order_id");
        int sign = req.intParam("is_sign", 0);
        if (sign != 1 && sign != 2) throw new ApiError(422, "is_sign有误");
        JsonObject o = store.byId("rx_orders", id);
        if (o == null || !req.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(422, "处方单不存在");
        if (!ASS_MODIFIED.equals(str(o, "status"))) throw new ApiError(422, "处方状态异常");
        JsonObject out = new JsonObject();
        JsonArray errors = check(o.getAsJsonArray("prescriptions"));
        if (errors.size() > 0 && sign != 1) {
            out.add("errMsg", errors);
            return out;
        }
        o.addProperty("is_sign", sign == 1 ? 1 : 0);
        confirmed(o);
        out.addProperty("order_id", id);
        out.addProperty("order_total_money", str(o, "total_money"));
        out.addProperty("createTime", str(o, "created_at"));
        out.addProperty("refund_record_id", 0);
        out.add("errMsg", new JsonArray());
        return out;
    }

    /**
     * prescription/select_detail: the order as PrescriptionDetailBean (is_fast_prescribe and prescription_method: 1
     * online, 2 quick); prescription_ids[] keeps those prescriptions only; todoList adds what the doctor is to look
     * at: the pharmacist's reasons and, after a change, the prescription as it was before.
     */
    private Object detail(Req req) throws ApiError {
        String id = req.require("prescription_order_id");
        String doctorId = req.doctorId();
        JsonObject o = store.byId("rx_orders", id);
        if (o == null || !doctorId.equals(str(o, "doctor_id")) && !MdtRoutes.leads(store, id, doctorId)) throw new ApiError(422, "处方单不存在");
        boolean todo = "true".equals(req.param("todoList"));
        List<String> only = req.params("prescription_ids[]");
        JsonObject base = o.has("baseInfo") && o.get("baseInfo").isJsonObject() ? o.getAsJsonObject("baseInfo") : new JsonObject();
        JsonObject doctor = req.doctor();
        String patientId = str(o, "patient_id");
        JsonObject patient = patientId.isEmpty() ? null : store.find("patients", "patient_id", patientId);
        JsonObject visit = patientId.isEmpty() ? null : lastVisit(doctorId, patientId);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        for (String f : new String[]{"status", "pay_status", "doctor_id", "patient_id", "patient_name", "total_money", "created_at", "confirm_at"}) {
            d.addProperty(f, str(o, f));
        }
        d.addProperty("doctor_name", doctor == null ? "" : str(doctor, "name"));
        d.addProperty("doctor_type", doctor == null ? 1 : parseInt(str(doctor, "doctor_type"), 1));
        for (String f : new String[]{"patient_sex", "patient_age", "main_appeals", "new_medical_history", "consulting_fee"}) {
            d.addProperty(f, str(base, f));
        }
        d.addProperty("user_info_id", patient == null ? str(base, "user_info_id") : str(patient, "user_info_id"));
        d.addProperty("doctor_patient_id", patientId);
        d.addProperty("hxgroupid", visit == null ? "" : str(visit, "hxgroupid"));
        d.addProperty("inquiry_method", visit == null ? "" : str(visit, "inquiry_method"));
        d.addProperty("is_fast_prescribe", str(o, "flag"));
        d.addProperty("prescription_method", str(o, "flag"));
        d.addProperty("created_shared", str(o, "created_shared").isEmpty() ? "2" : str(o, "created_shared"));
        d.addProperty("is_ai_hx", false);
        d.addProperty("consulting_fee_drug_money", str(o, "total_money"));
        d.addProperty("ref_id", str(base, "register_order_id"));
        d.addProperty("ref_code", str(base, "register_order_code"));
        for (String f : new String[]{"diagnosis_sickness", "diagnosis_disease", "diagnosis_illness", "check_data"}) {
            JsonElement e = base.get(f);
            d.add(f.equals("check_data") ? "inspection" : f, e != null && e.isJsonArray() ? e.deepCopy() : new JsonArray());
        }
        JsonArray old = todo && o.has("old_prescriptions") ? o.getAsJsonArray("old_prescriptions") : new JsonArray();
        JsonArray rx = new JsonArray();
        JsonArray all = o.getAsJsonArray("prescriptions");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (!only.isEmpty() && !only.contains(str(p, "id"))) continue;
            JsonObject x = planOf(p);
            if (todo) x.addProperty("pharmacist_reject_reason", str(p, "reject_reason"));
            if (i < old.size()) {
                JsonObject before = planOf(old.get(i).getAsJsonObject());
                JsonObject items = x.getAsJsonObject("prescription_items");
                JsonArray was = before.getAsJsonObject("prescription_items").getAsJsonArray("drugList");
                items.add("oldDrugList", was);
                items.add("oldAuxiliaryList", before.getAsJsonObject("prescription_items").get("auxiliaryList"));
                x.addProperty("old_usage", str(before, "usage"));
                x.addProperty("old_use_limit", str(before, "use_limit"));
                // the drugs whose dose or name changed
                JsonArray changed = new JsonArray();
                for (JsonElement e : items.getAsJsonArray("drugList")) {
                    for (JsonElement w : was) {
                        JsonObject a = e.getAsJsonObject(), b = w.getAsJsonObject();
                        if (str(a, "drug_id").equals(str(b, "drug_id")) && !(str(a, "drug_num").equals(str(b, "drug_num"))
                                && str(a, "show_name").equals(str(b, "show_name")))) changed.add(str(a, "drug_id"));
                    }
                }
                x.add("updateDrugIds", changed);
            }
            rx.add(x);
        }
        d.add("prescriptions", rx);
        return d;
    }

    /** One stored prescription as PrescriptionDetailBean.PrescriptionsDTO (use_limit as "7_1_2"), with today's prices. */
    private JsonObject planOf(JsonObject p) {
        JsonObject x = new JsonObject();
        for (String f : new String[]{"id", "drug_type_id", "drugstore_id", "drug_process_id", "drug_process_name", "usage",
                "drug_money", "advice_taboo", "advice_time", "advice_supply", "cook"}) {
            x.addProperty(f, str(p, f));
        }
        JsonObject st = storeOf(str(p, "drugstore_id"));
        if (st != null) {
            x.addProperty("drug_type_name", str(st, "drug_type_name"));
            if (str(x, "drug_type_id").isEmpty()) x.addProperty("drug_type_id", str(st, "drug_type_id"));
        }
        JsonElement limit = p.get("use_limit");
        if (limit != null && limit.isJsonObject()) {
            x.addProperty("use_limit_id", str(limit.getAsJsonObject(), "use_limit_id"));
            List<String> parts = new ArrayList<>();
            JsonElement l = limit.getAsJsonObject().get("use_limit");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) parts.add(e.getAsString());
            x.addProperty("use_limit", String.join("_", parts));
        }
        x.add("prescription_items", priced(p.getAsJsonObject("prescription_items")));
        return x;
    }

    /** The payment QR of an unpaid order: what the patient scans to pay it. */
    private Object qrPay(Req req) throws ApiError {
        String id = req.require("prescription_order_id");
        JsonObject o = store.byId("rx_orders", id);
        if (o == null || !req.doctorId().equals(str(o, "doctor_id"))) throw new ApiError(422, "处方单不存在");
        if (PAID.equals(str(o, "pay_status"))) throw new ApiError(422, "处方已支付");
        JsonObject out = new JsonObject();
        out.addProperty("prescription_order_id", id);
        out.addProperty("patient_name", str(o, "patient_name"));
        out.addProperty("total_money", str(o, "total_money"));
        out.addProperty("qr_code", Backend.baseUrl() + "/pay/prescription?order_id=" + id);
        // the list's pay reminder (PrescriptionListViewModel.getPayImageCode) reads the address as "url"
        out.addProperty("url", str(out, "qr_code"));
        return out;
    }

    // ---------------------------------------------------------------- templates

    /** drug_temp/temp_save: name, content (the drugs as JSON), drug_process_id/name. */
    private Object saveTemplate(Req req) throws ApiError {
        String name = req.require("name");
        String content = req.require("content");
        try {
            JsonParser.parseString(content).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(422, "content格式错误");
        }
        String doctorId = req.doctorId();
        String id = req.param("id", "");
        if (!store.filter("rx_templates", t -> doctorId.equals(str(t, "doctor_id")) && name.equals(str(t, "name"))
                && !id.equals(str(t, "id"))).isEmpty()) {
            throw new ApiError(422, "模板名称已存在");
        }
        JsonObject old = id.isEmpty() ? null : store.byId("rx_templates", id);
        if (old != null && doctorId.equals(str(old, "doctor_id"))) {
            // the template editor's change of one of the doctor's templates
            old.addProperty("name", name);
            old.addProperty("content", content);
            old.addProperty("drug_process_id", req.param("drug_process_id", ""));
            old.addProperty("drug_process_name", req.param("drug_process_name", ""));
            return old;
        }
        JsonObject t = new JsonObject();
        t.addProperty("doctor_id", doctorId);
        t.addProperty("name", name);
        t.addProperty("content", content);
        t.addProperty("classic", req.param("classic", "0"));
        t.addProperty("drug_process_id", req.param("drug_process_id", ""));
        t.addProperty("drug_process_name", req.param("drug_process_name", ""));
        t.addProperty("created_at", LocalDateTime.now().format(TIME));
        return store.insert("rx_templates", t);
    }

    /** drug_temp/get_temp_list: the doctor's templates (classic 1 = the shared classic ones), by name, paged. */
    private Object templates(Req req) {
        String doctorId = req.doctorId();
        String name = req.param("name", "");
        String classic = req.param("classic", "0");
        List<JsonObject> rows = store.filter("rx_templates", t ->
                ("1".equals(classic) ? "1".equals(str(t, "classic")) : doctorId.equals(str(t, "doctor_id")))
                        && (name.isEmpty() || str(t, "name").contains(name)));
        // the drugs are kept as the JSON text that was posted; the app reads them as a list
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : rows) {
            JsonObject o = t.deepCopy();
            JsonElement c = t.get("content");
            if (c != null && c.isJsonPrimitive()) o.add("content", JsonParser.parseString(c.getAsString()));
            if (o.get("content") != null && o.get("content").isJsonArray()) withCatalogue(o.getAsJsonArray("content"));
            // the app's template screens show the kind and dosage form (TempBean.classicInfo)
            String kind = "1".equals(str(t, "classic")) ? "经典方" : "常用模板";
            o.addProperty("classicInfo", str(t, "drug_process_name").isEmpty() ? kind : kind + " " + str(t, "drug_process_name"));
            out.add(o);
        }
        String process = req.param("drug_process_id", "0");
        if (!"0".equals(process)) out.removeIf(t -> !process.equals(str(t, "drug_process_id")));
        return Backend.page(out, req.intParam("current_page", 1), 15);
    }

    /** A template's drugs completed from the catalogue (shown name, price, unit...) where the saved ones lack them. */
    private void withCatalogue(JsonArray drugs) {
        for (JsonElement e : drugs) {
            JsonObject d = e.getAsJsonObject();
            JsonObject cat = store.find("rx_drugs", "drug_id", str(d, "drug_id"));
            if (cat == null) continue;
            for (String f : cat.keySet()) if (str(d, f).isEmpty()) d.add(f, cat.get(f));
            if (str(d, "show_name").isEmpty()) d.addProperty("show_name", str(cat, "drug_name"));
        }
    }
}
