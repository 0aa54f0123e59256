/*
 * Registers ten clinic activity routes for outpatient, inpatient, inspection and
 * physical-examination records. They come in pairs: a list screen that declares patientId and a
 * detail screen that declares recordId, both with type code 8. Every entry goes into the same map
 * passed to loadInto, so a key repeated elsewhere in that map would replace what is stored there.
 * Each route builds its own one-entry extras map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalDetailsActivity;
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalRecordActivity;
import com.quanonix.record.ui.casefolder.clinic.prescription.OutpatientPrescriptionActivity;
import com.quanonix.record.ui.casefolder.clinic.prescription.OutpatientPrescriptionDetailsActivity;
import com.quanonix.record.ui.casefolder.examine.InspectionReportActivity;
import com.quanonix.record.ui.casefolder.examine.InspectionReportDetailsActivity;
import com.quanonix.record.ui.casefolder.examine.PhysicalExaminationActivity;
import com.quanonix.record.ui.casefolder.examine.PhysicalExaminationDetailsActivity;
import com.quanonix.record.ui.casefolder.inhospital.InHospitalRecordActivity;
import com.quanonix.record.ui.casefolder.inhospital.InHospitalRecordDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The route keys mix cases: "medicalrecord" and "outpatientprescription" are all lowercase, while
 * the others use camel case, so each caller must copy its key exactly.
 */
public class ARouter$$Group$$clinic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each list route declares patientId, and its matching detail route declares recordId; for
    // example, the inpatient list reads patientId and then opens "/clinic/inHospitalRecordDetail"
    // with a recordId.
    atlas.put("/clinic/inHospitalRecord", RouteMeta.build(RouteType.ACTIVITY, InHospitalRecordActivity.class, "/clinic/inhospitalrecord", "clinic", new HashMap<String, Integer>() {{put("patientId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/inHospitalRecordDetail", RouteMeta.build(RouteType.ACTIVITY, InHospitalRecordDetailsActivity.class, "/clinic/inhospitalrecorddetail", "clinic", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/inspectionRecord", RouteMeta.build(RouteType.ACTIVITY, InspectionReportActivity.class, "/clinic/inspectionrecord", "clinic", new HashMap<String, Integer>() {{put("patientId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/inspectionRecordDetail", RouteMeta.build(RouteType.ACTIVITY, InspectionReportDetailsActivity.class, "/clinic/inspectionrecorddetail", "clinic", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
    // The "Detail" suffix is joined without a separator onto the lowercase base "medicalrecord",
    // giving "medicalrecordDetail"; the two prescription routes below follow the same pattern.
    atlas.put("/clinic/medicalrecord", RouteMeta.build(RouteType.ACTIVITY, ClinicMedicalRecordActivity.class, "/clinic/medicalrecord", "clinic", new HashMap<String, Integer>() {{put("patientId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/medicalrecordDetail", RouteMeta.build(RouteType.ACTIVITY, ClinicMedicalDetailsActivity.class, "/clinic/medicalrecorddetail", "clinic", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/outpatientprescription", RouteMeta.build(RouteType.ACTIVITY, OutpatientPrescriptionActivity.class, "/clinic/outpatientprescription", "clinic", new HashMap<String, Integer>() {{put("patientId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/outpatientprescriptionDetail", RouteMeta.build(RouteType.ACTIVITY, OutpatientPrescriptionDetailsActivity.class, "/clinic/outpatientprescriptiondetail", "clinic", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
    // The physical-examination pair closes the set and keeps the same patientId and recordId split
    // as the pairs above it.
    atlas.put("/clinic/physicalExamination", RouteMeta.build(RouteType.ACTIVITY, PhysicalExaminationActivity.class, "/clinic/physicalexamination", "clinic", new HashMap<String, Integer>() {{put("patientId", 8); }}, -1, -2147483648));
    atlas.put("/clinic/physicalExaminationDetail", RouteMeta.build(RouteType.ACTIVITY, PhysicalExaminationDetailsActivity.class, "/clinic/physicalexaminationdetail", "clinic", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, -2147483648));
  }
}
