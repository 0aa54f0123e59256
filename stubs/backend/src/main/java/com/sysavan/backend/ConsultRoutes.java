// Stand-in for the app's backend: the paths of com.dralerix.prescription.net.RelatedApiService that the consultation
// screens of the prescription part call: the granule dose conversion (medicine_dose/list|update, the drug classes
// of drugs/index), the AI entry of a prescription from text (api/v1/extract_drugs on the AI base "/": drug names and
// doses read out of the text by matching the drug catalogue rx_drugs) or from a photo (api/v1/image_ocr: the text a
// stand-in recognizer reads, DrugImageRecognizer, taken the same way), and the consultation form of a visit
// (inquiry/detail, inquiry/remind). Tables: granule_doses, inquiries, inquiry_reminds; rx_drugs, rx_rules, patients
// and chat_orders are read. A path another part registered before is left to it.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class ConsultRoutes implements Backend.Routes {

    /** granule_doses.status: conversion on / off (the app's ConversionActivity). */
    static final String DOSE_ON = "1", DOSE_OFF = "2";
    /** The smallest ratio the app lets a doctor enter ("剂量最少输入0.1"). */
    private static final BigDecimal MIN_RATIO = new BigDecimal("0.1");
    /** drugs/index type: the tabs 普通药材, 毒性药材, 泻下药材. */
    static final int SORT_ORDINARY = 0, SORT_TOXIC = 1, SORT_DIARRHEA = 2;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        Set<String> taken = new HashSet<>(b.paths());
        // granule dose conversion
        get(b, taken, "app/medicine_dose/list", this::doseOf);
        post(b, taken, "app/medicine_dose/update", this::saveDose);
        get(b, taken, "app/drugs/index", this::drugSort);
        // AI entry from text
        post(b, taken, "api/v1/extract_drugs", this::extractDrugs);
        // AI entry from a photo: the recognizer is a stand-in that reads no text (DrugImageRecognizer)
        post(b, taken, "api/v1/image_ocr", this::imageDrugs);
        // the consultation form
        get(b, taken, "app/inquiry/detail", this::inquiry);
        post(b, taken, "app/inquiry/remind", this::remind);
    }

    private static void get(Backend b, Set<String> taken, String path, Backend.Handler h) {
        if (!taken.contains("GET /" + path)) b.get(path, h);
    }

    private static void post(Backend b, Set<String> taken, String path, Backend.Handler h) {
        if (!taken.contains("POST /" + path)) b.post(path, h);
    }

    // ---------------------------------------------------------------- granule dose conversion

    /**
     * The doctor's conversion setting (GranuleDosageBean); a doctor who never saved one has it off with every
     * ratio 1. Also read by the prescription page's build (revisit_build).
     */
    static JsonObject dose(Store store, String doctorId) {
        JsonObject row = store.find("granule_doses", "doctor_id", doctorId);
        JsonObject out = new JsonObject();
        out.addProperty("id", row == null ? "" : str(row, "id"));
        out.addProperty("doctor_id", doctorId);
        out.addProperty("ordinary_ratio", row == null ? "1" : str(row, "ordinary_ratio"));
        out.addProperty("toxic_ratio", row == null ? "1" : str(row, "toxic_ratio"));
        out.addProperty("diarrhea_ratio", row == null ? "1" : str(row, "diarrhea_ratio"));
        out.addProperty("status", row == null ? DOSE_OFF : str(row, "status"));
        return out;
    }

    /** medicine_dose/list: the session doctor's setting, or (an assistant's call) that of doctor_id. */
    private Object doseOf(Req req) {
        return dose(store, req.param("doctor_id", req.doctorId()));
    }

    /**
     * medicine_dose/update: status 1 (on) needs every ratio a number of at least 0.1; with status 2 (off) the
     * ratios sent are kept only where they are such numbers, the others stay as they were.
     */
    private Object saveDose(Req req) throws ApiError {
        String status = req.require("status");
        if (!DOSE_ON.equals(status) && !DOSE_OFF.equals(status)) throw new ApiError(422, "status格式错误");
        String doctorId = req.doctorId();
        JsonObject old = dose(store, doctorId);
        String[] fields = {"ordinary_ratio", "toxic_ratio", "diarrhea_ratio"};
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            BigDecimal v = ratio(req.param(fields[i]));
            if (v == null && DOSE_ON.equals(status)) throw new ApiError(422, "剂量最少输入0.1");
            values[i] = v == null ? str(old, fields[i]) : v.stripTrailingZeros().toPlainString();
        }
        JsonObject row = store.find("granule_doses", "doctor_id", doctorId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("doctor_id", doctorId);
            row = store.insert("granule_doses", row);
        }
        for (int i = 0; i < fields.length; i++) row.addProperty(fields[i], values[i]);
        row.addProperty("status", status);
        row.addProperty("updated_at", LocalDateTime.now().format(TIME));
        return dose(store, doctorId);
    }

    /** A ratio of at least 0.1, or null. */
    private static BigDecimal ratio(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.compareTo(MIN_RATIO) < 0 ? null : v;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * drugs/index (DrugSortListBean): the catalogue's herbs of one class, by name, paged. Toxic = is_toxic 2 or in
     * rx_rules.toxic; purgative = is_diarrhea 2; ordinary = neither. Patent medicines (unit other than g) are left out.
     */
    private Object drugSort(Req req) {
        int type = req.intParam("type", SORT_ORDINARY);
        JsonObject rules = store.object("rx_rules");
        Set<String> toxicIds = new HashSet<>();
        JsonElement t = rules.get("toxic");
        if (t != null && t.isJsonArray()) for (JsonElement e : t.getAsJsonArray()) toxicIds.add(e.getAsString());
        Set<String> seen = new HashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.rows("rx_drugs")) {
            if (!"g".equals(str(d, "unit_name")) || !seen.add(str(d, "drug_name"))) continue;
            boolean toxic = "2".equals(str(d, "is_toxic")) || toxicIds.contains(str(d, "drug_id"));
            boolean diarrhea = "2".equals(str(d, "is_diarrhea"));
            int cls = toxic ? SORT_TOXIC : diarrhea ? SORT_DIARRHEA : SORT_ORDINARY;
            if (cls != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", str(d, "drug_name"));
            rows.add(o);
        }
        return Backend.page(rows, req.intParam("current_page", 1), 15);
    }

    // ---------------------------------------------------------------- AI entry from text

    /**
     * api/v1/extract_drugs, body {"data": {"text_content": "..."}}: the catalogue's drugs named in the text, in the
     * order they are named, each with the dose written after it (digits or Chinese numerals, an optional unit
     * g/克); a drug named twice counts once (its first dose). Words that name no drug of the catalogue are skipped.
     */
    private Object extractDrugs(Req req) throws ApiError {
        JsonObject body = req.jsonObject();
        JsonElement data = body.get("data");
        String text = data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "text_content") : "";
        if (text.isBlank()) throw new ApiError(422, "text_content不能为空");
        return drugsIn(text);
    }

    /**
     * api/v1/image_ocr, body {"data": {"img_name": "...", "image_base64": "..."}}: the text the recognizer reads in the
     * picture, taken as extract_drugs takes typed text; an empty list when it names no drug of the catalogue.
     */
    private Object imageDrugs(Req req) throws ApiError {
        JsonElement data = req.jsonObject().get("data");
        JsonObject body = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        if (str(body, "img_name").isBlank()) throw new ApiError(422, "img_name不能为空");
        return drugsIn(DrugImageRecognizer.read(DrugImageRecognizer.decode(str(body, "image_base64"))));
    }

    /** The catalogue's drugs named in the text, each with its dose (see extractDrugs). */
    private JsonArray drugsIn(String text) {
        List<JsonObject> catalogue = new ArrayList<>(store.rows("rx_drugs"));
        // the longest name first, so that a name inside a longer one is not taken for it
        catalogue.sort(Comparator.comparingInt((JsonObject d) -> str(d, "drug_name").length()).reversed());
        JsonArray out = new JsonArray();
        Set<String> named = new HashSet<>();
        int i = 0;
        while (i < text.length()) {
            JsonObject hit = null;
            for (JsonObject d : catalogue) {
                String name = str(d, "drug_name");
                if (!name.isEmpty() && text.startsWith(name, i)) {
                    hit = d;
                    break;
                }
            }
            if (hit == null) {
                i++;
                continue;
            }
            i += str(hit, "drug_name").length();
            int[] end = {i};
            String dose = dose(text, end);
            i = end[0];
            if (!named.add(str(hit, "drug_name"))) continue;
            JsonObject drug = hit.deepCopy();
            drug.addProperty("name", str(hit, "drug_name"));
            drug.addProperty("show_name", str(hit, "drug_name"));
            drug.addProperty("drug_num", dose);
            out.add(drug);
        }
        return out;
    }

    private static final String CN_DIGITS = "零一二两三四五六七八九";

    /** The dose written at pos[0] (after blanks and a colon), moved past it and its unit; "" when none. */
    static String dose(String text, int[] pos) {
        int i = pos[0];
        while (i < text.length() && (Character.isWhitespace(text.charAt(i)) || text.charAt(i) == ':' || text.charAt(i) == '：')) i++;
        int start = i;
        String value;
        if (i < text.length() && Character.isDigit(text.charAt(i))) {
            while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) i++;
            value = text.substring(start, i);
            if (value.endsWith(".")) value = value.substring(0, value.length() - 1);
        } else {
            while (i < text.length() && (CN_DIGITS.indexOf(text.charAt(i)) >= 0 || "十百点半".indexOf(text.charAt(i)) >= 0)) i++;
            value = chineseNumber(text.substring(start, i));
            if (value.isEmpty()) i = start;
        }
        if (value.isEmpty()) {
            pos[0] = start;
            return "";
        }
        if (text.startsWith("克", i) || text.startsWith("g", i) || text.startsWith("G", i)) i++;
        pos[0] = i;
        return value;
    }

    /** 十五 → 15, 一百二十 → 120, 七点五 → 7.5, 半 → 0.5; "" when it is not such a number. */
    static String chineseNumber(String s) {
        if (s.isEmpty()) return "";
        if (s.equals("半")) return "0.5";
        String whole = s, frac = "";
        int dot = s.indexOf('点');
        if (dot >= 0) {
            whole = s.substring(0, dot);
            frac = s.substring(dot + 1);
        }
        int total = 0, digit = -1;
        for (char c : whole.toCharArray()) {
            int d = CN_DIGITS.indexOf(c);
            if (d >= 0) {
                digit = c == '两' ? 2 : d > 2 ? d - 1 : d;
            } else if (c == '十' || c == '百') {
                int unit = c == '十' ? 10 : 100;
                total += (digit < 0 ? 1 : digit) * unit;
                digit = -1;
            } else {
                return "";
            }
        }
        if (digit > 0) total += digit;
        StringBuilder f = new StringBuilder();
        for (char c : frac.toCharArray()) {
            int d = CN_DIGITS.indexOf(c);
            if (d < 0 || c == '两') return "";
            f.append(d > 2 ? d - 1 : d);
        }
        if (whole.isEmpty() && f.length() == 0) return "";
        return f.length() == 0 ? String.valueOf(total) : total + "." + f;
    }

    // ---------------------------------------------------------------- the consultation form

    /** The form of a visit of this doctor (table inquiries), or 422. */
    private JsonObject form(Req req, String registerOrderId) throws ApiError {
        JsonObject form = store.find("inquiries", "register_order_id", registerOrderId);
        if (form == null || !req.doctorId().equals(str(form, "doctor_id"))) throw new ApiError(422, "问诊单不存在");
        return form;
    }

    /** inquiry/detail (InquiryDetailsBean): the patient's answers and photos, with the patient's card. */
    private Object inquiry(Req req) throws ApiError {
        JsonObject form = form(req, req.require("register_order_id"));
        JsonObject out = form.deepCopy();
        JsonObject patient = store.byId("patients", str(form, "patient_id"));
        if (patient != null) {
            out.addProperty("username", str(patient, "realname"));
            out.addProperty("sex", str(patient, "sex"));
            out.addProperty("age", Integer.parseInt(str(patient, "age")));
            out.addProperty("telphone", str(patient, "mobile"));
            out.addProperty("uid", str(patient, "user_info_id"));
        }
        JsonObject order = store.find("chat_orders", "register_orders_id", str(form, "register_order_id"));
        if (order != null) {
            out.addProperty("hxgroupid", str(order, "hxgroupid"));
            out.addProperty("inquiry_method", str(order, "inquiry_method"));
            out.addProperty("inquiry_status", str(order, "inquiry_status"));
        }
        return out;
    }

    /** inquiry/remind: the patient is asked to add to the form (type 1 check data, 2 tongue photos, 3 answers). */
    private Object remind(Req req) throws ApiError {
        String registerId = req.require("register_id");
        String type = req.require("type");
        if (!List.of("1", "2", "3").contains(type)) throw new ApiError(422, "type格式错误");
        JsonObject form = form(req, registerId);
        JsonObject r = new JsonObject();
        r.addProperty("register_id", registerId);
        r.addProperty("patient_id", str(form, "patient_id"));
        r.addProperty("doctor_id", req.doctorId());
        r.addProperty("type", type);
        r.addProperty("created_at", LocalDateTime.now().format(TIME));
        store.insert("inquiry_reminds", r);
        return Backend.none();
    }
}
