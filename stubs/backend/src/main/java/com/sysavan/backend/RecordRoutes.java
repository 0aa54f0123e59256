// Stand-in for the app's backend: the paths of com.quanonix.record.net.RecordApiService (a patient's health record:
// header, vital signs by day/week/month/year with prev_page/next_page ranges, steps, visit records and their details,
// medication plans, constitution test reports), computed from the record_*.json tables of each patient.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.sysavan.backend.Store.str;

public final class RecordRoutes implements Backend.Routes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MDHI = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM-dd");

    /** A vital sign: its table, and for the charts the fields of one point. */
    enum Vital {
        BLOOD_PRESSURE("record_blood_pressure"), BLOOD_GLUCOSE("record_blood_glucose"), HEART_RATE("record_heart_rate"),
        BLOOD_OXYGEN("record_blood_oxygen"), HEIGHT("record_height"), STEP("record_steps");
        final String table;

        Vital(String table) {
            this.table = table;
        }
    }

    /** Blood glucose measure_type → its chart field and its name. */
    static final String[][] GLUCOSE_TYPES = {
            {"1", "fasting", "空腹"}, {"2", "before_meal", "饭前"}, {"3", "after_meal", "饭后"},
            {"4", "before_sleep", "睡前"}, {"5", "random", "随机"}};

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.post("api/health_index/patient_info", this::patientInfo);
        b.get("api/health_blood_pressure/base_info", this::baseInfo);

        b.get("api/health_blood_pressure/charts", r -> charts(r, Vital.BLOOD_PRESSURE));
        b.get("api/health_blood_glucose/app_charts", r -> charts(r, Vital.BLOOD_GLUCOSE));
        b.get("api/health_heart_rate/lineChart", r -> charts(r, Vital.HEART_RATE));
        b.get("api/blood_oxygen/lineChart", r -> charts(r, Vital.BLOOD_OXYGEN));
        b.get("api/health_height/charts", r -> charts(r, Vital.HEIGHT));
        b.get("api/health_blood_pressure/index", r -> list(r, Vital.BLOOD_PRESSURE));
        b.get("api/health_blood_glucose/time_range_page", r -> list(r, Vital.BLOOD_GLUCOSE));
        b.get("api/health_heart_rate/index", r -> list(r, Vital.HEART_RATE));
        b.get("api/blood_oxygen/index", r -> list(r, Vital.BLOOD_OXYGEN));
        b.get("api/health_height/index", r -> list(r, Vital.HEIGHT));
        b.get("api/health_step/charts", this::stepCharts);
        b.get("api/health_step/index", r -> list(r, Vital.STEP));

        b.get("api/health_index/medical_index", this::medicalIndex);
        b.get("api/health_outpatient_medical_record/index", r -> records(r, "record_outpatient_medical"));
        b.get("api/health_outpatient_medical_record/format", r -> format(r, "record_outpatient_medical"));
        b.get("api/health_outpatient_prescription/index", r -> records(r, "record_outpatient_prescription"));
        b.get("api/health_outpatient_prescription/show", r -> recordRow(own(r, "record_outpatient_prescription")));
        b.get("api/health_inpatient_record/index", r -> records(r, "record_inpatient"));
        b.get("api/health_inpatient_record/format", r -> format(r, "record_inpatient"));
        b.get("api/health_inspection_report/index", r -> records(r, "record_inspection_report"));
        b.get("api/health_inspection_report/show", r -> format(r, "record_inspection_report"));
        b.get("api/health_physical_examination/index", r -> records(r, "record_physical_examination"));
        b.get("api/health_physical_examination/show", r -> format(r, "record_physical_examination"));

        b.get("api/health_medication_plan/index", this::medicationPlans);
        b.get("api/detection_order/index", this::detections);
    }

    // ---------------------------------------------------------------- the patient

    /** The patient of patient_id, who must be a patient of the signed-in doctor. */
    private JsonObject patient(Req r) throws ApiError {
        return patient(r, r.require("patient_id"));
    }

    private JsonObject patient(Req r, String patientId) throws ApiError {
        JsonObject p = store.find("patients", "patient_id", patientId);
        if (p == null) throw new ApiError(422, "患者不存在");
        if (!str(p, "doctor_id").equals(r.doctorId())) throw new ApiError(422, "无权查看该患者的健康档案");
        return p;
    }

    /** OrderBean of the record header: the patient's name, sex, age and ids. */
    private Object patientInfo(Req r) throws ApiError {
        String doctorId = r.param("doctor_id", r.doctorId());
        if (!doctorId.equals(r.doctorId())) throw new ApiError(422, "无权查看该患者的健康档案");
        JsonObject p = patient(r);
        String userInfoId = r.param("user_info_id", "");
        if (!userInfoId.isEmpty() && !userInfoId.equals(str(p, "user_info_id"))) throw new ApiError(422, "患者信息不匹配");
        JsonObject o = new JsonObject();
        o.addProperty("doctor_id", doctorId);
        o.addProperty("patient_id", str(p, "patient_id"));
        o.addProperty("user_info_id", str(p, "user_info_id"));
        o.addProperty("doctor_patient_id", r.param("doctor_patient_id", str(p, "id")));
        o.addProperty("nickname", str(p, "nickname"));
        o.addProperty("sex", str(p, "sex"));
        o.addProperty("age", str(p, "age"));
        o.addProperty("avatar", str(p, "avatar"));
        o.addProperty("remark", str(p, "remark"));
        o.addProperty("telphone", str(p, "mobile"));
        return o;
    }

    // ---------------------------------------------------------------- vital signs

    private List<JsonObject> rows(Vital v, String patientId) {
        List<JsonObject> rows = new ArrayList<>(store.filter(v.table, o -> patientId.equals(str(o, "patient_id"))));
        rows.sort(Comparator.comparing(RecordRoutes::time));
        return rows;
    }

    private static LocalDateTime time(JsonObject row) {
        String t = str(row, "measure_time");
        if (t.isEmpty()) t = str(row, "measure_date") + " 00:00:00";
        return LocalDateTime.parse(t, TIME);
    }

    private static LocalDate date(String s, String name) throws ApiError {
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw new ApiError(422, name + "格式错误");
        }
    }

    /** A date range asked for: start_date..end_date, or (both empty) the range of the type ending on the last measurement. */
    record Range(String type, LocalDate start, LocalDate end) {
        boolean contains(LocalDateTime t) {
            LocalDate d = t.toLocalDate();
            return !d.isBefore(start) && !d.isAfter(end);
        }
    }

    private static Range range(Req r, List<JsonObject> rows) throws ApiError {
        String type = r.param("type", "day");
        if (!List.of("day", "week", "month", "year").contains(type)) throw new ApiError(422, "type格式错误");
        String s = r.param("start_date", ""), e = r.param("end_date", "");
        if (!s.isEmpty() && !e.isEmpty()) {
            LocalDate start = date(s, "start_date"), end = date(e, "end_date");
            if (end.isBefore(start)) throw new ApiError(422, "结束日期不能早于开始日期");
            return new Range(type, start, end);
        }
        LocalDate last = rows.isEmpty() ? LocalDate.now() : time(rows.get(rows.size() - 1)).toLocalDate();
        return switch (type) {
            case "day" -> new Range(type, last, last);
            case "week" -> new Range(type, last.minusDays(6), last);
            case "month" -> new Range(type, last.minusDays(29), last);
            default -> new Range(type, YearMonth.from(last).minusMonths(11).atDay(1), YearMonth.from(last).atEndOfMonth());
        };
    }

    /** The neighbouring range of the same length before/after, or empty dates when no measurement lies that way. */
    private static JsonObject neighbour(Range range, List<JsonObject> rows, boolean before) {
        JsonObject o = new JsonObject();
        boolean any = rows.stream().map(RecordRoutes::time).map(LocalDateTime::toLocalDate)
                .anyMatch(d -> before ? d.isBefore(range.start) : d.isAfter(range.end));
        String s = "", e = "";
        if (any) {
            if (range.type.equals("year")) {
                YearMonth first = YearMonth.from(range.start).plusMonths(before ? -12 : 12);
                s = first.atDay(1).toString();
                e = first.plusMonths(11).atEndOfMonth().toString();
            } else {
                long days = range.end.toEpochDay() - range.start.toEpochDay() + 1;
                LocalDate start = before ? range.start.minusDays(days) : range.end.plusDays(1);
                s = start.toString();
                e = start.plusDays(days - 1).toString();
            }
        }
        o.addProperty("start_date", s);
        o.addProperty("end_date", e);
        return o;
    }

    /** ChartBaseBean: one point per measurement (day) or per day/month (the mean of its measurements). */
    private Object charts(Req r, Vital v) throws ApiError {
        JsonObject p = patient(r);
        List<JsonObject> rows = rows(v, str(p, "patient_id"));
        Range range = range(r, rows);
        String key = v == Vital.HEIGHT ? r.param("key", "height") : null;
        if (key != null && !List.of("height", "weight", "waistline").contains(key)) throw new ApiError(422, "key格式错误");
        List<JsonObject> in = rows.stream().filter(o -> range.contains(time(o))).toList();

        JsonArray charts = new JsonArray();
        if (range.type.equals("day")) {
            for (JsonObject o : in) {
                LocalDateTime t = time(o);
                JsonObject c = point(v, key, List.of(o));
                c.addProperty("time", trim(t.getHour() + t.getMinute() / 60.0));
                charts.add(c);
            }
        } else {
            Map<String, List<JsonObject>> buckets = new LinkedHashMap<>();
            if (range.type.equals("year")) {
                for (YearMonth m = YearMonth.from(range.start); !m.isAfter(YearMonth.from(range.end)); m = m.plusMonths(1))
                    buckets.put(m.getYear() + " " + m.getMonthValue() + "月", new ArrayList<>());
                for (JsonObject o : in) {
                    LocalDateTime t = time(o);
                    buckets.get(t.getYear() + " " + t.getMonthValue() + "月").add(o);
                }
            } else {
                for (LocalDate d = range.start; !d.isAfter(range.end); d = d.plusDays(1)) buckets.put(d.format(MD), new ArrayList<>());
                for (JsonObject o : in) buckets.get(time(o).format(MD)).add(o);
            }
            for (Map.Entry<String, List<JsonObject>> e : buckets.entrySet()) {
                JsonObject c = point(v, key, e.getValue());
                c.addProperty("time", e.getKey());
                charts.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", range.type);
        o.addProperty("day_title", range.start.equals(range.end) ? range.start.toString() : range.start + " ~ " + range.end);
        o.add("prev_page", neighbour(range, rows, true));
        o.add("next_page", neighbour(range, rows, false));
        o.add("charts", charts);
        return o;
    }

    /** ChartDataBean fields of a set of measurements (their mean; "" where there is none). */
    private static JsonObject point(Vital v, String key, List<JsonObject> rows) {
        JsonObject c = new JsonObject();
        switch (v) {
            case BLOOD_PRESSURE -> {
                c.addProperty("systolic", mean(rows, "systolic_value"));
                c.addProperty("diastolic", mean(rows, "diastolic_value"));
            }
            case BLOOD_GLUCOSE -> {
                for (String[] g : GLUCOSE_TYPES)
                    c.addProperty(g[1], mean(rows.stream().filter(o -> g[0].equals(str(o, "measure_type"))).toList(), "glucose_value"));
            }
            case HEART_RATE -> c.addProperty("heart_rate", mean(rows, "heart_rate_value"));
            case BLOOD_OXYGEN -> c.addProperty("blood_oxygen", mean(rows, "blood_oxygen_value"));
            case HEIGHT -> c.addProperty("value", mean(rows, key));
            case STEP -> c.addProperty("value", mean(rows, "total_steps"));
        }
        return c;
    }

    private static String mean(List<JsonObject> rows, String field) {
        double sum = 0;
        int n = 0;
        for (JsonObject o : rows) {
            String s = str(o, field);
            if (s.isEmpty()) continue;
            sum += Double.parseDouble(s);
            n++;
        }
        return n == 0 ? "" : trim(sum / n);
    }

    private static String trim(double d) {
        double r = Math.round(d * 10) / 10.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    /** BaseLoadMoreBean of BasicListBean: the measurements of the range, newest first. */
    private Object list(Req r, Vital v) throws ApiError {
        JsonObject p = patient(r);
        List<JsonObject> rows = rows(v, str(p, "patient_id"));
        List<JsonObject> in;
        if (v == Vital.STEP && r.param("start_date", "").isEmpty()) {
            in = rows;
        } else {
            Range range = range(r, rows);
            in = rows.stream().filter(o -> range.contains(time(o))).toList();
        }
        List<JsonElement> out = new ArrayList<>();
        for (int i = in.size() - 1; i >= 0; i--) out.add(basic(v, in.get(i)));
        return Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }

    /** One BasicListBean with the statuses the app colours (2 low; 3/4 high). */
    static JsonObject basic(Vital v, JsonObject row) {
        JsonObject o = new JsonObject();
        LocalDateTime t = time(row);
        o.addProperty("id", Integer.parseInt(str(row, "id")));
        o.addProperty("patient_id", str(row, "patient_id"));
        o.addProperty("measure_time", t.format(TIME));
        o.addProperty("measure_time_mdhi", v == Vital.STEP ? t.toLocalDate().toString() : t.format(MDHI));
        switch (v) {
            case BLOOD_PRESSURE -> {
                double s = num(row, "systolic_value"), d = num(row, "diastolic_value");
                o.addProperty("systolic_value", str(row, "systolic_value"));
                o.addProperty("diastolic_value", str(row, "diastolic_value"));
                o.addProperty("systolic_status", s >= 140 ? 4 : s < 90 ? 2 : 1);
                o.addProperty("diastolic_status", d >= 90 ? 4 : d < 60 ? 2 : 1);
            }
            case BLOOD_GLUCOSE -> {
                String type = str(row, "measure_type");
                double g = num(row, "glucose_value");
                double high = "1".equals(type) ? 7.0 : 11.1;
                o.addProperty("glucose_value", str(row, "glucose_value"));
                o.addProperty("measure_type", Integer.parseInt(type));
                for (String[] gt : GLUCOSE_TYPES) if (gt[0].equals(type)) o.addProperty("measure_type_text", gt[2]);
                o.addProperty("value_type", g < 3.9 ? 2 : g >= high ? 3 : 1);
                o.addProperty("value_type_text", g < 3.9 ? "偏低" : g >= high ? "偏高" : "正常");
            }
            case HEART_RATE -> {
                double h = num(row, "heart_rate_value");
                o.addProperty("heart_rate_value", str(row, "heart_rate_value"));
                o.addProperty("abnormal_flag", h < 60 ? 2 : h > 100 ? 3 : 1);
            }
            case BLOOD_OXYGEN -> {
                o.addProperty("blood_oxygen_value", str(row, "blood_oxygen_value"));
                o.addProperty("abnormal_flag", num(row, "blood_oxygen_value") < 95 ? 2 : 1);
            }
            case HEIGHT -> {
                double h = num(row, "height") / 100, w = num(row, "weight");
                double bmi = Math.round(w / (h * h) * 10) / 10.0;
                o.addProperty("height", str(row, "height"));
                o.addProperty("weight", str(row, "weight"));
                o.addProperty("waistline", str(row, "waistline"));
                o.addProperty("bmi", String.valueOf(bmi));
                o.addProperty("bmi_type", bmi < 18.5 ? 2 : bmi >= 28 ? 4 : bmi >= 24 ? 3 : 1);
            }
            case STEP -> o.addProperty("total_steps", str(row, "total_steps"));
        }
        return o;
    }

    private static double num(JsonObject row, String field) {
        return Double.parseDouble(str(row, field));
    }

    /** BasicListAllBean: the latest three measurements of each vital sign. */
    private Object baseInfo(Req r) throws ApiError {
        String pid = str(patient(r), "patient_id");
        JsonObject o = new JsonObject();
        Function<Vital, JsonArray> latest = v -> {
            List<JsonObject> rows = rows(v, pid);
            JsonArray a = new JsonArray();
            for (int i = rows.size() - 1; i >= Math.max(0, rows.size() - 3); i--) a.add(basic(v, rows.get(i)));
            return a;
        };
        o.add("blood_pressure", latest.apply(Vital.BLOOD_PRESSURE));
        o.add("blood_glucose", latest.apply(Vital.BLOOD_GLUCOSE));
        o.add("heart_rate", latest.apply(Vital.HEART_RATE));
        o.add("blood_oxygen", latest.apply(Vital.BLOOD_OXYGEN));
        o.add("height", latest.apply(Vital.HEIGHT));
        o.add("step", latest.apply(Vital.STEP));
        return o;
    }

    /** List of StepNumberBean, oldest first (the bar charts scroll to the newest). */
    private Object stepCharts(Req r) throws ApiError {
        List<JsonObject> rows = rows(Vital.STEP, str(patient(r), "patient_id"));
        String s = r.param("start_date", ""), e = r.param("end_date", "");
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            String d = str(row, "measure_date");
            if (!s.isEmpty() && d.compareTo(s) < 0 || !e.isEmpty() && d.compareTo(e) > 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("measure_date", d.substring(5));
            o.addProperty("total_steps", Float.parseFloat(str(row, "total_steps")));
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- visit records

    static final String[] RECORD_TABLES = {"record_outpatient_medical", "record_outpatient_prescription", "record_inpatient",
            "record_inspection_report", "record_physical_examination"};

    /** CaseFolderDataBean: how many records of each kind the patient has. */
    private Object medicalIndex(Req r) throws ApiError {
        String pid = str(patient(r), "patient_id");
        String[] names = {"outpatient_medical_record_count", "outpatient_prescription_count", "inpatient_record_count",
                "inspection_report_count", "physical_examination_count"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++)
            o.addProperty(names[i], String.valueOf(store.filter(RECORD_TABLES[i], x -> pid.equals(str(x, "patient_id"))).size()));
        return o;
    }

    /** Fields of OriginalContentBean, "" where a kind of record has none. */
    static final String[] CONTENT_FIELDS = {"institution_name", "exam_date", "name", "sex", "abnormal_items", "report_result",
            "exam_result", "hospital_name", "department", "visit_date", "chief_complaint", "treatment_and_advice", "tcm_diagnosis",
            "wm_diagnosis", "clinical_diagnosis", "hospitalization_time", "discharge_diagnosis"};

    private static JsonObject content(JsonObject row) {
        JsonObject src = row.has("original_content") ? row.getAsJsonObject("original_content") : new JsonObject();
        JsonObject c = new JsonObject();
        for (String f : CONTENT_FIELDS) c.addProperty(f, str(src, f));
        JsonObject advice = src.has("health_advice") ? src.getAsJsonObject("health_advice") : new JsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("diet_advice", str(advice, "diet_advice"));
        a.addProperty("exercise_advice", str(advice, "exercise_advice"));
        c.add("health_advice", a);
        c.add("medication_info", src.has("medication_info") ? src.getAsJsonArray("medication_info") : new JsonArray());
        return c;
    }

    /** RecordListBean of a stored record. */
    private static JsonObject recordRow(JsonObject row) {
        JsonObject c = content(row);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(row, "id"));
        o.addProperty("patient_id", str(row, "patient_id"));
        o.add("original_content", c);
        o.addProperty("created_at", str(row, "created_at"));
        o.addProperty("updated_at", str(row, "created_at"));
        o.addProperty("file_type", str(row, "file_type"));
        o.addProperty("file_path", str(row, "file_path"));
        o.addProperty("hospital_name", str(c, "hospital_name").isEmpty() ? str(c, "institution_name") : str(c, "hospital_name"));
        o.addProperty("exam_date", str(c, "exam_date"));
        o.addProperty("institution_name", str(c, "institution_name"));
        o.addProperty("department", str(c, "department"));
        return o;
    }

    /** A page of the patient's records of one kind, newest first. */
    private Object records(Req r, String table) throws ApiError {
        String pid = str(patient(r), "patient_id");
        List<JsonObject> rows = new ArrayList<>(store.filter(table, x -> pid.equals(str(x, "patient_id"))));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(recordRow(row));
        return Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }

    /** The record of id, if its patient is one of the signed-in doctor's. */
    private JsonObject own(Req r, String table) throws ApiError {
        JsonObject row = store.byId(table, r.require("id"));
        if (row == null) throw new ApiError(422, "记录不存在");
        patient(r, str(row, "patient_id"));
        return row;
    }

    /** RecordDetailsBean: the header of a record and its content as title/content rows. */
    private Object format(Req r, String table) throws ApiError {
        JsonObject row = own(r, table);
        JsonObject c = content(row);
        List<String[]> rows = new ArrayList<>();
        switch (table) {
            case "record_outpatient_medical" -> {
                rows.add(new String[]{"主诉", str(c, "chief_complaint")});
                rows.add(new String[]{"中医诊断", str(c, "tcm_diagnosis")});
                rows.add(new String[]{"西医诊断", str(c, "wm_diagnosis")});
                rows.add(new String[]{"治疗及建议", str(c, "treatment_and_advice")});
            }
            case "record_inpatient" -> {
                rows.add(new String[]{"住院天数", str(c, "hospitalization_time")});
                rows.add(new String[]{"出院诊断", str(c, "discharge_diagnosis")});
                rows.add(new String[]{"治疗及建议", str(c, "treatment_and_advice")});
            }
            default -> {
                rows.add(new String[]{"检查结果", str(c, "exam_result")});
                rows.add(new String[]{"异常项目", str(c, "abnormal_items")});
                rows.add(new String[]{"报告结论", str(c, "report_result")});
                JsonObject a = c.getAsJsonObject("health_advice");
                rows.add(new String[]{"饮食建议", str(a, "diet_advice")});
                rows.add(new String[]{"运动建议", str(a, "exercise_advice")});
            }
        }
        JsonArray detail = new JsonArray();
        for (String[] kv : rows) {
            if (kv[1].isEmpty()) continue;
            JsonObject d = new JsonObject();
            d.addProperty("title", kv[0]);
            d.addProperty("content", kv[1]);
            detail.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("hospital_name", str(c, "hospital_name").isEmpty() ? str(c, "institution_name") : str(c, "hospital_name"));
        o.addProperty("visit_date", str(c, "visit_date"));
        o.addProperty("department", str(c, "department"));
        o.addProperty("file_type", str(row, "file_type"));
        o.addProperty("file_path", str(row, "file_path"));
        o.add("detail", detail);
        o.addProperty("institution_name", str(c, "institution_name"));
        o.addProperty("exam_date", str(c, "exam_date"));
        o.addProperty("exam_result", str(c, "exam_result"));
        o.addProperty("abnormal_items", str(c, "abnormal_items"));
        o.addProperty("hospitalization_time", str(c, "hospitalization_time"));
        return o;
    }

    // ---------------------------------------------------------------- medication plans, constitution tests

    /** DrugUsageListBean page: status from today against the plan's dates (0 not started, 1 taking, 2 finished). */
    private Object medicationPlans(Req r) throws ApiError {
        String pid = str(patient(r), "patient_id");
        List<JsonObject> rows = new ArrayList<>(store.filter("record_medication_plans", x -> pid.equals(str(x, "patient_id"))));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "start_date")).reversed());
        LocalDate today = LocalDate.now();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) {
            LocalDate start = LocalDate.parse(str(row, "start_date")), end = LocalDate.parse(str(row, "end_date"));
            int status = today.isBefore(start) ? 0 : today.isAfter(end) ? 2 : 1;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(str(row, "id")));
            o.addProperty("medical_date", start + " 至 " + end);
            o.addProperty("medical_plan", str(row, "medical_plan"));
            o.addProperty("plan_name", str(row, "plan_name"));
            o.addProperty("status", status);
            o.addProperty("status_text", new String[]{"未开始", "服药中", "已完成"}[status]);
            out.add(o);
        }
        return Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }

    /** EvaluationListBean page: the patient's tongue/face constitution tests, newest first. */
    private Object detections(Req r) throws ApiError {
        JsonObject p = patient(r);
        String pid = str(p, "patient_id");
        List<JsonObject> rows = new ArrayList<>(store.filter("record_detections", x -> pid.equals(str(x, "patient_id"))));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("created_at", str(row, "created_at"));
            o.addProperty("id", Integer.parseInt(str(row, "id")));
            o.addProperty("order_sn", str(row, "order_sn"));
            o.addProperty("patient_id", Integer.parseInt(pid));
            o.addProperty("patient_name", str(p, "nickname"));
            o.addProperty("patient_phone", str(p, "mobile"));
            o.addProperty("patient_relation", 0);
            o.addProperty("physique", str(row, "physique"));
            o.addProperty("share_num", 0);
            o.addProperty("type", str(row, "type"));
            o.addProperty("type_text", "1".equals(str(row, "type")) ? "舌诊" : "面诊");
            o.addProperty("user_id", Integer.parseInt(str(p, "user_info_id")));
            o.addProperty("user_name", str(p, "nickname"));
            o.addProperty("user_phone", str(p, "mobile"));
            out.add(o);
        }
        return Backend.page(out, r.intParam("current_page", 1), r.intParam("per_page", 10));
    }
}
