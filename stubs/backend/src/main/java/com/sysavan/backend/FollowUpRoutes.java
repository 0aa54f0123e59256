// Stand-in for the app's backend: booking a patient's follow-up visit (复诊) from the chat (RelatedApiService
// doctorClassFlag "doctor/detail", getSubsequentClassTime "doctor/follow_up/doctor/time", createSubsequent
// "doctor/create/follow_up/order", on the base ".../app/"; the assistant build's twins under "app/online_classes/"
// and "app/doctor/detail" resolve against the same base, so they arrive as "app/app/..." and are served there).
// Data: follow_up.json (the inquiry methods each doctor offers: 1 图文, 2 电话, 3 视频, 6 特需), follow_up_classes.json
// (the doctor's schedule: a day of one method with its times; each time has its numbers left per number type,
// 1 外部 and 3 内部(复), and the extra numbers (加号, type 5) added so far, up to extra_limit). Booking takes one
// number of the chosen time and stores the order in follow_up_orders.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sysavan.backend.Store.str;

public final class FollowUpRoutes implements Backend.Routes {

    static final int BAD_PARAM = 422;
    /** DoctorClassFlagBean: a method with a schedule, offered without one, not offered. */
    static final String HAS_CLASSES = "1", NO_CLASSES = "2", NOT_OFFERED = "3";
    /** Number types: 1 外部, 3 内部(复) take a number left; 4, 5 加号 add one beyond them. */
    static final List<String> NUMBER_TYPES = List.of("1", "3", "4", "5");
    /** follow_up_orders.status of a booked visit not yet seen (待就诊). */
    static final String BOOKED = "1";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.get("app/doctor/detail", this::flags);
        b.get("app/doctor/follow_up/doctor/time", this::times);
        b.post("app/doctor/create/follow_up/order", this::create);
        b.get("app/app/doctor/detail", this::flags);
        b.get("app/app/online_classes/follow_up/doctor/time", this::times);
        b.post("app/app/online_classes/create/follow_up/order", this::create);
    }

    /** The doctor named by doctor_id: the session's own (an assistant's call names the doctor it works for). */
    private static String doctorOf(Req r) throws ApiError {
        String named = r.param("doctor_id", "");
        if (!named.isEmpty() && !named.equals(r.doctorId())) throw new ApiError(BAD_PARAM, "无权操作该医生的排班");
        return r.doctorId();
    }

    private List<String> offered(String doctorId) {
        JsonObject all = store.object("follow_up").getAsJsonObject("offered");
        List<String> out = new ArrayList<>();
        JsonElement e = all == null ? null : all.get(doctorId);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private List<JsonObject> classes(String doctorId, String serviceType) {
        return store.filter("follow_up_classes", c -> doctorId.equals(str(c, "doctor_id"))
                && serviceType.equals(str(c, "service_type")));
    }

    private String flag(String doctorId, String serviceType) {
        if (!offered(doctorId).contains(serviceType)) return NOT_OFFERED;
        for (JsonObject c : classes(doctorId, serviceType)) if (c.getAsJsonArray("times").size() > 0) return HAS_CLASSES;
        return NO_CLASSES;
    }

    /** DoctorClassFlagBean. */
    private Object flags(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        JsonObject o = new JsonObject();
        o.addProperty("class_is_graphic", flag(doctorId, "1"));
        o.addProperty("class_is_phone", flag(doctorId, "2"));
        o.addProperty("class_is_video", flag(doctorId, "3"));
        o.addProperty("class_is_special", flag(doctorId, "6"));
        return o;
    }

    private static int count(JsonObject time, String group, String type) {
        JsonObject g = time.getAsJsonObject(group);
        return g == null || !g.has(type) ? 0 : g.get(type).getAsInt();
    }

    private static boolean extra(String numberType) {
        return "4".equals(numberType) || "5".equals(numberType);
    }

    /** Whether a time can take one more booking of the number type. */
    private static boolean open(JsonObject time, String numberType) {
        return extra(numberType) ? count(time, "added", numberType) < time.get("extra_limit").getAsInt()
                : count(time, "numbers", numberType) > 0;
    }

    private static String week(String day) {
        try {
            return WEEK[LocalDate.parse(day).getDayOfWeek().getValue() - 1];
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    /** List of DoctorClassTimeBean: the times of the method that can take one more of number type "type", by date. */
    private Object times(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        String serviceType = r.require("service_type");
        String type = r.require("type");
        if (!NUMBER_TYPES.contains(type)) throw new ApiError(BAD_PARAM, "号源类型错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : classes(doctorId, serviceType)) {
            for (JsonElement e : c.getAsJsonArray("times")) {
                JsonObject t = e.getAsJsonObject();
                if (!open(t, type)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(t, "id"));
                o.addProperty("class_id", str(c, "id"));
                o.addProperty("day", str(c, "day"));
                o.addProperty("week", week(str(c, "day")));
                o.addProperty("start_time", str(t, "start_time"));
                o.addProperty("end_time", str(t, "end_time"));
                // numbers left, or for 加号 how many were added already
                o.addProperty("number", String.valueOf(extra(type) ? count(t, "added", type) : count(t, "numbers", type)));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "day")).thenComparing(o -> str(o, "start_time")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** Books the follow-up: data {follow_up_order_id, day, start_time, end_time}. */
    private Object create(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        String patientId = r.require("patient_id");
        String serviceType = r.require("service_type");
        String numberType = r.require("number_type");
        if (!NUMBER_TYPES.contains(numberType)) throw new ApiError(BAD_PARAM, "号源类型错误");
        JsonObject patient = store.find("patients", "patient_id", patientId);
        if (patient == null || !doctorId.equals(str(patient, "doctor_id"))) throw new ApiError(BAD_PARAM, "患者不存在");
        String flag = flag(doctorId, serviceType);
        if (NOT_OFFERED.equals(flag)) throw new ApiError(BAD_PARAM, "医生未开通该问诊方式");
        if (!store.filter("follow_up_orders", o -> doctorId.equals(str(o, "doctor_id")) && patientId.equals(str(o, "patient_id"))
                && serviceType.equals(str(o, "service_type")) && BOOKED.equals(str(o, "status"))).isEmpty()) {
            throw new ApiError(BAD_PARAM, "该患者已有待就诊的复诊");
        }
        String classId = r.param("class_id", "");
        String timeId = r.param("class_time_id", "");
        JsonObject cls = null, time = null;
        if (HAS_CLASSES.equals(flag)) {
            if (classId.isEmpty() || timeId.isEmpty()) throw new ApiError(BAD_PARAM, "请选择复诊时段");
            for (JsonObject c : classes(doctorId, serviceType)) {
                if (!classId.equals(str(c, "id"))) continue;
                for (JsonElement e : c.getAsJsonArray("times")) {
                    if (timeId.equals(str(e.getAsJsonObject(), "id"))) {
                        cls = c;
                        time = e.getAsJsonObject();
                    }
                }
            }
            if (time == null) throw new ApiError(BAD_PARAM, "排班不存在");
            if (!open(time, numberType)) throw new ApiError(BAD_PARAM, extra(numberType) ? "该时段加号已满" : "该时段号源已满");
            String group = extra(numberType) ? "added" : "numbers";
            if (!time.has(group)) time.add(group, new JsonObject());
            time.getAsJsonObject(group).addProperty(numberType, count(time, group, numberType) + (extra(numberType) ? 1 : -1));
        } else if (!classId.isEmpty() || !timeId.isEmpty()) {
            throw new ApiError(BAD_PARAM, "排班不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("doctor_id", doctorId);
        o.addProperty("patient_id", patientId);
        o.addProperty("service_type", serviceType);
        o.addProperty("number_type", numberType);
        o.addProperty("class_id", classId);
        o.addProperty("class_time_id", timeId);
        o.addProperty("day", cls == null ? "" : str(cls, "day"));
        o.addProperty("start_time", time == null ? "" : str(time, "start_time"));
        o.addProperty("end_time", time == null ? "" : str(time, "end_time"));
        o.addProperty("prescription_order_id", r.param("prescription_order_id", ""));
        o.addProperty("register_order_id", r.param("register_order_id", ""));
        o.addProperty("status", BOOKED);
        o.addProperty("created_at", LocalDateTime.now().format(TIME));
        store.insert("follow_up_orders", o);
        JsonObject out = new JsonObject();
        out.addProperty("follow_up_order_id", str(o, "id"));
        out.addProperty("day", str(o, "day"));
        out.addProperty("start_time", str(o, "start_time"));
        out.addProperty("end_time", str(o, "end_time"));
        return out;
    }
}
