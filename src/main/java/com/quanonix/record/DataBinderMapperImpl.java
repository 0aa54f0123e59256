/*
 * Maps Android layout resource ids and view tags to the matching data-binding classes for 34
 * layouts in this module. A layout id is first translated through a sparse array into a small
 * local number from 1 to 34. That number selects a switch case, which checks the view's tag and
 * constructs the binding for that layout. In the other direction, getLayoutId turns a tag string
 * back into a layout resource id through a lazily built hash map, and convertBrIdToString turns a
 * small variable id into its name. All tables are static and filled once in static initializers,
 * so an instance holds no state of its own, and collectDependencies returns five further mappers
 * from other packages.
 */
package com.quanonix.record;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.databinding.ActivityBarChartAllBindingImpl;
import com.quanonix.record.databinding.ActivityBasicInfoDetailBindingImpl;
import com.quanonix.record.databinding.ActivityBasicStepNumberBindingImpl;
import com.quanonix.record.databinding.ActivityChartAllBindingImpl;
import com.quanonix.record.databinding.ActivityClinicMedicalDetailsBindingImpl;
import com.quanonix.record.databinding.ActivityClinicMedicalRecordBindingImpl;
import com.quanonix.record.databinding.ActivityHealthRecordHomeBindingImpl;
import com.quanonix.record.databinding.ActivityInHospitalRecordBindingImpl;
import com.quanonix.record.databinding.ActivityInHospitalRecordDetailsBindingImpl;
import com.quanonix.record.databinding.ActivityInspectionReportBindingImpl;
import com.quanonix.record.databinding.ActivityInspectionReportDetailsBindingImpl;
import com.quanonix.record.databinding.ActivityOutpatientPrescriptionBindingImpl;
import com.quanonix.record.databinding.ActivityOutpatientPrescriptionDetailsBindingImpl;
import com.quanonix.record.databinding.ActivityPhysicalExaminationBindingImpl;
import com.quanonix.record.databinding.ActivityPhysicalExaminationDetailsBindingImpl;
import com.quanonix.record.databinding.FragmentBasicInfoBindingImpl;
import com.quanonix.record.databinding.FragmentCaseFolderBindingImpl;
import com.quanonix.record.databinding.FragmentDrugUsageBindingImpl;
import com.quanonix.record.databinding.FragmentEvaluationBindingImpl;
import com.quanonix.record.databinding.FragmentHospitalizationInformationBindingImpl;
import com.quanonix.record.databinding.ItemBasicInfoViewBindingImpl;
import com.quanonix.record.databinding.ItemClinicMedicalDetailsBindingImpl;
import com.quanonix.record.databinding.ItemClinicMedicalRecordBindingImpl;
import com.quanonix.record.databinding.ItemDrugUsageBindingImpl;
import com.quanonix.record.databinding.ItemEvaluationBindingImpl;
import com.quanonix.record.databinding.ItemOutpatientPrescriptionDetailsBindingImpl;
import com.quanonix.record.databinding.ItemPhysicalExaminationBindingImpl;
import com.quanonix.record.databinding.ViewBasicInfoBindingImpl;
import com.quanonix.record.databinding.ViewChartDotBindingImpl;
import com.quanonix.record.databinding.ViewEmptyRecordBindingImpl;
import com.quanonix.record.databinding.ViewItemHomeCaseFolderBindingImpl;
import com.quanonix.record.databinding.ViewRecordDetailsTopBindingImpl;
import com.quanonix.record.databinding.ViewRecordImageBindingImpl;
import com.quanonix.record.databinding.ViewTitleRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's mapper base class; every override reads only the static
 * tables in this class, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that to tell an unknown layout (0) from a known one (1 to 34). Each
   * value must be unique and must have its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBARCHARTALL = 1;

  private static final int LAYOUT_ACTIVITYBASICINFODETAIL = 2;

  private static final int LAYOUT_ACTIVITYBASICSTEPNUMBER = 3;

  private static final int LAYOUT_ACTIVITYCHARTALL = 4;

  private static final int LAYOUT_ACTIVITYCLINICMEDICALDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCLINICMEDICALRECORD = 6;

  private static final int LAYOUT_ACTIVITYHEALTHRECORDHOME = 7;

  private static final int LAYOUT_ACTIVITYINHOSPITALRECORD = 8;

  private static final int LAYOUT_ACTIVITYINHOSPITALRECORDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORT = 10;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTIONDETAILS = 13;

  private static final int LAYOUT_ACTIVITYPHYSICALEXAMINATION = 14;

  private static final int LAYOUT_ACTIVITYPHYSICALEXAMINATIONDETAILS = 15;

  private static final int LAYOUT_FRAGMENTBASICINFO = 16;

  private static final int LAYOUT_FRAGMENTCASEFOLDER = 17;

  private static final int LAYOUT_FRAGMENTDRUGUSAGE = 18;

  private static final int LAYOUT_FRAGMENTEVALUATION = 19;

  private static final int LAYOUT_FRAGMENTHOSPITALIZATIONINFORMATION = 20;

  private static final int LAYOUT_ITEMBASICINFOVIEW = 21;

  private static final int LAYOUT_ITEMCLINICMEDICALDETAILS = 22;

  private static final int LAYOUT_ITEMCLINICMEDICALRECORD = 23;

  private static final int LAYOUT_ITEMDRUGUSAGE = 24;

  private static final int LAYOUT_ITEMEVALUATION = 25;

  private static final int LAYOUT_ITEMOUTPATIENTPRESCRIPTIONDETAILS = 26;

  private static final int LAYOUT_ITEMPHYSICALEXAMINATION = 27;

  private static final int LAYOUT_VIEWBASICINFO = 28;

  private static final int LAYOUT_VIEWCHARTDOT = 29;

  private static final int LAYOUT_VIEWEMPTYRECORD = 30;

  private static final int LAYOUT_VIEWITEMHOMECASEFOLDER = 31;

  private static final int LAYOUT_VIEWRECORDDETAILSTOP = 32;

  private static final int LAYOUT_VIEWRECORDIMAGE = 33;

  /**
   * The largest local number, 34, equals the number of layouts and the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWTITLERECORD = 34;

  /**
   * Translates an R.layout resource id into one of the local numbers above. Resource ids are
   * arbitrary ints rather than a dense range, so a sparse array is used instead of an indexed
   * array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Adding a layout means adding a constant, a put here, a switch case and a matching tag entry
    // in InnerLayoutIdLookup. If the put is left out, the lookup gives 0 and the method returns
    // null; if the case is left out, the switch matches nothing and the method also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_bar_chart_all, LAYOUT_ACTIVITYBARCHARTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_basic_info_detail, LAYOUT_ACTIVITYBASICINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_basic_step_number, LAYOUT_ACTIVITYBASICSTEPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_chart_all, LAYOUT_ACTIVITYCHARTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_clinic_medical_details, LAYOUT_ACTIVITYCLINICMEDICALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_clinic_medical_record, LAYOUT_ACTIVITYCLINICMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_health_record_home, LAYOUT_ACTIVITYHEALTHRECORDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_in_hospital_record, LAYOUT_ACTIVITYINHOSPITALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_in_hospital_record_details, LAYOUT_ACTIVITYINHOSPITALRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_inspection_report_details, LAYOUT_ACTIVITYINSPECTIONREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_outpatient_prescription, LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_outpatient_prescription_details, LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_physical_examination, LAYOUT_ACTIVITYPHYSICALEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.activity_physical_examination_details, LAYOUT_ACTIVITYPHYSICALEXAMINATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.fragment_case_folder, LAYOUT_FRAGMENTCASEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.fragment_drug_usage, LAYOUT_FRAGMENTDRUGUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.fragment_hospitalization_information, LAYOUT_FRAGMENTHOSPITALIZATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_basic_info_view, LAYOUT_ITEMBASICINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_clinic_medical_details, LAYOUT_ITEMCLINICMEDICALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_clinic_medical_record, LAYOUT_ITEMCLINICMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_drug_usage, LAYOUT_ITEMDRUGUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_outpatient_prescription_details, LAYOUT_ITEMOUTPATIENTPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.item_physical_examination, LAYOUT_ITEMPHYSICALEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_basic_info, LAYOUT_VIEWBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_chart_dot, LAYOUT_VIEWCHARTDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_empty_record, LAYOUT_VIEWEMPTYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_item_home_case_folder, LAYOUT_VIEWITEMHOMECASEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_record_details_top, LAYOUT_VIEWRECORDDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_record_image, LAYOUT_VIEWRECORDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanonix.record.R.layout.view_title_record, LAYOUT_VIEWTITLERECORD);
  }

  /**
   * Single-view variant: returns null for layout ids not in the table, and for a known layout
   * either a new binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.view_chart_dot yields 29, while any id not put above yields 0,
    // skips the whole block and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from unrelated layouts never reach the
      // missing-tag exception.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag to the one expected string for that
      // layout, construct its binding on a match, otherwise throw. No case needs a break, since
      // every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARCHARTALL: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails the comparison and reaches the throw rather than raising a
          // ClassCastException.
          if ("layout/activity_bar_chart_all_0".equals(tag)) {
            // The binding constructor receives the same component and view that were passed in;
            // this is the only object the branch creates.
            return new ActivityBarChartAllBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, so a mismatched tag,
          // such as another layout's string, appears verbatim in the exception text.
          throw new IllegalArgumentException("The tag for activity_bar_chart_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICINFODETAIL: {
          if ("layout/activity_basic_info_detail_0".equals(tag)) {
            return new ActivityBasicInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICSTEPNUMBER: {
          if ("layout/activity_basic_step_number_0".equals(tag)) {
            return new ActivityBasicStepNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_step_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTALL: {
          if ("layout/activity_chart_all_0".equals(tag)) {
            return new ActivityChartAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICMEDICALDETAILS: {
          if ("layout/activity_clinic_medical_details_0".equals(tag)) {
            return new ActivityClinicMedicalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_medical_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICMEDICALRECORD: {
          if ("layout/activity_clinic_medical_record_0".equals(tag)) {
            return new ActivityClinicMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_medical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHRECORDHOME: {
          if ("layout/activity_health_record_home_0".equals(tag)) {
            return new ActivityHealthRecordHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_record_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINHOSPITALRECORD: {
          if ("layout/activity_in_hospital_record_0".equals(tag)) {
            return new ActivityInHospitalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_hospital_record is invalid. Received: " + tag);
        }
        // Each details layout has its own local number and tag, separate from the matching list
        // layout. For example, activity_in_hospital_record is 8 and its details layout is 9, and a
        // view tagged for one is rejected by the other's case.
        case  LAYOUT_ACTIVITYINHOSPITALRECORDDETAILS: {
          if ("layout/activity_in_hospital_record_details_0".equals(tag)) {
            return new ActivityInHospitalRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_hospital_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORT: {
          if ("layout/activity_inspection_report_0".equals(tag)) {
            return new ActivityInspectionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORTDETAILS: {
          if ("layout/activity_inspection_report_details_0".equals(tag)) {
            return new ActivityInspectionReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTION: {
          if ("layout/activity_outpatient_prescription_0".equals(tag)) {
            return new ActivityOutpatientPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outpatient_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPATIENTPRESCRIPTIONDETAILS: {
          if ("layout/activity_outpatient_prescription_details_0".equals(tag)) {
            return new ActivityOutpatientPrescriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outpatient_prescription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSICALEXAMINATION: {
          if ("layout/activity_physical_examination_0".equals(tag)) {
            return new ActivityPhysicalExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSICALEXAMINATIONDETAILS: {
          if ("layout/activity_physical_examination_details_0".equals(tag)) {
            return new ActivityPhysicalExaminationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_examination_details is invalid. Received: " + tag);
        }
        // The expected tag strings in these cases must stay identical to the keys in
        // InnerLayoutIdLookup. getLayoutId returns the resource id for a tag, and this switch must
        // accept that same tag back.
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEFOLDER: {
          if ("layout/fragment_case_folder_0".equals(tag)) {
            return new FragmentCaseFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGUSAGE: {
          if ("layout/fragment_drug_usage_0".equals(tag)) {
            return new FragmentDrugUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATION: {
          if ("layout/fragment_evaluation_0".equals(tag)) {
            return new FragmentEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALIZATIONINFORMATION: {
          if ("layout/fragment_hospitalization_information_0".equals(tag)) {
            return new FragmentHospitalizationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospitalization_information is invalid. Received: " + tag);
        }
        // The tag comparison is case-sensitive and exact, so a tag with any extra prefix or suffix
        // is rejected with an IllegalArgumentException.
        case  LAYOUT_ITEMBASICINFOVIEW: {
          if ("layout/item_basic_info_view_0".equals(tag)) {
            return new ItemBasicInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLINICMEDICALDETAILS: {
          if ("layout/item_clinic_medical_details_0".equals(tag)) {
            return new ItemClinicMedicalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clinic_medical_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLINICMEDICALRECORD: {
          if ("layout/item_clinic_medical_record_0".equals(tag)) {
            return new ItemClinicMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clinic_medical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGUSAGE: {
          if ("layout/item_drug_usage_0".equals(tag)) {
            return new ItemDrugUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTPATIENTPRESCRIPTIONDETAILS: {
          if ("layout/item_outpatient_prescription_details_0".equals(tag)) {
            return new ItemOutpatientPrescriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outpatient_prescription_details is invalid. Received: " + tag);
        }
        // Only the tag of the view passed in is inspected, not the tags of its children.
        case  LAYOUT_ITEMPHYSICALEXAMINATION: {
          if ("layout/item_physical_examination_0".equals(tag)) {
            return new ItemPhysicalExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_physical_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICINFO: {
          if ("layout/view_basic_info_0".equals(tag)) {
            return new ViewBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARTDOT: {
          if ("layout/view_chart_dot_0".equals(tag)) {
            return new ViewChartDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chart_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYRECORD: {
          if ("layout/view_empty_record_0".equals(tag)) {
            return new ViewEmptyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHOMECASEFOLDER: {
          if ("layout/view_item_home_case_folder_0".equals(tag)) {
            return new ViewItemHomeCaseFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_case_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDDETAILSTOP: {
          if ("layout/view_record_details_top_0".equals(tag)) {
            return new ViewRecordDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDIMAGE: {
          if ("layout/view_record_image_0".equals(tag)) {
            return new ViewRecordImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_image is invalid. Received: " + tag);
        }
        // Last of the 34 cases. A local number outside 1 to 34 cannot come from the table above;
        // if one did, the switch would match nothing and the method would return null.
        case  LAYOUT_VIEWTITLERECORD: {
          if ("layout/view_title_record_0".equals(tag)) {
            return new ViewTitleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local
    // number matches no case.
    return null;
  }

  /**
   * Variant for a binding that spans several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant; an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws;
      // every other path, including a tagged first view, returns null, because no case here
      // constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and 0 is also what an unknown tag returns,
    // so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // This first access to sKeys triggers initialization of InnerLayoutIdLookup, so its 34 puts
    // cost nothing until a tag is actually resolved. Example: "layout/view_chart_dot_0" finds
    // R.layout.view_chart_dot, while "layout/view_chart_dot_1" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "bean" and 0 gives "_all". Any id other than 0, 1 or 2 gives null, because
    // SparseArray.get returns null for a missing key and the value is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 5 matches the five adds, so the list never
    // grows. The returned list keeps the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable names. It is initialized only when convertBrIdToString first reads sKeys,
   * because the JVM initializes a nested class on first use of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys run densely from 0 to 2, so the sparse array created with capacity 3 holds all of
      // them without growing.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: tag string to layout resource id. HashMap rounds the
   * requested capacity of 34 up to 64 buckets, and with the 0.75 load factor the resize threshold
   * is 48, so the 34 entries never cause a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key repeats the exact literal compared in the matching getDataBinder case; if one is
      // edited without the other, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_bar_chart_all_0", com.quanonix.record.R.layout.activity_bar_chart_all);
      sKeys.put("layout/activity_basic_info_detail_0", com.quanonix.record.R.layout.activity_basic_info_detail);
      sKeys.put("layout/activity_basic_step_number_0", com.quanonix.record.R.layout.activity_basic_step_number);
      sKeys.put("layout/activity_chart_all_0", com.quanonix.record.R.layout.activity_chart_all);
      sKeys.put("layout/activity_clinic_medical_details_0", com.quanonix.record.R.layout.activity_clinic_medical_details);
      sKeys.put("layout/activity_clinic_medical_record_0", com.quanonix.record.R.layout.activity_clinic_medical_record);
      sKeys.put("layout/activity_health_record_home_0", com.quanonix.record.R.layout.activity_health_record_home);
      sKeys.put("layout/activity_in_hospital_record_0", com.quanonix.record.R.layout.activity_in_hospital_record);
      sKeys.put("layout/activity_in_hospital_record_details_0", com.quanonix.record.R.layout.activity_in_hospital_record_details);
      sKeys.put("layout/activity_inspection_report_0", com.quanonix.record.R.layout.activity_inspection_report);
      sKeys.put("layout/activity_inspection_report_details_0", com.quanonix.record.R.layout.activity_inspection_report_details);
      sKeys.put("layout/activity_outpatient_prescription_0", com.quanonix.record.R.layout.activity_outpatient_prescription);
      sKeys.put("layout/activity_outpatient_prescription_details_0", com.quanonix.record.R.layout.activity_outpatient_prescription_details);
      sKeys.put("layout/activity_physical_examination_0", com.quanonix.record.R.layout.activity_physical_examination);
      sKeys.put("layout/activity_physical_examination_details_0", com.quanonix.record.R.layout.activity_physical_examination_details);
      sKeys.put("layout/fragment_basic_info_0", com.quanonix.record.R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_case_folder_0", com.quanonix.record.R.layout.fragment_case_folder);
      sKeys.put("layout/fragment_drug_usage_0", com.quanonix.record.R.layout.fragment_drug_usage);
      sKeys.put("layout/fragment_evaluation_0", com.quanonix.record.R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_hospitalization_information_0", com.quanonix.record.R.layout.fragment_hospitalization_information);
      sKeys.put("layout/item_basic_info_view_0", com.quanonix.record.R.layout.item_basic_info_view);
      sKeys.put("layout/item_clinic_medical_details_0", com.quanonix.record.R.layout.item_clinic_medical_details);
      sKeys.put("layout/item_clinic_medical_record_0", com.quanonix.record.R.layout.item_clinic_medical_record);
      sKeys.put("layout/item_drug_usage_0", com.quanonix.record.R.layout.item_drug_usage);
      sKeys.put("layout/item_evaluation_0", com.quanonix.record.R.layout.item_evaluation);
      sKeys.put("layout/item_outpatient_prescription_details_0", com.quanonix.record.R.layout.item_outpatient_prescription_details);
      sKeys.put("layout/item_physical_examination_0", com.quanonix.record.R.layout.item_physical_examination);
      sKeys.put("layout/view_basic_info_0", com.quanonix.record.R.layout.view_basic_info);
      sKeys.put("layout/view_chart_dot_0", com.quanonix.record.R.layout.view_chart_dot);
      sKeys.put("layout/view_empty_record_0", com.quanonix.record.R.layout.view_empty_record);
      sKeys.put("layout/view_item_home_case_folder_0", com.quanonix.record.R.layout.view_item_home_case_folder);
      sKeys.put("layout/view_record_details_top_0", com.quanonix.record.R.layout.view_record_details_top);
      sKeys.put("layout/view_record_image_0", com.quanonix.record.R.layout.view_record_image);
      // HashMap.put replaces the value for an existing key, so a duplicate key would silently
      // overwrite the earlier entry; all 34 keys in this block are distinct.
      sKeys.put("layout/view_title_record_0", com.quanonix.record.R.layout.view_title_record);
    }
  }
}
