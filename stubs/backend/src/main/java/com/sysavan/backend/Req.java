// Stand-in for the app's backend: one request as a handler sees it (query, form and JSON body parameters, the parts
// of a multipart upload, the session's doctor).
package com.sysavan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    /** Query and form-urlencoded parameters (a name may repeat, e.g. "hxgroupids[]"). */
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The JSON body (RequestBody built by XUtils.createJson), or null. */
    public final JsonElement json;
    /** Raw body bytes (multipart uploads etc.). */
    public final byte[] body;
    public final String contentType;
    public final String token;
    private final String doctorId;
    private final Backend backend;

    private Req(String method, String path, JsonElement json, byte[] body, String contentType, String token,
                String doctorId, Backend backend, Map<String, List<String>> params) {
        this.method = method;
        this.path = path;
        this.json = json;
        this.body = body;
        this.contentType = contentType;
        this.token = token;
        this.doctorId = doctorId;
        this.backend = backend;
        this.params.putAll(params);
    }

    static Req read(HttpExchange ex, Backend backend) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (!text.isEmpty() && (text.startsWith("{") || text.startsWith("["))) {
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException ignore) {
                json = null;
            }
        }
        String token = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring("Bearer ".length()).trim();
        }
        String doctor = backend.doctorOf(token);
        if (doctor == null) {
            // Older paths carry the token as a parameter instead.
            List<String> t = params.get("app_token");
            if (t != null && !t.isEmpty() && backend.doctorOf(t.get(0)) != null) {
                token = t.get(0);
                doctor = backend.doctorOf(token);
            }
        }
        return new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), json, body, ct, token, doctor,
                backend, params);
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** The session's doctor id (null on open paths without a valid token). */
    public String doctorId() {
        return doctorId;
    }

    /** The session's doctor record (data/doctors.json), for paths that need a token. */
    public JsonObject doctor() {
        return backend.store().byId("doctors", doctorId);
    }

    /** A parameter from the query, the form or the top level of the JSON body; null when absent. */
    public String param(String name) {
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    public List<String> params(String name) {
        List<String> v = params.get(name);
        return v == null ? List.of() : v;
    }

    /** A parameter that must be present and not blank, else error {@code 422 "<name>不能为空"}. */
    public String require(String name) throws ApiError {
        String v = param(name);
        if (v == null || v.isBlank()) throw new ApiError(422, name + "不能为空");
        return v;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** One part of a multipart body (uploads). */
    public record Part(String name, String filename, String contentType, byte[] data) { }

    /** The parts of a multipart body (form-data uploads) in order, or null when the body is not one. */
    public List<Part> multipart() {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) return null;
        String boundary = null;
        for (String p : contentType.split(";")) {
            String t = p.trim();
            if (t.toLowerCase().startsWith("boundary=")) boundary = t.substring("boundary=".length()).replace("\"", "");
        }
        if (boundary == null) return null;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) return null;
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) return null;
            String name = null, filename = null, type = null;
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            byte[] data = new byte[end - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            if (name != null) parts.add(new Part(name, filename, type, data));
            pos = end + 2;
        }
        return parts;
    }

    private static String attribute(String header, String attr) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.startsWith(attr + "=")) {
                String v = t.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
