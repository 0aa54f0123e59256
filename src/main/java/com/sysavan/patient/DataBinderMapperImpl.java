/*
 * Maps this module's layout resources to their data binding classes and answers the name lookups
 * the data binding library asks of each module. getDataBinder translates a layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 90. It then routes that id to
 * one of two helper switches, which check the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR
 * variable id into its name through InnerBrLookup. All tables are static and filled once in static
 * initializers, so later calls only read them.
 */
package com.sysavan.patient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.databinding.ActivityAboutUsBindingImpl;
import com.sysavan.patient.databinding.ActivityApplyDetailsAutoTransferBindingImpl;
import com.sysavan.patient.databinding.ActivityApplyDetailsBindingImpl;
import com.sysavan.patient.databinding.ActivityArrangeQuickAddBindingImpl;
import com.sysavan.patient.databinding.ActivityArrangeQuickBindingImpl;
import com.sysavan.patient.databinding.ActivityAssistantAddBindingImpl;
import com.sysavan.patient.databinding.ActivityAssistantListBindingImpl;
import com.sysavan.patient.databinding.ActivityBaseWebViewBindingImpl;
import com.sysavan.patient.databinding.ActivityCaCertificationBindingImpl;
import com.sysavan.patient.databinding.ActivityChangePasswordBindingImpl;
import com.sysavan.patient.databinding.ActivityEditGoodAtBindingImpl;
import com.sysavan.patient.databinding.ActivityEditProfileBindingImpl;
import com.sysavan.patient.databinding.ActivityEditWelcomeBindingImpl;
import com.sysavan.patient.databinding.ActivityFaceIdentificationBindingImpl;
import com.sysavan.patient.databinding.ActivityForgetPasswordBindingImpl;
import com.sysavan.patient.databinding.ActivityGuidePageBindingImpl;
import com.sysavan.patient.databinding.ActivityHelpAllBindingImpl;
import com.sysavan.patient.databinding.ActivityHelpCenterBindingImpl;
import com.sysavan.patient.databinding.ActivityHomeBindingImpl;
import com.sysavan.patient.databinding.ActivityInquirySetdefaultBindingImpl;
import com.sysavan.patient.databinding.ActivityInquirySettingBindingImpl;
import com.sysavan.patient.databinding.ActivityInquirySettingDetailsBindingImpl;
import com.sysavan.patient.databinding.ActivityIntroBindingImpl;
import com.sysavan.patient.databinding.ActivityInvitePatientsBindingImpl;
import com.sysavan.patient.databinding.ActivityLoginBindingImpl;
import com.sysavan.patient.databinding.ActivityMySignatureBindingImpl;
import com.sysavan.patient.databinding.ActivityMystudentBindingImpl;
import com.sysavan.patient.databinding.ActivityOrderFlowBindingImpl;
import com.sysavan.patient.databinding.ActivityPrescriptionTemplateBindingImpl;
import com.sysavan.patient.databinding.ActivityReceptionBindingImpl;
import com.sysavan.patient.databinding.ActivityRoomInfoBindingImpl;
import com.sysavan.patient.databinding.ActivitySearchConsultBindingImpl;
import com.sysavan.patient.databinding.ActivitySearchPatientsBindingImpl;
import com.sysavan.patient.databinding.ActivitySearchTemplatesBindingImpl;
import com.sysavan.patient.databinding.ActivitySharePatientBindingImpl;
import com.sysavan.patient.databinding.ActivitySharePrescriptionBindingImpl;
import com.sysavan.patient.databinding.ActivitySplashBindingImpl;
import com.sysavan.patient.databinding.ActivityTemplateDetailsBindingImpl;
import com.sysavan.patient.databinding.ActivityTemplateEditorBindingImpl;
import com.sysavan.patient.databinding.ActivityTemplatesBindingImpl;
import com.sysavan.patient.databinding.ActivityThirdPartySdkBindingImpl;
import com.sysavan.patient.databinding.ActivityVerifyLoginBindingImpl;
import com.sysavan.patient.databinding.ActivityWelcomeSettingBindingImpl;
import com.sysavan.patient.databinding.DialogLoginHintBindingImpl;
import com.sysavan.patient.databinding.DialogTodayEarningsBindingImpl;
import com.sysavan.patient.databinding.DialogVideoNotifyTimeBindingImpl;
import com.sysavan.patient.databinding.FragmentConsultBindingImpl;
import com.sysavan.patient.databinding.FragmentDialgoLargerImageBindingImpl;
import com.sysavan.patient.databinding.FragmentDialogCallPhoneBindingImpl;
import com.sysavan.patient.databinding.FragmentDialogServiceTypeBindingImpl;
import com.sysavan.patient.databinding.FragmentMineBindingImpl;
import com.sysavan.patient.databinding.FragmentNoticeBindingImpl;
import com.sysavan.patient.databinding.FragmentOrderFlowBindingImpl;
import com.sysavan.patient.databinding.FragmentPatientsBindingImpl;
import com.sysavan.patient.databinding.FragmentPatientsListBindingImpl;
import com.sysavan.patient.databinding.FragmentPermissionPromptBindingImpl;
import com.sysavan.patient.databinding.FragmentPrescriptionTemplateListBindingImpl;
import com.sysavan.patient.databinding.FragmentQuickInquiryNoticeBindingImpl;
import com.sysavan.patient.databinding.FragmentRoomBindingImpl;
import com.sysavan.patient.databinding.FragmentRoomListBindingImpl;
import com.sysavan.patient.databinding.FragmentSelectThetitleBindingImpl;
import com.sysavan.patient.databinding.FragmentShareDialogBindingImpl;
import com.sysavan.patient.databinding.FragmentWorkbenchBindingImpl;
import com.sysavan.patient.databinding.ItemArrangeQuickBindingImpl;
import com.sysavan.patient.databinding.ItemArrangeQuickTimeBindingImpl;
import com.sysavan.patient.databinding.ItemAssistantListBindingImpl;
import com.sysavan.patient.databinding.ItemConsultBindingImpl;
import com.sysavan.patient.databinding.ItemDoctorLabelBindingImpl;
import com.sysavan.patient.databinding.ItemEditProfileBindingImpl;
import com.sysavan.patient.databinding.ItemHelpBindingImpl;
import com.sysavan.patient.databinding.ItemInquiryBindingImpl;
import com.sysavan.patient.databinding.ItemMyTestBindingImpl;
import com.sysavan.patient.databinding.ItemMystudentBindingImpl;
import com.sysavan.patient.databinding.ItemOrderFlowBindingImpl;
import com.sysavan.patient.databinding.ItemPatientWorkbenchBindingImpl;
import com.sysavan.patient.databinding.ItemPatientsListBindingImpl;
import com.sysavan.patient.databinding.ItemRoomInfoBindingImpl;
import com.sysavan.patient.databinding.ItemRoomListBindingImpl;
import com.sysavan.patient.databinding.ItemRvInquiryDefaultBindingImpl;
import com.sysavan.patient.databinding.ItemSharePrescriptionPatientBindingImpl;
import com.sysavan.patient.databinding.ItemTemplateBindingImpl;
import com.sysavan.patient.databinding.ItemTemplateEditorBindingImpl;
import com.sysavan.patient.databinding.ItemTemplateEditorSearchBindingImpl;
import com.sysavan.patient.databinding.ItemThirdPartSdkBindingImpl;
import com.sysavan.patient.databinding.ItemWorkbenchGridBindingImpl;
import com.sysavan.patient.databinding.ItemWorkbenchSelectBindingImpl;
import com.sysavan.patient.databinding.LayoutCommonSeachBindingImpl;
import com.sysavan.patient.databinding.LayoutFloatVideoNotifyBindingImpl;
import com.sysavan.patient.databinding.LayoutSearchViewBindingImpl;
import com.sysavan.patient.databinding.ViewPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables here must stay in step for a layout to bind: its LAYOUT_ constant must be put into
 * INTERNAL_LAYOUT_ID_LOOKUP, it needs a case in the helper for its fifty-id block, and its tag
 * needs an entry in InnerLayoutIdLookup. If the lookup entry is missing, getDataBinder returns
 * null. If the case is missing, the helper's switch falls through to null. If the tag entry is
 * missing, getLayoutId answers 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats anything not above 0 as a layout this mapper does not handle. A constant set to 0 would
   * make its layout unreachable. The ids run without gaps and follow the alphabetical order of the
   * layout names, from activity_about_us at 1 to view_password at 90.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPLYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAPPLYDETAILSAUTOTRANSFER = 3;

  private static final int LAYOUT_ACTIVITYARRANGEQUICK = 4;

  private static final int LAYOUT_ACTIVITYARRANGEQUICKADD = 5;

  private static final int LAYOUT_ACTIVITYASSISTANTADD = 6;

  private static final int LAYOUT_ACTIVITYASSISTANTLIST = 7;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYCACERTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYEDITGOODAT = 11;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 12;

  private static final int LAYOUT_ACTIVITYEDITWELCOME = 13;

  private static final int LAYOUT_ACTIVITYFACEIDENTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 16;

  private static final int LAYOUT_ACTIVITYHELPALL = 17;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYINQUIRYSETDEFAULT = 20;

  private static final int LAYOUT_ACTIVITYINQUIRYSETTING = 21;

  private static final int LAYOUT_ACTIVITYINQUIRYSETTINGDETAILS = 22;

  private static final int LAYOUT_ACTIVITYINTRO = 23;

  private static final int LAYOUT_ACTIVITYINVITEPATIENTS = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMYSIGNATURE = 26;

  private static final int LAYOUT_ACTIVITYMYSTUDENT = 27;

  private static final int LAYOUT_ACTIVITYORDERFLOW = 28;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE = 29;

  private static final int LAYOUT_ACTIVITYRECEPTION = 30;

  private static final int LAYOUT_ACTIVITYROOMINFO = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCONSULT = 32;

  private static final int LAYOUT_ACTIVITYSEARCHPATIENTS = 33;

  private static final int LAYOUT_ACTIVITYSEARCHTEMPLATES = 34;

  private static final int LAYOUT_ACTIVITYSHAREPATIENT = 35;

  private static final int LAYOUT_ACTIVITYSHAREPRESCRIPTION = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYTEMPLATEEDITOR = 39;

  private static final int LAYOUT_ACTIVITYTEMPLATES = 40;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYSDK = 41;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 42;

  private static final int LAYOUT_ACTIVITYWELCOMESETTING = 43;

  /**
   * The dialog layouts continue the numbering straight after the activity layouts, at 44 to 46.
   * The block a layout falls in depends only on this number, not on whether it is an activity,
   * dialog, fragment or item layout.
   */
  private static final int LAYOUT_DIALOGLOGINHINT = 44;

  private static final int LAYOUT_DIALOGTODAYEARNINGS = 45;

  private static final int LAYOUT_DIALOGVIDEONOTIFYTIME = 46;

  private static final int LAYOUT_FRAGMENTCONSULT = 47;

  private static final int LAYOUT_FRAGMENTDIALGOLARGERIMAGE = 48;

  private static final int LAYOUT_FRAGMENTDIALOGCALLPHONE = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division. Renumbering that pushes this layout past 50 moves it into the second
   * helper's block, so its case must move with it.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSERVICETYPE = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Every
   * id from 51 to 100 lands in that helper.
   */
  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTNOTICE = 52;

  private static final int LAYOUT_FRAGMENTORDERFLOW = 53;

  private static final int LAYOUT_FRAGMENTPATIENTS = 54;

  private static final int LAYOUT_FRAGMENTPATIENTSLIST = 55;

  private static final int LAYOUT_FRAGMENTPERMISSIONPROMPT = 56;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONTEMPLATELIST = 57;

  private static final int LAYOUT_FRAGMENTQUICKINQUIRYNOTICE = 58;

  private static final int LAYOUT_FRAGMENTROOM = 59;

  private static final int LAYOUT_FRAGMENTROOMLIST = 60;

  private static final int LAYOUT_FRAGMENTSELECTTHETITLE = 61;

  private static final int LAYOUT_FRAGMENTSHAREDIALOG = 62;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 63;

  private static final int LAYOUT_ITEMARRANGEQUICK = 64;

  private static final int LAYOUT_ITEMARRANGEQUICKTIME = 65;

  private static final int LAYOUT_ITEMASSISTANTLIST = 66;

  private static final int LAYOUT_ITEMCONSULT = 67;

  private static final int LAYOUT_ITEMDOCTORLABEL = 68;

  private static final int LAYOUT_ITEMEDITPROFILE = 69;

  private static final int LAYOUT_ITEMHELP = 70;

  private static final int LAYOUT_ITEMINQUIRY = 71;

  private static final int LAYOUT_ITEMMYTEST = 72;

  private static final int LAYOUT_ITEMMYSTUDENT = 73;

  private static final int LAYOUT_ITEMORDERFLOW = 74;

  private static final int LAYOUT_ITEMPATIENTWORKBENCH = 75;

  private static final int LAYOUT_ITEMPATIENTSLIST = 76;

  private static final int LAYOUT_ITEMROOMINFO = 77;

  private static final int LAYOUT_ITEMROOMLIST = 78;

  private static final int LAYOUT_ITEMRVINQUIRYDEFAULT = 79;

  private static final int LAYOUT_ITEMSHAREPRESCRIPTIONPATIENT = 80;

  private static final int LAYOUT_ITEMTEMPLATE = 81;

  private static final int LAYOUT_ITEMTEMPLATEEDITOR = 82;

  private static final int LAYOUT_ITEMTEMPLATEEDITORSEARCH = 83;

  private static final int LAYOUT_ITEMTHIRDPARTSDK = 84;

  private static final int LAYOUT_ITEMWORKBENCHGRID = 85;

  private static final int LAYOUT_ITEMWORKBENCHSELECT = 86;

  private static final int LAYOUT_LAYOUTCOMMONSEACH = 87;

  private static final int LAYOUT_LAYOUTFLOATVIDEONOTIFY = 88;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 89;

  /**
   * At 90, this is the highest local id and still inside block 1, since (90 - 1) / 50 = 1. A
   * layout numbered 101 or more would give index 2. The switch in getDataBinder has no case for
   * index 2, so that layout would need a third helper and a matching case before it could bind.
   */
  private static final int LAYOUT_VIEWPASSWORD = 90;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. It is sized at 90
   * to hold exactly the 90 entries put in the static block below, so filling it needs no growth.
   * Only getDataBinder reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // The resource ids on the left are whatever values the resource build assigns, so this table
    // bridges them to the dense 1 to 90 range that the division and switches in this class depend
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_details, LAYOUT_ACTIVITYAPPLYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_details_auto_transfer, LAYOUT_ACTIVITYAPPLYDETAILSAUTOTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrange_quick, LAYOUT_ACTIVITYARRANGEQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrange_quick_add, LAYOUT_ACTIVITYARRANGEQUICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_add, LAYOUT_ACTIVITYASSISTANTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_list, LAYOUT_ACTIVITYASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ca_certification, LAYOUT_ACTIVITYCACERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_good_at, LAYOUT_ACTIVITYEDITGOODAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_welcome, LAYOUT_ACTIVITYEDITWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_identification, LAYOUT_ACTIVITYFACEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_all, LAYOUT_ACTIVITYHELPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_setdefault, LAYOUT_ACTIVITYINQUIRYSETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_setting, LAYOUT_ACTIVITYINQUIRYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_setting_details, LAYOUT_ACTIVITYINQUIRYSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_patients, LAYOUT_ACTIVITYINVITEPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_signature, LAYOUT_ACTIVITYMYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mystudent, LAYOUT_ACTIVITYMYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_flow, LAYOUT_ACTIVITYORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_template, LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reception, LAYOUT_ACTIVITYRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info, LAYOUT_ACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_consult, LAYOUT_ACTIVITYSEARCHCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_patients, LAYOUT_ACTIVITYSEARCHPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_templates, LAYOUT_ACTIVITYSEARCHTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_patient, LAYOUT_ACTIVITYSHAREPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_prescription, LAYOUT_ACTIVITYSHAREPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_editor, LAYOUT_ACTIVITYTEMPLATEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates, LAYOUT_ACTIVITYTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_sdk, LAYOUT_ACTIVITYTHIRDPARTYSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_setting, LAYOUT_ACTIVITYWELCOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_hint, LAYOUT_DIALOGLOGINHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_earnings, LAYOUT_DIALOGTODAYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_notify_time, LAYOUT_DIALOGVIDEONOTIFYTIME);
    // The fragment layouts take ids 47 to 63. This run straddles the boundary between the two
    // helpers: ids 47 to 50 go to helper 0, and fragment_mine at 51 onward goes to helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult, LAYOUT_FRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialgo_larger_image, LAYOUT_FRAGMENTDIALGOLARGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_call_phone, LAYOUT_FRAGMENTDIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_type, LAYOUT_FRAGMENTDIALOGSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_flow, LAYOUT_FRAGMENTORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients, LAYOUT_FRAGMENTPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients_list, LAYOUT_FRAGMENTPATIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_prompt, LAYOUT_FRAGMENTPERMISSIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_template_list, LAYOUT_FRAGMENTPRESCRIPTIONTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_inquiry_notice, LAYOUT_FRAGMENTQUICKINQUIRYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_thetitle, LAYOUT_FRAGMENTSELECTTHETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_dialog, LAYOUT_FRAGMENTSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    // The item layouts take ids 64 to 86 and all fall in block 1. Each of them must therefore have
    // its case in internalGetViewDataBinding1, not in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrange_quick, LAYOUT_ITEMARRANGEQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrange_quick_time, LAYOUT_ITEMARRANGEQUICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_list, LAYOUT_ITEMASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult, LAYOUT_ITEMCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_label, LAYOUT_ITEMDOCTORLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry, LAYOUT_ITEMINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_test, LAYOUT_ITEMMYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mystudent, LAYOUT_ITEMMYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_flow, LAYOUT_ITEMORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_workbench, LAYOUT_ITEMPATIENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patients_list, LAYOUT_ITEMPATIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info, LAYOUT_ITEMROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_list, LAYOUT_ITEMROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_inquiry_default, LAYOUT_ITEMRVINQUIRYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_prescription_patient, LAYOUT_ITEMSHAREPRESCRIPTIONPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_editor, LAYOUT_ITEMTEMPLATEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_editor_search, LAYOUT_ITEMTEMPLATEEDITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_part_sdk, LAYOUT_ITEMTHIRDPARTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_grid, LAYOUT_ITEMWORKBENCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_select, LAYOUT_ITEMWORKBENCHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_seach, LAYOUT_LAYOUTCOMMONSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_float_video_notify, LAYOUT_LAYOUTFLOATVIDEONOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password, LAYOUT_VIEWPASSWORD);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is
   * translated to a local id, a missing tag is rejected, the local id picks a helper by its
   * fifty-id block, and the helper checks the tag text and constructs the matching binding class
   * with the given component and view. A layout id this module does not register gives null rather
   * than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never put into the static block, such as one belonging to another module, reads
    // back as 0. It then fails the check below and the method goes straight to returning null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts are never required to carry a tag. The same tag object is passed on to the
      // helper, which compares it with the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check happens before dispatch, so a view without any tag fails the same way
        // whichever block its layout belongs to. A tag that is present but has the wrong text gets
        // past this point and is rejected in the helper with an IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of fifty layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: activity_login has local id 25, and (25 - 1) / 50 = 0 sends it to helper 0.
      // fragment_mine has 51, and (51 - 1) / 50 = 1 sends it to helper 1. view_password has 90,
      // and (90 - 1) / 50 = 1 also goes to helper 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Only local ids 51 to 90 have cases in this helper. Passing localizedLayoutId
          // unchanged, not reduced modulo 50, lets that helper switch directly on the same LAYOUT_
          // constants.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the computed block
    // index has no case in the switch above. Null here means this mapper has no binding for the
    // layout. It differs from a tag problem, which throws.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views, given as an array. A null or empty
   * array gives null. For a layout this module registers, it requires the first view to carry a
   * tag and throws otherwise. This method constructs no binding for any layout, so whenever it
   * returns normally the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null array does not cause a NullPointerException and
    // an empty array does not cause an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the remaining views in the array are
      // not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding path: turns a root tag string such as "layout/activity_login_0" into
   * the R.layout.activity_login resource id stored for it in InnerLayoutIdLookup. A null tag, or a
   * tag not in the table such as one of another module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also answer null for a null key and so end in 0 below. The early return
    // gives the same result without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, so the lookup result is checked for null before
    // unboxing. Returning tmpVal directly for a missing tag would throw a NullPointerException
    // instead of yielding 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name via InnerBrLookup; for example 12 gives "isAi" and 0
   * gives "_all". SparseArray.get returns null for a key it lacks, so an id such as 41 yields
   * null. No default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the mappers of the eleven modules this module depends
   * on for bindings. The initial capacity of 11 matches the eleven add calls, so the list never
   * grows. Each mapper class shares the simple name DataBinderMapperImpl with this one, which is
   * why every entry is written with its fully qualified package name instead of an import.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the base adapters mapper from the AndroidX data binding library. The
    // remaining ten come from the project's own library modules and the third-party SDK modules it
    // builds against.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.hx.chat.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    result.add(new com.quanonix.aichat.DataBinderMapperImpl());
    result.add(new com.quanonix.record.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtccalling.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.mdt.DataBinderMapperImpl());
    result.add(new com.dralerix.prescription.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }
  /**
   * Handles local ids 1 to 50, the block getDataBinder computes as index 0. Each case accepts
   * exactly one tag string, "layout/<layout name>_0". On a match it constructs that layout's
   * binding class with the given component and view. Any other tag throws an
   * IllegalArgumentException naming the layout and the tag received. The method is private and is
   * reached only through getDataBinder, after the null-tag check there.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so the tag may be an object of any type.
          // Anything that is not this exact string, including a tag with a different suffix such
          // as "layout/activity_about_us_1", fails the match and reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag through string concatenation, so a mismatched
          // layout or suffix can be read straight from the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDETAILS: {
          if ("layout/activity_apply_details_0".equals(tag)) {
            return new ActivityApplyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDETAILSAUTOTRANSFER: {
          if ("layout/activity_apply_details_auto_transfer_0".equals(tag)) {
            return new ActivityApplyDetailsAutoTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_details_auto_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRANGEQUICK: {
          if ("layout/activity_arrange_quick_0".equals(tag)) {
            return new ActivityArrangeQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrange_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRANGEQUICKADD: {
          if ("layout/activity_arrange_quick_add_0".equals(tag)) {
            return new ActivityArrangeQuickAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrange_quick_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSISTANTADD: {
          if ("layout/activity_assistant_add_0".equals(tag)) {
            return new ActivityAssistantAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSISTANTLIST: {
          if ("layout/activity_assistant_list_0".equals(tag)) {
            return new ActivityAssistantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_base_web_view_0".equals(tag)) {
            return new ActivityBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACERTIFICATION: {
          if ("layout/activity_ca_certification_0".equals(tag)) {
            return new ActivityCaCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ca_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGOODAT: {
          if ("layout/activity_edit_good_at_0".equals(tag)) {
            return new ActivityEditGoodAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_good_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWELCOME: {
          if ("layout/activity_edit_welcome_0".equals(tag)) {
            return new ActivityEditWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEIDENTIFICATION: {
          if ("layout/activity_face_identification_0".equals(tag)) {
            return new ActivityFaceIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPALL: {
          if ("layout/activity_help_all_0".equals(tag)) {
            return new ActivityHelpAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSETDEFAULT: {
          if ("layout/activity_inquiry_setdefault_0".equals(tag)) {
            return new ActivityInquirySetdefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_setdefault is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSETTING: {
          if ("layout/activity_inquiry_setting_0".equals(tag)) {
            return new ActivityInquirySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSETTINGDETAILS: {
          if ("layout/activity_inquiry_setting_details_0".equals(tag)) {
            return new ActivityInquirySettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEPATIENTS: {
          if ("layout/activity_invite_patients_0".equals(tag)) {
            return new ActivityInvitePatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_patients is invalid. Received: " + tag);
        }
        // Worked case: inflating activity_login maps the resource id to 25, and (25 - 1) / 50 = 0
        // picks this helper. The tag "layout/activity_login_0" then matches and yields an
        // ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSIGNATURE: {
          if ("layout/activity_my_signature_0".equals(tag)) {
            return new ActivityMySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTUDENT: {
          if ("layout/activity_mystudent_0".equals(tag)) {
            return new ActivityMystudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mystudent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFLOW: {
          if ("layout/activity_order_flow_0".equals(tag)) {
            return new ActivityOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE: {
          if ("layout/activity_prescription_template_0".equals(tag)) {
            return new ActivityPrescriptionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEPTION: {
          if ("layout/activity_reception_0".equals(tag)) {
            return new ActivityReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reception is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMINFO: {
          if ("layout/activity_room_info_0".equals(tag)) {
            return new ActivityRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONSULT: {
          if ("layout/activity_search_consult_0".equals(tag)) {
            return new ActivitySearchConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPATIENTS: {
          if ("layout/activity_search_patients_0".equals(tag)) {
            return new ActivitySearchPatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_patients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTEMPLATES: {
          if ("layout/activity_search_templates_0".equals(tag)) {
            return new ActivitySearchTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPATIENT: {
          if ("layout/activity_share_patient_0".equals(tag)) {
            return new ActivitySharePatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPRESCRIPTION: {
          if ("layout/activity_share_prescription_0".equals(tag)) {
            return new ActivitySharePrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
          if ("layout/activity_template_details_0".equals(tag)) {
            return new ActivityTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEEDITOR: {
          if ("layout/activity_template_editor_0".equals(tag)) {
            return new ActivityTemplateEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATES: {
          if ("layout/activity_templates_0".equals(tag)) {
            return new ActivityTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYSDK: {
          if ("layout/activity_third_party_sdk_0".equals(tag)) {
            return new ActivityThirdPartySdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLOGIN: {
          if ("layout/activity_verify_login_0".equals(tag)) {
            return new ActivityVerifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESETTING: {
          if ("layout/activity_welcome_setting_0".equals(tag)) {
            return new ActivityWelcomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_setting is invalid. Received: " + tag);
        }
        // The dialog layouts use the same tag format as the activity layouts, prefixed with
        // "layout/" and ending in "_0". A dialog view whose root carries another tag fails here
        // just as an activity's would.
        case  LAYOUT_DIALOGLOGINHINT: {
          if ("layout/dialog_login_hint_0".equals(tag)) {
            return new DialogLoginHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTODAYEARNINGS: {
          if ("layout/dialog_today_earnings_0".equals(tag)) {
            return new DialogTodayEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_today_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEONOTIFYTIME: {
          if ("layout/dialog_video_notify_time_0".equals(tag)) {
            return new DialogVideoNotifyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_notify_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULT: {
          if ("layout/fragment_consult_0".equals(tag)) {
            return new FragmentConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALGOLARGERIMAGE: {
          if ("layout/fragment_dialgo_larger_image_0".equals(tag)) {
            return new FragmentDialgoLargerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialgo_larger_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCALLPHONE: {
          if ("layout/fragment_dialog_call_phone_0".equals(tag)) {
            return new FragmentDialogCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_call_phone is invalid. Received: " + tag);
        }
        // This is the case for local id 50, the top of block 0. Any layout numbered above 50 must
        // get its case in internalGetViewDataBinding1 instead, because getDataBinder never sends
        // it here.
        case LAYOUT_FRAGMENTDIALOGSERVICETYPE: {
          if ("layout/fragment_dialog_service_type_0".equals(tag)) {
            return new FragmentDialogServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_type is invalid. Received: " + tag);
        }
    }
    // Every local id from 1 to 50 has a case above. getDataBinder sends only ids in that range to
    // this helper, so calls from it do not reach this line; the line serves as the switch's
    // fall-through.
    return null;
  }

  /**
   * Handles local ids 51 to 90, block index 1, with one case for each of the 40 ids. Each case
   * uses the same tag check and throw pattern as internalGetViewDataBinding0. Ids 91 to 100 would
   * also be routed here by the division in getDataBinder, but none is defined.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Local id 51 is the first in this block. If it were renumbered to 50 or below,
        // getDataBinder would send it to helper 0, where it has no case, and getDataBinder would
        // then return null for fragment_mine.
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERFLOW: {
          if ("layout/fragment_order_flow_0".equals(tag)) {
            return new FragmentOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_flow is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPATIENTS: {
          if ("layout/fragment_patients_0".equals(tag)) {
            return new FragmentPatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patients is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPATIENTSLIST: {
          if ("layout/fragment_patients_list_0".equals(tag)) {
            return new FragmentPatientsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patients_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERMISSIONPROMPT: {
          if ("layout/fragment_permission_prompt_0".equals(tag)) {
            return new FragmentPermissionPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPRESCRIPTIONTEMPLATELIST: {
          if ("layout/fragment_prescription_template_list_0".equals(tag)) {
            return new FragmentPrescriptionTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_template_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTQUICKINQUIRYNOTICE: {
          if ("layout/fragment_quick_inquiry_notice_0".equals(tag)) {
            return new FragmentQuickInquiryNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_inquiry_notice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTROOMLIST: {
          if ("layout/fragment_room_list_0".equals(tag)) {
            return new FragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTTHETITLE: {
          if ("layout/fragment_select_thetitle_0".equals(tag)) {
            return new FragmentSelectThetitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_thetitle is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHAREDIALOG: {
          if ("layout/fragment_share_dialog_0".equals(tag)) {
            return new FragmentShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWORKBENCH: {
          if ("layout/fragment_workbench_0".equals(tag)) {
            return new FragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
        // From here on the item layouts, ids 64 to 86, follow. These are the row and cell layouts,
        // and each row inflation passes through the same tag comparison, so a wrong tag on a row
        // root throws on the first bind of that row.
        case LAYOUT_ITEMARRANGEQUICK: {
          if ("layout/item_arrange_quick_0".equals(tag)) {
            return new ItemArrangeQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrange_quick is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMARRANGEQUICKTIME: {
          if ("layout/item_arrange_quick_time_0".equals(tag)) {
            return new ItemArrangeQuickTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrange_quick_time is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMASSISTANTLIST: {
          if ("layout/item_assistant_list_0".equals(tag)) {
            return new ItemAssistantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONSULT: {
          if ("layout/item_consult_0".equals(tag)) {
            return new ItemConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDOCTORLABEL: {
          if ("layout/item_doctor_label_0".equals(tag)) {
            return new ItemDoctorLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_label is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEDITPROFILE: {
          if ("layout/item_edit_profile_0".equals(tag)) {
            return new ItemEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINQUIRY: {
          if ("layout/item_inquiry_0".equals(tag)) {
            return new ItemInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYTEST: {
          if ("layout/item_my_test_0".equals(tag)) {
            return new ItemMyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_test is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYSTUDENT: {
          if ("layout/item_mystudent_0".equals(tag)) {
            return new ItemMystudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mystudent is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERFLOW: {
          if ("layout/item_order_flow_0".equals(tag)) {
            return new ItemOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_flow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPATIENTWORKBENCH: {
          if ("layout/item_patient_workbench_0".equals(tag)) {
            return new ItemPatientWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_workbench is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPATIENTSLIST: {
          if ("layout/item_patients_list_0".equals(tag)) {
            return new ItemPatientsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patients_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMROOMINFO: {
          if ("layout/item_room_info_0".equals(tag)) {
            return new ItemRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_info is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMROOMLIST: {
          if ("layout/item_room_list_0".equals(tag)) {
            return new ItemRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRVINQUIRYDEFAULT: {
          if ("layout/item_rv_inquiry_default_0".equals(tag)) {
            return new ItemRvInquiryDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_inquiry_default is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHAREPRESCRIPTIONPATIENT: {
          if ("layout/item_share_prescription_patient_0".equals(tag)) {
            return new ItemSharePrescriptionPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_prescription_patient is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEMPLATEEDITOR: {
          if ("layout/item_template_editor_0".equals(tag)) {
            return new ItemTemplateEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_editor is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEMPLATEEDITORSEARCH: {
          if ("layout/item_template_editor_search_0".equals(tag)) {
            return new ItemTemplateEditorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_editor_search is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTHIRDPARTSDK: {
          if ("layout/item_third_part_sdk_0".equals(tag)) {
            return new ItemThirdPartSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_part_sdk is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWORKBENCHGRID: {
          if ("layout/item_workbench_grid_0".equals(tag)) {
            return new ItemWorkbenchGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_grid is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWORKBENCHSELECT: {
          if ("layout/item_workbench_select_0".equals(tag)) {
            return new ItemWorkbenchSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_select is invalid. Received: " + tag);
        }
        // The tag text repeats the layout name exactly, spelling included. It must equal the key
        // in InnerLayoutIdLookup character for character, or getLayoutId and this check would
        // disagree about the same layout.
        case LAYOUT_LAYOUTCOMMONSEACH: {
          if ("layout/layout_common_seach_0".equals(tag)) {
            return new LayoutCommonSeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_seach is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFLOATVIDEONOTIFY: {
          if ("layout/layout_float_video_notify_0".equals(tag)) {
            return new LayoutFloatVideoNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_video_notify is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSEARCHVIEW: {
          if ("layout/layout_search_view_0".equals(tag)) {
            return new LayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        // The case for id 90, the highest local id. It is the last case any current layout can
        // reach.
        case LAYOUT_VIEWPASSWORD: {
          if ("layout/view_password_0".equals(tag)) {
            return new ViewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password is invalid. Received: " + tag);
        }
    }
    // Reached only for a block-1 id with no case above. With ids ending at 90, getDataBinder does
    // not produce such an id today, but a new constant from 91 to 100 added without a case would
    // return null here.
    return null;
  }

  /**
   * Holder class for the BR id to name table. Java initialises a nested class on first access to
   * its static field. The 41 puts below therefore run only when convertBrIdToString is first
   * called, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized at 41 for ids 0 to 40 inclusive, one entry per put below, so filling it needs no
     * growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is "_all". The remaining names take consecutive ids 1 to 40 in character-code order:
      // "isShowAiTips" sorts before "isSing", and "sBean" before "selected", because uppercase
      // letters precede lowercase ones. This table has to agree with the BR id values used in
      // binding calls, or convertBrIdToString reports a different name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "advice");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "docType");
      sKeys.put(5, "drug");
      sKeys.put(6, "editorType");
      sKeys.put(7, "emr");
      sKeys.put(8, "emrData");
      sKeys.put(9, "index");
      sKeys.put(10, "info");
      sKeys.put(11, "inquiryStatus");
      sKeys.put(12, "isAi");
      sKeys.put(13, "isChecked");
      sKeys.put(14, "isEditor");
      sKeys.put(15, "isShowAiTips");
      sKeys.put(16, "isSing");
      sKeys.put(17, "isSizeFontDefault");
      sKeys.put(18, "isSuccess");
      sKeys.put(19, "item");
      sKeys.put(20, "listSize");
      sKeys.put(21, "methodDef");
      // Worked case: convertBrIdToString(22) reads this entry and returns "orderBean". An id
      // between two entries cannot occur, because the keys run without gaps from 0 to 40.
      sKeys.put(22, "orderBean");
      sKeys.put(23, "page");
      sKeys.put(24, "patientData");
      sKeys.put(25, "patientInfo");
      sKeys.put(26, "payStatus");
      sKeys.put(27, "position");
      sKeys.put(28, "sBean");
      sKeys.put(29, "selected");
      sKeys.put(30, "showAiTips");
      sKeys.put(31, "stateBean");
      sKeys.put(32, "str");
      sKeys.put(33, "teamDetail");
      sKeys.put(34, "tempName");
      sKeys.put(35, "topData");
      sKeys.put(36, "total");
      sKeys.put(37, "type");
      sKeys.put(38, "typeName");
      sKeys.put(39, "usageBean");
      // 40 is the highest BR id registered. Any id above it, or a negative one, makes
      // convertBrIdToString return null.
      sKeys.put(40, "waitingNumber");
    }
  }

  /**
   * Holder class for the tag string to resource id table, first initialised on the first
   * getLayoutId call that gets past its null check. With an initial capacity of 90, HashMap rounds
   * its table up to 128 slots. At the default 0.75 load factor that gives a resize threshold of
   * 96, so the 90 entries below fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys are the same tag strings the helper switches compare against. Round trip:
      // getLayoutId("layout/activity_about_us_0") returns R.layout.activity_about_us.
      // getDataBinder maps that to local id 1, which goes to helper 0, and helper 0 checks for the
      // same string.
      sKeys.put("layout/activity_about_us_0", com.sysavan.patient.R.layout.activity_about_us);
      sKeys.put("layout/activity_apply_details_0", com.sysavan.patient.R.layout.activity_apply_details);
      sKeys.put("layout/activity_apply_details_auto_transfer_0", com.sysavan.patient.R.layout.activity_apply_details_auto_transfer);
      sKeys.put("layout/activity_arrange_quick_0", com.sysavan.patient.R.layout.activity_arrange_quick);
      sKeys.put("layout/activity_arrange_quick_add_0", com.sysavan.patient.R.layout.activity_arrange_quick_add);
      sKeys.put("layout/activity_assistant_add_0", com.sysavan.patient.R.layout.activity_assistant_add);
      sKeys.put("layout/activity_assistant_list_0", com.sysavan.patient.R.layout.activity_assistant_list);
      sKeys.put("layout/activity_base_web_view_0", com.sysavan.patient.R.layout.activity_base_web_view);
      sKeys.put("layout/activity_ca_certification_0", com.sysavan.patient.R.layout.activity_ca_certification);
      sKeys.put("layout/activity_change_password_0", com.sysavan.patient.R.layout.activity_change_password);
      sKeys.put("layout/activity_edit_good_at_0", com.sysavan.patient.R.layout.activity_edit_good_at);
      sKeys.put("layout/activity_edit_profile_0", com.sysavan.patient.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_welcome_0", com.sysavan.patient.R.layout.activity_edit_welcome);
      sKeys.put("layout/activity_face_identification_0", com.sysavan.patient.R.layout.activity_face_identification);
      sKeys.put("layout/activity_forget_password_0", com.sysavan.patient.R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_page_0", com.sysavan.patient.R.layout.activity_guide_page);
      sKeys.put("layout/activity_help_all_0", com.sysavan.patient.R.layout.activity_help_all);
      sKeys.put("layout/activity_help_center_0", com.sysavan.patient.R.layout.activity_help_center);
      sKeys.put("layout/activity_home_0", com.sysavan.patient.R.layout.activity_home);
      sKeys.put("layout/activity_inquiry_setdefault_0", com.sysavan.patient.R.layout.activity_inquiry_setdefault);
      sKeys.put("layout/activity_inquiry_setting_0", com.sysavan.patient.R.layout.activity_inquiry_setting);
      sKeys.put("layout/activity_inquiry_setting_details_0", com.sysavan.patient.R.layout.activity_inquiry_setting_details);
      sKeys.put("layout/activity_intro_0", com.sysavan.patient.R.layout.activity_intro);
      sKeys.put("layout/activity_invite_patients_0", com.sysavan.patient.R.layout.activity_invite_patients);
      sKeys.put("layout/activity_login_0", com.sysavan.patient.R.layout.activity_login);
      sKeys.put("layout/activity_my_signature_0", com.sysavan.patient.R.layout.activity_my_signature);
      sKeys.put("layout/activity_mystudent_0", com.sysavan.patient.R.layout.activity_mystudent);
      sKeys.put("layout/activity_order_flow_0", com.sysavan.patient.R.layout.activity_order_flow);
      sKeys.put("layout/activity_prescription_template_0", com.sysavan.patient.R.layout.activity_prescription_template);
      sKeys.put("layout/activity_reception_0", com.sysavan.patient.R.layout.activity_reception);
      sKeys.put("layout/activity_room_info_0", com.sysavan.patient.R.layout.activity_room_info);
      sKeys.put("layout/activity_search_consult_0", com.sysavan.patient.R.layout.activity_search_consult);
      sKeys.put("layout/activity_search_patients_0", com.sysavan.patient.R.layout.activity_search_patients);
      sKeys.put("layout/activity_search_templates_0", com.sysavan.patient.R.layout.activity_search_templates);
      sKeys.put("layout/activity_share_patient_0", com.sysavan.patient.R.layout.activity_share_patient);
      sKeys.put("layout/activity_share_prescription_0", com.sysavan.patient.R.layout.activity_share_prescription);
      sKeys.put("layout/activity_splash_0", com.sysavan.patient.R.layout.activity_splash);
      sKeys.put("layout/activity_template_details_0", com.sysavan.patient.R.layout.activity_template_details);
      sKeys.put("layout/activity_template_editor_0", com.sysavan.patient.R.layout.activity_template_editor);
      sKeys.put("layout/activity_templates_0", com.sysavan.patient.R.layout.activity_templates);
      sKeys.put("layout/activity_third_party_sdk_0", com.sysavan.patient.R.layout.activity_third_party_sdk);
      sKeys.put("layout/activity_verify_login_0", com.sysavan.patient.R.layout.activity_verify_login);
      sKeys.put("layout/activity_welcome_setting_0", com.sysavan.patient.R.layout.activity_welcome_setting);
      sKeys.put("layout/dialog_login_hint_0", com.sysavan.patient.R.layout.dialog_login_hint);
      sKeys.put("layout/dialog_today_earnings_0", com.sysavan.patient.R.layout.dialog_today_earnings);
      sKeys.put("layout/dialog_video_notify_time_0", com.sysavan.patient.R.layout.dialog_video_notify_time);
      sKeys.put("layout/fragment_consult_0", com.sysavan.patient.R.layout.fragment_consult);
      sKeys.put("layout/fragment_dialgo_larger_image_0", com.sysavan.patient.R.layout.fragment_dialgo_larger_image);
      sKeys.put("layout/fragment_dialog_call_phone_0", com.sysavan.patient.R.layout.fragment_dialog_call_phone);
      sKeys.put("layout/fragment_dialog_service_type_0", com.sysavan.patient.R.layout.fragment_dialog_service_type);
      // The entries follow the same alphabetical order as the LAYOUT_ constants, so fragment_mine,
      // local id 51, sits at the same position in this list as in the static block above. This
      // makes a missing or extra entry easy to spot by comparing the two blocks line by line.
      sKeys.put("layout/fragment_mine_0", com.sysavan.patient.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_0", com.sysavan.patient.R.layout.fragment_notice);
      sKeys.put("layout/fragment_order_flow_0", com.sysavan.patient.R.layout.fragment_order_flow);
      sKeys.put("layout/fragment_patients_0", com.sysavan.patient.R.layout.fragment_patients);
      sKeys.put("layout/fragment_patients_list_0", com.sysavan.patient.R.layout.fragment_patients_list);
      sKeys.put("layout/fragment_permission_prompt_0", com.sysavan.patient.R.layout.fragment_permission_prompt);
      sKeys.put("layout/fragment_prescription_template_list_0", com.sysavan.patient.R.layout.fragment_prescription_template_list);
      sKeys.put("layout/fragment_quick_inquiry_notice_0", com.sysavan.patient.R.layout.fragment_quick_inquiry_notice);
      sKeys.put("layout/fragment_room_0", com.sysavan.patient.R.layout.fragment_room);
      sKeys.put("layout/fragment_room_list_0", com.sysavan.patient.R.layout.fragment_room_list);
      sKeys.put("layout/fragment_select_thetitle_0", com.sysavan.patient.R.layout.fragment_select_thetitle);
      sKeys.put("layout/fragment_share_dialog_0", com.sysavan.patient.R.layout.fragment_share_dialog);
      sKeys.put("layout/fragment_workbench_0", com.sysavan.patient.R.layout.fragment_workbench);
      sKeys.put("layout/item_arrange_quick_0", com.sysavan.patient.R.layout.item_arrange_quick);
      sKeys.put("layout/item_arrange_quick_time_0", com.sysavan.patient.R.layout.item_arrange_quick_time);
      sKeys.put("layout/item_assistant_list_0", com.sysavan.patient.R.layout.item_assistant_list);
      sKeys.put("layout/item_consult_0", com.sysavan.patient.R.layout.item_consult);
      sKeys.put("layout/item_doctor_label_0", com.sysavan.patient.R.layout.item_doctor_label);
      sKeys.put("layout/item_edit_profile_0", com.sysavan.patient.R.layout.item_edit_profile);
      sKeys.put("layout/item_help_0", com.sysavan.patient.R.layout.item_help);
      sKeys.put("layout/item_inquiry_0", com.sysavan.patient.R.layout.item_inquiry);
      sKeys.put("layout/item_my_test_0", com.sysavan.patient.R.layout.item_my_test);
      sKeys.put("layout/item_mystudent_0", com.sysavan.patient.R.layout.item_mystudent);
      sKeys.put("layout/item_order_flow_0", com.sysavan.patient.R.layout.item_order_flow);
      sKeys.put("layout/item_patient_workbench_0", com.sysavan.patient.R.layout.item_patient_workbench);
      sKeys.put("layout/item_patients_list_0", com.sysavan.patient.R.layout.item_patients_list);
      sKeys.put("layout/item_room_info_0", com.sysavan.patient.R.layout.item_room_info);
      sKeys.put("layout/item_room_list_0", com.sysavan.patient.R.layout.item_room_list);
      sKeys.put("layout/item_rv_inquiry_default_0", com.sysavan.patient.R.layout.item_rv_inquiry_default);
      sKeys.put("layout/item_share_prescription_patient_0", com.sysavan.patient.R.layout.item_share_prescription_patient);
      sKeys.put("layout/item_template_0", com.sysavan.patient.R.layout.item_template);
      sKeys.put("layout/item_template_editor_0", com.sysavan.patient.R.layout.item_template_editor);
      sKeys.put("layout/item_template_editor_search_0", com.sysavan.patient.R.layout.item_template_editor_search);
      sKeys.put("layout/item_third_part_sdk_0", com.sysavan.patient.R.layout.item_third_part_sdk);
      sKeys.put("layout/item_workbench_grid_0", com.sysavan.patient.R.layout.item_workbench_grid);
      sKeys.put("layout/item_workbench_select_0", com.sysavan.patient.R.layout.item_workbench_select);
      sKeys.put("layout/layout_common_seach_0", com.sysavan.patient.R.layout.layout_common_seach);
      sKeys.put("layout/layout_float_video_notify_0", com.sysavan.patient.R.layout.layout_float_video_notify);
      sKeys.put("layout/layout_search_view_0", com.sysavan.patient.R.layout.layout_search_view);
      // The last of 90 entries, one for each LAYOUT_ constant. A layout added to the binding
      // tables but not here would bind normally, yet getLayoutId would answer 0 for its tag.
      sKeys.put("layout/view_password_0", com.sysavan.patient.R.layout.view_password);
    }
  }
}
