// Stand-in for the CA (certificate authority) server that the signing vendor's kit talks to: SMS code, agreements,
// certificate download with a PIN (its salted hash kept, never the PIN), PIN verification, signing with the PIN,
// certificate details, user/device check, handwritten stamp, auto-sign state. PINs arrive RSA/ECB/PKCS1-encrypted
// with this server's public key (modulus in the system property bjca.rsa.modulus, exponent 65537). Also the doctor
// server's view of the doctor's CA account (app/doctor/userSign), read from the holder of the doctor's CA phone.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Cipher;

import static com.sysavan.backend.Store.str;

public final class CaRoutes implements Backend.Routes {

    /** Public modulus of this server's PIN key (exponent 65537); the kit encrypts PINs with it. */
    public static final String PIN_KEY_MODULUS = "128977308246254162321319699385537765178649346978816662670458702548406995122374291168371560868005520332714131973600875853861903929368895746193625240787467076661543573230605943051234206953925101141910082311853260909231130274939131479280782198178795047997885444650873031908717306630610699972170441185516043800217";
    public static final String PIN_KEY_EXPONENT = "65537";
    private static final String PIN_KEY_PRIVATE = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALerdvCbWREUSA36XFWTTAG1oXIJuie8OZ4O4wUb/0AMkEdpvRwp72pUfIAHxnudkab2pEg/w9O8BsMEHt3TVllEemmWEdq3dQbLHIhpPdEs7f405gd9dDV+HtLClC+/xxPFCsVAe24DdUOCePfq2/3cSvEgX7jreRfPfq8Gvo6ZAgMBAAECgYBGpL2Xp7inOAzKy4vuIjxuv+R7zz/5fo0OvR0WXwFbKjnoLcRd68c5N4u3VsZBz4YxGNZxL41rh/t10MTqfxnLjxiAvfeJnsDrRRWIMltZotpaVlX4aV97jCL52O4UmJm1hFW05En8UHt+PlEyKQ4WZaVT3CWOxicytz5gPIb+rQJBANudVpbJph/ld5l34/eGq40IhV6YnMSsHRfTv3Y9TOoB5z7UQkToqcnGSvhoeGHMbyiXpkaSGhIkT4Bh/ppupZcCQQDWGZMZXA3lIuQRGwl/Is9RT2A7hfJ+H0ZB46Cg+CV7OiidIe74dOmDWKNk46zhBMHRwSZqruO4F1ctiSOkktNPAkEAl+1+643QyRwb4yWXpbOallSgv1JgkYZoEgXA3HGH9hMfAM4ikj1KyHXPg43ySeX9uF1BAG0ucAKCpVQlqHyHPQJAZe3dE2i5EMrQq7gkiEupSfuxRAVcUmFPUJUvZxNcvNMOfOin3c/DUI4FlEW0i5h5MgRz5ryGm6E5FuvAdVyVjwJACZHTAeD++xMHS652rmXMd2jI9cLXNQqWQOegiDyPGZ2qXWqCvxe/c1R+bFgGsFTGoY5Or93P/gJfDDB1zWwz0A==";

    static final int CERT_NOT_FOUND = 4004;
    static final int WRONG_PIN = 4001;
    static final int WRONG_CODE = 4002;
    static final int DEVICE_MISMATCH = 4003;
    static final int BAD_PIN_FORMAT = 4005;
    static final int CERT_EXPIRED = 4006;
    static final long CODE_VALID_MS = 5 * 60 * 1000L;
    static final long CERT_VALID_MS = 2L * 365 * 24 * 3600 * 1000L;
    static final long UPDATE_WINDOW_MS = 30L * 24 * 3600 * 1000L;

    private Backend backend;
    private Store store;
    private PrivateKey pinKey;

    @Override
    public void register(Backend b) {
        backend = b;
        store = b.store();
        try {
            pinKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PIN_KEY_PRIVATE)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A kit in this JVM (tests, the start command) encrypts PINs for this server.
        System.setProperty("bjca.rsa.modulus", PIN_KEY_MODULUS);
        b.postOpen("ca/sendCode", this::sendCode);
        b.postOpen("ca/agreements", this::agreements);
        b.postOpen("ca/certDown", this::certDown);
        b.postOpen("ca/pin/verify", r -> {
            verifyPin(user(r), r);
            return new JsonObject();
        });
        b.postOpen("ca/sign/client", r -> sign(r, "client"));
        b.postOpen("ca/sign/batch", r -> sign(r, "batch"));
        b.postOpen("ca/sign/self", r -> sign(r, "self"));
        b.postOpen("ca/sign/oauth", r -> sign(r, "oauth"));
        b.postOpen("ca/sign/grant", r -> sign(r, "grant"));
        b.getOpen("ca/oauth/granted", r -> {
            user(r);
            JsonObject o = new JsonObject();
            o.add("granted", new JsonArray());
            return o;
        });
        b.postOpen("ca/firms", this::firms);
        b.postOpen("ca/signInfo", this::signInfo);
        b.postOpen("ca/userInfo", this::userInfo);
        b.postOpen("ca/stamp", this::stamp);
        b.postOpen("ca/signAuto/info", r -> autoSign(r, false));
        b.postOpen("ca/signAuto/stop", r -> autoSign(r, true));
        b.postOpen("ca/uniqueId", r -> registerIds(r, false));
        b.postOpen("ca/uniqueIdList", r -> registerIds(r, true));
        b.getOpen("ca/qrContent", this::qrContent);
        b.getOpen("ca/stampPic", this::stampPic);
        // the doctor server's side: the doctor's CA account (the app's sign(): DyApi and RelatedApi)
        b.get("app/doctor/userSign", this::doctorCa);
    }

