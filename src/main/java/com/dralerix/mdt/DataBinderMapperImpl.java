/*
 * Maps this module's Android layout resources to their data-binding classes and back.
 * getDataBinder converts a layout resource id into a compact internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then hands off to one of
 * two switch methods, split at internal id 50, and each case builds its binding only when the tag
 * equals that layout's expected string. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns a bindable-property id into its name. All tables are
 * static and filled once during class initialization; collectDependencies returns eight mapper
 * instances from other packages.
 */
package com.dralerix.mdt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.databinding.ActivityAddPatientBindingImpl;
import com.dralerix.mdt.databinding.ActivityChooseiseaseBindingImpl;
import com.dralerix.mdt.databinding.ActivityConfirmPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.ActivityConfirmPrescriptionDetailsBindingImpl;
import com.dralerix.mdt.databinding.ActivityConsultationDataBindingImpl;
import com.dralerix.mdt.databinding.ActivityConsultationReportBindingImpl;
import com.dralerix.mdt.databinding.ActivityManagementPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtCenterBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtImageReportBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtListBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtOpinionBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtQrBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtTeamIntroBindingImpl;
import com.dralerix.mdt.databinding.ActivityMdtTreatmentPlanBindingImpl;
import com.dralerix.mdt.databinding.ActivityMyTeamBindingImpl;
import com.dralerix.mdt.databinding.ActivityOpinionsDetailsBindingImpl;
import com.dralerix.mdt.databinding.ActivityRegistrationBindingImpl;
import com.dralerix.mdt.databinding.ActivitySearchReportBindingImpl;
import com.dralerix.mdt.databinding.ActivityTreatmentOpinionsBindingImpl;
import com.dralerix.mdt.databinding.ActivityVideoNotifyBindingImpl;
import com.dralerix.mdt.databinding.ActivityWorkBenchBindingImpl;
import com.dralerix.mdt.databinding.DialogSelectedAppointmentTimeBindingImpl;
import com.dralerix.mdt.databinding.FragmentConfirmPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.FragmentManagementPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.FragmentMdtListBindingImpl;
import com.dralerix.mdt.databinding.FragmentTodaysConsultationMdtBindingImpl;
import com.dralerix.mdt.databinding.FragmentTreatmentOpinionsBindingImpl;
import com.dralerix.mdt.databinding.ItemChineseMedicinesBindingImpl;
import com.dralerix.mdt.databinding.ItemChooseDiseaseBindingImpl;
import com.dralerix.mdt.databinding.ItemConfirmPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.ItemConsultationDataBindingImpl;
import com.dralerix.mdt.databinding.ItemConsultationImageDataBindingImpl;
import com.dralerix.mdt.databinding.ItemConsultationReportBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtCenterBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtChinesePrescriptionInfoBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtListBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtPrescriptionAccessoriesBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtPrescriptionBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtPrescriptionTypeBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtTeamIntroBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtTreatmentPlanBindingImpl;
import com.dralerix.mdt.databinding.ItemMdtWesternPrescriptionInfoBindingImpl;
import com.dralerix.mdt.databinding.ItemSelectedAppointmentTimeBindingImpl;
import com.dralerix.mdt.databinding.ItemSourceDateBindingImpl;
import com.dralerix.mdt.databinding.ItemSourceTimeBindingImpl;
import com.dralerix.mdt.databinding.ItemTeamMembersBindingImpl;
import com.dralerix.mdt.databinding.ItemTodaysConsultationBindingImpl;
import com.dralerix.mdt.databinding.ItemTongueImageBindingImpl;
import com.dralerix.mdt.databinding.ItemTreatmentOpinionsBindingImpl;
import com.dralerix.mdt.databinding.ItemWesternMedicinesBindingImpl;
import com.dralerix.mdt.databinding.ItemWorkBenchBindingImpl;
import com.dralerix.mdt.databinding.ActivityImageReportBindingImpl;
import com.dralerix.mdt.databinding.ItemConsultationRecordBindingImpl;
import com.dralerix.mdt.databinding.ItemHistoricalRecordsBindingImpl;
import com.dralerix.mdt.databinding.ActivityMedicalRecordsBindingImpl;
import com.dralerix.mdt.databinding.ActivityTreatmentPlanBindingImpl;
import com.dralerix.mdt.databinding.ItemPrescriptionTypeBindingImpl;
import com.dralerix.mdt.databinding.ItemTreatmentPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Every lookup table is static, filled in a static initializer and
 * afterwards only read by the methods here, so all instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1 to 58. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean the layout is not one of these. The number
   * also picks the dispatcher: (id - 1) / 50 sends ids 1 to 50 to internalGetViewDataBinding0 and
   * ids 51 to 58 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDPATIENT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEISEASE = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMPRESCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMPRESCRIPTIONDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCONSULTATIONDATA = 5;

  private static final int LAYOUT_ACTIVITYCONSULTATIONREPORT = 6;

  private static final int LAYOUT_ACTIVITYMANAGEMENTPRESCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYMDTCENTER = 8;

  private static final int LAYOUT_ACTIVITYMDTIMAGEREPORT = 9;

  private static final int LAYOUT_ACTIVITYMDTLIST = 10;

  private static final int LAYOUT_ACTIVITYMDTOPINION = 11;

  private static final int LAYOUT_ACTIVITYMDTQR = 12;

  private static final int LAYOUT_ACTIVITYMDTTEAMINTRO = 13;

  private static final int LAYOUT_ACTIVITYMDTTREATMENTPLAN = 14;

  private static final int LAYOUT_ACTIVITYMYTEAM = 15;

  private static final int LAYOUT_ACTIVITYOPINIONSDETAILS = 16;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 17;

  private static final int LAYOUT_ACTIVITYSEARCHREPORT = 18;

  private static final int LAYOUT_ACTIVITYTREATMENTOPINIONS = 19;

  private static final int LAYOUT_ACTIVITYVIDEONOTIFY = 20;

  private static final int LAYOUT_ACTIVITYWORKBENCH = 21;

  private static final int LAYOUT_DIALOGSELECTEDAPPOINTMENTTIME = 22;

  private static final int LAYOUT_FRAGMENTCONFIRMPRESCRIPTION = 23;

  private static final int LAYOUT_FRAGMENTMANAGEMENTPRESCRIPTION = 24;

  private static final int LAYOUT_FRAGMENTMDTLIST = 25;

  private static final int LAYOUT_FRAGMENTTODAYSCONSULTATIONMDT = 26;

  private static final int LAYOUT_FRAGMENTTREATMENTOPINIONS = 27;

  private static final int LAYOUT_ITEMCHINESEMEDICINES = 28;

  private static final int LAYOUT_ITEMCHOOSEDISEASE = 29;

  private static final int LAYOUT_ITEMCONFIRMPRESCRIPTION = 30;

  private static final int LAYOUT_ITEMCONSULTATIONDATA = 31;

  private static final int LAYOUT_ITEMCONSULTATIONIMAGEDATA = 32;

  private static final int LAYOUT_ITEMCONSULTATIONREPORT = 33;

  private static final int LAYOUT_ITEMMDTCENTER = 34;

  private static final int LAYOUT_ITEMMDTCHINESEPRESCRIPTIONINFO = 35;

  private static final int LAYOUT_ITEMMDTLIST = 36;

  private static final int LAYOUT_ITEMMDTPRESCRIPTION = 37;

  private static final int LAYOUT_ITEMMDTPRESCRIPTIONACCESSORIES = 38;

  private static final int LAYOUT_ITEMMDTPRESCRIPTIONTYPE = 39;

  private static final int LAYOUT_ITEMMDTTEAMINTRO = 40;

  private static final int LAYOUT_ITEMMDTTREATMENTPLAN = 41;

  private static final int LAYOUT_ITEMMDTWESTERNPRESCRIPTIONINFO = 42;

  private static final int LAYOUT_ITEMSELECTEDAPPOINTMENTTIME = 43;

  private static final int LAYOUT_ITEMSOURCEDATE = 44;

  private static final int LAYOUT_ITEMSOURCETIME = 45;

  private static final int LAYOUT_ITEMTEAMMEMBERS = 46;

  private static final int LAYOUT_ITEMTODAYSCONSULTATION = 47;

  private static final int LAYOUT_ITEMTONGUEIMAGE = 48;

  private static final int LAYOUT_ITEMTREATMENTOPINIONS = 49;

  /**
   * 50 is the last id the bucket formula keeps in the first group: (50 - 1) / 50 = 0, so its case
   * sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMWESTERNMEDICINES = 50;

  /**
   * 51 is the first id of the second group, since (51 - 1) / 50 = 1, which is why its case opens
   * internalGetViewDataBinding1 instead of closing the first switch.
   */
  private static final int LAYOUT_ITEMWORKBENCH = 51;

  // the rows and image screen of this module's medical-records copy
  private static final int LAYOUT_ACTIVITYIMAGEREPORT = 52;

  /**
   * Ids 53 and 54 are both dispatched to internalGetViewDataBinding1, where they build
   * ItemConsultationRecordBindingImpl and ItemHistoricalRecordsBindingImpl.
   */
  private static final int LAYOUT_ITEMCONSULTATIONRECORD = 53;

  private static final int LAYOUT_ITEMHISTORICALRECORDS = 54;

  // this module's own medical-records screen and the older treatment plan (TreatmentPlanActivity)
  private static final int LAYOUT_ACTIVITYMDTMEDICALRECORDS = 55;

  /**
   * The case for this id builds ActivityTreatmentPlanBindingImpl, so the binding class name leaves
   * out the Mdt and Old parts of the layout name; find its binding by layout tag, not by class
   * name.
   */
  private static final int LAYOUT_ACTIVITYMDTOLDTREATMENTPLAN = 56;

  /**
   * Bound by ItemTreatmentPlanBindingImpl, a different class from ItemMdtTreatmentPlanBindingImpl,
   * which serves id 41.
   */
  private static final int LAYOUT_ITEMMDTOLDTREATMENTPLAN = 57;

  /**
   * 58 is the highest id and matches the initial sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A further layout needs a new constant, an entry in both tables and
   * a case in internalGetViewDataBinding1, because (59 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMPRESCRIPTIONTYPE = 58;


  /**
   * Keys are R.layout resource ids and values are the internal ids above. A capacity of 58 matches
   * the number of entries, so the static block can fill it without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A repeated key would replace the earlier value rather than add a
    // second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_patient, LAYOUT_ACTIVITYADDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooseisease, LAYOUT_ACTIVITYCHOOSEISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_prescription, LAYOUT_ACTIVITYCONFIRMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_prescription_details, LAYOUT_ACTIVITYCONFIRMPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_data, LAYOUT_ACTIVITYCONSULTATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_report, LAYOUT_ACTIVITYCONSULTATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_prescription, LAYOUT_ACTIVITYMANAGEMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_center, LAYOUT_ACTIVITYMDTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_image_report, LAYOUT_ACTIVITYMDTIMAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_list, LAYOUT_ACTIVITYMDTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_opinion, LAYOUT_ACTIVITYMDTOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_qr, LAYOUT_ACTIVITYMDTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_team_intro, LAYOUT_ACTIVITYMDTTEAMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_treatment_plan, LAYOUT_ACTIVITYMDTTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinions_details, LAYOUT_ACTIVITYOPINIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_report, LAYOUT_ACTIVITYSEARCHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treatment_opinions, LAYOUT_ACTIVITYTREATMENTOPINIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_notify, LAYOUT_ACTIVITYVIDEONOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench, LAYOUT_ACTIVITYWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_appointment_time, LAYOUT_DIALOGSELECTEDAPPOINTMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_prescription, LAYOUT_FRAGMENTCONFIRMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_prescription, LAYOUT_FRAGMENTMANAGEMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mdt_list, LAYOUT_FRAGMENTMDTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todays_consultation_mdt, LAYOUT_FRAGMENTTODAYSCONSULTATIONMDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_opinions, LAYOUT_FRAGMENTTREATMENTOPINIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chinese_medicines, LAYOUT_ITEMCHINESEMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_disease, LAYOUT_ITEMCHOOSEDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_prescription, LAYOUT_ITEMCONFIRMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_data, LAYOUT_ITEMCONSULTATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_image_data, LAYOUT_ITEMCONSULTATIONIMAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_report, LAYOUT_ITEMCONSULTATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_center, LAYOUT_ITEMMDTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_chinese_prescription_info, LAYOUT_ITEMMDTCHINESEPRESCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_list, LAYOUT_ITEMMDTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_prescription, LAYOUT_ITEMMDTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_prescription_accessories, LAYOUT_ITEMMDTPRESCRIPTIONACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_prescription_type, LAYOUT_ITEMMDTPRESCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_team_intro, LAYOUT_ITEMMDTTEAMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_treatment_plan, LAYOUT_ITEMMDTTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_western_prescription_info, LAYOUT_ITEMMDTWESTERNPRESCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_appointment_time, LAYOUT_ITEMSELECTEDAPPOINTMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_date, LAYOUT_ITEMSOURCEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_time, LAYOUT_ITEMSOURCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_members, LAYOUT_ITEMTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todays_consultation, LAYOUT_ITEMTODAYSCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tongue_image, LAYOUT_ITEMTONGUEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treatment_opinions, LAYOUT_ITEMTREATMENTOPINIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_medicines, LAYOUT_ITEMWESTERNMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_bench, LAYOUT_ITEMWORKBENCH);
    // These final entries map to ids 52 to 58, so all of them are dispatched to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_report, LAYOUT_ACTIVITYIMAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_record, LAYOUT_ITEMCONSULTATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historical_records, LAYOUT_ITEMHISTORICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_medical_records, LAYOUT_ACTIVITYMDTMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdt_old_treatment_plan, LAYOUT_ACTIVITYMDTOLDTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mdt_old_treatment_plan, LAYOUT_ITEMMDTOLDTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_type, LAYOUT_ITEMPRESCRIPTIONTYPE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with one fixed string and
   * then either returns a new binding for the given component and view or throws. Only an id with
   * no case here reaches the final return of null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the LAYOUT_ constants, so internalId must already have been converted
    // through INTERNAL_LAYOUT_ID_LOOKUP; a raw resource id is not what these cases test.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDPATIENT: {
        // The literal is on the left of equals, so a null tag simply fails the test, and a tag
        // that is not a String never matches either. The string must equal this layout's key in
        // InnerLayoutIdLookup.sKeys, because getLayoutId uses that map for the reverse lookup.
        if ("layout/activity_add_patient_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached in this mapper.
          return new ActivityAddPatientBindingImpl(component, view);
        }
        // Reached when a view for this layout carries some other tag. The message appends the
        // received tag. It would read null only on a direct call with a null tag, because
        // getDataBinder rejects a null tag before dispatch.
        throw new IllegalArgumentException("The tag for activity_add_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEISEASE: {
        if ("layout/activity_chooseisease_0".equals(tag)) {
          return new ActivityChooseiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chooseisease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPRESCRIPTION: {
        if ("layout/activity_confirm_prescription_0".equals(tag)) {
          return new ActivityConfirmPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPRESCRIPTIONDETAILS: {
        if ("layout/activity_confirm_prescription_details_0".equals(tag)) {
          return new ActivityConfirmPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_prescription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONDATA: {
        if ("layout/activity_consultation_data_0".equals(tag)) {
          return new ActivityConsultationDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONREPORT: {
        if ("layout/activity_consultation_report_0".equals(tag)) {
          return new ActivityConsultationReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMENTPRESCRIPTION: {
        if ("layout/activity_management_prescription_0".equals(tag)) {
          return new ActivityManagementPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_management_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTCENTER: {
        if ("layout/activity_mdt_center_0".equals(tag)) {
          return new ActivityMdtCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_center is invalid. Received: " + tag);
      }
      // activity_mdt_image_report (id 9) and activity_image_report (id 52) are separate layouts.
      // Each tag check accepts only its own string, so a view from one cannot be bound as the
      // other.
      case  LAYOUT_ACTIVITYMDTIMAGEREPORT: {
        if ("layout/activity_mdt_image_report_0".equals(tag)) {
          return new ActivityMdtImageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_image_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTLIST: {
        if ("layout/activity_mdt_list_0".equals(tag)) {
          return new ActivityMdtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTOPINION: {
        if ("layout/activity_mdt_opinion_0".equals(tag)) {
          return new ActivityMdtOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTQR: {
        if ("layout/activity_mdt_qr_0".equals(tag)) {
          return new ActivityMdtQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTTEAMINTRO: {
        if ("layout/activity_mdt_team_intro_0".equals(tag)) {
          return new ActivityMdtTeamIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_team_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTTREATMENTPLAN: {
        if ("layout/activity_mdt_treatment_plan_0".equals(tag)) {
          return new ActivityMdtTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_treatment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPINIONSDETAILS: {
        if ("layout/activity_opinions_details_0".equals(tag)) {
          return new ActivityOpinionsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinions_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHREPORT: {
        if ("layout/activity_search_report_0".equals(tag)) {
          return new ActivitySearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREATMENTOPINIONS: {
        if ("layout/activity_treatment_opinions_0".equals(tag)) {
          return new ActivityTreatmentOpinionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treatment_opinions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEONOTIFY: {
        if ("layout/activity_video_notify_0".equals(tag)) {
          return new ActivityVideoNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKBENCH: {
        if ("layout/activity_work_bench_0".equals(tag)) {
          return new ActivityWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_bench is invalid. Received: " + tag);
      }
      // The dialog layout goes through the same path as the screen layouts: the same tag form and
      // the same exception on a mismatch.
      case  LAYOUT_DIALOGSELECTEDAPPOINTMENTTIME: {
        if ("layout/dialog_selected_appointment_time_0".equals(tag)) {
          return new DialogSelectedAppointmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_appointment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPRESCRIPTION: {
        if ("layout/fragment_confirm_prescription_0".equals(tag)) {
          return new FragmentConfirmPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTPRESCRIPTION: {
        if ("layout/fragment_management_prescription_0".equals(tag)) {
          return new FragmentManagementPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMDTLIST: {
        if ("layout/fragment_mdt_list_0".equals(tag)) {
          return new FragmentMdtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mdt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYSCONSULTATIONMDT: {
        if ("layout/fragment_todays_consultation_mdt_0".equals(tag)) {
          return new FragmentTodaysConsultationMdtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todays_consultation_mdt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTOPINIONS: {
        if ("layout/fragment_treatment_opinions_0".equals(tag)) {
          return new FragmentTreatmentOpinionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_opinions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHINESEMEDICINES: {
        if ("layout/item_chinese_medicines_0".equals(tag)) {
          return new ItemChineseMedicinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_medicines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEDISEASE: {
        if ("layout/item_choose_disease_0".equals(tag)) {
          return new ItemChooseDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_disease is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMPRESCRIPTION: {
        if ("layout/item_confirm_prescription_0".equals(tag)) {
          return new ItemConfirmPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONDATA: {
        if ("layout/item_consultation_data_0".equals(tag)) {
          return new ItemConsultationDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONIMAGEDATA: {
        if ("layout/item_consultation_image_data_0".equals(tag)) {
          return new ItemConsultationImageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_image_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONREPORT: {
        if ("layout/item_consultation_report_0".equals(tag)) {
          return new ItemConsultationReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTCENTER: {
        if ("layout/item_mdt_center_0".equals(tag)) {
          return new ItemMdtCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTCHINESEPRESCRIPTIONINFO: {
        if ("layout/item_mdt_chinese_prescription_info_0".equals(tag)) {
          return new ItemMdtChinesePrescriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_chinese_prescription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTLIST: {
        if ("layout/item_mdt_list_0".equals(tag)) {
          return new ItemMdtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTPRESCRIPTION: {
        if ("layout/item_mdt_prescription_0".equals(tag)) {
          return new ItemMdtPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTPRESCRIPTIONACCESSORIES: {
        if ("layout/item_mdt_prescription_accessories_0".equals(tag)) {
          return new ItemMdtPrescriptionAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_prescription_accessories is invalid. Received: " + tag);
      }
      // item_mdt_prescription_type (id 39) and item_prescription_type (id 58) are different
      // layouts with different binding classes, and they are handled by different dispatchers.
      case  LAYOUT_ITEMMDTPRESCRIPTIONTYPE: {
        if ("layout/item_mdt_prescription_type_0".equals(tag)) {
          return new ItemMdtPrescriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_prescription_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTTEAMINTRO: {
        if ("layout/item_mdt_team_intro_0".equals(tag)) {
          return new ItemMdtTeamIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_team_intro is invalid. Received: " + tag);
      }
      // item_mdt_treatment_plan, id 41, is handled here, while item_mdt_old_treatment_plan, id 57,
      // is built in internalGetViewDataBinding1.
      case  LAYOUT_ITEMMDTTREATMENTPLAN: {
        if ("layout/item_mdt_treatment_plan_0".equals(tag)) {
          return new ItemMdtTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_treatment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTWESTERNPRESCRIPTIONINFO: {
        if ("layout/item_mdt_western_prescription_info_0".equals(tag)) {
          return new ItemMdtWesternPrescriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_western_prescription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDAPPOINTMENTTIME: {
        if ("layout/item_selected_appointment_time_0".equals(tag)) {
          return new ItemSelectedAppointmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_appointment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCEDATE: {
        if ("layout/item_source_date_0".equals(tag)) {
          return new ItemSourceDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCETIME: {
        if ("layout/item_source_time_0".equals(tag)) {
          return new ItemSourceTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMMEMBERS: {
        if ("layout/item_team_members_0".equals(tag)) {
          return new ItemTeamMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYSCONSULTATION: {
        if ("layout/item_todays_consultation_0".equals(tag)) {
          return new ItemTodaysConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todays_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTONGUEIMAGE: {
        if ("layout/item_tongue_image_0".equals(tag)) {
          return new ItemTongueImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tongue_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTREATMENTOPINIONS: {
        if ("layout/item_treatment_opinions_0".equals(tag)) {
          return new ItemTreatmentOpinionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treatment_opinions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWESTERNMEDICINES: {
        if ("layout/item_western_medicines_0".equals(tag)) {
          return new ItemWesternMedicinesBindingImpl(component, view);
        }
        // Id 50 is the last case in this switch; any id from 51 up falls through it to null.
        throw new IllegalArgumentException("The tag for item_western_medicines is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as 0, a negative value, or 51 to 58.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 58, the second group chosen by getDataBinder. Its cases
   * use the same tag check and throw on a mismatch as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id routed to this method.
      case  LAYOUT_ITEMWORKBENCH: {
        if ("layout/item_work_bench_0".equals(tag)) {
          return new ItemWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEREPORT: {
        if ("layout/activity_image_report_0".equals(tag)) {
          return new ActivityImageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONRECORD: {
        if ("layout/item_consultation_record_0".equals(tag)) {
          return new ItemConsultationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORICALRECORDS: {
        if ("layout/item_historical_records_0".equals(tag)) {
          return new ItemHistoricalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historical_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTMEDICALRECORDS: {
        if ("layout/activity_mdt_medical_records_0".equals(tag)) {
          // The binding class name differs from the layout name. Only the tag checked above ties a
          // view of activity_mdt_medical_records to ActivityMedicalRecordsBindingImpl.
          return new ActivityMedicalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdt_medical_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMDTOLDTREATMENTPLAN: {
        if ("layout/activity_mdt_old_treatment_plan_0".equals(tag)) {
          return new ActivityTreatmentPlanBindingImpl(component, view);
        }
        // The error text uses the layout name, so it says activity_mdt_old_treatment_plan even
        // though the class built above is ActivityTreatmentPlanBindingImpl.
        throw new IllegalArgumentException("The tag for activity_mdt_old_treatment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMDTOLDTREATMENTPLAN: {
        if ("layout/item_mdt_old_treatment_plan_0".equals(tag)) {
          return new ItemTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mdt_old_treatment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONTYPE: {
        if ("layout/item_prescription_type_0".equals(tag)) {
          // Id 58 ends this switch. An id 59 would also land in this method and would need its own
          // case here.
          return new ItemPrescriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_type is invalid. Received: " + tag);
      }
    }
    // Reached for any id below 51 or above 58, since none of those has a case in this switch.
    return null;
  }

  /**
   * Resolves the binding for a layout inflated with a single root view. It returns null when the
   * layout id is not one of the 58 keys and throws RuntimeException when the root view has no tag.
   * Otherwise it returns whatever the chosen dispatcher returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that is not in the table, and the next check
    // reads that 0 as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value came from the table, so it lies between 1 and 58.
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in; the dispatcher compares it with the expected
      // string for the layout.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before dispatch. So the per-layout mismatch message only
      // appears for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives
      // 50 / 50 = 1 and id 58 gives 57 / 50 = 1. Because ids stop at 58, only groups 0 and 1
      // occur.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any resource id that is not among the keys of INTERNAL_LAYOUT_ID_LOOKUP; no tag
    // is read in that case.
    return null;
  }

  /**
   * Variant for a layout inflated as an array of root views. It returns null for a null or empty
   * array and for unknown layouts, and throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same convention as the single-view overload, where 0 means a layout outside this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tag still falls through to the return
      // of null below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a layout tag string into its R.layout id. It returns 0
   * both for a null tag and for a tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching InnerLayoutIdLookup, so a null tag does not cause that holder
    // class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which fills the
    // 58 entries once; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since converting a null Integer to the int result would
    // throw NullPointerException. For example, "layout/item_source_date_0" returns
    // R.layout.item_source_date, while "layout/item_source_date_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name: 3 gives "data" and 0 gives "_all". Any id outside
   * 0 to 31 gives null, because SparseArray.get returns null for a missing key and the result is
   * passed back unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first runs that class's static block, so the names
    // are built only when this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding eight newly created mapper instances from other
   * packages, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper is added first, and the ArrayList keeps every mapper in
    // the order added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.hx.chat.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtccalling.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.prescription.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property names. As a static nested class it is initialized only when sKeys is first
   * read, which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 32 matches the 32 entries, ids 0 to 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // The names are stored in alphabetical order, with "_all" at id 0 and the rest numbered
      // upward from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "advice");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "docType");
      sKeys.put(5, "drug");
      sKeys.put(6, "editorType");
      sKeys.put(7, "emr");
      sKeys.put(8, "emrData");
      sKeys.put(9, "info");
      sKeys.put(10, "inquiryStatus");
      sKeys.put(11, "isAi");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isEditor");
      sKeys.put(14, "isShowAiTips");
      sKeys.put(15, "isSizeFontDefault");
      sKeys.put(16, "isSuccess");
      sKeys.put(17, "orderBean");
      sKeys.put(18, "page");
      sKeys.put(19, "patientData");
      sKeys.put(20, "patientInfo");
      sKeys.put(21, "payStatus");
      sKeys.put(22, "position");
      sKeys.put(23, "selected");
      sKeys.put(24, "showAiTips");
      sKeys.put(25, "stateBean");
      sKeys.put(26, "str");
      sKeys.put(27, "teamDetail");
      sKeys.put(28, "topData");
      sKeys.put(29, "type");
      sKeys.put(30, "typeName");
      sKeys.put(31, "usageBean");
    }
  }

  /**
   * Holder for the map from tag to layout. It is initialized on the first read of sKeys in
   * getLayoutId, independently of InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 58 up to a 64-slot table with a resize threshold of 48 at the
     * default 0.75 load factor. The 58 puts below therefore cause one resize, to 128 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the same tag string the dispatchers compare against, paired with the R.layout
      // id that also keys INTERNAL_LAYOUT_ID_LOOKUP. All three places must stay in step for a
      // layout to bind and to be found by tag.
      sKeys.put("layout/activity_add_patient_0", com.dralerix.mdt.R.layout.activity_add_patient);
      sKeys.put("layout/activity_chooseisease_0", com.dralerix.mdt.R.layout.activity_chooseisease);
      sKeys.put("layout/activity_confirm_prescription_0", com.dralerix.mdt.R.layout.activity_confirm_prescription);
      sKeys.put("layout/activity_confirm_prescription_details_0", com.dralerix.mdt.R.layout.activity_confirm_prescription_details);
      sKeys.put("layout/activity_consultation_data_0", com.dralerix.mdt.R.layout.activity_consultation_data);
      sKeys.put("layout/activity_consultation_report_0", com.dralerix.mdt.R.layout.activity_consultation_report);
      sKeys.put("layout/activity_management_prescription_0", com.dralerix.mdt.R.layout.activity_management_prescription);
      sKeys.put("layout/activity_mdt_center_0", com.dralerix.mdt.R.layout.activity_mdt_center);
      sKeys.put("layout/activity_mdt_image_report_0", com.dralerix.mdt.R.layout.activity_mdt_image_report);
      sKeys.put("layout/activity_mdt_list_0", com.dralerix.mdt.R.layout.activity_mdt_list);
      sKeys.put("layout/activity_mdt_opinion_0", com.dralerix.mdt.R.layout.activity_mdt_opinion);
      sKeys.put("layout/activity_mdt_qr_0", com.dralerix.mdt.R.layout.activity_mdt_qr);
      sKeys.put("layout/activity_mdt_team_intro_0", com.dralerix.mdt.R.layout.activity_mdt_team_intro);
      sKeys.put("layout/activity_mdt_treatment_plan_0", com.dralerix.mdt.R.layout.activity_mdt_treatment_plan);
      sKeys.put("layout/activity_my_team_0", com.dralerix.mdt.R.layout.activity_my_team);
      sKeys.put("layout/activity_opinions_details_0", com.dralerix.mdt.R.layout.activity_opinions_details);
      sKeys.put("layout/activity_registration_0", com.dralerix.mdt.R.layout.activity_registration);
      sKeys.put("layout/activity_search_report_0", com.dralerix.mdt.R.layout.activity_search_report);
      sKeys.put("layout/activity_treatment_opinions_0", com.dralerix.mdt.R.layout.activity_treatment_opinions);
      sKeys.put("layout/activity_video_notify_0", com.dralerix.mdt.R.layout.activity_video_notify);
      sKeys.put("layout/activity_work_bench_0", com.dralerix.mdt.R.layout.activity_work_bench);
      sKeys.put("layout/dialog_selected_appointment_time_0", com.dralerix.mdt.R.layout.dialog_selected_appointment_time);
      sKeys.put("layout/fragment_confirm_prescription_0", com.dralerix.mdt.R.layout.fragment_confirm_prescription);
      sKeys.put("layout/fragment_management_prescription_0", com.dralerix.mdt.R.layout.fragment_management_prescription);
      sKeys.put("layout/fragment_mdt_list_0", com.dralerix.mdt.R.layout.fragment_mdt_list);
      sKeys.put("layout/fragment_todays_consultation_mdt_0", com.dralerix.mdt.R.layout.fragment_todays_consultation_mdt);
      sKeys.put("layout/fragment_treatment_opinions_0", com.dralerix.mdt.R.layout.fragment_treatment_opinions);
      sKeys.put("layout/item_chinese_medicines_0", com.dralerix.mdt.R.layout.item_chinese_medicines);
      sKeys.put("layout/item_choose_disease_0", com.dralerix.mdt.R.layout.item_choose_disease);
      sKeys.put("layout/item_confirm_prescription_0", com.dralerix.mdt.R.layout.item_confirm_prescription);
      sKeys.put("layout/item_consultation_data_0", com.dralerix.mdt.R.layout.item_consultation_data);
      sKeys.put("layout/item_consultation_image_data_0", com.dralerix.mdt.R.layout.item_consultation_image_data);
      sKeys.put("layout/item_consultation_report_0", com.dralerix.mdt.R.layout.item_consultation_report);
      sKeys.put("layout/item_mdt_center_0", com.dralerix.mdt.R.layout.item_mdt_center);
      sKeys.put("layout/item_mdt_chinese_prescription_info_0", com.dralerix.mdt.R.layout.item_mdt_chinese_prescription_info);
      sKeys.put("layout/item_mdt_list_0", com.dralerix.mdt.R.layout.item_mdt_list);
      sKeys.put("layout/item_mdt_prescription_0", com.dralerix.mdt.R.layout.item_mdt_prescription);
      sKeys.put("layout/item_mdt_prescription_accessories_0", com.dralerix.mdt.R.layout.item_mdt_prescription_accessories);
      sKeys.put("layout/item_mdt_prescription_type_0", com.dralerix.mdt.R.layout.item_mdt_prescription_type);
      sKeys.put("layout/item_mdt_team_intro_0", com.dralerix.mdt.R.layout.item_mdt_team_intro);
      sKeys.put("layout/item_mdt_treatment_plan_0", com.dralerix.mdt.R.layout.item_mdt_treatment_plan);
      sKeys.put("layout/item_mdt_western_prescription_info_0", com.dralerix.mdt.R.layout.item_mdt_western_prescription_info);
      sKeys.put("layout/item_selected_appointment_time_0", com.dralerix.mdt.R.layout.item_selected_appointment_time);
      sKeys.put("layout/item_source_date_0", com.dralerix.mdt.R.layout.item_source_date);
      sKeys.put("layout/item_source_time_0", com.dralerix.mdt.R.layout.item_source_time);
      sKeys.put("layout/item_team_members_0", com.dralerix.mdt.R.layout.item_team_members);
      sKeys.put("layout/item_todays_consultation_0", com.dralerix.mdt.R.layout.item_todays_consultation);
      sKeys.put("layout/item_tongue_image_0", com.dralerix.mdt.R.layout.item_tongue_image);
      sKeys.put("layout/item_treatment_opinions_0", com.dralerix.mdt.R.layout.item_treatment_opinions);
      sKeys.put("layout/item_western_medicines_0", com.dralerix.mdt.R.layout.item_western_medicines);
      sKeys.put("layout/item_work_bench_0", com.dralerix.mdt.R.layout.item_work_bench);
      // Entries for ids 52 to 58 close the table. A repeated key would overwrite the earlier
      // value, since HashMap.put replaces the value for an existing key.
      sKeys.put("layout/activity_image_report_0", com.dralerix.mdt.R.layout.activity_image_report);
      sKeys.put("layout/item_consultation_record_0", com.dralerix.mdt.R.layout.item_consultation_record);
      sKeys.put("layout/item_historical_records_0", com.dralerix.mdt.R.layout.item_historical_records);
      sKeys.put("layout/activity_mdt_medical_records_0", com.dralerix.mdt.R.layout.activity_mdt_medical_records);
      sKeys.put("layout/activity_mdt_old_treatment_plan_0", com.dralerix.mdt.R.layout.activity_mdt_old_treatment_plan);
      sKeys.put("layout/item_mdt_old_treatment_plan_0", com.dralerix.mdt.R.layout.item_mdt_old_treatment_plan);
      sKeys.put("layout/item_prescription_type_0", com.dralerix.mdt.R.layout.item_prescription_type);
    }
  }
}
