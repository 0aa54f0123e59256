// Stand-in for the app's backend: the paths of com.dralerix.prescription.net.RelatedApiService that the drug editor
// (HerbalActivity) and the template list call besides those of RelatedRoutes: the doctor's common drugs of a pharmacy
// (api/doctor_drug/common_list_filter, base "/"), the common doses (common/dosage), saving the editor's drugs
// (prescriptionOrder/drugsSave: checked against the pharmacy's catalogue, kept in rx_drug_saves) and a patient's
// earlier prescriptions as templates (prescription/select_history). Tables: rx_drugs, rx_orders, rx_drug_saves,
// rx_editor (object: common_dosage, decoctions); the decoctions of a pharmacy (basics/drugstore_type).
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class EditorRoutes implements Backend.Routes {

    /** Error codes of the editor's save (the app's PrescriptionErrorDialogFragment): drug to replace, dose to change. */
    static final int NOT_IN_PHARMACY = 101, NO_DOSE = 102;
    /** Most common drugs handed to the editor. */
    static final int COMMON_MAX = 20;

    private static final String[] SN = {"处方一", "处方二", "处方三", "处方四", "处方五", "处方六", "处方七", "处方八", "处方九", "处方十"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;
    private Set<String> taken;

    @Override
    public void register(Backend b) {
        store = b.store();
        // paths another part already serves stay with that part
        taken = new HashSet<>(b.paths());
        post(b, "api/doctor_drug/common_list_filter", this::commonDrugs);
        get(b, "app/common/dosage", r -> commonDosage());
        post(b, "app/prescriptionOrder/drugsSave", this::drugsSave);
        post(b, "app/prescription/select_history", this::history);
        post(b, "app/basics/drugstore_type", this::decoctions);
    }

    private void post(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    private void get(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("GET /" + path)) b.get(path, h);
    }

    /** The drugs of the prescriptions (drugList of each prescription_items) of this doctor's orders and saves. */
    private List<JsonObject> usedDrugs(String doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.filter("rx_orders", o -> doctorId.equals(str(o, "doctor_id")))) {
            JsonElement rx = o.get("prescriptions");
            if (rx == null || !rx.isJsonArray()) continue;
            for (JsonElement p : rx.getAsJsonArray()) out.addAll(drugsOf(p.getAsJsonObject()));
        }
        for (JsonObject s : store.filter("rx_drug_saves", s -> doctorId.equals(str(s, "doctor_id")))) out.addAll(drugsOf(s));
        return out;
    }

    private static List<JsonObject> drugsOf(JsonObject holder) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement items = holder.get("prescription_items");
        if (items == null || !items.isJsonObject()) return out;
        JsonElement list = items.getAsJsonObject().get("drugList");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static Set<String> filtered(JsonObject body) {
        Set<String> skip = new HashSet<>();
        JsonElement f = body.get("filter_drugs");
        if (f != null && f.isJsonArray()) for (JsonElement e : f.getAsJsonArray()) skip.add(str(e.getAsJsonObject(), "drug_id"));
        return skip;
    }

    /** The pharmacy's drugs this doctor has prescribed, most used first, minus those already in the editor. */
    private Object commonDrugs(Req req) {
        JsonObject body = req.jsonObject();
        // an assistant names the doctor; a doctor's own session otherwise
        String doctorId = str(body, "doctor_id").isEmpty() ? req.doctorId() : str(body, "doctor_id");
        String drugstore = str(body, "drugstore_id");
        Set<String> skip = filtered(body);
        Map<String, Integer> uses = new HashMap<>();
        for (JsonObject d : usedDrugs(doctorId)) uses.merge(str(d, "drug_id"), 1, Integer::sum);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.rows("rx_drugs")) {
            String id = str(d, "drug_id");
            if (!uses.containsKey(id) || skip.contains(id)) continue;
            if (!drugstore.isEmpty() && !drugstore.equals(str(d, "drugstore_id"))) continue;
            JsonObject x = d.deepCopy();
            x.addProperty("show_name", str(d, "drug_name"));
            rows.add(x);
        }
        rows.sort((a, b) -> uses.get(str(b, "drug_id")) - uses.get(str(a, "drug_id")));
        JsonArray out = new JsonArray();
        rows.stream().limit(COMMON_MAX).forEach(out::add);
        return out;
    }

    /** The decoction methods (DecoctionBean) of a pharmacy that decocts (rx_drugstores.had_decoction "1"); none otherwise. */
    private Object decoctions(Req req) throws ApiError {
        String drugstore = req.require("drugstore_id");
        String type = req.param("drug_type_id", "");
        boolean decocts = !store.filter("rx_drugstores", s -> drugstore.equals(str(s, "drugstore_id"))
                && (type.isEmpty() || type.equals(str(s, "drug_type_id"))) && "1".equals(str(s, "had_decoction"))).isEmpty();
        JsonElement d = store.object("rx_editor").get("decoctions");
        return decocts && d != null && d.isJsonArray() ? d : new JsonArray();
    }

    /** The doses offered above the digit keyboard (grams). */
    private Object commonDosage() {
        JsonElement d = store.object("rx_editor").get("common_dosage");
        return d != null && d.isJsonArray() ? d : new JsonArray();
    }

    /**
     * The editor's drugs (a DrugStateStoreBean) checked against the chosen pharmacy: a drug it doesn't keep (101) or
     * a drug without a dose (102) comes back as a PrescriptionErrMsgBean; with none, the drugs are kept and the
     * answer is an empty list.
     */
    private Object drugsSave(Req req) throws ApiError {
        JsonObject body = req.jsonObject();
        String drugstore = str(body, "drugstore_id");
        if (drugstore.isEmpty()) throw new ApiError(422, "drugstore_id不能为空");
        List<JsonObject> drugs = drugsOf(body);
        JsonArray missing = new JsonArray(), noDose = new JsonArray();
        for (JsonObject d : drugs) {
            String id = str(d, "drug_id");
            JsonObject cat = store.find("rx_drugs", "drug_id", id);
            String name = cat == null ? (str(d, "show_name").isEmpty() ? str(d, "drug_name") : str(d, "show_name")) : str(cat, "drug_name");
            if (cat == null || !drugstore.equals(str(cat, "drugstore_id"))) missing.add(item(id, name, null));
            BigDecimal num;
            try {
                num = new BigDecimal(str(d, "drug_num").trim());
            } catch (NumberFormatException e) {
                num = BigDecimal.ZERO;
            }
            if (num.signum() <= 0) noDose.add(item(id, name, null));
            else if (cat != null) d.addProperty("drug_num", num.stripTrailingZeros().toPlainString());
        }
        JsonArray errors = new JsonArray();
        addError(errors, NOT_IN_PHARMACY, "该药房无以下药材", str(body, "drug_process_name"), missing);
        addError(errors, NO_DOSE, "以下药材未填写剂量", str(body, "drug_process_name"), noDose);
        if (errors.size() > 0) return errors;
        JsonObject save = new JsonObject();
        save.addProperty("doctor_id", str(body, "doctor_id").isEmpty() ? req.doctorId() : str(body, "doctor_id"));
        save.addProperty("drugstore_id", drugstore);
        save.addProperty("drug_type_id", str(body, "drug_type_id"));
        save.addProperty("drug_process_id", str(body, "drug_process_id"));
        save.add("prescription_items", body.get("prescription_items"));
        save.addProperty("saved_at", LocalDateTime.now().format(TIME));
        store.insert("rx_drug_saves", save);
        return new JsonArray();
    }

    private static JsonObject item(String id, String name, String number) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (number != null) o.addProperty("number", number);
        return o;
    }

    private static void addError(JsonArray errors, int code, String text, String process, JsonArray drugs) {
        if (drugs.size() == 0) return;
        JsonObject rx = new JsonObject();
        rx.addProperty("sn", SN[0]);
        rx.addProperty("process_name", process);
        rx.addProperty("text", "");
        rx.add("list", drugs);
        JsonArray list = new JsonArray();
        list.add(rx);
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("text", text);
        e.add("list", list);
        errors.add(e);
    }

    /**
     * The patient's earlier prescriptions of this doctor (newest first), one template-list row each (XTemplateBean,
     * classic 2): name "<date> 处方N", its drug form and drugs; drug_type_id narrows them to one kind.
     */
    private Object history(Req req) throws ApiError {
        String patientId = req.require("patient_id");
        String doctorId = req.param("doctor_id", req.doctorId());
        String type = req.param("drug_type_id", "");
        List<JsonObject> orders = new ArrayList<>(store.filter("rx_orders", o ->
                doctorId.equals(str(o, "doctor_id")) && patientId.equals(str(o, "patient_id"))));
        orders.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonElement rx = o.get("prescriptions");
            if (rx == null || !rx.isJsonArray()) continue;
            JsonArray ps = rx.getAsJsonArray();
            for (int i = 0; i < ps.size(); i++) {
                JsonObject p = ps.get(i).getAsJsonObject();
                if (!type.isEmpty() && !type.equals(str(p, "drug_type_id"))) continue;
                List<JsonObject> drugs = drugsOf(p);
                if (drugs.isEmpty()) continue;
                String date = str(o, "created_at").length() >= 10 ? str(o, "created_at").substring(0, 10) : str(o, "created_at");
                JsonObject t = new JsonObject();
                t.addProperty("id", (str(o, "id").matches("\\d{1,7}") ? Integer.parseInt(str(o, "id")) : Math.abs(str(o, "id").hashCode() % 10_000_000)) * 100 + i);
                t.addProperty("classic", 2);
                t.addProperty("name", date + " " + (i < SN.length ? SN[i] : "处方" + (i + 1)));
                t.addProperty("drug_process_id", str(p, "drug_process_id"));
                t.addProperty("drug_process_name", str(p, "drug_process_name"));
                JsonArray content = new JsonArray();
                drugs.forEach(content::add);
                t.add("content", content);
                t.addProperty("date", str(o, "created_at"));
                rows.add(t);
            }
        }
        return Backend.page(rows, req.intParam("current_page", 1), 15);
    }
}
