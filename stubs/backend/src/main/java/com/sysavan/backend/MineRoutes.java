// Stand-in for the app's backend: the Mine tab's and the templates' paths (com.sysavan.patient.net.DyApiService):
// prescription templates (detail, delete, use counts, dosage forms, drug search, the older search by name: matching
// names and a page of templates; their list and save: RelatedRoutes), the welcome message (get, switch, change), help-centre articles and the consultation settings (auto-send
// questionnaire, require tongue photo, default questionnaires, inquiry type).
// Data: the prescription part's rx_templates (shared with RelatedRoutes, which serves temp_save / get_temp_list for
// both; content kept as a JSON string as it stores it), rx_drugs and rx_drugstores (dosage forms); mine_help,
// mine_inquiries; per doctor: mine_settings.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class MineRoutes implements Backend.Routes {

    /** Templates: one table for the app's template screens and the prescription part's. */
    static final String TEMPLATES = "rx_templates";

    static final int BAD_PARAM = 422;
    /** Longest welcome message the app's editor allows. */
    static final int WELCOME_MAX = 200;

    private Store store;
    private Set<String> taken;

    @Override
    public void register(Backend b) {
        store = b.store();
        // paths another part already serves stay with that part
        taken = new HashSet<>(b.paths());
        // prescription templates
        post(b, "app/drug_temp/del_temp", this::templateDelete);
        post(b, "app/drug_temp/temp_type", r -> dosageForms());
        post(b, "app/drug_temp/temp_info", this::templateInfo);
        post(b, "app/drug_temp/drug_search", this::drugSearch);
        post(b, "app/common/yaotemptimes", this::templateUsed);
        // the older template search (prescribe/template/SearchTemplatePresenter): names matching, then templates by name
        // welcome message
        post(b, "app/welcoming/get_wel_coming", this::welcome);
        post(b, "app/welcoming/change_switch_wel", this::welcomeSwitch);
        post(b, "app/welcoming/change_wel_coming", this::welcomeChange);
        // help centre
        get(b, "app/doctorHtml/index", this::helpArticles);
        // consultation settings
        get(b, "app/inquiry/set_info", r -> inquirySettings(r));
        post(b, "app/inquiry/set_push_default", r -> setFlag(r, "is_send_inquiry"));
        post(b, "app/inquiry/set_img", r -> setFlag(r, "is_write_img"));
        get(b, "app/inquiry/default_list", this::inquiryDefaults);
        get(b, "app/inquiry/list", this::inquiryList);
        post(b, "app/inquiry/change", this::inquiryChange);
        get(b, "app/doctor/inquiry_type_view", this::inquiryType);
        post(b, "app/doctor/inquiry_set", this::inquiryTypeSet);
    }

    private void post(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    private void get(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("GET /" + path)) b.get(path, h);
    }

    // ---------------------------------------------------------------- templates

    /** A template the doctor may read: their own or a shared classic one (no doctor). */
    private JsonObject templateOf(Req r, String id) throws ApiError {
        JsonObject t = store.byId(TEMPLATES, id);
        if (t == null || !(r.doctorId().equals(str(t, "doctor_id")) || str(t, "doctor_id").isEmpty())) {
            throw new ApiError(BAD_PARAM, "模板不存在");
        }
        return t;
    }

    /** The drugs of a template (stored as a JSON string or an array) in the app's DrugsBean shape. */
    private static JsonArray drugsOf(JsonObject t) {
        JsonElement c = t.get("content");
        JsonArray in = new JsonArray();
        if (c != null && c.isJsonArray()) in = c.getAsJsonArray();
        else if (c != null && c.isJsonPrimitive()) {
            try {
                JsonElement e = JsonParser.parseString(c.getAsString());
                if (e.isJsonArray()) in = e.getAsJsonArray();
            } catch (RuntimeException ignore) {
                // unreadable content counts as no drugs
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) out.add(drugView(e.getAsJsonObject()));
        return out;
    }

    /** A drug row (rx_drugs or a template's drug) with the names the app's DrugsBean reads. */
    private static JsonObject drugView(JsonObject d) {
        JsonObject o = d.deepCopy();
        String name = str(d, "show_name").isEmpty() ? str(d, "drug_name") : str(d, "show_name");
        if (!o.has("id")) o.addProperty("id", str(d, "drug_id"));
        o.addProperty("show_name", name);
        if (str(d, "name").isEmpty()) o.addProperty("name", name);
        if (!o.has("nikename")) o.addProperty("nikename", str(d, "pinyin"));
        if (!o.has("status")) o.addProperty("status", "1");
        return o;
    }

    /** A template as the app reads it (TempBean): the kind shown as classicInfo. */
    private static JsonObject templateView(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("doctor_id");
        o.addProperty("id", Integer.parseInt(str(t, "id")));
        String kind = "1".equals(str(t, "classic")) ? "经典方" : "常用模板";
        String form = str(t, "drug_process_name");
        o.addProperty("classicInfo", form.isEmpty() ? kind : kind + " " + form);
        o.add("content", drugsOf(t));
        return o;
    }

    private Object templateInfo(Req r) throws ApiError {
        return templateView(templateOf(r, r.require("id")));
    }

    private Object templateDelete(Req r) throws ApiError {
        String id = r.require("id");
        templateOf(r, id);
        JsonObject t = store.byId(TEMPLATES, id);
        if (!r.doctorId().equals(str(t, "doctor_id"))) throw new ApiError(BAD_PARAM, "经典方不能删除");
        store.remove(TEMPLATES, x -> id.equals(str(x, "id")));
        return Backend.none();
    }

    /** The dosage forms the pharmacies offer (DrugStateBean), each once. */
    private JsonArray dosageForms() {
        JsonArray rows = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject s : store.rows("rx_drugstores")) {
            if (!seen.add(str(s, "drug_process_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("drug_type_id", str(s, "drug_type_id"));
            o.addProperty("drug_process_id", str(s, "drug_process_id"));
            o.addProperty("drug_process_name", str(s, "drug_process_name"));
            o.addProperty("name", str(s, "drug_process_name"));
            rows.add(o);
        }
        return rows;
    }

    /** Drugs whose name or pinyin initials contain the key, each name once (DrugsResp: {data: [...]}). */
    private Object drugSearch(Req r) {
        String key = r.param("key", "").trim().toLowerCase();
        JsonArray rows = new JsonArray();
        Set<String> names = new HashSet<>();
        if (!key.isEmpty()) {
            for (JsonObject d : store.rows("rx_drugs")) {
                if ((str(d, "drug_name").toLowerCase().contains(key) || str(d, "pinyin").toLowerCase().contains(key))
                        && names.add(str(d, "drug_name"))) {
                    rows.add(drugView(d));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", rows);
        return o;
    }

    /** Counts one use of each template named in id ("[3,7]" or "3"); answers how many were counted. */
    private Object templateUsed(Req r) throws ApiError {
        String raw = r.require("id").trim();
        List<String> ids = new ArrayList<>();
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) ids.add(e.getAsString());
        } else {
            ids.add(raw);
        }
        int n = 0;
        for (String id : ids) {
            JsonObject t = store.byId(TEMPLATES, id);
            if (t == null || !(r.doctorId().equals(str(t, "doctor_id")) || str(t, "doctor_id").isEmpty())) continue;
            t.addProperty("use_times", (t.has("use_times") ? t.get("use_times").getAsInt() : 0) + 1);
            n++;
        }
        return String.valueOf(n);
    }

    // ---------------------------------------------------------------- per-doctor settings

    private JsonObject settingsOf(String doctorId) {
        JsonObject s = store.find("mine_settings", "doctor_id", doctorId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("doctor_id", doctorId);
            s.addProperty("welcoming", "您好，我是您的医生，请问有什么可以帮您？");
            s.addProperty("swith_wel", 0);
            s.addProperty("is_send_inquiry", 2);
            s.addProperty("is_write_img", 2);
            s.addProperty("inquiry_type", "1");
            s.add("defaults", new JsonObject());
            store.insert("mine_settings", s);
        }
        return s;
    }

    private Object welcome(Req r) {
        JsonObject s = settingsOf(r.doctorId());
        JsonObject o = new JsonObject();
        o.addProperty("welcoming", str(s, "welcoming"));
        o.addProperty("swith_wel", s.get("swith_wel").getAsInt());
        return o;
    }

    private Object welcomeSwitch(Req r) throws ApiError {
        String status = r.require("status");
        if (!"0".equals(status) && !"1".equals(status)) throw new ApiError(BAD_PARAM, "status 无效");
        settingsOf(r.doctorId()).addProperty("swith_wel", Integer.parseInt(status));
        return Backend.none();
    }

    private Object welcomeChange(Req r) throws ApiError {
        String text = r.param("welcoming", "").trim();
        if (text.isEmpty()) throw new ApiError(BAD_PARAM, "请输入欢迎语");
        if (text.length() > WELCOME_MAX) throw new ApiError(BAD_PARAM, "欢迎语不能超过" + WELCOME_MAX + "字");
        settingsOf(r.doctorId()).addProperty("welcoming", text);
        return Backend.none();
    }

    // ---------------------------------------------------------------- help centre

    /** Articles of one kind (type), in their order. */
    private Object helpArticles(Req r) {
        String type = r.param("type", "");
        JsonArray rows = new JsonArray();
        for (JsonObject a : store.rows("mine_help")) {
            if (type.isEmpty() || type.equals(str(a, "type"))) rows.add(a.deepCopy());
        }
        return rows;
    }

    // ---------------------------------------------------------------- consultation settings

    private Object inquirySettings(Req r) {
        JsonObject s = settingsOf(r.doctorId());
        JsonObject o = new JsonObject();
        o.addProperty("is_send_inquiry", s.get("is_send_inquiry").getAsInt());
        o.addProperty("is_write_img", s.get("is_write_img").getAsInt());
        return o;
    }

    /** A consultation-settings switch: 1 on, 2 off (InquirySettingActivity). */
    private Object setFlag(Req r, String field) throws ApiError {
        String v = r.require(field);
        if (!"1".equals(v) && !"2".equals(v)) throw new ApiError(BAD_PARAM, field + " 无效");
        settingsOf(r.doctorId()).addProperty(field, Integer.parseInt(v));
        JsonObject o = new JsonObject();
        o.addProperty(field, Integer.parseInt(v));
        return o;
    }

    /** The questionnaire kinds with the doctor's default questionnaire for each. */
    private JsonArray inquiryDefaults(Req r) {
        JsonObject chosen = settingsOf(r.doctorId()).getAsJsonObject("defaults");
        JsonArray rows = new JsonArray();
        for (JsonObject q : store.rows("mine_inquiries")) {
            if (!"default".equals(str(q, "kind"))) continue;
            JsonObject o = new JsonObject();
            String id = str(q, "id");
            String pick = chosen.has(id) ? chosen.get(id).getAsString() : str(q, "default_id");
            JsonObject picked = store.byId("mine_inquiries", pick);
            o.addProperty("id", id);
            o.addProperty("name", str(q, "name"));
            o.addProperty("url", str(q, "url"));
            o.addProperty("default_id", pick);
            o.addProperty("default_name", picked == null ? "" : str(picked, "name"));
            rows.add(o);
        }
        return rows;
    }

    /** The questionnaires a default can be set to (InquiryList: {list: [...]}). */
    private Object inquiryList(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject q : store.rows("mine_inquiries")) {
            if (!"form".equals(str(q, "kind"))) continue;
            JsonObject o = q.deepCopy();
            o.remove("kind");
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", rows);
        return o;
    }

    /** default_id: the form a kind has now (as the settings list gives it); inquiry_id: the form it is to have. */
    private Object inquiryChange(Req r) throws ApiError {
        String current = r.require("default_id");
        String form = r.require("inquiry_id");
        JsonObject f = store.byId("mine_inquiries", form);
        if (f == null || !"form".equals(str(f, "kind"))) throw new ApiError(BAD_PARAM, "问诊单不存在");
        String def = null;
        for (JsonElement e : inquiryDefaults(r)) {
            if (def == null && current.equals(str(e.getAsJsonObject(), "default_id"))) def = str(e.getAsJsonObject(), "id");
        }
        if (def == null) throw new ApiError(BAD_PARAM, "default_id 无效");
        settingsOf(r.doctorId()).getAsJsonObject("defaults").addProperty(def, form);
        return Backend.none();
    }

    private Object inquiryType(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("inquiry_type", str(settingsOf(r.doctorId()), "inquiry_type"));
        return o;
    }

    private Object inquiryTypeSet(Req r) throws ApiError {
        String t = r.require("inquiry_type");
        if (!t.matches("[12]")) throw new ApiError(BAD_PARAM, "inquiry_type 无效");
        settingsOf(r.doctorId()).addProperty("inquiry_type", t);
        return Backend.none();
    }
}
