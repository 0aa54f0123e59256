// Stand-in for the app's backend: the older drug editors' paths (com.sysavan.patient.net.DyApiService): the drug check
// before a prescription is confirmed (app/revisit/checkmedicine: drugs that must not be used together, doses over the
// limit), refreshing a drug list against a pharmacy (app/revisit/updatecontent), the pharmacy drug search and a drug's
// specification (app/revisit/medicinesearch, drugstandardtips), a pharmacy's drugs by drug state
// (app/drugstore/medicine) and the editor's advice phrases (app/common/medicine: 10008 taboos, 10009 when to take,
// 10010 decoction methods).
// Data: rx_drugs (catalogue, dose limits), rx_rules (conflicting pairs), rx_advice (taboos type 1, times type 2),
// older_decoctions (decoction methods). Paths another part already serves stay with it.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class EditDrugRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    /** app/common/medicine kinds */
    static final String TABOO = "10008", TIME = "10009", DECOCTION = "10010";

    private Store store;
    private Set<String> taken;

    @Override
    public void register(Backend b) {
        store = b.store();
        taken = new HashSet<>(b.paths());
        post(b, "app/revisit/checkmedicine", this::checkMedicine);
        post(b, "app/revisit/updatecontent", this::updateContent);
        post(b, "app/revisit/medicinesearch", this::search);
        post(b, "app/revisit/drugstandardtips", this::standardTips);
        post(b, "app/drugstore/medicine", this::storeDrugs);
        get(b, "app/common/medicine", this::advices);
    }

    private void post(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    private void get(Backend b, String path, Backend.Handler h) {
        if (!taken.contains("GET /" + path)) b.get(path, h);
    }

    // ---------------------------------------------------------------- drugs as the older editors read them

    /**
     * A catalogue drug as DrugsBean / Treatment.ContentBean read it: name and nikename the drug's name, nikenameq and
     * nameq its pinyin initials, company its unit, stand its specification, did its pharmacy.
     */
    static JsonObject drugView(JsonObject d) {
        JsonObject o = new JsonObject();
        String name = str(d, "drug_name");
        o.addProperty("id", str(d, "drug_id"));
        o.addProperty("drug_id", str(d, "drug_id"));
        o.addProperty("name", name);
        o.addProperty("show_name", name);
        o.addProperty("nikename", name);
        o.addProperty("nikenameq", str(d, "pinyin"));
        o.addProperty("nameq", str(d, "pinyin"));
        o.addProperty("company", str(d, "unit_name"));
        o.addProperty("unit_name", str(d, "unit_name"));
        o.addProperty("unit_id", str(d, "unit_id"));
        o.addProperty("stand", str(d, "spec_name"));
        o.addProperty("sale_price", str(d, "sale_price"));
        o.addProperty("did", str(d, "drugstore_id"));
        o.addProperty("type", str(d, "drug_type_id"));
        o.addProperty("stock", "1");
        o.addProperty("lack", 0);
        o.addProperty("status", "1");
        return o;
    }

    /** The catalogue row of a posted drug: by drug_id, then id, then its name. */
    private JsonObject catalogue(JsonObject posted) {
        for (String f : new String[]{"drug_id", "id"}) {
            String id = str(posted, f);
            if (!id.isEmpty()) {
                JsonObject d = store.find("rx_drugs", "drug_id", id);
                if (d != null) return d;
            }
        }
        for (String f : new String[]{"name", "nikename", "show_name", "drug_name"}) {
            String name = str(posted, f);
            if (!name.isEmpty()) {
                JsonObject d = store.find("rx_drugs", "drug_name", name);
                if (d != null) return d;
            }
        }
        return null;
    }

    /** The dose of a posted drug: num (older rows) or drug_num (template rows); 0 when neither reads as a number. */
    private static BigDecimal dose(JsonObject posted) {
        for (String f : new String[]{"num", "drug_num"}) {
            try {
                String v = str(posted, f);
                if (!v.isEmpty()) return new BigDecimal(v.trim());
            } catch (NumberFormatException ignore) {
                // not a number: try the other field
            }
        }
        return BigDecimal.ZERO;
    }

    /** A JSON array posted as a string parameter (form field or query). */
    private static JsonArray jsonArray(Req r, String name) throws ApiError {
        String raw = r.require(name);
        try {
            JsonElement e = JsonParser.parseString(raw);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignore) {
            // fall through
        }
        throw new ApiError(BAD_PARAM, name + " 不是 JSON 数组");
    }

    /** Drug states 3 (中成药) and 4 (西药) are drug types 3 and 4; every other state is made of herbs (type 1). */
    private static String drugType(String state) {
        return "3".equals(state) || "4".equals(state) ? state : "1";
    }

    // ---------------------------------------------------------------- paths

    /**
     * CheckMedicineBean for the drugs in form field body: fear = pairs of the drugs that must not be used together
     * (rx_rules.conflicts), ex = drugs whose dose is over the catalogue's max_dose (name, nikename, max_use, company).
     */
    private Object checkMedicine(Req r) throws ApiError {
        JsonArray drugs = jsonArray(r, "body");
        List<String> ids = new ArrayList<>();
        JsonArray ex = new JsonArray();
        for (JsonElement e : drugs) {
            if (!e.isJsonObject()) continue;
            JsonObject posted = e.getAsJsonObject();
            JsonObject cat = catalogue(posted);
            if (cat == null) continue;
            ids.add(str(cat, "drug_id"));
            String max = str(cat, "max_dose");
            if (!max.isEmpty() && dose(posted).compareTo(new BigDecimal(max)) > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(cat, "drug_name"));
                o.addProperty("nikename", str(cat, "drug_name"));
                o.addProperty("max_use", max);
                o.addProperty("company", str(cat, "unit_name"));
                ex.add(o);
            }
        }
        JsonArray fear = new JsonArray();
        JsonObject rules = store.object("rx_rules");
        JsonArray pairs = rules.has("conflicts") ? rules.getAsJsonArray("conflicts") : new JsonArray();
        for (JsonElement e : pairs) {
            JsonArray pair = e.getAsJsonArray();
            String a = pair.get(0).getAsString(), b = pair.get(1).getAsString();
            if (ids.contains(a) && ids.contains(b)) {
                JsonArray names = new JsonArray();
                names.add(str(store.find("rx_drugs", "drug_id", a), "drug_name"));
                names.add(str(store.find("rx_drugs", "drug_id", b), "drug_name"));
                fear.add(names);
            }
        }
        JsonObject res = new JsonObject();
        res.add("fear", fear);
        res.add("ex", ex);
        return res;
    }

    /**
     * The drugs of content (JSON) as pharmacy did carries them: catalogue fields refreshed, the posted dose and mode
     * kept; a drug the pharmacy does not carry comes back with stock "0" and lack 1.
     */
    private Object updateContent(Req r) throws ApiError {
        JsonArray drugs = jsonArray(r, "content");
        String did = r.param("did", "");
        JsonArray res = new JsonArray();
        for (JsonElement e : drugs) {
            if (!e.isJsonObject()) continue;
            JsonObject posted = e.getAsJsonObject();
            JsonObject cat = catalogue(posted);
            JsonObject o;
            if (cat == null) {
                o = posted.deepCopy();
                o.addProperty("stock", "0");
                o.addProperty("lack", 1);
            } else {
                o = drugView(cat);
                if (!did.isEmpty() && !did.equals(str(cat, "drugstore_id"))) {
                    o.addProperty("stock", "0");
                    o.addProperty("lack", 1);
                }
                for (String f : new String[]{"num", "drug_num", "mode"}) {
                    if (!str(posted, f).isEmpty()) o.addProperty(f, str(posted, f));
                }
            }
            res.add(o);
        }
        return res;
    }

    /** DrugsResp {data}: the pharmacy's drugs (did, else all) of drug state type whose name or pinyin contains key. */
    private Object search(Req r) throws ApiError {
        String key = r.require("key").trim().toLowerCase();
        String did = r.param("did", "");
        String type = r.param("type", "");
        JsonArray rows = new JsonArray();
        for (JsonObject d : store.rows("rx_drugs")) {
            if (!did.isEmpty() && !did.equals(str(d, "drugstore_id"))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !drugType(type).equals(str(d, "drug_type_id"))) continue;
            if (str(d, "drug_name").toLowerCase().contains(key) || str(d, "pinyin").toLowerCase().contains(key)) rows.add(drugView(d));
        }
        JsonObject res = new JsonObject();
        res.add("data", rows);
        return res;
    }

    /** One drug with its specification (stand) and dose limits. */
    private Object standardTips(Req r) throws ApiError {
        JsonObject d = store.find("rx_drugs", "drug_id", r.require("id"));
        if (d == null) throw new ApiError(BAD_PARAM, "药品不存在");
        JsonObject o = drugView(d);
        o.addProperty("max_dose", str(d, "max_dose"));
        o.addProperty("min_dose", str(d, "min_dose"));
        return o;
    }

    /** The drugs a pharmacy has for drug state type, by name. */
    private Object storeDrugs(Req r) throws ApiError {
        String type = drugType(r.require("type"));
        List<JsonObject> rows = new ArrayList<>(store.filter("rx_drugs", d -> type.equals(str(d, "drug_type_id"))));
        rows.sort(Comparator.comparing(d -> str(d, "pinyin")));
        JsonArray res = new JsonArray();
        for (JsonObject d : rows) res.add(drugView(d));
        return res;
    }

    /** MedicineAdvice rows {id, content, type, weight, status} in use, by weight: 10008 taboos, 10009 when to take, 10010 decoctions. */
    private Object advices(Req r) throws ApiError {
        String kind = r.require("type");
        String table;
        String type;
        switch (kind) {
            case TABOO -> { table = "rx_advice"; type = "1"; }
            case TIME -> { table = "rx_advice"; type = "2"; }
            case DECOCTION -> { table = "older_decoctions"; type = null; }
            default -> throw new ApiError(BAD_PARAM, "type 无效");
        }
        List<JsonObject> rows = new ArrayList<>(store.filter(table, o -> (type == null || type.equals(str(o, "type")))
                && "1".equals(str(o, "status"))));
        rows.sort(Comparator.comparingInt(o -> Integer.parseInt(str(o, "weight").isEmpty() ? "0" : str(o, "weight"))));
        JsonArray res = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject a = o.deepCopy();
            a.addProperty("type", Integer.parseInt(kind));
            res.add(a);
        }
        return res;
    }
}
