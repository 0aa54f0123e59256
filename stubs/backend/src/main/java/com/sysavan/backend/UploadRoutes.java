// Stand-in for the app's backend: the image store the app uploads check and tongue photos to (Qiniu's form upload,
// reached through the SDK stand-in com.qiniu.android.storage.UploadManager). common/qiniu_token (RelatedApiService
// getQiniuToken, base ".../app/") issues an upload token for the session's doctor: "<access key>:<sign>:<policy>",
// the policy (scope = bucket, deadline, endUser = the doctor) URL-safe Base64 JSON, sign its HMAC-SHA1 with the
// secret key, as the real store's tokens are. The upload path (multipart form: token, key, file; optional crc32)
// checks that token, keeps the file's bytes under the key (table uploads) and answers as the real store does: HTTP
// 200 {hash, key} (hash = the store's etag of the bytes), else an HTTP error {error}. Each stored file is served back
// at <url>/<key>, the url the token reply names. Settings: data/upload.json.
package com.sysavan.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.sysavan.backend.Store.str;

public final class UploadRoutes implements Backend.Routes {

    /** Where the form upload is posted (Backend.start puts base URL + this into system property qiniu.upload.url). */
    static final String UPLOAD_PATH = "qiniu/upload";
    /** Where stored files are read back: FILES_PATH + "/" + key. */
    static final String FILES_PATH = "qiniu/files";
    /** The store's etag works on blocks of 4 MiB. */
    private static final int BLOCK = 4 * 1024 * 1024;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;
    private Backend backend;

    @Override
    public void register(Backend b) {
        store = b.store();
        backend = b;
        b.get("app/common/qiniu_token", this::token);
        b.postOpen(UPLOAD_PATH, this::upload);
    }

    private JsonObject settings() {
        return store.object("upload");
    }

    // ---------------------------------------------------------------- the token

    /** data {upToken, url, deadline}: a token for the session's doctor, valid token_ttl_seconds. */
    private Object token(Req r) {
        JsonObject s = settings();
        long deadline = System.currentTimeMillis() / 1000 + s.get("token_ttl_seconds").getAsLong();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", str(s, "bucket"));
        policy.addProperty("deadline", deadline);
        policy.addProperty("endUser", r.doctorId());
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("upToken", str(s, "access_key") + ":" + sign(encoded) + ":" + encoded);
        o.addProperty("url", Backend.baseUrl() + "/" + FILES_PATH);
        o.addProperty("deadline", deadline);
        return o;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(settings(), "secret_key").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    /** The doctor a token was issued to, or an HTTP 401 reply's text in {@code error[0]}. */
    private String doctorOfToken(String token, String[] error) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(str(settings(), "access_key"))
                || !MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8), sign(parts[2]).getBytes(StandardCharsets.UTF_8))) {
            error[0] = "bad token";
            return null;
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            error[0] = "bad token";
            return null;
        }
        if (!str(settings(), "bucket").equals(str(policy, "scope"))) {
            error[0] = "bad token";
            return null;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            error[0] = "expired token";
            return null;
        }
        String doctor = str(policy, "endUser");
        if (store.byId("doctors", doctor) == null) {
            error[0] = "bad token";
            return null;
        }
        return doctor;
    }

    // ---------------------------------------------------------------- the upload

    private static Backend.Raw error(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("error", text);
        return Backend.Raw.json(status, o);
    }

    private Object upload(Req r) {
        List<Req.Part> parts = r.multipart();
        if (parts == null) return error(400, "multipart/form-data expected");
        Map<String, Req.Part> form = new LinkedHashMap<>();
        for (Req.Part p : parts) form.put(p.name(), p);
        Req.Part token = form.get("token");
        if (token == null) return error(401, "token not specified");
        String[] why = new String[1];
        String doctor = doctorOfToken(new String(token.data(), StandardCharsets.UTF_8), why);
        if (doctor == null) return error(401, why[0]);
        Req.Part file = form.get("file");
        if (file == null) return error(400, "file is required");
        if (file.data().length == 0) return error(400, "file is empty");
        Req.Part crc = form.get("crc32");
        if (crc != null) {
            CRC32 c = new CRC32();
            c.update(file.data());
            if (!String.valueOf(c.getValue()).equals(new String(crc.data(), StandardCharsets.UTF_8).trim())) {
                return error(406, "crc32 not match");
            }
        }
        String hash = etag(file.data());
        Req.Part keyPart = form.get("key");
        // without a key the store names the file by its hash
        String key = keyPart == null ? hash : new String(keyPart.data(), StandardCharsets.UTF_8);
        if (key.isEmpty() || key.contains("..") || key.contains("?") || key.contains("#")) return error(400, "invalid key");
        String bucket = str(settings(), "bucket");
        if (!store.filter("uploads", u -> bucket.equals(str(u, "bucket")) && key.equals(str(u, "key"))).isEmpty()) {
            return error(614, "file exists");
        }
        JsonObject row = new JsonObject();
        row.addProperty("bucket", bucket);
        row.addProperty("key", key);
        row.addProperty("hash", hash);
        row.addProperty("fsize", file.data().length);
        String mime = file.contentType() == null || file.contentType().isEmpty() ? "application/octet-stream" : file.contentType();
        row.addProperty("mime_type", mime);
        row.addProperty("doctor_id", doctor);
        row.addProperty("data", Base64.getEncoder().encodeToString(file.data()));
        row.addProperty("created_at", LocalDateTime.now().format(TIME));
        store.insert("uploads", row);
        byte[] bytes = file.data();
        backend.getOpen(FILES_PATH + "/" + key, q -> new Backend.Raw(200, mime, bytes));
        JsonObject o = new JsonObject();
        o.addProperty("hash", hash);
        o.addProperty("key", key);
        return Backend.Raw.json(200, o);
    }

    /**
     * The store's etag: for up to 4 MiB, 0x16 and the SHA-1 of the bytes; for more, 0x96 and the SHA-1 of the blocks'
     * SHA-1s; URL-safe Base64.
     */
    static String etag(byte[] data) {
        try {
            if (data.length <= BLOCK) {
                return b64(concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
            }
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int off = 0; off < data.length; off += BLOCK) {
                MessageDigest one = MessageDigest.getInstance("SHA-1");
                one.update(data, off, Math.min(BLOCK, data.length - off));
                all.update(one.digest());
            }
            return b64(concat((byte) 0x96, all.digest()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }
}
