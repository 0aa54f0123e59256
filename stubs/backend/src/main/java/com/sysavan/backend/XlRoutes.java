// Stand-in for the app's backend: the paths of com.sysavan.patient.net.XlApiService that the home screen's Workbench
// tab calls when it shows (WorkbenchFragment.getData: statistics, review notices, AI consult status, the day's visit
// list and the per-day counts), the reception search and the quick-inquiry (快问) schedule, computed from the tables
// patients, prescriptions, emr_records, home_notices, ai_prescriptions, chat_orders (the visits) and quick_classes.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.sysavan.backend.Store.str;

public final class XlRoutes implements Backend.Routes {

    /** prescriptions.status of a prescription waiting for the doctor's confirmation. */
    static final String WAIT_CONFIRM = "0";

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.post("app/common/statistics_number", this::statistics);
        b.get("app/common/notice", this::notices);
        b.get("app/doctor_ai_patient/doctor_ai_status", this::aiStatus);
        // the day's visit list, the calendar's counts, the reception search
        b.get("app/orderSort/arrangeDateOrderList", this::dayVisits);
        b.get("app/orderSort/censusList", this::census);
        b.get("app/orderSort/sortPageList", this::visitSearch);
        // 快问排班
        String q = "app/doctor/quick_inquiry/";
        b.get(q + "get_doctor_quick_inquiry", this::quickSetting);
        // the home screen's quick-inquiry reminder (RelatedApiService.getQuickInquiryNotice)
        b.get("app/doctor/quick", this::quickNotice);
        b.get(q + "set_doctor_quick_inquiry_show", this::quickShow);
        b.post(q + "get_classes_list", this::classesList);
        b.get(q + "get_doctor_day", this::classDays);
        b.post(q + "set_all_classes_time_stop", this::classAllStop);
        b.post(q + "set_classes_time_stop", this::classTimeStop);
        b.post(q + "copy_yesterday", this::copyYesterday);
        b.post(q + "get_classes_info", this::classInfo);
        b.post(q + "update_classes", this::updateClasses);
        b.post(q + "delete_classes", this::deleteClassTime);
    }

    private static boolean today(JsonObject row, String field) {
        return str(row, field).startsWith(LocalDate.now().toString());
    }

    /** StatisticsBean: totals and today's counts of the doctor's prescriptions and patients, today's income. */
    private Object statistics(Req r) {
        String me = r.doctorId();
        List<JsonObject> rx = store.filter("prescriptions", p -> me.equals(str(p, "doctor_id")));
        List<JsonObject> patients = store.filter("patients", p -> me.equals(str(p, "doctor_id")));
        BigDecimal income = BigDecimal.ZERO;
        int todayRx = 0;
        int waiting = 0;
        for (JsonObject p : rx) {
            if (WAIT_CONFIRM.equals(str(p, "status"))) {
                waiting++;
            } else if (today(p, "created_at")) {
                todayRx++;
                if (!str(p, "doctor_income").isEmpty()) income = income.add(new BigDecimal(str(p, "doctor_income")));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("cumulative_prescription_number", rx.size() - waiting);
        o.addProperty("countVisit", store.filter("chat_orders", v -> me.equals(str(v, "doctor_id"))).size());
        o.addProperty("cumulative_patient_number", patients.size());
        o.addProperty("wait_prescription_number", waiting);
        o.addProperty("today_prescription_number", todayRx);
        o.addProperty("today_patient_number", (int) patients.stream().filter(p -> today(p, "created_at")).count());
        o.addProperty("today_profit", income.setScale(2).toPlainString());
        String birthday = str(r.doctor(), "birthday");
        o.addProperty("is_birthday", birthday.length() >= 10
                && birthday.substring(5, 10).equals(LocalDate.now().toString().substring(5, 10)) ? 1 : 0);
        o.addProperty("wait_confirm_emr_number", store.filter("emr_records",
                e -> me.equals(str(e, "doctor_id")) && WAIT_CONFIRM.equals(str(e, "status"))).size());
        return o;
    }

    /** The doctor's review-result notices (HomeNoticeBean), newest first. */
    private Object notices(Req r) {
        List<JsonObject> rows = store.filter("home_notices", n -> r.doctorId().equals(str(n, "doctor_id")));
        rows.sort(Comparator.comparing((JsonObject n) -> str(n, "updated_at")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(n -> out.add(n.deepCopy()));
        return out;
    }

    /** DoctorAiStatusBean: whether the doctor's AI quick consult is on, and the AI prescriptions waiting for confirmation. */
    private Object aiStatus(Req r) {
        String me = r.doctorId();
        JsonObject o = new JsonObject();
        o.addProperty("is_rapid_consult", "1".equals(str(r.doctor(), "is_rapid_consult")) ? 1 : 0);
        o.addProperty("count", store.filter("ai_prescriptions",
                a -> me.equals(str(a, "doctor_id")) && WAIT_CONFIRM.equals(str(a, "status"))).size());
        return o;
    }

    // ---------------------------------------------------------------- visits (chat_orders: one row a consultation)

    /** inquiry_status of a visit waiting for the doctor (待问诊). */
    static final String WAITING = "1";

    private List<JsonObject> myVisits(Req r) {
        return store.filter("chat_orders", o -> r.doctorId().equals(str(o, "doctor_id")));
    }

    /** A visit in VisitPatientBean's shape. */
    private static JsonObject visit(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(o, "id"));
        v.addProperty("reg_id", str(o, "register_orders_id"));
        v.addProperty("group_id", str(o, "hxgroupid"));
        v.addProperty("hxgroupid", str(o, "hxgroupid"));
        v.addProperty("doctor_id", str(o, "doctor_id"));
        v.addProperty("patient_id", str(o, "patient_id"));
        v.addProperty("user_info_id", str(o, "user_info_id"));
        v.addProperty("doctor_patient_id", str(o, "doctor_id") + "_" + str(o, "patient_id"));
        v.addProperty("patient_name", str(o, "patient_name"));
        v.addProperty("nickname", str(o, "nickname"));
        v.addProperty("patient_sex", str(o, "sex"));
        v.addProperty("patient_age", str(o, "age"));
        v.addProperty("remark", str(o, "remark"));
        v.addProperty("arrange_date", str(o, "arrange_date"));
        v.addProperty("inquiry_status", Integer.parseInt(str(o, "inquiry_status").isEmpty() ? "0" : str(o, "inquiry_status")));
        v.addProperty("inquiry_method", str(o, "inquiry_method"));
        return v;
    }

    private static boolean matches(JsonObject o, Req r) {
        String name = r.param("patient_name", "").trim();
        String method = r.param("inquiry_method", "");
        String status = r.param("inquiry_status", "");
        return (name.isEmpty() || str(o, "patient_name").contains(name) || str(o, "remark").contains(name))
                && (method.isEmpty() || method.equals(str(o, "inquiry_method")))
                && (status.isEmpty() || status.equals(str(o, "inquiry_status")));
    }

    /** VisitPatientListBean: the visits of arrange_date (yyyy-MM-dd) by time, filtered; waitNum = the day's waiting ones. */
    private Object dayVisits(Req r) throws ApiError {
        String day = r.require("arrange_date");
        try {
            LocalDate.parse(day);
        } catch (DateTimeParseException e) {
            throw new ApiError(DyRoutes.BAD_PARAM, "日期格式错误");
        }
        List<JsonObject> ofDay = new ArrayList<>();
        for (JsonObject o : myVisits(r)) if (str(o, "arrange_date").startsWith(day)) ofDay.add(o);
        ofDay.sort(Comparator.comparing((JsonObject o) -> str(o, "arrange_date")));
        JsonArray list = new JsonArray();
        int waiting = 0;
        for (JsonObject o : ofDay) {
            if (WAITING.equals(str(o, "inquiry_status"))) waiting++;
            if (matches(o, r)) list.add(visit(o));
        }
        JsonObject out = new JsonObject();
        out.addProperty("waitNum", waiting);
        out.add("list", list);
        return out;
    }

    /** date -> number of the doctor's visits that day (the days the calendar enables). */
    private Object census(Req r) {
        Map<String, Integer> n = new TreeMap<>();
        for (JsonObject o : myVisits(r)) {
            String d = str(o, "arrange_date");
            if (d.length() >= 10) n.merge(d.substring(0, 10), 1, Integer::sum);
        }
        JsonObject out = new JsonObject();
        n.forEach((d, c) -> out.addProperty(d, String.valueOf(c)));
        return out;
    }

    /** VisitPatientSearchBean: the doctor's visits whose patient name or remark contains patient_name, newest first. */
    private Object visitSearch(Req r) {
        List<JsonObject> rows = new ArrayList<>(myVisits(r));
        rows.removeIf(o -> !matches(o, r));
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "arrange_date")).reversed());
        List<JsonElement> out = new ArrayList<>();
        rows.forEach(o -> out.add(visit(o)));
        JsonObject page = Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 20));
        page.addProperty("waitNum", (int) rows.stream().filter(o -> WAITING.equals(str(o, "inquiry_status"))).count());
        return page;
    }

    // ---------------------------------------------------------------- 快问排班 (quick_classes: one row a doctor's day)

    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private JsonObject classOf(Req r, String day) {
        for (JsonObject c : store.filter("quick_classes", c -> r.doctorId().equals(str(c, "doctor_id"))))
            if (day.equals(str(c, "day"))) return c;
        return null;
    }

    private JsonObject classById(Req r, String id) throws ApiError {
        JsonObject c = store.byId("quick_classes", id);
        if (c == null || !r.doctorId().equals(str(c, "doctor_id"))) throw new ApiError(DyRoutes.BAD_PARAM, "排班不存在");
        return c;
    }

    /** ArrangeQuickBean of one day. */
    private JsonObject dayBean(Req r, LocalDate day) {
        JsonObject c = classOf(r, day.toString());
        JsonObject o = new JsonObject();
        o.addProperty("date", String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        o.addProperty("date_str", day.toString());
        o.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        // a day without classes: "0" (ArrangeQuickAddActivity loads a day's details unless "0")
        o.addProperty("classes_id", c == null ? "0" : str(c, "id"));
        o.add("class_times", c == null ? new JsonArray() : c.getAsJsonArray("times").deepCopy());
        return o;
    }

    /** ArrangeQuickSettingBean: the switch, the patient-visible switch and the service hours. */
    private Object quickSetting(Req r) {
        JsonObject d = r.doctor();
        JsonObject o = new JsonObject();
        o.addProperty("is_quick_inquiry", str(d, "is_quick_inquiry").isEmpty() ? "1" : str(d, "is_quick_inquiry"));
        o.addProperty("quick_inquiry_show", str(d, "quick_inquiry_show").isEmpty() ? "1" : str(d, "quick_inquiry_show"));
        JsonObject time = new JsonObject();
        JsonObject app = store.object("app");
        time.addProperty("startTime", app.has("quick_inquiry_start") ? str(app, "quick_inquiry_start") : "08:00");
        time.addProperty("endTime", app.has("quick_inquiry_end") ? str(app, "quick_inquiry_end") : "22:00");
        o.add("quick_inquiry_time", time);
        return o;
    }

    /** QuickInquiryNoticeBean: the switches and how many patients booked today's quick-inquiry slots (wait_num). */
    private Object quickNotice(Req r) {
        JsonObject d = r.doctor();
        int booked = 0;
        for (JsonObject c : store.filter("quick_classes", c -> r.doctorId().equals(str(c, "doctor_id"))
                && LocalDate.now().toString().equals(str(c, "day")))) {
            for (JsonElement e : c.getAsJsonArray("times")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "sell_total_number").isEmpty()) booked += Integer.parseInt(str(t, "sell_total_number"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_quick_inquiry", str(d, "is_quick_inquiry").isEmpty() ? "1" : str(d, "is_quick_inquiry"));
        o.addProperty("quick_inquiry_show", str(d, "quick_inquiry_show").isEmpty() ? "1" : str(d, "quick_inquiry_show"));
        o.addProperty("wait_num", String.valueOf(booked));
        return o;
    }

    private Object quickShow(Req r) throws ApiError {
        String show = r.require("quick_inquiry_show");
        if (!show.equals("0") && !show.equals("1")) throw new ApiError(DyRoutes.BAD_PARAM, "quick_inquiry_show");
        r.doctor().addProperty("quick_inquiry_show", show);
        return Backend.none();
    }

    /** count days before ("before") or from ("after") day; reload "1" includes day itself. */
    private Object classesList(Req r) throws ApiError {
        LocalDate day = parseDay(r.require("day"));
        String action = r.param("action", "after");
        int count = Math.max(1, r.intParam("count", 21));
        boolean reload = "1".equals(r.param("reload", "0"));
        List<LocalDate> days = new ArrayList<>();
        if ("before".equals(action)) {
            for (int i = count - (reload ? 1 : 0); i >= (reload ? 0 : 1); i--) days.add(day.minusDays(i));
        } else {
            for (int i = reload ? 0 : 1; days.size() < count; i++) days.add(day.plusDays(i));
        }
        JsonArray out = new JsonArray();
        days.forEach(d -> out.add(dayBean(r, d)));
        return out;
    }

    private static LocalDate parseDay(String s) throws ApiError {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            throw new ApiError(DyRoutes.BAD_PARAM, "日期格式错误");
        }
    }

    /** The days that have a schedule. */
    private Object classDays(Req r) {
        JsonArray out = new JsonArray();
        store.filter("quick_classes", c -> r.doctorId().equals(str(c, "doctor_id")) && c.getAsJsonArray("times").size() > 0)
                .stream().map(c -> str(c, "day")).sorted().forEach(out::add);
        return out;
    }

    private static String stopFlag(Req r) throws ApiError {
        String s = r.require("is_stop");
        if (!s.equals("0") && !s.equals("1")) throw new ApiError(DyRoutes.BAD_PARAM, "is_stop");
        return s;
    }

    private Object classAllStop(Req r) throws ApiError {
        String stop = stopFlag(r);
        JsonObject c = classById(r, r.require("classes_id"));
        for (JsonElement t : c.getAsJsonArray("times")) t.getAsJsonObject().addProperty("is_stop", stop);
        return Backend.none();
    }

    private Object classTimeStop(Req r) throws ApiError {
        String stop = stopFlag(r);
        String id = r.require("classes_time_id");
        for (JsonObject c : store.filter("quick_classes", c -> r.doctorId().equals(str(c, "doctor_id"))))
            for (JsonElement t : c.getAsJsonArray("times"))
                if (id.equals(str(t.getAsJsonObject(), "classes_time_id"))) {
                    t.getAsJsonObject().addProperty("is_stop", stop);
                    return Backend.none();
                }
        throw new ApiError(DyRoutes.BAD_PARAM, "时段不存在");
    }

    private String nextTimeId() {
        long max = 0;
        for (JsonObject c : store.rows("quick_classes"))
            for (JsonElement t : c.getAsJsonArray("times"))
                max = Math.max(max, Long.parseLong(str(t.getAsJsonObject(), "classes_time_id")));
        return String.valueOf(max + 1);
    }

    /** Copies the day before copy_class_day into it (the day must have no schedule yet). */
    private Object copyYesterday(Req r) throws ApiError {
        LocalDate day = parseDay(r.require("copy_class_day"));
        JsonObject target = classOf(r, day.toString());
        if (target != null && target.getAsJsonArray("times").size() > 0) throw new ApiError(DyRoutes.BAD_PARAM, "该日期已有排班");
        JsonObject from = classOf(r, day.minusDays(1).toString());
        if (from == null || from.getAsJsonArray("times").size() == 0) throw new ApiError(DyRoutes.BAD_PARAM, "前一天没有排班");
        if (target == null) target = newClass(r, day.toString());
        JsonArray times = target.getAsJsonArray("times");
        for (JsonElement e : from.getAsJsonArray("times")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("classes_time_id", nextTimeId());
            t.addProperty("classes_id", str(target, "id"));
            t.addProperty("sell_total_number", "0");
            times.add(t);
        }
        return Backend.none();
    }

    private JsonObject newClass(Req r, String day) {
        JsonObject c = new JsonObject();
        c.addProperty("doctor_id", r.doctorId());
        c.addProperty("day", day);
        c.add("times", new JsonArray());
        return store.insert("quick_classes", c);
    }

    /** ArrangeQuickDetailsBean: the class's slots by kind (8 义诊, 9 视频, 10 电话). */
    private Object classInfo(Req r) throws ApiError {
        JsonObject c = classById(r, r.require("classes_id"));
        JsonObject o = new JsonObject();
        o.addProperty("is_quick_inquiry", str(r.doctor(), "is_quick_inquiry").isEmpty() ? "1" : str(r.doctor(), "is_quick_inquiry"));
        JsonArray free = new JsonArray(), video = new JsonArray(), phone = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("times")) {
            String type = str(e.getAsJsonObject(), "number_type");
            (type.equals("9") ? video : type.equals("10") ? phone : free).add(e.deepCopy());
        }
        o.add("quick_video", video);
        o.add("quick_phone", phone);
        o.add("quick_free_clinic", free);
        return o;
    }

    /**
     * Saves the schedule (ArrangeQuickCommitBean as JSON): for each day of `day` (or the class of classes_id) the slots
     * in delete_id go, and the slots of quick_free_clinic (8), quick_phone (10), quick_video (9) are added (no
     * classes_time_id) or replace the stored one; a slot must end after it starts and not overlap another of its kind.
     */
    private Object updateClasses(Req r) throws ApiError {
        JsonObject body = r.jsonObject();
        List<JsonObject> classes = new ArrayList<>();
        String cid = str(body, "classes_id");
        if (!cid.isEmpty() && !"0".equals(cid)) classes.add(classById(r, cid));
        if (body.has("day") && body.get("day").isJsonArray()) {
            for (JsonElement d : body.getAsJsonArray("day")) {
                String day = parseDay(d.getAsString()).toString();
                JsonObject c = classOf(r, day);
                if (c == null) c = newClass(r, day);
                if (!classes.contains(c)) classes.add(c);
            }
        }
        if (classes.isEmpty()) throw new ApiError(DyRoutes.BAD_PARAM, "请选择排班日期");
        List<String> deleteIds = new ArrayList<>();
        if (body.has("delete_id") && body.get("delete_id").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("delete_id")) deleteIds.add(e.getAsString());
        List<JsonObject> incoming = new ArrayList<>();
        String[][] kinds = {{"quick_free_clinic", "8"}, {"quick_phone", "10"}, {"quick_video", "9"}};
        for (String[] k : kinds) {
            if (!body.has(k[0]) || !body.get(k[0]).isJsonArray()) continue;
            for (JsonElement e : body.getAsJsonArray(k[0])) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "number_type").isEmpty()) t.addProperty("number_type", k[1]);
                incoming.add(t);
            }
        }
        for (JsonObject c : classes) {
            List<JsonObject> result = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("times"))
                if (!deleteIds.contains(str(e.getAsJsonObject(), "classes_time_id"))) result.add(e.getAsJsonObject());
            for (JsonObject t : incoming) {
                String start = str(t, "start_time"), end = str(t, "end_time");
                if (!start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}") || start.compareTo(end) >= 0)
                    throw new ApiError(DyRoutes.BAD_PARAM, "时段的开始时间须早于结束时间");
                String id = str(t, "classes_time_id");
                JsonObject old = null;
                for (JsonObject x : result) if (!id.isEmpty() && id.equals(str(x, "classes_time_id"))) old = x;
                JsonObject slot = new JsonObject();
                slot.addProperty("classes_time_id", old != null ? id : nextTimeIdAfter(result));
                slot.addProperty("classes_id", str(c, "id"));
                slot.addProperty("start_time", start);
                slot.addProperty("end_time", end);
                slot.addProperty("number", str(t, "number"));
                slot.addProperty("number_for_limit", str(t, "number_for_limit").isEmpty() ? "1" : str(t, "number_for_limit"));
                slot.addProperty("fee", str(t, "fee"));
                slot.addProperty("number_type", str(t, "number_type"));
                slot.addProperty("is_stop", str(t, "is_stop").isEmpty() ? "0" : str(t, "is_stop"));
                slot.addProperty("sell_total_number", old != null ? str(old, "sell_total_number") : "0");
                if (old != null) result.remove(old);
                for (JsonObject x : result)
                    if (str(x, "number_type").equals(str(slot, "number_type"))
                            && start.compareTo(str(x, "end_time")) < 0 && str(x, "start_time").compareTo(end) < 0)
                        throw new ApiError(DyRoutes.BAD_PARAM, "时段重叠：" + str(x, "start_time") + "-" + str(x, "end_time"));
                result.add(slot);
            }
            result.sort(Comparator.comparing((JsonObject x) -> str(x, "start_time")));
            JsonArray out = new JsonArray();
            result.forEach(out::add);
            c.add("times", out);
        }
        return Backend.none();
    }

    private String nextTimeIdAfter(List<JsonObject> pending) {
        long max = Long.parseLong(nextTimeId()) - 1;
        for (JsonObject x : pending) max = Math.max(max, Long.parseLong(str(x, "classes_time_id")));
        return String.valueOf(max + 1);
    }

    /** Whether a slot may be deleted ({"is_delete": 1}): not when patients have booked it. */
    private Object deleteClassTime(Req r) throws ApiError {
        String id = r.require("classes_time_id");
        for (JsonObject c : store.filter("quick_classes", c -> r.doctorId().equals(str(c, "doctor_id"))))
            for (JsonElement e : c.getAsJsonArray("times")) {
                JsonObject t = e.getAsJsonObject();
                if (!id.equals(str(t, "classes_time_id"))) continue;
                String sold = str(t, "sell_total_number");
                JsonObject o = new JsonObject();
                o.addProperty("is_delete", sold.isEmpty() || Integer.parseInt(sold) == 0 ? 1 : 0);
                return o;
            }
        throw new ApiError(DyRoutes.BAD_PARAM, "时段不存在");
    }
}