    // ---------------------------------------------------------------- download

    private Object sendCode(Req r) throws ApiError {
        String phone = r.require("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(422, "手机号格式不正确");
        JsonObject u = store.find("ca_users", "phone", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("phone", phone);
            u.addProperty("userId", "U" + backend.digits(10));
            u.addProperty("bjcaUserId", "B" + backend.digits(10));
            u.addProperty("szyxUserId", "S" + backend.digits(10));
            JsonObject doctor = store.find("doctors", "ca_mobile", phone);
            if (doctor == null) doctor = store.find("doctors", "mobile", phone);
            u.addProperty("name", doctor == null ? "" : str(doctor, "name"));
            u.addProperty("unit", doctor == null ? "" : str(doctor, "hospital"));
            store.insert("ca_users", u);
        }
        store.remove("ca_codes", c -> phone.equals(str(c, "phone")));
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("code", backend.digits(6));
        code.addProperty("expires", System.currentTimeMillis() + CODE_VALID_MS);
        store.insert("ca_codes", code);
        JsonObject o = new JsonObject();
        o.addProperty("userId", str(u, "userId"));
        o.addProperty("bjcaUserId", str(u, "bjcaUserId"));
        o.addProperty("szyxUserId", str(u, "szyxUserId"));
        return o;
    }

    private Object agreements(Req r) throws ApiError {
        r.require("phone");
        JsonArray list = new JsonArray();
        list.add(agreement("数字证书服务协议", "ca/agreement/cert"));
        list.add(agreement("电子签名服务协议", "ca/agreement/sign"));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private JsonObject agreement(String name, String path) {
        JsonObject a = new JsonObject();
        a.addProperty("agreementName", name);
        a.addProperty("agreementUrl", backend.url() + "/" + path);
        return a;
    }

    /** Checks the SMS code (once), sets the PIN and issues (or keeps) the certificate, bound to the device. */
    private Object certDown(Req r) throws ApiError {
        JsonObject u = store.find("ca_users", "userId", r.require("userId"));
        if (u == null) throw new ApiError(CERT_NOT_FOUND, "用户不存在，请重新获取验证码");
        String phone = str(u, "phone");
        JsonObject code = store.find("ca_codes", "phone", phone);
        String given = r.require("verifyCode");
        if (code == null || !given.equals(str(code, "code"))
                || code.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new ApiError(WRONG_CODE, "验证码错误或已过期");
        }
        String pin = decryptPin(r.require("pin"));
        if (pin == null || !pin.matches("\\d{6}")) throw new ApiError(BAD_PIN_FORMAT, "签名密码需为6位数字");
        store.remove("ca_codes", c -> phone.equals(str(c, "phone")));
        String salt = UUID.randomUUID().toString();
        u.addProperty("pinSalt", salt);
        u.addProperty("pinHash", hash(salt, pin));
        long now = System.currentTimeMillis();
        if (!u.has("openId") || certEnd(u) < now || certEnd(u) - now < UPDATE_WINDOW_MS) {
            u.addProperty("openId", UUID.randomUUID().toString().replace("-", ""));
            u.addProperty("certSn", backend.digits(16));
            u.addProperty("certStart", now);
            u.addProperty("certEnd", now + CERT_VALID_MS);
        }
        u.addProperty("deviceId", r.param("deviceId", ""));
        u.addProperty("clientId", r.param("certClientId", r.param("clientId", "")));
        u.addProperty("env", r.param("env", ""));
        JsonObject o = new JsonObject();
        o.addProperty("openId", str(u, "openId"));
        o.addProperty("userId", str(u, "userId"));
        o.addProperty("phone", phone);
        return o;
    }

    // ---------------------------------------------------------------- PIN and signing

    /** The caller's certificate holder (query userId, else body userId), with a certificate in force. */
    private JsonObject user(Req r) throws ApiError {
        String userId = r.param("userId");
        JsonObject u = userId == null ? null : store.find("ca_users", "userId", userId);
        if (u == null || !u.has("openId")) throw new ApiError(CERT_NOT_FOUND, "证书不存在，请先下载证书");
        if (certEnd(u) < System.currentTimeMillis()) throw new ApiError(CERT_EXPIRED, "证书已过期，请更新证书");
        return u;
    }

    private void verifyPin(JsonObject u, Req r) throws ApiError {
        String pin = decryptPin(r.require("pin"));
        if (pin == null || !hash(str(u, "pinSalt"), pin).equals(str(u, "pinHash"))) {
            throw new ApiError(WRONG_PIN, "签名密码错误，请重新输入");
        }
    }

    private Object sign(Req r, String kind) throws ApiError {
        JsonObject u = user(r);
        String device = r.param("deviceId");
        if (device != null && !device.equals(str(u, "deviceId"))) {
            throw new ApiError(DEVICE_MISMATCH, "当前设备与证书不符，请重新下载证书");
        }
        verifyPin(u, r);
        JsonArray ids = new JsonArray();
        JsonElement list = r.jsonObject().get("signDataIdList");
        if (list != null && list.isJsonArray()) ids = list.getAsJsonArray();
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", str(u, "userId"));
        rec.addProperty("openId", str(u, "openId"));
        rec.addProperty("kind", kind);
        rec.addProperty("clientId", r.param("clientId", ""));
        rec.add("signDataIdList", ids);
        rec.addProperty("time", System.currentTimeMillis());
        store.insert("ca_signs", rec);
        JsonObject o = new JsonObject();
        o.add("uniqueIds", ids);
        return o;
    }

    // ---------------------------------------------------------------- details

    private Object firms(Req r) throws ApiError {
        JsonObject u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("enableCertUpdate", certEnd(u) - System.currentTimeMillis() < UPDATE_WINDOW_MS);
        return o;
    }

    private Object signInfo(Req r) throws ApiError {
        JsonObject u = user(r);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject o = new JsonObject();
        o.addProperty("name", str(u, "name"));
        o.addProperty("sex", "");
        o.addProperty("certType", "个人证书");
        o.addProperty("unit", str(u, "unit"));
        o.addProperty("startTime", f.format(new Date(u.get("certStart").getAsLong())));
        o.addProperty("endTime", f.format(new Date(certEnd(u))));
        o.addProperty("companyName", "示例CA机构");
        o.addProperty("stampImage", u.has("stampPic") ? str(u, "stampPic") : "");
        return o;
    }

    /** The holder and whether this device (and open id) is the one the certificate was downloaded to. */
    private Object userInfo(Req r) throws ApiError {
        JsonObject u = user(r);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject o = new JsonObject();
        o.addProperty("userId", str(u, "userId"));
        o.addProperty("openId", str(u, "openId"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("certStatus", "VALID");
        o.addProperty("endTime", f.format(new Date(certEnd(u))));
        o.addProperty("deviceFit", str(u, "deviceId").equals(r.param("deviceId"))
                && str(u, "openId").equals(r.param("openId")));
        return o;
    }

    private Object stamp(Req r) throws ApiError {
        JsonObject u = user(r);
        u.addProperty("stampPic", r.require("stampPic"));
        return new JsonObject();
    }

    /** The holder's handwritten stamp as the PNG image the kit uploaded. */
    private Object stampPic(Req r) throws ApiError {
        JsonObject u = store.find("ca_users", "userId", r.require("userId"));
        if (u == null || !u.has("stampPic")) throw new ApiError(CERT_NOT_FOUND, "签章不存在");
        return new Backend.Raw(200, "image/png", Base64.getMimeDecoder().decode(str(u, "stampPic")));
    }

    /**
     * The doctor's CA account (CaInfoBean), held by the CA user of the doctor's CA phone: signing required
     * (ca_status "1"), the certificate's open id ("" before the first download) and the stamp's image ("" before
     * one is drawn).
     */
    private Object doctorCa(Req r) {
        JsonObject u = store.find("ca_users", "phone", str(r.doctor(), "ca_mobile"));
        JsonObject o = new JsonObject();
        o.addProperty("ca_status", "1");
        o.addProperty("ca_open_id", u == null ? "" : str(u, "openId"));
        o.addProperty("ca_sign_image", u == null || !u.has("stampPic") ? ""
                : backend.url() + "/ca/stampPic?userId=" + str(u, "userId"));
        return o;
    }

    private Object autoSign(Req r, boolean stop) throws ApiError {
        JsonObject u = user(r);
        if (stop) u.addProperty("autoSign", false);
        JsonObject o = new JsonObject();
        o.addProperty("enabled", u.has("autoSign") && u.get("autoSign").getAsBoolean());
        return o;
    }

    private Object registerIds(Req r, boolean list) throws ApiError {
        JsonObject u = user(r);
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", str(u, "userId"));
        rec.addProperty("timestamp", r.param("timestamp", ""));
        if (list) rec.add("uniqueIdList", r.jsonObject().get("uniqueIdList"));
        else rec.addProperty("uniqueId", r.require("uniqueId"));
        store.insert("ca_unique_ids", rec);
        return new JsonObject();
    }

    private Object qrContent(Req r) throws ApiError {
        String id = r.require("id");
        JsonObject q = store.find("ca_qr", "id", id);
        if (q == null || !r.require("scene").equals(str(q, "scene"))) throw new ApiError(2002, "二维码格式不正确");
        return q;
    }

    // ---------------------------------------------------------------- helpers

    private static long certEnd(JsonObject u) {
        return u.has("certEnd") ? u.get("certEnd").getAsLong() : 0L;
    }

    private String decryptPin(String encrypted) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, pinKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String hash(String salt, String pin) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + pin).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
