// Stand-in for the app's backend: the paths of com.sysavan.patient.net.XlApiService that the home screen's Workbench
// tab calls when it shows (WorkbenchFragment.getData: statistics, review notices, AI consult status), computed from
// the tables patients, prescriptions, emr_records, home_notices and ai_prescriptions.
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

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
        o.addProperty("countVisit", store.filter("visits", v -> me.equals(str(v, "doctor_id"))).size());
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
}
