// Stand-in for the app's backend: the paths of com.sysavan.patient.net.DyApiService that the start, the login
// screens (LoginViewModel, ForgetPasswordViewModel, FaceIdentificationActivity), InitService, the home screen's start
// calls (HomeViewModel), Mine/profile (EditProfile, EditGoodAt, Intro, InvitePatients, ChangePassword) and the
// Workbench's assistants call.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.sysavan.backend.Store.str;

public final class DyRoutes implements Backend.Routes {

    // Codes the app's ApiCode table turns into its own prompts.
    static final int WRONG_CODE = 50001;        // 请输入正确的验证码
    static final int CODE_TOO_OFTEN = 50002;    // 验证码发送频繁
    static final int NOT_REGISTERED = 50003;    // 该手机号暂未注册
    static final int CODE_EXPIRED = 50010;      // 验证码已过期，请重新获取
    static final int WRONG_PASSWORD = 50011;    // 请输入正确的密码
    static final int BAD_PARAM = 422;

    private Backend backend;
    private Store store;

    @Override
    public void register(Backend b) {
        backend = b;
        store = b.store();
        // start and login
        b.postOpen("app/doctor/sendCode", this::sendCode);
        b.postOpen("app/doctor/loginByCode", r -> login(r, true));
        b.postOpen("app/doctor/loginByPassword", r -> login(r, false));
        b.postOpen("app/doctor/forgetPassword", this::forgetPassword);
        b.getOpen("app/common/hotLine", this::hotLine);
        b.getOpen("app/doctor/privacy_agreement", r -> {
            JsonObject o = new JsonObject();
            o.add("doctor_login_agreement_read", settings().get("doctor_login_agreement_read"));
            return o;
        });
        b.getOpen("app/common/get_version", this::version);
        b.post("app/online/videoSign", this::videoSign);
        // home screen start
        b.post("app/doctor/checkCa", this::checkCa);
        b.get("app/doctor/getDoctorPushList", this::caPushList);
        b.post("app/common/check_guide", this::checkGuide);
        // Mine / profile
        b.post("app/student/unread", this::studentUnread);
        b.get("app/doctor/userInfo", this::userInfo);
        b.post("app/doctor/userEdit", this::userEdit);
        b.get("app/doctor/info", this::doctorCard);
        b.post("app/doctor/qrcode_flush", this::qrcodeFlush);
        b.post("app/doctor/updatePassword", this::changePassword);
        // Patients tab (home)
        b.post("app/doctor/get_doctor_passport_list", this::patientList);
        // Workbench: 医生助手
        b.post("app/home/ass_list", this::assistants);
        b.post("app/home/ass_handle", this::assistantHandle);
    }

    private JsonObject settings() {
        return store.object("app");
    }

    // ---------------------------------------------------------------- SMS codes

