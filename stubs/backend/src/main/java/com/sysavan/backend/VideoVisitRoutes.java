// Stand-in for the app's backend: the end of a video consultation (RelatedApiService videoEndList, "video/end" on
// the base ".../app/"), called by the "视频已结束" screen with the visit whose call ended. The visit's video is marked
// ended (its rooms of TxRoutes that are still open are closed) and the reply is the doctor's next patients: the other
// video visits (问诊方式 3 视频, 6 特需视频, 9 快速视频) waiting for the doctor today (order_inquiry_status 1 待问诊),
// by booked time, as VisitPatientBeans with the patient's complaint from the consultation form and the visit's record.
// Tables: chat_orders (the visits), video_rooms, inquiries, emr_records are read; video_visit_ends is filled.
package com.sysavan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static com.sysavan.backend.Store.str;

public final class VideoVisitRoutes implements Backend.Routes {

    static final Set<String> VIDEO_METHODS = Set.of("3", "6", "9");
    /** order_inquiry_status of a visit waiting for the doctor (待问诊); is_day 0 = today's. */
    static final String WAITING = "1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(Backend b) {
        store = b.store();
        b.post("app/video/end", this::end);
    }

    private Object end(Req r) throws ApiError {
        String regId = r.require("reg_id");
        String doctorId = r.doctorId();
        JsonObject visit = null;
        for (JsonObject o : store.filter("chat_orders", o -> doctorId.equals(str(o, "doctor_id")))) {
            if (regId.equals(str(o, "register_orders_id"))) visit = o;
        }
        if (visit == null) throw new ApiError(404, "订单不存在");
        String now = LocalDateTime.now().format(TIME);
        String lastRoom = "";
        for (JsonObject room : store.filter("video_rooms", v -> regId.equals(str(v, "reg_id")) && doctorId.equals(str(v, "doctor_id")))) {
            lastRoom = str(room, "room_id");
            if (!"ended".equals(str(room, "status"))) {
                room.addProperty("status", "ended");
                room.addProperty("ended_at", now);
            }
        }
        if (store.find("video_visit_ends", "reg_id", regId) == null) {
            JsonObject e = new JsonObject();
            e.addProperty("reg_id", regId);
            e.addProperty("doctor_id", doctorId);
            e.addProperty("patient_id", str(visit, "patient_id"));
            e.addProperty("room_id", lastRoom);
            e.addProperty("ended_at", now);
            store.insert("video_visit_ends", e);
        }

        List<JsonObject> next = new ArrayList<>();
        for (JsonObject o : store.filter("chat_orders", o -> doctorId.equals(str(o, "doctor_id")))) {
            if (regId.equals(str(o, "register_orders_id"))) continue;
            if (!VIDEO_METHODS.contains(str(o, "inquiry_method"))) continue;
            if (!WAITING.equals(str(o, "order_inquiry_status")) || !"0".equals(str(o, "is_day"))) continue;
            if (store.find("video_visit_ends", "reg_id", str(o, "register_orders_id")) != null) continue;
            next.add(o);
        }
        next.sort(Comparator.comparing((JsonObject o) -> str(o, "arrange_date")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : next) rows.add(visitBean(store, o));
        JsonObject page = Backend.page(rows.stream().map(JsonElement::getAsJsonObject).toList(),
                r.intParam("current_page", 1), Math.max(rows.size(), 1));
        page.addProperty("waitNum", rows.size());
        return page;
    }

    /** A visit in VisitPatientBean's shape. */
    static JsonObject visitBean(Store store, JsonObject o) {
        String reg = str(o, "register_orders_id");
        JsonObject v = new JsonObject();
        v.addProperty("id", str(o, "id"));
        v.addProperty("reg_id", reg);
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
        String status = str(o, "inquiry_status");
        v.addProperty("inquiry_status", status.isEmpty() ? 0 : Integer.parseInt(status));
        v.addProperty("inquiry_method", str(o, "inquiry_method"));
        JsonObject emr = store.find("emr_records", "register_order_id", reg);
        v.addProperty("emr_id", emr == null ? "" : str(emr, "id"));
        String room = "";
        for (JsonObject r : store.filter("video_rooms", x -> reg.equals(str(x, "reg_id")) && !"ended".equals(str(x, "status")))) {
            room = str(r, "room_id");
        }
        v.addProperty("room_id", room);
        JsonObject form = store.find("inquiries", "register_order_id", reg);
        v.addProperty("patient_appeal", form == null ? "" : str(form, "description"));
        v.addProperty("new_medical_history", form == null ? "" : str(form, "present_history"));
        return v;
    }
}
