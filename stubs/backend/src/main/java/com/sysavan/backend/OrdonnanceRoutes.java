// Stand-in for the app's backend: paths of com.dralerix.prescription.net.RelatedApiService (base ".../app/") that the
// prescription page (OrdonnanceActivity) calls besides those of RelatedRoutes: the diagnosis search (basics/diagnosis:
// the entries of table rx_diagnoses of one kind, type "1" western diagnosis, "2" TCM syndrome, "3" TCM disease, in use
// (status "1") whose name contains the text or whose pinyin initials start with it) and the patient-name
// autocomplete of a quick prescription (doctor/get_doctor_passport_list_new: the doctor's patients from table patients
// with their counts of consultations (chat_orders) and prescriptions (rx_orders)).
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class OrdonnanceRoutes implements Backend.Routes {

    /** Most entries handed back for one search. */
    static final int MAX_RESULTS = 20;
    private static final Set<String> TYPES = Set.of("1", "2", "3");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        // a path another part already serves stays with that part
        List<String> taken = b.paths();
        if (!taken.contains("POST /app/basics/diagnosis")) b.post("app/basics/diagnosis", this::search);
        if (!taken.contains("POST /app/doctor/get_doctor_passport_list_new")) {
            b.post("app/doctor/get_doctor_passport_list_new", this::patients);
        }
    }

    /** PatientListBean: the doctor's patients whose name contains nickname, a page of per_page. */
    private Object patients(Req req) throws ApiError {
        String doctorId = req.doctorId();
        String asked = req.param("doctor_id");
        if (asked != null && !asked.isEmpty() && !asked.equals(doctorId)) throw new ApiError(422, "无权查看该医生的患者");
        String name = req.require("nickname").trim();
        int page = Math.max(1, req.intParam("current_page", 1));
        int per = Math.max(1, req.intParam("per_page", 20));
        List<JsonObject> rows = store.filter("patients", p -> doctorId.equals(str(p, "doctor_id"))
                && (str(p, "nickname").contains(name) || str(p, "realname").contains(name)));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) {
            JsonObject p = rows.get(i);
            String pid = str(p, "patient_id");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "patient_id", "user_info_id", "nickname", "remark", "sex", "age", "avatar",
                    "idcard", "created_at", "source", "hxgroupid"}) o.addProperty(f, str(p, f));
            o.addProperty("doctor_patient_id", str(p, "doctor_patient_id").isEmpty() ? pid : str(p, "doctor_patient_id"));
            o.addProperty("telphone", str(p, "mobile"));
            o.addProperty("register_orders_num", String.valueOf(store.filter("chat_orders", v -> doctorId.equals(str(v, "doctor_id"))
                    && pid.equals(str(v, "patient_id"))).size()));
            o.addProperty("pre_orders_num", String.valueOf(store.filter("rx_orders", x -> doctorId.equals(str(x, "doctor_id"))
                    && pid.equals(str(x, "patient_id"))).size()));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", rows.size());
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        return out;
    }

    private Object search(Req req) throws ApiError {
        String type = req.require("type");
        if (!TYPES.contains(type)) throw new ApiError(422, "type有误");
        String text = req.require("name").trim().toLowerCase();
        JsonArray data = new JsonArray();
        for (JsonObject d : store.rows("rx_diagnoses")) {
            if (!type.equals(str(d, "type")) || !"1".equals(str(d, "status"))) continue;
            if (!str(d, "name").toLowerCase().contains(text) && !str(d, "pinyin").startsWith(text)) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "type", "name", "code", "status"}) o.addProperty(f, str(d, f));
            data.add(o);
            if (data.size() == MAX_RESULTS) break;
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