    private static boolean phoneValid(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    private JsonObject doctorByPhone(String mobile) throws ApiError {
        if (!phoneValid(mobile)) throw new ApiError(BAD_PARAM, "请输入正确的手机号");
        JsonObject d = store.find("doctors", "mobile", mobile);
        if (d == null) throw new ApiError(NOT_REGISTERED, "该手机号暂未注册");
        return d;
    }

    /** Keeps a new code for a registered doctor's phone; the SMS is the server's log line. */
    private Object sendCode(Req r) throws ApiError {
        String mobile = r.param("mobile");
        doctorByPhone(mobile);
        JsonObject s = settings();
        long now = System.currentTimeMillis();
        JsonObject last = store.find("sms_codes", "mobile", mobile);
        if (last != null && now - last.get("sent_at").getAsLong() < s.get("sms_interval_seconds").getAsLong() * 1000) {
            throw new ApiError(CODE_TOO_OFTEN, "验证码发送频繁");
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

    /** Checks and uses up the code kept for a phone. */
    private void useCode(String mobile, String code) throws ApiError {
        JsonObject kept = store.find("sms_codes", "mobile", mobile);
        if (kept == null || code == null || code.isBlank()) throw new ApiError(WRONG_CODE, "请输入正确的验证码");
        if (System.currentTimeMillis() > kept.get("expires_at").getAsLong()) {
            throw new ApiError(CODE_EXPIRED, "验证码已过期，请重新获取");
        }
        if (!str(kept, "code").equals(code.trim())) throw new ApiError(WRONG_CODE, "请输入正确的验证码");
        store.remove("sms_codes", o -> mobile.equals(str(o, "mobile")));
    }

    /** The code last sent to a phone and not used yet, or null (the "SMS" for tests in the same JVM). */
    public static String codeSentTo(String mobile) {
        Backend b = Backend.current();
        if (b == null) return null;
        synchronized (b.store()) {
            JsonObject kept = b.store().find("sms_codes", "mobile", mobile);
            return kept == null ? null : str(kept, "code");
        }
    }

    // ---------------------------------------------------------------- login

    private Object login(Req r, boolean byCode) throws ApiError {
        JsonObject body = r.jsonObject();
        if (body.has("cipher_text")) {
            throw new ApiError(BAD_PARAM, "加密的登录请求不受支持，请以明文 JSON 提交");
        }
        String mobile = r.param("mobile");
        JsonObject doctor = doctorByPhone(mobile);
        if (byCode) {
            useCode(mobile, r.param("code"));
        } else {
            String password = r.param("password");
            if (password == null || !password.equals(str(doctor, "password"))) {
                throw new ApiError(WRONG_PASSWORD, "请输入正确的密码");
            }
        }
        String token = backend.openSession(str(doctor, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("doctor", loginDoctor(doctor, token));
        return data;
    }

    private JsonObject loginDoctor(JsonObject d, String token) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "mobile", "avatar", "hx_username", "hx_password", "is_face",
                "is_consultant", "is_xd"}) {
            o.addProperty(f, str(d, f));
        }
        if ("1".equals(str(d, "is_face"))) {
            // A face check for this login: a new order id and nonce, signed over the values handed out.
            String faceId = backend.digits(16);
            String nonce = backend.digits(32);
            o.addProperty("face_id", faceId);
            o.addProperty("nonce", nonce);
            o.addProperty("face_sign", sha1(str(d, "id") + faceId + nonce + token));
        }
        return o;
    }

    private Object forgetPassword(Req r) throws ApiError {
        String mobile = r.param("mobile");
        JsonObject doctor = doctorByPhone(mobile);
        String password = newPassword(r);
        useCode(mobile, r.param("code"));
        doctor.addProperty("password", password);
        return Backend.none();
    }

    private Object changePassword(Req r) throws ApiError {
        String password = newPassword(r);
        r.doctor().addProperty("password", password);
        return Backend.none();
    }

    private String newPassword(Req r) throws ApiError {
        String password = r.param("password");
        String again = r.param("password_confirmation");
        int len = settings().get("password_length").getAsInt();
        if (password == null || password.length() != len) throw new ApiError(BAD_PARAM, "密码须为" + len + "位");
        if (!password.equals(again)) throw new ApiError(BAD_PARAM, "两次输入的密码不一致");
        return password;
    }

    // ---------------------------------------------------------------- start / settings

    private Object hotLine(Req r) throws ApiError {
        JsonObject lines = settings().getAsJsonObject("hot_lines");
        String platform = r.param("platform", "1");
        JsonElement line = lines.get(platform);
        if (line == null) throw new ApiError(BAD_PARAM, "未知平台: " + platform);
        JsonObject o = new JsonObject();
        o.add("hot_line", line);
        return o;
    }

    /** The newest release for a side (1 = doctor app) and platform; the app compares versionCode itself. */
    private Object version(Req r) throws ApiError {
        String side = r.param("side", "1");
        String platform = r.param("platform", "1");
        JsonObject best = null;
        for (JsonObject v : store.rows("app_versions")) {
            if (!side.equals(str(v, "side")) || !platform.equals(str(v, "platform"))) continue;
            if (best == null || v.get("versionCode").getAsInt() > best.get("versionCode").getAsInt()) best = v;
        }
        if (best == null) throw new ApiError(404, "暂无版本信息");
        return best;
    }

    /** TRTC user signature for the doctor's video id: HMAC-SHA256 over id, app id and time, with the app's secret. */
    private Object videoSign(Req r) throws ApiError {
        String userId = r.require("content");
        JsonObject s = settings();
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + str(s, "trtc_sdk_app_id")
                + "\nTLS.time:" + time + "\nTLS.expire:" + str(s, "trtc_sign_expire") + "\n";
        String sig;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(s, "trtc_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The sign is just the Base64 of the raw HMAC, unlike a TRTC UserSig, which puts this
            // HMAC into a JSON document together with the identifier, app id, time and expiry,
            // compresses that document with zlib and encodes it in a URL-safe Base64 variant.
            sig = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("sign", sig);
        o.addProperty("time", time);
        return o;
    }

    // ---------------------------------------------------------------- home start

    /**
     * Device check of the CA certificate: overRes "1" when the doctor last signed in from another device (uni_id
     * differs from the one kept), else "0"; this device is kept from now on.
     */
    private Object checkCa(Req r) throws ApiError {
        String device = r.require("uni_id");
        JsonObject d = r.doctor();
        String before = str(d, "ca_device");
        d.addProperty("ca_device", device);
        JsonObject o = new JsonObject();
        o.addProperty("overRes", !before.isEmpty() && !before.equals(device) ? "1" : "0");
        return o;
    }

    /** Unique ids of the sign jobs waiting for this doctor (table ca_sign_jobs, filled by the CA part). */
    private Object caPushList(Req r) {
        JsonArray ids = new JsonArray();
        for (JsonObject j : store.filter("ca_sign_jobs",
                o -> r.doctorId().equals(str(o, "doctor_id")) && "pending".equals(str(o, "status")))) {
            ids.add(str(j, "unique_id"));
        }
        return ids;
    }

    /** The guide pages of this app version, once per doctor: status 1 + images the first time, then status 0. */
    private Object checkGuide(Req r) {
        String version = r.param("version", "");
        String side = r.param("side", "1");
        String doctor = r.doctorId();
        JsonObject guide = null;
        for (JsonObject g : store.rows("guides")) {
            if (version.equals(str(g, "version")) && side.equals(str(g, "side"))) guide = g;
        }
        JsonObject o = new JsonObject();
        String guideId = guide == null ? "" : str(guide, "id");
        boolean seen = !store.filter("guides_seen",
                m -> doctor.equals(str(m, "doctor_id")) && guideId.equals(str(m, "guide_id"))).isEmpty();
        if (guide == null || seen) {
            o.addProperty("status", 0);
            o.add("image", new JsonArray());
        } else {
            JsonObject mark = new JsonObject();
            mark.addProperty("doctor_id", doctor);
            mark.addProperty("guide_id", str(guide, "id"));
            store.insert("guides_seen", mark);
            o.addProperty("status", 1);
            o.add("image", guide.get("image").deepCopy());
        }
        return o;
    }

    // ---------------------------------------------------------------- Mine / profile

    private Object studentUnread(Req r) {
        String doctor = r.param("doctor_id", r.doctorId());
        JsonObject o = new JsonObject();
        o.addProperty("num", store.filter("student_applies",
                a -> doctor.equals(str(a, "doctor_id")) && "0".equals(str(a, "is_read"))).size());
        return o;
    }

    private JsonArray diseasesOf(JsonObject doctor) {
        JsonArray out = new JsonArray();
        JsonArray ids = doctor.getAsJsonArray("disease_ids");
        if (ids == null) return out;
        for (JsonElement id : ids) {
            JsonObject dis = store.byId("diseases", id.getAsString());
            if (dis != null) out.add(diseaseRow(dis, str(doctor, "id")));
        }
        return out;
    }

    private static JsonObject diseaseRow(JsonObject dis, String doctorId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", dis.get("id").getAsInt());
        o.addProperty("disease_id", dis.get("id").getAsInt());
        o.addProperty("name", str(dis, "name"));
        o.addProperty("doctorid", doctorId);
        return o;
    }

    /** type 1: the doctor's profile; type 2: every disease a doctor may list as a speciality. */
    private Object userInfo(Req r) throws ApiError {
        JsonObject d = r.doctor();
        String type = r.param("type", "1");
        if ("2".equals(type)) {
            JsonArray all = new JsonArray();
            for (JsonObject dis : store.rows("diseases")) all.add(diseaseRow(dis, str(d, "id")));
            return all;
        }
        if (!"1".equals(type)) throw new ApiError(BAD_PARAM, "type 无效");
        JsonObject o = new JsonObject();
        o.addProperty("doctor_id", str(d, "id"));
        o.addProperty("doctor_name", str(d, "name"));
        o.addProperty("avatar", str(d, "avatar"));
        o.addProperty("position", str(d, "position"));
        o.addProperty("hospital", str(d, "hospital"));
        o.addProperty("one_department_name", str(d, "one_department_name"));
        o.addProperty("introduce", str(d, "introduce"));
        o.add("disease", diseasesOf(d));
        JsonArray labels = new JsonArray();
        JsonArray kept = d.getAsJsonArray("label");
        if (kept != null) {
            for (JsonElement l : kept) {
                JsonObject lo = new JsonObject();
                lo.add("name", l);
                labels.add(lo);
            }
        }
        o.add("label", labels);
        return o;
    }

    /** type 1: introduction; type 2: specialities as comma-separated disease ids. */
    private Object userEdit(Req r) throws ApiError {
        JsonObject d = r.doctor();
        String type = r.require("type");
        if ("1".equals(type)) {
            String intro = r.param("introduce", "");
            int max = settings().get("introduce_max_length").getAsInt();
            if (intro.length() > max) throw new ApiError(BAD_PARAM, "个人简介不能超过" + max + "字");
            d.addProperty("introduce", intro);
        } else if ("2".equals(type)) {
            JsonArray ids = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (String id : r.require("diseaseIds").split(",")) {
                String t = id.trim();
                if (t.isEmpty() || !seen.add(t)) continue;
                if (store.byId("diseases", t) == null) throw new ApiError(BAD_PARAM, "疾病不存在: " + t);
                ids.add(Integer.parseInt(t));
            }
            if (ids.isEmpty()) throw new ApiError(BAD_PARAM, "请选择擅长治疗的疾病");
            d.add("disease_ids", ids);
        } else {
            throw new ApiError(BAD_PARAM, "type 无效");
        }
        return Backend.none();
    }

    /** The doctor's card: invitation QR (days left until it expires), CA phone. */
    private Object doctorCard(Req r) {
        JsonObject d = r.doctor();
        ensureQr(d);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(d, "id"));
        o.addProperty("name", str(d, "name"));
        o.addProperty("mobile", str(d, "mobile"));
        o.addProperty("avatar", str(d, "avatar"));
        o.addProperty("position_name", str(d, "position"));
        o.addProperty("hospital", str(d, "hospital"));
        o.addProperty("department", str(d, "one_department_name"));
        o.addProperty("ca_mobile", str(d, "ca_mobile"));
        o.addProperty("snowflake_id", str(d, "snowflake_id"));
        o.addProperty("qrcode", qrUrl(d));
        o.addProperty("qrcode_expired", String.valueOf(daysLeft(d)));
        return o;
    }

    private Object qrcodeFlush(Req r) throws ApiError {
        JsonObject d = r.doctor();
        ensureQr(d);
        if (!str(d, "snowflake_id").equals(r.require("snowflake_id"))) throw new ApiError(BAD_PARAM, "二维码ID无效");
        newQr(d);
        JsonObject o = new JsonObject();
        o.addProperty("wx_qrcode", qrUrl(d));
        o.addProperty("qrcode_expired", String.valueOf(daysLeft(d)));
        o.addProperty("snowflake_id", str(d, "snowflake_id"));
        return o;
    }

    private void ensureQr(JsonObject d) {
        if (str(d, "snowflake_id").isEmpty() || !d.has("qrcode_expires_at")) newQr(d);
    }

    private void newQr(JsonObject d) {
        d.addProperty("snowflake_id", System.currentTimeMillis() + backend.digits(6));
        d.addProperty("qrcode_expires_at",
                System.currentTimeMillis() + settings().get("qrcode_valid_days").getAsLong() * 86_400_000L);
    }

    private static String qrUrl(JsonObject d) {
        return "/static/qrcode/" + str(d, "snowflake_id") + ".png";
    }

    private static long daysLeft(JsonObject d) {
        long ms = d.get("qrcode_expires_at").getAsLong() - System.currentTimeMillis();
        return ms <= 0 ? 0 : (ms + 86_399_999L) / 86_400_000L;
    }

    // ---------------------------------------------------------------- Patients tab

    /** The doctor's patients, newest first: search by name (nickname), filter by source (1 online, 2 brought by the doctor; 0/absent = all), pages of per_page. */
    private Object patientList(Req r) {
        String name = r.param("nickname", "").trim();
        String source = r.param("source", "0");
        List<JsonObject> rows = new ArrayList<>(store.filter("patients", p -> r.doctorId().equals(str(p, "doctor_id"))
                && (name.isEmpty() || str(p, "nickname").contains(name) || str(p, "realname").contains(name)
                    || str(p, "remark").contains(name))
                && ("0".equals(source) || source.equals(str(p, "source")))));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "created_at")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject o = p.deepCopy();
            o.addProperty("doctor_patient_id", str(p, "doctor_id") + "_" + str(p, "patient_id"));
            o.addProperty("source", str(p, "source"));
            out.add(o);
        }
        JsonObject page = Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 20));
        page.add("total", page.get("total_number"));
        return page;
    }

    // ---------------------------------------------------------------- assistants

    /** AssistantBean rows of the doctor, in the order added. */
    private Object assistants(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.filter("assistants", a -> r.doctorId().equals(str(a, "doctor_id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(str(a, "id")));
            o.addProperty("name", str(a, "name"));
            o.addProperty("mobile", str(a, "mobile"));
            out.add(o);
        }
        return out;
    }

    /** id -> deletes that assistant of the doctor; else name + mobile -> adds one (a mobile once per doctor). */
    private Object assistantHandle(Req r) throws ApiError {
        String me = r.doctorId();
        String id = r.param("id", "");
        if (!id.isEmpty()) {
            if (store.remove("assistants", a -> id.equals(str(a, "id")) && me.equals(str(a, "doctor_id"))) == 0) {
                throw new ApiError(BAD_PARAM, "助理不存在");
            }
            return Backend.none();
        }
        String name = r.param("name", "").trim();
        String mobile = r.param("mobile", "").trim();
        if (name.isEmpty()) throw new ApiError(BAD_PARAM, "请输入助理姓名");
        if (!phoneValid(mobile)) throw new ApiError(BAD_PARAM, "请输入正确的手机号");
        if (!store.filter("assistants", a -> me.equals(str(a, "doctor_id")) && mobile.equals(str(a, "mobile"))).isEmpty()) {
            throw new ApiError(BAD_PARAM, "该手机号已是您的助理");
        }
        JsonObject a = new JsonObject();
        a.addProperty("doctor_id", me);
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        store.insert("assistants", a);
        return Backend.none();
    }

    // ---------------------------------------------------------------- helpers

    static String sha1(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
