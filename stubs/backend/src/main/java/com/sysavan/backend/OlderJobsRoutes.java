// Stand-in for the app's backend: the rest of the older screens' paths (com.sysavan.patient.net.DyApiService).
// Self-registration (open paths, the applicant has no account yet): the SMS code for a new phone
// (app/login/sendcode), checking it (app/register/vericode), the title / department / hospital lists
// (app/register/message), photo uploads (app/revisit/uploadfile, also used signed in) and the application itself
// (app/register/index), kept for audit. The older prescription editor (TakeMedicineActivity): the doctor's type
// (app/home/doctortype, read beside the envelope's code), the patient and prescription to edit (app/revisit/buildlist),
// the pharmacies by drug form with the drugs each lacks (app/drugstore/status), a pharmacy's spec tips, the quick
// prescription's default pharmacy and fee (buildfastlist, updateconsultation), patients by name (matchpatients),
// writing a new prescription (submitlist) or the edited one of a waiting order (submitedit: signed and sent, so the
// order leaves the wait list), saving the drugs as a template (app/revisit/yaotemp); the patient's chat record for
// the wait list's confirm (GET app/revisit/patients).
// Data: register_options (type 1 titles, 2 departments, 3 hospitals), older_doctor_types, older_drug_forms,
// older_consultation_fees, older_wait_orders, patients, rx_drugs, rx_drugstores, rx_rules; written:
// register_applications, older_uploads, older_prescriptions, older_confirms, rx_templates, sms_codes.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class OlderJobsRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    /** app/login/sendcode type of a registration */
    static final String CODE_REGISTER = "1";
    /** register_options types */
    static final String TITLES = "1", DEPARTMENTS = "2", HOSPITALS = "3";
    /** Where uploaded files are read back: FILES + "/" + id. */
    static final String FILES = "app/revisit/files";
    /** Largest photo accepted. */
    static final int MAX_UPLOAD = 5 * 1024 * 1024;

    private Backend backend;
    private Store store;
    private Set<String> taken;

    @Override
    public void register(Backend b) {
        backend = b;
        store = b.store();
        taken = new HashSet<>(b.paths());
        // self-registration
        route(b, "GET", "app/login/sendcode", false, this::sendCode);
        route(b, "POST", "app/register/vericode", false, this::checkCode);
        route(b, "POST", "app/register/message", false, this::options);
        route(b, "POST", "app/revisit/uploadfile", false, this::upload);
        route(b, "POST", "app/register/index", false, this::apply);
        // the older prescription editor
        route(b, "GET", "app/home/doctortype", true, this::doctorType);
        route(b, "POST", "app/revisit/buildlist", true, this::buildList);
        route(b, "POST", "app/drugstore/status", true, this::storeStatus);
        route(b, "POST", "app/drugstore/spec_tips", true, this::specTips);
        route(b, "POST", "app/revisit/buildfastlist", true, this::fastDefaults);
        route(b, "POST", "app/revisit/updateconsultation", true, this::setFee);
        route(b, "POST", "app/revisit/matchpatients", true, this::matchPatients);
        route(b, "POST", "app/revisit/submitlist", true, r -> submit(r, false));
        route(b, "POST", "app/revisit/submitedit", true, r -> submit(r, true));
        route(b, "POST", "app/revisit/yaotemp", true, this::saveTemplate);
        // the wait list's confirm opens the patient's chat
        route(b, "GET", "app/revisit/patients", true, this::chatFriend);
    }

    private void route(Backend b, String method, String path, boolean auth, Backend.Handler h) {
        if (!taken.contains(method + " /" + path)) b.route(method, path, auth, h);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static BigDecimal decimal(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonArray jsonArray(String raw, String name) throws ApiError {
        try {
            JsonElement e = JsonParser.parseString(raw == null ? "" : raw);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignore) {
            // not JSON
        }
        throw new ApiError(BAD_PARAM, name + " 不是 JSON 数组");
    }

    // ---------------------------------------------------------------- self-registration

    private static boolean phoneValid(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** An application of this phone still waiting for audit, or null. */
    private JsonObject pendingApplication(String mobile) {
        for (JsonObject a : store.filter("register_applications", a -> mobile.equals(str(a, "mobile")))) {
            if ("0".equals(str(a, "audit_status"))) return a;
        }
        return null;
    }

    /**
     * Sends a code to a phone (the log line stands for the SMS): type 1 (registration) to a phone that has no account
     * and no application waiting; any other type to a doctor's phone. Kept in sms_codes as the login's codes are.
     */
    private Object sendCode(Req r) throws ApiError {
        String mobile = r.param("mobile", "").trim();
        if (!phoneValid(mobile)) throw new ApiError(BAD_PARAM, "请输入正确的手机号");
        boolean registered = store.find("doctors", "mobile", mobile) != null;
        if (CODE_REGISTER.equals(r.param("type", CODE_REGISTER))) {
            if (registered) throw new ApiError(BAD_PARAM, "该手机号已注册，请直接登录");
            if (pendingApplication(mobile) != null) throw new ApiError(BAD_PARAM, "该手机号的注册信息正在审核中");
        } else if (!registered) {
            throw new ApiError(DyRoutes.NOT_REGISTERED, "该手机号暂未注册");
        }
        JsonObject s = store.object("app");
        long now = System.currentTimeMillis();
        JsonObject last = store.find("sms_codes", "mobile", mobile);
        if (last != null && now - last.get("sent_at").getAsLong() < s.get("sms_interval_seconds").getAsLong() * 1000) {
            throw new ApiError(DyRoutes.CODE_TOO_OFTEN, "验证码发送频繁");
        }
        store.remove("sms_codes", o -> mobile.equals(str(o, "mobile")));
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code", backend.digits(s.get("sms_code_length").getAsInt()));
        code.addProperty("sent_at", now);
        code.addProperty("expires_at", now + s.get("sms_valid_seconds").getAsLong() * 1000);
        store.insert("sms_codes", code);
        System.out.println("[backend] 短信验证码 " + mobile + ": " + str(code, "code"));
        return Backend.none();
    }

    /** Checks the code sent to a phone; {@code use} spends it. */
    private void code(String mobile, String code, boolean use) throws ApiError {
        JsonObject kept = store.find("sms_codes", "mobile", mobile);
        if (kept == null || code == null || code.isBlank()) throw new ApiError(DyRoutes.WRONG_CODE, "请输入正确的验证码");
        if (System.currentTimeMillis() > kept.get("expires_at").getAsLong()) {
            throw new ApiError(DyRoutes.CODE_EXPIRED, "验证码已过期，请重新获取");
        }
        if (!str(kept, "code").equals(code.trim())) throw new ApiError(DyRoutes.WRONG_CODE, "请输入正确的验证码");
        if (use) store.remove("sms_codes", o -> mobile.equals(str(o, "mobile")));
    }

    /** The first page's check: the code is right (it stays valid for the application). */
    private Object checkCode(Req r) throws ApiError {
        String mobile = r.param("mobile", "").trim();
        if (!phoneValid(mobile)) throw new ApiError(BAD_PARAM, "请输入正确的手机号");
        code(mobile, r.param("code"), false);
        return Backend.none();
    }

    /** RegisterInfoBean rows {id, name} of one kind: 1 titles, 2 departments, 3 hospitals. */
    private Object options(Req r) throws ApiError {
        String type = r.require("type");
        if (!TITLES.equals(type) && !DEPARTMENTS.equals(type) && !HOSPITALS.equals(type)) throw new ApiError(BAD_PARAM, "type 无效");
        JsonArray res = new JsonArray();
        for (JsonObject o : store.filter("register_options", o -> type.equals(str(o, "type")))) {
            JsonObject v = new JsonObject();
            v.addProperty("id", o.get("id").getAsInt());
            v.addProperty("name", str(o, "name"));
            res.add(v);
        }
        return res;
    }

    private JsonObject option(String type, String id) {
        for (JsonObject o : store.filter("register_options", o -> type.equals(str(o, "type")) && id.equals(str(o, "id")))) return o;
        return null;
    }

    /** An uploaded file's URL, as upload answers it. */
    private String fileUrl(String id) {
        return backend.url() + "/" + FILES + "/" + id;
    }

    /** The upload a URL names, or null. */
    private JsonObject uploadOf(String url) {
        if (url == null || url.isBlank()) return null;
        String prefix = "/" + FILES + "/";
        int i = url.indexOf(prefix);
        return i < 0 ? null : store.byId("older_uploads", url.substring(i + prefix.length()));
    }

    /**
     * Keeps each photo of a multipart form (parts named file, images only, up to 5 MB) and answers their URLs in
     * order; each is served back at its URL.
     */
    private Object upload(Req r) throws ApiError {
        List<Req.Part> parts = r.multipart();
        if (parts == null) throw new ApiError(BAD_PARAM, "请以 multipart/form-data 上传");
        JsonArray urls = new JsonArray();
        for (Req.Part p : parts) {
            if (!"file".equals(p.name())) continue;
            if (p.data().length == 0) throw new ApiError(BAD_PARAM, "文件为空");
            if (p.data().length > MAX_UPLOAD) throw new ApiError(BAD_PARAM, "图片不能超过5M");
            String mime = p.contentType() == null ? "" : p.contentType().toLowerCase();
            if (!mime.startsWith("image/")) throw new ApiError(BAD_PARAM, "只能上传图片");
            JsonObject row = new JsonObject();
            row.addProperty("filename", p.filename() == null ? "" : p.filename());
            row.addProperty("mime_type", mime.equals("image/*") ? "application/octet-stream" : mime);
            row.addProperty("size", p.data().length);
            row.addProperty("doctor_id", r.doctorId() == null ? "" : r.doctorId());
            row.addProperty("data", Base64.getEncoder().encodeToString(p.data()));
            row.addProperty("created_at", now());
            store.insert("older_uploads", row);
            byte[] bytes = p.data();
            String type = str(row, "mime_type");
            backend.getOpen(FILES + "/" + str(row, "id"), q -> new Backend.Raw(200, type, bytes));
            urls.add(fileUrl(str(row, "id")));
        }
        if (urls.isEmpty()) throw new ApiError(BAD_PARAM, "请选择图片");
        return urls;
    }

    /** Mainland resident ID: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * The application (name, phone with its code, sex, ID card, department, licence photo, hospital and title;
     * photos, bank and introduction optional), kept with audit_status 0 until the audit; one waiting application
     * per phone, none for a phone with an account.
     */
    private Object apply(Req r) throws ApiError {
        String name = r.param("zname", "").trim();
        if (name.length() < 2 || name.length() > 20) throw new ApiError(BAD_PARAM, "请输入正确的姓名");
        String mobile = r.param("mobile", "").trim();
        if (!phoneValid(mobile)) throw new ApiError(BAD_PARAM, "请输入正确的手机号");
        if (store.find("doctors", "mobile", mobile) != null) throw new ApiError(BAD_PARAM, "该手机号已注册，请直接登录");
        if (pendingApplication(mobile) != null) throw new ApiError(BAD_PARAM, "该手机号的注册信息正在审核中");
        String sex = r.param("sex", "");
        if (!"0".equals(sex) && !"1".equals(sex)) throw new ApiError(BAD_PARAM, "请选择性别");
        String idcard = r.param("idcard", "").trim().toUpperCase();
        if (!idCardValid(idcard)) throw new ApiError(BAD_PARAM, "请输入正确的身份证号");
        JsonObject department = option(DEPARTMENTS, r.param("idx_cid1", ""));
        if (department == null) throw new ApiError(BAD_PARAM, "请选择科室");
        if (uploadOf(r.param("practice")) == null) throw new ApiError(BAD_PARAM, "请上传执业证照片");
        JsonObject hospital = option(HOSPITALS, r.param("hospitalid", ""));
        if (hospital == null) throw new ApiError(BAD_PARAM, "请选择医院");
        String position = r.param("position", "").trim();
        if (store.filter("register_options", o -> TITLES.equals(str(o, "type")) && position.equals(str(o, "name"))).isEmpty()) {
            throw new ApiError(BAD_PARAM, "请选择职称");
        }
        for (String photo : new String[]{"avatar", "hand_write_sign_img"}) {
            String url = r.param(photo, "");
            if (!url.isEmpty() && uploadOf(url) == null) throw new ApiError(BAD_PARAM, "图片未上传成功，请重新上传");
        }
        String bank = r.param("banknum", "").replace(" ", "");
        if (!bank.isEmpty() && !bank.matches("\\d{12,19}")) throw new ApiError(BAD_PARAM, "请输入正确的银行卡号");
        code(mobile, r.param("code"), true);
        JsonObject a = new JsonObject();
        a.addProperty("zname", name);
        a.addProperty("mobile", mobile);
        a.addProperty("sex", sex);
        a.addProperty("idcard", idcard);
        a.addProperty("idx_cid1", str(department, "id"));
        a.addProperty("department", str(department, "name"));
        a.addProperty("practice", r.param("practice"));
        a.addProperty("avatar", r.param("avatar", ""));
        a.addProperty("openbank", r.param("openbank", ""));
        a.addProperty("banknum", bank);
        a.addProperty("hospitalid", str(hospital, "id"));
        a.addProperty("hospital", str(hospital, "name"));
        a.addProperty("position", position);
        a.addProperty("goodable", r.param("goodable", ""));
        a.addProperty("introduce", r.param("introduce", ""));
        a.addProperty("hand_write_sign_img", r.param("hand_write_sign_img", ""));
        a.addProperty("audit_status", "0");
        a.addProperty("created_at", now());
        store.insert("register_applications", a);
        return Backend.none();
    }

    // ---------------------------------------------------------------- the older prescription editor

    /**
     * The doctor's type (1 中医, 2 中西医结合: diagnoses by disease and syndrome; 3 西医: ICD), which this path
     * answers beside the envelope's code as errno 0 / doctor_type, the way the editor reads it.
     */
    private Object doctorType(Req r) throws ApiError {
        String doctor = r.param("doctor_id", r.doctorId());
        if (!doctor.equals(r.doctorId())) throw new ApiError(BAD_PARAM, "医生信息不符");
        JsonObject t = store.find("older_doctor_types", "doctor_id", doctor);
        if (t == null) throw new ApiError(BAD_PARAM, "未设置医生类型");
        JsonObject o = Backend.envelope(Backend.OK, "成功", null);
        o.addProperty("errno", 0);
        o.addProperty("errmsg", "成功");
        o.addProperty("doctor_type", str(t, "doctor_type"));
        return Backend.Raw.json(200, o);
    }

    /** A drug form (older_drug_forms: typeid, typename, drug_type_id of the pharmacies that make it). */
    private JsonObject form(String typeid) {
        return store.find("older_drug_forms", "typeid", typeid);
    }

    private JsonObject patientOf(Req r, String pid) throws ApiError {
        JsonObject p = store.find("patients", "patient_id", pid);
        if (p == null || !r.doctorId().equals(str(p, "doctor_id"))) throw new ApiError(BAD_PARAM, "患者不存在");
        return p;
    }

    private static JsonObject friend(JsonObject p) {
        JsonObject f = new JsonObject();
        f.addProperty("id", str(p, "id"));
        f.addProperty("pid", str(p, "patient_id"));
        f.addProperty("uid", str(p, "user_info_id"));
        f.addProperty("name", str(p, "realname"));
        f.addProperty("nickname", str(p, "nickname"));
        f.addProperty("avatar", str(p, "avatar"));
        f.addProperty("sex", str(p, "sex"));
        f.addProperty("birthday", str(p, "age"));
        f.addProperty("hxgroupid", str(p, "hx_username"));
        f.addProperty("status", "1");
        return f;
    }

    /** Puts a pharmacy (rx_drugstores row) and its form into an EditorPatientBean. */
    private void putStore(JsonObject bean, JsonObject drugstore, JsonObject form) {
        bean.addProperty("did", str(drugstore, "drugstore_id"));
        bean.addProperty("nikename", str(drugstore, "drugstore_name"));
        bean.addProperty("type", str(drugstore, "drug_process_id"));
        bean.addProperty("typeid", str(form, "typeid"));
        bean.addProperty("typename", str(form, "typename"));
        bean.addProperty("is_pack", "0");
        bean.addProperty("kl_multiple_tips", "0");
    }

    /**
     * EditorPatientBean: the patient (pid) and, for a waiting order (orderid), its prescription to edit (drugs as
     * catalogue rows with their doses, pharmacy, form, usage, advice, diagnoses); without an order, the doctor's
     * first herbal pharmacy and no drugs.
     */
    private Object buildList(Req r) throws ApiError {
        JsonObject p = patientOf(r, r.require("pid"));
        JsonObject bean = new JsonObject();
        bean.addProperty("pid", str(p, "patient_id"));
        bean.addProperty("uid", str(p, "user_info_id"));
        bean.addProperty("hxgroupid", str(p, "hx_username"));
        bean.addProperty("realname", str(p, "realname"));
        bean.addProperty("sex", str(p, "sex"));
        bean.addProperty("age", str(p, "age"));
        String orderId = r.param("orderid", "");
        if (orderId.isEmpty()) {
            JsonObject form = form("1");
            putStore(bean, store.find("rx_drugstores", "drug_type_id", str(form, "drug_type_id")), form);
            bean.addProperty("usage", "1");
            bean.addProperty("emr_time", 0);
            return bean;
        }
        JsonObject o = store.byId("older_wait_orders", orderId);
        if (o == null || !r.doctorId().equals(str(o, "doctor_id")) || !str(p, "patient_id").equals(str(o, "pid"))) {
            throw new ApiError(BAD_PARAM, "订单不存在");
        }
        if (!"0".equals(str(o, "status"))) throw new ApiError(BAD_PARAM, "订单已确认，不能再修改");
        JsonObject drugstore = store.find("rx_drugstores", "drugstore_name", str(o, "yaodian"));
        if (drugstore == null) throw new ApiError(BAD_PARAM, "药房不存在");
        JsonObject form = form(str(o, "typeid"));
        if (form == null) throw new ApiError(BAD_PARAM, "药态不存在");
        bean.addProperty("orderid", str(o, "id"));
        bean.addProperty("emr_time", ctimeSeconds(o));
        putStore(bean, drugstore, form);
        JsonArray content = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("drugs")) {
            JsonObject d = store.find("rx_drugs", "drug_id", str(e.getAsJsonObject(), "drug_id"));
            if (d == null) continue;
            JsonObject c = EditDrugRoutes.drugView(d);
            c.addProperty("num", str(e.getAsJsonObject(), "num"));
            content.add(c);
        }
        bean.addProperty("content", content.toString());
        for (String f : new String[]{"chief_complaint", "sike", "use_limit", "usage", "remind", "med_time", "ext_explain",
                "material", "yao_money", "consultation"}) {
            bean.addProperty(f, str(o, f));
        }
        JsonArray diagnosis = new JsonArray();
        for (JsonElement e : o.has("diagnosis") ? o.getAsJsonArray("diagnosis") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("type", DIAGNOSIS_KINDS.getOrDefault(str(d, "type"), str(d, "type")));
            diagnosis.add(d);
        }
        bean.add("diagnosis", diagnosis);
        bean.add("body", new JsonArray());
        return bean;
    }

    /** An order's diagnosis kinds (1 disease, 2 syndrome, 3 ICD-10) as the editor's sections name them. */
    private static final Map<String, String> DIAGNOSIS_KINDS = Map.of("1", "disease", "2", "dialectical", "3", "icd-10");

    private static long ctimeSeconds(JsonObject o) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str(o, "ctime")).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The drugs of a content JSON that a pharmacy does not carry, by name. */
    private List<String> lacking(JsonArray content, String drugstoreId) {
        List<String> less = new ArrayList<>();
        for (JsonElement e : content) {
            if (!e.isJsonObject()) continue;
            JsonObject d = catalogue(e.getAsJsonObject());
            String name = d != null ? str(d, "drug_name") : str(e.getAsJsonObject(), "name");
            if (d == null || !drugstoreId.equals(str(d, "drugstore_id"))) less.add(name);
        }
        return less;
    }

    private JsonObject catalogue(JsonObject posted) {
        for (String f : new String[]{"drug_id", "id"}) {
            JsonObject d = store.find("rx_drugs", "drug_id", str(posted, f));
            if (d != null) return d;
        }
        for (String f : new String[]{"name", "nikename"}) {
            JsonObject d = store.find("rx_drugs", "drug_name", str(posted, f));
            if (d != null) return d;
        }
        return null;
    }

    /**
     * ResponseDrugStoreType rows, one per drug form: its pharmacies (hospitals) with the drugs of content each lacks
     * (less); the current form (typeid) and pharmacy (did) marked.
     */
    private Object storeStatus(Req r) throws ApiError {
        JsonArray content = r.param("content", "").isBlank() ? new JsonArray() : jsonArray(r.param("content"), "content");
        String typeid = r.param("typeid", "");
        String did = r.param("did", "");
        JsonArray res = new JsonArray();
        for (JsonObject f : store.rows("older_drug_forms")) {
            List<JsonObject> stores = store.filter("rx_drugstores", s -> str(f, "drug_type_id").equals(str(s, "drug_type_id")));
            if (stores.isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("typeid", Integer.parseInt(str(f, "typeid")));
            t.addProperty("type", Integer.parseInt(str(stores.get(0), "drug_process_id")));
            t.addProperty("typename", str(f, "typename"));
            t.addProperty("typeidname", str(f, "typename"));
            t.addProperty("isYstatus", str(f, "typeid").equals(typeid));
            JsonArray hospitals = new JsonArray();
            for (JsonObject s : stores) {
                JsonObject h = new JsonObject();
                h.addProperty("id", str(s, "drugstore_id"));
                h.addProperty("name", str(s, "drugstore_name"));
                h.addProperty("nikename", str(s, "drugstore_name"));
                h.addProperty("is_pack", "0");
                h.addProperty("pharmacy_status", 1);
                JsonArray less = new JsonArray();
                lacking(content, str(s, "drugstore_id")).forEach(less::add);
                h.add("less", less);
                h.addProperty("isHstatus", str(s, "drugstore_id").equals(did) && str(f, "typeid").equals(typeid));
                hospitals.add(h);
            }
            t.add("hospitals", hospitals);
            res.add(t);
        }
        return res;
    }

    /** DrugStore of a pharmacy: its name and the granule multiple tip (颗粒 pharmacies give 1, others 0). */
    private Object specTips(Req r) throws ApiError {
        JsonObject s = store.find("rx_drugstores", "drugstore_id", r.require("did"));
        if (s == null) throw new ApiError(BAD_PARAM, "药房不存在");
        JsonObject o = new JsonObject();
        o.addProperty("did", str(s, "drugstore_id"));
        o.addProperty("name", str(s, "drugstore_name"));
        o.addProperty("nikename", str(s, "drugstore_name"));
        o.addProperty("is_pack", "0");
        o.addProperty("kl_multiple_tips", "2".equals(str(s, "drug_type_id")) ? "1" : "0");
        return o;
    }

    private JsonObject feeRow(String doctorId) {
        JsonObject f = store.find("older_consultation_fees", "doctor_id", doctorId);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("doctor_id", doctorId);
            f.addProperty("consultation", "0.00");
            store.insert("older_consultation_fees", f);
        }
        return f;
    }

    /** BuildFastBean: the quick prescription's default pharmacy (the first herbal one) and the doctor's fee. */
    private Object fastDefaults(Req r) {
        JsonObject form = form("1");
        JsonObject s = store.find("rx_drugstores", "drug_type_id", str(form, "drug_type_id"));
        JsonObject o = new JsonObject();
        o.addProperty("did", Integer.parseInt(str(s, "drugstore_id")));
        o.addProperty("nikename", str(s, "drugstore_name"));
        o.addProperty("type", Integer.parseInt(str(s, "drug_process_id")));
        o.addProperty("typeid", Integer.parseInt(str(form, "typeid")));
        o.addProperty("typeidname", str(form, "typename"));
        o.addProperty("consultation", str(feeRow(r.doctorId()), "consultation"));
        o.addProperty("is_pack", "0");
        o.addProperty("kl_multiple_tips", "0");
        return o;
    }

    /** Sets the doctor's quick prescription fee (0 to 999.99, two decimals). */
    private Object setFee(Req r) throws ApiError {
        BigDecimal fee = decimal(r.require("consultation"));
        if (fee == null || fee.signum() < 0 || fee.compareTo(new BigDecimal("999.99")) > 0) throw new ApiError(BAD_PARAM, "诊金金额有误");
        feeRow(r.doctorId()).addProperty("consultation", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Backend.none();
    }

    /** MatchPatientsBean rows: the doctor's patients whose name contains the typed text. */
    private Object matchPatients(Req r) throws ApiError {
        String name = r.require("name").trim();
        JsonArray res = new JsonArray();
        for (JsonObject p : store.filter("patients", p -> r.doctorId().equals(str(p, "doctor_id")) && str(p, "realname").contains(name))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("patient_id", Integer.parseInt(str(p, "patient_id")));
            o.addProperty("patient_name", str(p, "realname"));
            o.addProperty("patient_sex", Integer.parseInt(str(p, "sex").isEmpty() ? "0" : str(p, "sex")));
            o.addProperty("patient_age", Integer.parseInt(str(p, "age").isEmpty() ? "0" : str(p, "age")));
            res.add(o);
        }
        return res;
    }

    /** The patient's chat record (ChatFriendsBean) by patient id. */
    private Object chatFriend(Req r) throws ApiError {
        return friend(patientOf(r, r.require("pid")));
    }

    /**
     * The drugs of a prescription, checked against the catalogue and the pharmacy: each known and carried there with a
     * dose above 0; a dose over the limit or two drugs that must not be used together only with the doctor's
     * signature on them (sign 1, after the drug check). Answers the stored rows and their price for one dose.
     */
    private JsonArray checkedDrugs(JsonArray content, String drugstoreId, BigDecimal[] price) throws ApiError {
        if (content.isEmpty()) throw new ApiError(BAD_PARAM, "处方不能为空");
        JsonArray rows = new JsonArray();
        Map<String, Boolean> signed = new LinkedHashMap<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : content) {
            JsonObject posted = e.getAsJsonObject();
            JsonObject d = catalogue(posted);
            if (d == null) throw new ApiError(BAD_PARAM, "药品不存在：" + str(posted, "name"));
            String name = str(d, "drug_name");
            if (!drugstoreId.equals(str(d, "drugstore_id"))) throw new ApiError(BAD_PARAM, "当前药房暂无" + name + "，请更换药材");
            BigDecimal num = decimal(str(posted, "num"));
            if (num == null || num.signum() <= 0) throw new ApiError(BAD_PARAM, "请填写" + name + "的剂量");
            boolean sign = "1".equals(str(posted, "sign"));
            BigDecimal max = decimal(str(d, "max_dose"));
            if (max != null && num.compareTo(max) > 0 && !sign) throw new ApiError(BAD_PARAM, name + "超过最大剂量" + max.toPlainString() + str(d, "unit_name") + "，请签名确认");
            signed.put(str(d, "drug_id"), sign);
            JsonObject row = new JsonObject();
            row.addProperty("drug_id", str(d, "drug_id"));
            row.addProperty("num", num.stripTrailingZeros().toPlainString());
            if (!str(posted, "mode").isEmpty()) row.addProperty("mode", str(posted, "mode"));
            if (sign) row.addProperty("sign", 1);
            rows.add(row);
            sum = sum.add(new BigDecimal(str(d, "sale_price")).multiply(num));
        }
        JsonObject rules = store.object("rx_rules");
        for (JsonElement e : rules.has("conflicts") ? rules.getAsJsonArray("conflicts") : new JsonArray()) {
            String a = e.getAsJsonArray().get(0).getAsString(), b = e.getAsJsonArray().get(1).getAsString();
            if (signed.containsKey(a) && signed.containsKey(b) && !signed.get(a) && !signed.get(b)) {
                throw new ApiError(BAD_PARAM, str(store.find("rx_drugs", "drug_id", a), "drug_name") + "与"
                        + str(store.find("rx_drugs", "drug_id", b), "drug_name") + "不宜同用，请签名确认");
            }
        }
        price[0] = sum;
        return rows;
    }

    /**
     * The diagnoses the editor sends as sike (JSON of {name, code, type "disease" / "dialectical" / "icd-10"}), kept in
     * the order's kinds (1 disease, 2 syndrome, 3 ICD-10); plain text is one disease without a code.
     */
    private static JsonArray diagnoses(String sike) {
        JsonArray out = new JsonArray();
        if (sike == null || sike.isBlank()) return out;
        JsonArray posted;
        try {
            JsonElement e = JsonParser.parseString(sike);
            posted = e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            posted = null;
        }
        if (posted == null) {
            JsonObject d = new JsonObject();
            d.addProperty("name", sike.trim());
            d.addProperty("code", "");
            d.addProperty("type", "1");
            out.add(d);
            return out;
        }
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "name").isBlank()) continue;
            String kind = "1";
            for (Map.Entry<String, String> k : DIAGNOSIS_KINDS.entrySet()) if (k.getValue().equals(str(p, "type"))) kind = k.getKey();
            JsonObject d = new JsonObject();
            d.addProperty("name", str(p, "name"));
            d.addProperty("code", str(p, "code"));
            d.addProperty("type", kind);
            out.add(d);
        }
        return out;
    }

    /** The diagnoses as the wait list shows them: diseases, then the syndromes in brackets ("眩晕（肝阳上亢证）"). */
    private static String sike(JsonArray diagnosis) {
        List<String> diseases = new ArrayList<>(), syndromes = new ArrayList<>();
        for (JsonElement e : diagnosis) {
            JsonObject d = e.getAsJsonObject();
            ("2".equals(str(d, "type")) ? syndromes : diseases).add(str(d, "name"));
        }
        return String.join("，", diseases) + (syndromes.isEmpty() ? "" : "（" + String.join("，", syndromes) + "）");
    }

    /** The number of doses in a use_limit ("7_1_2": 7 doses); 1 when it names none. */
    private static BigDecimal doses(String useLimit) {
        String first = useLimit == null ? "" : useLimit.split("_")[0];
        return first.matches("\\d+") && !"0".equals(first) ? new BigDecimal(first) : BigDecimal.ONE;
    }

    /**
     * Writes a prescription (SubmitOrder back): submitedit signs and sends the edited prescription of a waiting order
     * (the order leaves the wait list, a second time is refused); submitlist writes a new one for the patient (pid 0:
     * a new patient from patient_name / sex / age, pid_new 1; an MDT one keeps its consultation_id). The drugs are checked
     * (checkedDrugs) and the price is worked out here from the catalogue.
     */
    private Object submit(Req r, boolean edit) throws ApiError {
        String drugstoreId = r.require("yaodian_id");
        JsonObject drugstore = store.find("rx_drugstores", "drugstore_id", drugstoreId);
        if (drugstore == null) throw new ApiError(BAD_PARAM, "药房不存在");
        JsonObject form = form(r.require("typeid"));
        if (form == null || !str(form, "drug_type_id").equals(str(drugstore, "drug_type_id"))) throw new ApiError(BAD_PARAM, "药态与药房不符");
        JsonArray diagnosis = diagnoses(r.param("sike", ""));
        if (diagnosis.isEmpty()) throw new ApiError(BAD_PARAM, "请填写诊断");
        BigDecimal[] price = new BigDecimal[1];
        JsonArray drugs = checkedDrugs(jsonArray(r.param("content"), "content"), drugstoreId, price);
        String useLimit = r.param("use_limit", "");
        BigDecimal money = price[0].multiply(doses(useLimit)).setScale(2, RoundingMode.HALF_UP);

        JsonObject order;
        JsonObject patient;
        String pidNew = "0";
        if (edit) {
            order = store.byId("older_wait_orders", r.require("orderid"));
            if (order == null || !r.doctorId().equals(str(order, "doctor_id"))) throw new ApiError(BAD_PARAM, "订单不存在");
            if (!"0".equals(str(order, "status"))) throw new ApiError(BAD_PARAM, "订单已确认");
            if (!str(order, "pid").equals(r.param("pid", ""))) throw new ApiError(BAD_PARAM, "患者信息不符");
            patient = patientOf(r, str(order, "pid"));
        } else {
            String pid = r.param("pid", "0");
            if ("0".equals(pid) || pid.isEmpty()) {
                String name = r.param("patient_name", "").trim();
                if (name.isEmpty()) throw new ApiError(BAD_PARAM, "请填写患者姓名");
                patient = new JsonObject();
                patient.addProperty("doctor_id", r.doctorId());
                patient.addProperty("realname", name);
                patient.addProperty("nickname", name);
                patient.addProperty("sex", "1".equals(r.param("patient_sex", "")) ? "1" : "2");
                patient.addProperty("age", r.param("patient_age", ""));
                patient.addProperty("source", 2);
                patient.addProperty("created_at", now());
                store.insert("patients", patient);
                patient.addProperty("patient_id", str(patient, "id"));
                patient.addProperty("user_info_id", "");
                patient.addProperty("hx_username", "");
                pidNew = "1";
            } else {
                patient = patientOf(r, pid);
            }
            order = new JsonObject();
            order.addProperty("doctor_id", r.doctorId());
            order.addProperty("pid", str(patient, "patient_id"));
            order.addProperty("qtype", r.param("qtype", ""));
            order.addProperty("ctime", now());
            store.insert("older_prescriptions", order);
        }
        order.addProperty("realname", r.param("patient_name", str(patient, "realname")));
        order.addProperty("sike", sike(diagnosis));
        order.add("diagnosis", diagnosis);
        order.addProperty("yaodian", str(drugstore, "drugstore_name"));
        order.addProperty("typeid", str(form, "typeid"));
        order.addProperty("use_limit", useLimit);
        order.addProperty("yao_money", money.toPlainString());
        for (String f : new String[]{"chief_complaint", "material", "usage", "remind", "med_time", "ext_explain", "consultation", "fuzhen_id", "uuid",
                "consultation_id"}) {
            order.addProperty(f, r.param(f, ""));
        }
        order.add("drugs", drugs);
        order.addProperty("status", "1");
        order.addProperty("confirmed_at", now());
        if (edit) {
            JsonObject c = new JsonObject();
            c.addProperty("order_id", str(order, "id"));
            c.addProperty("doctor_id", r.doctorId());
            c.addProperty("exts", "edited");
            c.addProperty("created_at", now());
            store.insert("older_confirms", c);
        }
        JsonObject res = new JsonObject();
        res.addProperty("orderid", str(order, "id"));
        res.addProperty("yaoid", str(order, "id"));
        res.addProperty("pid_new", pidNew);
        res.addProperty("uniqueId", "older-rx-" + str(order, "id"));
        res.add("patient_doctor", friend(patient));
        return res;
    }

    /**
     * Saves the prescription's drugs (form field content) as the doctor's template (rx_templates, as the template
     * screens keep them) under name; the same name again replaces that template's drugs.
     */
    private Object saveTemplate(Req r) throws ApiError {
        String name = r.param("name", "").trim();
        if (name.isEmpty()) throw new ApiError(BAD_PARAM, "请输入模板名称");
        if (name.length() > 20) throw new ApiError(BAD_PARAM, "模板名称不能超过20个字");
        JsonArray posted = jsonArray(r.param("content"), "content");
        if (posted.isEmpty()) throw new ApiError(BAD_PARAM, "请添加药品");
        JsonArray content = new JsonArray();
        JsonObject drugstore = null;
        for (JsonElement e : posted) {
            JsonObject d = catalogue(e.getAsJsonObject());
            if (d == null) throw new ApiError(BAD_PARAM, "药品不存在：" + str(e.getAsJsonObject(), "name"));
            BigDecimal num = decimal(str(e.getAsJsonObject(), "num"));
            if (num == null || num.signum() <= 0) throw new ApiError(BAD_PARAM, "请填写" + str(d, "drug_name") + "的剂量");
            JsonObject row = new JsonObject();
            row.addProperty("drug_id", str(d, "drug_id"));
            row.addProperty("drug_name", str(d, "drug_name"));
            row.addProperty("drug_num", num.stripTrailingZeros().toPlainString());
            row.addProperty("unit_name", str(d, "unit_name"));
            content.add(row);
            if (drugstore == null) drugstore = store.find("rx_drugstores", "drugstore_id", str(d, "drugstore_id"));
        }
        JsonObject t = null;
        for (JsonObject x : store.filter("rx_templates", x -> r.doctorId().equals(str(x, "doctor_id")) && name.equals(str(x, "name")))) t = x;
        if (t == null) {
            t = new JsonObject();
            t.addProperty("doctor_id", r.doctorId());
            t.addProperty("name", name);
            t.addProperty("classic", "0");
            t.addProperty("use_times", 0);
            t.addProperty("created_at", now());
            store.insert("rx_templates", t);
        }
        t.addProperty("drug_process_id", drugstore == null ? "" : str(drugstore, "drug_process_id"));
        t.addProperty("drug_process_name", drugstore == null ? "" : str(drugstore, "drug_process_name"));
        t.addProperty("content", content.toString());
        return Backend.none();
    }
}
