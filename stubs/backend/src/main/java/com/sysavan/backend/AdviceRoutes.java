// Stand-in for the app's backend: the doctor's-advice paths of com.dralerix.prescription.net.RelatedApiService that
// its "no /app" client calls (base "/"): the common advice phrases (api/doctor_advice/agg_list: table rx_advice,
// type 1 = taboos, 2 = when to take, status 1 = in use, ordered by weight) and the doctor's own advice templates
// (api/doctor_advice_template/*: table rx_advice_templates, ordered by sort): list, create, update, delete, reorder.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sysavan.backend.Store.str;

public final class AdviceRoutes implements Backend.Routes {

    static final String PHRASES = "rx_advice", TEMPLATES = "rx_advice_templates";
    /** The longest template title / advice text the app lets the doctor type. */
    static final int MAX_TITLE = 10, MAX_CONTENT = 120;

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.get("api/doctor_advice/agg_list", this::phrases);
        b.get("api/doctor_advice_template/get_list", this::list);
        b.post("api/doctor_advice_template/create", this::create);
        b.post("api/doctor_advice_template/update", this::update);
        b.post("api/doctor_advice_template/delete_one", this::delete);
        b.post("api/doctor_advice_template/drag_sort", this::sort);
    }

    /** MedicineAdviceBean {forbid, usage_time}: the phrases in use, by weight. */
    private Object phrases(Req req) {
        JsonObject out = new JsonObject();
        out.add("forbid", phrasesOf(1));
        out.add("usage_time", phrasesOf(2));
        return out;
    }

    private JsonArray phrasesOf(int type) {
        List<JsonObject> rows = store.filter(PHRASES, o -> String.valueOf(type).equals(str(o, "type"))
                && "1".equals(str(o, "status")));
        rows.sort(Comparator.comparingInt(o -> number(str(o, "weight"))));
        JsonArray arr = new JsonArray();
        rows.forEach(arr::add);
        return arr;
    }

    /** The templates' owner: the session's doctor; a doctor_id naming another doctor is refused. */
    private String owner(Req req) throws ApiError {
        String asked = req.param("doctor_id");
        if (asked != null && !asked.isEmpty() && !asked.equals(req.doctorId())) {
            throw new ApiError(422, "无权操作该医生的医嘱模板");
        }
        return req.doctorId();
    }

    private List<JsonObject> templatesOf(String doctorId) {
        List<JsonObject> rows = store.filter(TEMPLATES, t -> doctorId.equals(str(t, "doctor_id")));
        rows.sort(Comparator.comparingInt(t -> number(str(t, "sort"))));
        return rows;
    }

    /** List&lt;MedicalAdviceTemplateBean&gt; {id, doctor_id, title, content}, in the doctor's order. */
    private Object list(Req req) throws ApiError {
        JsonArray arr = new JsonArray();
        for (JsonObject t : templatesOf(owner(req))) arr.add(bean(t));
        return arr;
    }

    private static JsonObject bean(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "doctor_id", "title", "content"}) o.addProperty(f, str(t, f));
        return o;
    }

    /** title and content checked: not blank, not too long, title unique among the doctor's other templates. */
    private void check(String doctorId, String id, String title, String content) throws ApiError {
        if (title.length() > MAX_TITLE) throw new ApiError(422, "模板标题不能超过" + MAX_TITLE + "个字");
        if (content.length() > MAX_CONTENT) throw new ApiError(422, "医嘱不能超过" + MAX_CONTENT + "个字");
        for (JsonObject t : templatesOf(doctorId)) {
            if (title.equals(str(t, "title")) && !str(t, "id").equals(id)) throw new ApiError(422, "模板标题已存在");
        }
    }

    /** CreateMedicineAdviceBean {title, content[, doctor_id]}: a new template, last in the doctor's order. */
    private Object create(Req req) throws ApiError {
        String doctorId = owner(req);
        String title = req.require("title").trim();
        String content = req.require("content").trim();
        check(doctorId, null, title, content);
        int last = 0;
        for (JsonObject t : templatesOf(doctorId)) last = Math.max(last, number(str(t, "sort")));
        JsonObject t = new JsonObject();
        t.addProperty("doctor_id", doctorId);
        t.addProperty("title", title);
        t.addProperty("content", content);
        t.addProperty("sort", last + 1);
        return bean(store.insert(TEMPLATES, t));
    }

    private JsonObject mine(Req req, String id) throws ApiError {
        String doctorId = owner(req);
        JsonObject t = store.byId(TEMPLATES, id);
        if (t == null || !doctorId.equals(str(t, "doctor_id"))) throw new ApiError(422, "医嘱模板不存在");
        return t;
    }

    /** CreateMedicineAdviceBean {title, content, id[, doctor_id]}: the template's new title and text. */
    private Object update(Req req) throws ApiError {
        JsonObject t = mine(req, req.require("id"));
        String title = req.require("title").trim();
        String content = req.require("content").trim();
        check(str(t, "doctor_id"), str(t, "id"), title, content);
        t.addProperty("title", title);
        t.addProperty("content", content);
        return bean(t);
    }

    /** ?id=: removes one template of the doctor. */
    private Object delete(Req req) throws ApiError {
        String id = mine(req, req.require("id")).get("id").getAsString();
        store.remove(TEMPLATES, t -> id.equals(str(t, "id")));
        return Backend.none();
    }

    /** ?doctor_id= and form "ids[]" in the new order: every one of the doctor's templates, each once. */
    private Object sort(Req req) throws ApiError {
        String doctorId = owner(req);
        List<String> ids = req.params("ids[]");
        List<JsonObject> all = templatesOf(doctorId);
        List<JsonObject> ordered = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = all.stream().filter(x -> id.equals(str(x, "id"))).findFirst().orElse(null);
            if (t == null || ordered.contains(t)) throw new ApiError(422, "模板id有误：" + id);
            ordered.add(t);
        }
        if (ordered.size() != all.size()) throw new ApiError(422, "排序须包含全部模板");
        for (int i = 0; i < ordered.size(); i++) ordered.get(i).addProperty("sort", i + 1);
        return Backend.none();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
