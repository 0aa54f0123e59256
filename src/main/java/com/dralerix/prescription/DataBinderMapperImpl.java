/*
 * Turns an Android layout resource id plus an inflated root view into the data-binding object for
 * one of this module's 142 layouts, and answers reverse lookups from tag strings and from
 * binding-variable ids. getDataBinder first maps an R.layout id to a compact internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then uses (internalId - 1) / 50 to pick one of three
 * internalGetViewDataBinding methods, called block 0, 1 and 2 below. Each block checks the view's
 * tag before building the matching BindingImpl. getLayoutId and convertBrIdToString read tables
 * held in two nested classes, and collectDependencies lists the mappers of other packages. All
 * tables are filled once in static initializers and then only read, so adding a layout means
 * keeping its constant, its lookup entry, its switch case and its tag entry in step.
 */
package com.dralerix.prescription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.databinding.ActivityAssSummaryBindingImpl;
import com.dralerix.prescription.databinding.ActivityConversionBindingImpl;
import com.dralerix.prescription.databinding.ActivityConversionDetailsBindingImpl;
import com.dralerix.prescription.databinding.ActivityDemoTestBindingImpl;
import com.dralerix.prescription.databinding.ActivityDialogBindingImpl;
import com.dralerix.prescription.databinding.ActivityDrugPriceDetailsBindingImpl;
import com.dralerix.prescription.databinding.ActivityDrugSortBindingImpl;
import com.dralerix.prescription.databinding.ActivityDrugsImageBindingImpl;
import com.dralerix.prescription.databinding.ActivityDrugsRecognitionBindingImpl;
import com.dralerix.prescription.databinding.ActivityEditRecordBindingImpl;
import com.dralerix.prescription.databinding.ActivityEditRecordDiseaseBindingImpl;
import com.dralerix.prescription.databinding.ActivityEmpiricalPrescriptionBindingImpl;
import com.dralerix.prescription.databinding.ActivityEmpiricalPrescriptionDetailsBindingImpl;
import com.dralerix.prescription.databinding.ActivityGuideBindingImpl;
import com.dralerix.prescription.databinding.ActivityHerbalBindingImpl;
import com.dralerix.prescription.databinding.ActivityInquiryinfoDetailsBindingImpl;
import com.dralerix.prescription.databinding.ActivityInspectionDatasBindingImpl;
import com.dralerix.prescription.databinding.ActivityMedicalAdviceBindingImpl;
import com.dralerix.prescription.databinding.ActivityMedicalRecordsBindingImpl;
import com.dralerix.prescription.databinding.ActivityOrdonnanceBindingImpl;
import com.dralerix.prescription.databinding.ActivityPrescriptionDetailsBindingImpl;
import com.dralerix.prescription.databinding.ActivityPrescriptionlistBindingImpl;
import com.dralerix.prescription.databinding.ActivityReviewMedicalRecordDataBindingImpl;
import com.dralerix.prescription.databinding.ActivityRevieweMedicalListBindingImpl;
import com.dralerix.prescription.databinding.ActivityReviewedPrescriptionlistBindingImpl;
import com.dralerix.prescription.databinding.ActivitySearchPrescriptionListBindingImpl;
import com.dralerix.prescription.databinding.ActivityTemplateListBindingImpl;
import com.dralerix.prescription.databinding.ActivityTemplateSearchBindingImpl;
import com.dralerix.prescription.databinding.ActivityTreatmentPlanBindingImpl;
import com.dralerix.prescription.databinding.ActivityVideoEndedBindingImpl;
import com.dralerix.prescription.databinding.ActivityVideoEndedDialogBindingImpl;
import com.dralerix.prescription.databinding.ActivityXfSpeakBindingImpl;
import com.dralerix.prescription.databinding.ActivityXimagePagerBindingImpl;
import com.dralerix.prescription.databinding.ActivityXmodifyMultipleBindingImpl;
import com.dralerix.prescription.databinding.DialogBottomPopMdtBindingImpl;
import com.dralerix.prescription.databinding.DialogEmpiricalBindingImpl;
import com.dralerix.prescription.databinding.DialogHomeCaBindingImpl;
import com.dralerix.prescription.databinding.DialogInputBindingImpl;
import com.dralerix.prescription.databinding.DialogReminderPayBindingImpl;
import com.dralerix.prescription.databinding.DialogReplaceDrugBindingImpl;
import com.dralerix.prescription.databinding.DialogSubsequentSelectTimeBindingImpl;
import com.dralerix.prescription.databinding.DialogSubsequentVisitBindingImpl;
import com.dralerix.prescription.databinding.FragmentAilmentBindingImpl;
import com.dralerix.prescription.databinding.FragmentChargeBindingImpl;
import com.dralerix.prescription.databinding.FragmentCurrentMedicalRecordBindingImpl;
import com.dralerix.prescription.databinding.FragmentDetateDiseaseBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogAccessoriesBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogDecoctionBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogDrugsBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogDrugstateStoreBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogHistoryBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogPrescriptionErrorBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogPrescriptionErrorSignBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogSetupFeeBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogStandardBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogTotalMoneyBindingImpl;
import com.dralerix.prescription.databinding.FragmentDialogUselimitBindingImpl;
import com.dralerix.prescription.databinding.FragmentDrugStateBindingImpl;
import com.dralerix.prescription.databinding.FragmentEditAdviceTemplateBindingImpl;
import com.dralerix.prescription.databinding.FragmentHerbalBindingImpl;
import com.dralerix.prescription.databinding.FragmentHistoryMedicalRecordBindingImpl;
import com.dralerix.prescription.databinding.FragmentImgUploadBindingImpl;
import com.dralerix.prescription.databinding.FragmentMedicalRecordTabsBindingImpl;
import com.dralerix.prescription.databinding.FragmentPatientInfoBindingImpl;
import com.dralerix.prescription.databinding.FragmentPrescriptionListBindingImpl;
import com.dralerix.prescription.databinding.FragmentSaveCurrentAdviceTemplateBindingImpl;
import com.dralerix.prescription.databinding.FragmentSelectMedicalAdviceBindingImpl;
import com.dralerix.prescription.databinding.FragmentSelectPicDrugsBindingImpl;
import com.dralerix.prescription.databinding.FragmentSelectPicPrescriptionBindingImpl;
import com.dralerix.prescription.databinding.FragmentSelectedDrugProcessBindingImpl;
import com.dralerix.prescription.databinding.FragmentSelectorAddressDialogBindingImpl;
import com.dralerix.prescription.databinding.FragmentSmartRecordEditorBindingImpl;
import com.dralerix.prescription.databinding.FragmentTemplateListBindingImpl;
import com.dralerix.prescription.databinding.FragmentVideoEndedBindingImpl;
import com.dralerix.prescription.databinding.FragmentWesternBindingImpl;
import com.dralerix.prescription.databinding.ItemAccessoriesBindingImpl;
import com.dralerix.prescription.databinding.ItemAccessoriesNumberBindingImpl;
import com.dralerix.prescription.databinding.ItemAiContentBindingImpl;
import com.dralerix.prescription.databinding.ItemAilmentBindingImpl;
import com.dralerix.prescription.databinding.ItemAilmentTagBindingImpl;
import com.dralerix.prescription.databinding.ItemChargeDrugBindingImpl;
import com.dralerix.prescription.databinding.ItemChinesePrescriptionInfoBindingImpl;
import com.dralerix.prescription.databinding.ItemConsultationQuestionsBindingImpl;
import com.dralerix.prescription.databinding.ItemDecotionBindingImpl;
import com.dralerix.prescription.databinding.ItemDialogPrescriptionBindingImpl;
import com.dralerix.prescription.databinding.ItemDoseCommonUsageBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugDetailsBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugNumPrescriptionBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugPurchaseBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugSortBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugStateBindingImpl;
import com.dralerix.prescription.databinding.ItemDrugStoreBindingImpl;
import com.dralerix.prescription.databinding.ItemEmpiricalPresciptionBindingImpl;
import com.dralerix.prescription.databinding.ItemExpensesBindingImpl;
import com.dralerix.prescription.databinding.ItemHerbalBindingImpl;
import com.dralerix.prescription.databinding.ItemHerbalSearchDrugBindingImpl;
import com.dralerix.prescription.databinding.ItemHistoryCaseBindingImpl;
import com.dralerix.prescription.databinding.ItemHistoryRecordsAssSummaryBindingImpl;
import com.dralerix.prescription.databinding.ItemHistoryRecordsBindingImpl;
import com.dralerix.prescription.databinding.ItemImgShowBindingImpl;
import com.dralerix.prescription.databinding.ItemImgUploadBindingImpl;
import com.dralerix.prescription.databinding.ItemInquiryAiqaListBindingImpl;
import com.dralerix.prescription.databinding.ItemInquiryQuestionListBindingImpl;
import com.dralerix.prescription.databinding.ItemInspectionDatasBindingImpl;
import com.dralerix.prescription.databinding.ItemInspectionImageBindingImpl;
import com.dralerix.prescription.databinding.ItemInterviewRecordBindingImpl;
import com.dralerix.prescription.databinding.ItemMedicalAdviceBindingImpl;
import com.dralerix.prescription.databinding.ItemOrdonnanceBindingImpl;
import com.dralerix.prescription.databinding.ItemOrdonnanceDrugsBindingImpl;
import com.dralerix.prescription.databinding.ItemOrdonnanceWesternDrugsBindingImpl;
import com.dralerix.prescription.databinding.ItemPrescriptionAccessoriesBindingImpl;
import com.dralerix.prescription.databinding.ItemPrescriptionErrorSignBindingImpl;
import com.dralerix.prescription.databinding.ItemPrescriptionListBindingImpl;
import com.dralerix.prescription.databinding.ItemPrescriptionOrderBindingImpl;
import com.dralerix.prescription.databinding.ItemReplaceDrugBindingImpl;
import com.dralerix.prescription.databinding.ItemRevieweMedicalBindingImpl;
import com.dralerix.prescription.databinding.ItemReviewedPrescriptionBindingImpl;
import com.dralerix.prescription.databinding.ItemSelectedDrugProcessBindingImpl;
import com.dralerix.prescription.databinding.ItemSmartRecordEditorBindingImpl;
import com.dralerix.prescription.databinding.ItemTemplateDrugProcessBindingImpl;
import com.dralerix.prescription.databinding.ItemTongueDataImageBindingImpl;
import com.dralerix.prescription.databinding.ItemTotalMoneyBindingImpl;
import com.dralerix.prescription.databinding.ItemTotalMoneyDrugsBindingImpl;
import com.dralerix.prescription.databinding.ItemTreatmentPlanBindingImpl;
import com.dralerix.prescription.databinding.ItemUsageBindingImpl;
import com.dralerix.prescription.databinding.ItemUseLimitBindingImpl;
import com.dralerix.prescription.databinding.ItemVideoEndedBindingImpl;
import com.dralerix.prescription.databinding.ItemWesternEditorDrugBindingImpl;
import com.dralerix.prescription.databinding.ItemWesternMedicineModeBindingImpl;
import com.dralerix.prescription.databinding.ItemWesternPrescriptionInfoBindingImpl;
import com.dralerix.prescription.databinding.ItemWesternSearchDrugBindingImpl;
import com.dralerix.prescription.databinding.ItemXtemplateListBindingImpl;
import com.dralerix.prescription.databinding.LayoutEditorTitleBindingImpl;
import com.dralerix.prescription.databinding.PopupMenuSettingBindingImpl;
import com.dralerix.prescription.databinding.RvEmptyDrugnumBindingImpl;
import com.dralerix.prescription.databinding.ViewAiAnalysisContentBindingImpl;
import com.dralerix.prescription.databinding.ViewDoseCommonUsageBindingImpl;
import com.dralerix.prescription.databinding.ViewDrugEditBindingImpl;
import com.dralerix.prescription.databinding.ViewEidtRecordBindingImpl;
import com.dralerix.prescription.databinding.ViewGranuleConversionBindingImpl;
import com.dralerix.prescription.databinding.ViewMedicationGuidanceBindingImpl;
import com.dralerix.prescription.databinding.ViewRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five lookup methods of the data-binding library's DataBinderMapper: two
 * getDataBinder variants, getLayoutId, convertBrIdToString and collectDependencies. The class has
 * no instance fields; every answer comes from static tables or switch statements, so all instances
 * give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 142 with no gaps, and each value is used once. Zero must stay
   * unused, because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "not a layout of
   * this module". The constants follow the alphabetical order of the layout names, so for example
   * id 1 gives (1 - 1) / 50 = 0 and lands in block 0.
   */
  private static final int LAYOUT_ACTIVITYASSSUMMARY = 1;

  private static final int LAYOUT_ACTIVITYCONVERSION = 2;

  private static final int LAYOUT_ACTIVITYCONVERSIONDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDEMOTEST = 4;

  private static final int LAYOUT_ACTIVITYDIALOG = 5;

  private static final int LAYOUT_ACTIVITYDRUGPRICEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDRUGSORT = 7;

  private static final int LAYOUT_ACTIVITYDRUGSIMAGE = 8;

  private static final int LAYOUT_ACTIVITYDRUGSRECOGNITION = 9;

  private static final int LAYOUT_ACTIVITYEDITRECORD = 10;

  private static final int LAYOUT_ACTIVITYEDITRECORDDISEASE = 11;

  private static final int LAYOUT_ACTIVITYEMPIRICALPRESCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYEMPIRICALPRESCRIPTIONDETAILS = 13;

  private static final int LAYOUT_ACTIVITYGUIDE = 14;

  private static final int LAYOUT_ACTIVITYHERBAL = 15;

  private static final int LAYOUT_ACTIVITYINQUIRYINFODETAILS = 16;

  private static final int LAYOUT_ACTIVITYINSPECTIONDATAS = 17;

  private static final int LAYOUT_ACTIVITYMEDICALADVICE = 18;

  private static final int LAYOUT_ACTIVITYMEDICALRECORDS = 19;

  /**
   * Id 20 sits in the middle of block 0. Any id from 1 to 50 gives 0 after the subtract-and-divide
   * step, so its case has to stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYORDONNANCE = 20;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 21;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 22;

  private static final int LAYOUT_ACTIVITYREVIEWMEDICALRECORDDATA = 23;

  private static final int LAYOUT_ACTIVITYREVIEWEMEDICALLIST = 24;

  private static final int LAYOUT_ACTIVITYREVIEWEDPRESCRIPTIONLIST = 25;

  private static final int LAYOUT_ACTIVITYSEARCHPRESCRIPTIONLIST = 26;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 27;

  private static final int LAYOUT_ACTIVITYTEMPLATESEARCH = 28;

  private static final int LAYOUT_ACTIVITYTREATMENTPLAN = 29;

  private static final int LAYOUT_ACTIVITYVIDEOENDED = 30;

  private static final int LAYOUT_ACTIVITYVIDEOENDEDDIALOG = 31;

  private static final int LAYOUT_ACTIVITYXFSPEAK = 32;

  private static final int LAYOUT_ACTIVITYXMODIFYMULTIPLE = 33;

  /**
   * The dialog_ layouts begin here at 34 and end at 41. All of them are below 51, so all of them
   * are handled by block 0.
   */
  private static final int LAYOUT_DIALOGBOTTOMPOPMDT = 34;

  private static final int LAYOUT_DIALOGEMPIRICAL = 35;

  private static final int LAYOUT_DIALOGHOMECA = 36;

  private static final int LAYOUT_DIALOGINPUT = 37;

  private static final int LAYOUT_DIALOGREMINDERPAY = 38;

  private static final int LAYOUT_DIALOGREPLACEDRUG = 39;

  private static final int LAYOUT_DIALOGSUBSEQUENTSELECTTIME = 40;

  private static final int LAYOUT_DIALOGSUBSEQUENTVISIT = 41;

  /**
   * The fragment_ layouts start at 42 and run to 74, across the border between block 0 and block
   * 1. Those up to 50 have their cases in internalGetViewDataBinding0, and the rest are in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAILMENT = 42;

  private static final int LAYOUT_FRAGMENTCHARGE = 43;

  private static final int LAYOUT_FRAGMENTCURRENTMEDICALRECORD = 44;

  private static final int LAYOUT_FRAGMENTDETATEDISEASE = 45;

  private static final int LAYOUT_FRAGMENTDIALOGACCESSORIES = 46;

  private static final int LAYOUT_FRAGMENTDIALOGDECOCTION = 47;

  private static final int LAYOUT_FRAGMENTDIALOGDRUGS = 48;

  private static final int LAYOUT_FRAGMENTDIALOGDRUGSTATESTORE = 49;

  /**
   * Id 50 is the highest id in block 0, since (50 - 1) / 50 = 0. If it were renumbered to 51 it
   * would be dispatched to internalGetViewDataBinding1, where it has no case, and its layout would
   * bind to null.
   */
  private static final int LAYOUT_FRAGMENTDIALOGHISTORY = 50;

  /**
   * Id 51 is the lowest id in block 1: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, even though the fragment_dialog_ names before it are in block 0.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERROR = 51;

  private static final int LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERRORSIGN = 52;

  private static final int LAYOUT_FRAGMENTDIALOGSETUPFEE = 53;

  private static final int LAYOUT_FRAGMENTDIALOGSTANDARD = 54;

  private static final int LAYOUT_FRAGMENTDIALOGTOTALMONEY = 55;

  private static final int LAYOUT_FRAGMENTDIALOGUSELIMIT = 56;

  private static final int LAYOUT_FRAGMENTDRUGSTATE = 57;

  private static final int LAYOUT_FRAGMENTEDITADVICETEMPLATE = 58;

  private static final int LAYOUT_FRAGMENTHERBAL = 59;

  private static final int LAYOUT_FRAGMENTHISTORYMEDICALRECORD = 60;

  private static final int LAYOUT_FRAGMENTIMGUPLOAD = 61;

  private static final int LAYOUT_FRAGMENTMEDICALRECORDTABS = 62;

  private static final int LAYOUT_FRAGMENTPATIENTINFO = 63;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONLIST = 64;

  private static final int LAYOUT_FRAGMENTSAVECURRENTADVICETEMPLATE = 65;

  private static final int LAYOUT_FRAGMENTSELECTMEDICALADVICE = 66;

  private static final int LAYOUT_FRAGMENTSELECTPICDRUGS = 67;

  private static final int LAYOUT_FRAGMENTSELECTPICPRESCRIPTION = 68;

  private static final int LAYOUT_FRAGMENTSELECTEDDRUGPROCESS = 69;

  private static final int LAYOUT_FRAGMENTSELECTORADDRESSDIALOG = 70;

  private static final int LAYOUT_FRAGMENTSMARTRECORDEDITOR = 71;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 72;

  private static final int LAYOUT_FRAGMENTVIDEOENDED = 73;

  private static final int LAYOUT_FRAGMENTWESTERN = 74;

  /**
   * The item_ layouts begin at 75 and end at 131, so they are split between block 1 (75 to 100)
   * and block 2 (101 to 131).
   */
  private static final int LAYOUT_ITEMACCESSORIES = 75;

  private static final int LAYOUT_ITEMACCESSORIESNUMBER = 76;

  private static final int LAYOUT_ITEMAICONTENT = 77;

  private static final int LAYOUT_ITEMAILMENT = 78;

  private static final int LAYOUT_ITEMAILMENTTAG = 79;

  private static final int LAYOUT_ITEMCHARGEDRUG = 80;

  private static final int LAYOUT_ITEMCHINESEPRESCRIPTIONINFO = 81;

  private static final int LAYOUT_ITEMCONSULTATIONQUESTIONS = 82;

  private static final int LAYOUT_ITEMDECOTION = 83;

  private static final int LAYOUT_ITEMDIALOGPRESCRIPTION = 84;

  private static final int LAYOUT_ITEMDOSECOMMONUSAGE = 85;

  private static final int LAYOUT_ITEMDRUGDETAILS = 86;

  private static final int LAYOUT_ITEMDRUGNUMPRESCRIPTION = 87;

  private static final int LAYOUT_ITEMDRUGPURCHASE = 88;

  private static final int LAYOUT_ITEMDRUGSORT = 89;

  private static final int LAYOUT_ITEMDRUGSTATE = 90;

  private static final int LAYOUT_ITEMDRUGSTORE = 91;

  private static final int LAYOUT_ITEMEMPIRICALPRESCIPTION = 92;

  private static final int LAYOUT_ITEMEXPENSES = 93;

  private static final int LAYOUT_ITEMHERBAL = 94;

  private static final int LAYOUT_ITEMHERBALSEARCHDRUG = 95;

  private static final int LAYOUT_ITEMHISTORYCASE = 96;

  private static final int LAYOUT_ITEMHISTORYRECORDS = 97;

  private static final int LAYOUT_ITEMHISTORYRECORDSASSSUMMARY = 98;

  private static final int LAYOUT_ITEMIMGSHOW = 99;

  /**
   * Id 100 is the top of block 1: (100 - 1) / 50 = 1, while 101 gives 2. The subtraction of one is
   * what keeps 100 out of block 2.
   */
  private static final int LAYOUT_ITEMIMGUPLOAD = 100;

  /**
   * Id 101 is the first id handled by internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMINQUIRYAIQALIST = 101;

  private static final int LAYOUT_ITEMINQUIRYQUESTIONLIST = 102;

  private static final int LAYOUT_ITEMINSPECTIONDATAS = 103;

  private static final int LAYOUT_ITEMINSPECTIONIMAGE = 104;

  private static final int LAYOUT_ITEMINTERVIEWRECORD = 105;

  private static final int LAYOUT_ITEMMEDICALADVICE = 106;

  private static final int LAYOUT_ITEMORDONNANCE = 107;

  private static final int LAYOUT_ITEMORDONNANCEDRUGS = 108;

  private static final int LAYOUT_ITEMORDONNANCEWESTERNDRUGS = 109;

  private static final int LAYOUT_ITEMPRESCRIPTIONACCESSORIES = 110;

  private static final int LAYOUT_ITEMPRESCRIPTIONERRORSIGN = 111;

  private static final int LAYOUT_ITEMPRESCRIPTIONLIST = 112;

  private static final int LAYOUT_ITEMPRESCRIPTIONORDER = 113;

  private static final int LAYOUT_ITEMREPLACEDRUG = 114;

  private static final int LAYOUT_ITEMREVIEWEMEDICAL = 115;

  private static final int LAYOUT_ITEMREVIEWEDPRESCRIPTION = 116;

  private static final int LAYOUT_ITEMSELECTEDDRUGPROCESS = 117;

  private static final int LAYOUT_ITEMSMARTRECORDEDITOR = 118;

  private static final int LAYOUT_ITEMTEMPLATEDRUGPROCESS = 119;

  private static final int LAYOUT_ITEMTONGUEDATAIMAGE = 120;

  private static final int LAYOUT_ITEMTOTALMONEY = 121;

  private static final int LAYOUT_ITEMTOTALMONEYDRUGS = 122;

  private static final int LAYOUT_ITEMTREATMENTPLAN = 123;

  private static final int LAYOUT_ITEMUSAGE = 124;

  private static final int LAYOUT_ITEMUSELIMIT = 125;

  private static final int LAYOUT_ITEMVIDEOENDED = 126;

  private static final int LAYOUT_ITEMWESTERNEDITORDRUG = 127;

  private static final int LAYOUT_ITEMWESTERNMEDICINEMODE = 128;

  private static final int LAYOUT_ITEMWESTERNPRESCRIPTIONINFO = 129;

  private static final int LAYOUT_ITEMWESTERNSEARCHDRUG = 130;

  private static final int LAYOUT_ITEMXTEMPLATELIST = 131;

  /**
   * Ids 132 to 141 cover the layout_, popup_, rv_ and view_ layouts. All of them give 2 after the
   * division, so their cases are in block 2.
   */
  private static final int LAYOUT_LAYOUTEDITORTITLE = 132;

  private static final int LAYOUT_POPUPMENUSETTING = 133;

  private static final int LAYOUT_RVEMPTYDRUGNUM = 134;

  private static final int LAYOUT_VIEWAIANALYSISCONTENT = 135;

  private static final int LAYOUT_VIEWDOSECOMMONUSAGE = 136;

  private static final int LAYOUT_VIEWDRUGEDIT = 137;

  private static final int LAYOUT_VIEWEIDTRECORD = 138;

  private static final int LAYOUT_VIEWGRANULECONVERSION = 139;

  private static final int LAYOUT_VIEWMEDICATIONGUIDANCE = 140;

  /**
   * The last id in alphabetical order, 141; activity_ximage_pager was appended after it as 142.
   * Block 2 covers 101 to 150, so up to eight more layouts can be appended without touching the
   * dispatch. An id of 151 would give (151 - 1) / 50 = 3. There is
   * no case for 3 in getDataBinder, so that layout would get null without any error.
   */
  private static final int LAYOUT_VIEWRECORD = 141;

  /**
   * (142 - 1) / 50 = 2, so this activity_ layout is dispatched to block 2, far from the other
   * activity_ ids 1 to 33 in block 0. Its case is the last one in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYXIMAGEPAGER = 142;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants above as values. The capacity of 142
   * equals the number of puts below, so filling it never grows the arrays. The JVM runs the static
   * block once, before any thread can use the class. After that the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Each put maps a resource id from R.layout to the compact 1 to 142 value that the dispatch
    // divides by 50. SparseIntArray.put replaces the value of a key it already holds. If two puts
    // used the same R.layout id, only the later internal id would be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ass_summary, LAYOUT_ACTIVITYASSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion_details, LAYOUT_ACTIVITYCONVERSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_test, LAYOUT_ACTIVITYDEMOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_price_details, LAYOUT_ACTIVITYDRUGPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_sort, LAYOUT_ACTIVITYDRUGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drugs_image, LAYOUT_ACTIVITYDRUGSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drugs_recognition, LAYOUT_ACTIVITYDRUGSRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_record, LAYOUT_ACTIVITYEDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_record_disease, LAYOUT_ACTIVITYEDITRECORDDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empirical_prescription, LAYOUT_ACTIVITYEMPIRICALPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empirical_prescription_details, LAYOUT_ACTIVITYEMPIRICALPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_herbal, LAYOUT_ACTIVITYHERBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiryinfo_details, LAYOUT_ACTIVITYINQUIRYINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_datas, LAYOUT_ACTIVITYINSPECTIONDATAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_advice, LAYOUT_ACTIVITYMEDICALADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_records, LAYOUT_ACTIVITYMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordonnance, LAYOUT_ACTIVITYORDONNANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescriptionlist, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_medical_record_data, LAYOUT_ACTIVITYREVIEWMEDICALRECORDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviewe_medical_list, LAYOUT_ACTIVITYREVIEWEMEDICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviewed_prescriptionlist, LAYOUT_ACTIVITYREVIEWEDPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_prescription_list, LAYOUT_ACTIVITYSEARCHPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_search, LAYOUT_ACTIVITYTEMPLATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treatment_plan, LAYOUT_ACTIVITYTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_ended, LAYOUT_ACTIVITYVIDEOENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_ended_dialog, LAYOUT_ACTIVITYVIDEOENDEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xf_speak, LAYOUT_ACTIVITYXFSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmodify_multiple, LAYOUT_ACTIVITYXMODIFYMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_pop_mdt, LAYOUT_DIALOGBOTTOMPOPMDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_empirical, LAYOUT_DIALOGEMPIRICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_ca, LAYOUT_DIALOGHOMECA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_pay, LAYOUT_DIALOGREMINDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_replace_drug, LAYOUT_DIALOGREPLACEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subsequent_select_time, LAYOUT_DIALOGSUBSEQUENTSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subsequent_visit, LAYOUT_DIALOGSUBSEQUENTVISIT);
    // From here on, fragment layouts get ids 42 to 74. The order of the puts does not affect
    // lookups, because the table is keyed by resource id, not by position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ailment, LAYOUT_FRAGMENTAILMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_medical_record, LAYOUT_FRAGMENTCURRENTMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detate_disease, LAYOUT_FRAGMENTDETATEDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_accessories, LAYOUT_FRAGMENTDIALOGACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_decoction, LAYOUT_FRAGMENTDIALOGDECOCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_drugs, LAYOUT_FRAGMENTDIALOGDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_drugstate_store, LAYOUT_FRAGMENTDIALOGDRUGSTATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_history, LAYOUT_FRAGMENTDIALOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_prescription_error, LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_prescription_error_sign, LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERRORSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_setup_fee, LAYOUT_FRAGMENTDIALOGSETUPFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_standard, LAYOUT_FRAGMENTDIALOGSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_total_money, LAYOUT_FRAGMENTDIALOGTOTALMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_uselimit, LAYOUT_FRAGMENTDIALOGUSELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_state, LAYOUT_FRAGMENTDRUGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_advice_template, LAYOUT_FRAGMENTEDITADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_herbal, LAYOUT_FRAGMENTHERBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_medical_record, LAYOUT_FRAGMENTHISTORYMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img_upload, LAYOUT_FRAGMENTIMGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_tabs, LAYOUT_FRAGMENTMEDICALRECORDTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_info, LAYOUT_FRAGMENTPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_list, LAYOUT_FRAGMENTPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_current_advice_template, LAYOUT_FRAGMENTSAVECURRENTADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_medical_advice, LAYOUT_FRAGMENTSELECTMEDICALADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pic_drugs, LAYOUT_FRAGMENTSELECTPICDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pic_prescription, LAYOUT_FRAGMENTSELECTPICPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_drug_process, LAYOUT_FRAGMENTSELECTEDDRUGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selector_address_dialog, LAYOUT_FRAGMENTSELECTORADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_record_editor, LAYOUT_FRAGMENTSMARTRECORDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_list, LAYOUT_FRAGMENTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_ended, LAYOUT_FRAGMENTVIDEOENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_western, LAYOUT_FRAGMENTWESTERN);
    // The item_ entries start here with id 75. Every put pairs a layout with the constant of the
    // same name; a wrong pairing would send the view to a case whose tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessories, LAYOUT_ITEMACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessories_number, LAYOUT_ITEMACCESSORIESNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_content, LAYOUT_ITEMAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ailment, LAYOUT_ITEMAILMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ailment_tag, LAYOUT_ITEMAILMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_drug, LAYOUT_ITEMCHARGEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chinese_prescription_info, LAYOUT_ITEMCHINESEPRESCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_questions, LAYOUT_ITEMCONSULTATIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decotion, LAYOUT_ITEMDECOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_prescription, LAYOUT_ITEMDIALOGPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dose_common_usage, LAYOUT_ITEMDOSECOMMONUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_details, LAYOUT_ITEMDRUGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_num_prescription, LAYOUT_ITEMDRUGNUMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_purchase, LAYOUT_ITEMDRUGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_sort, LAYOUT_ITEMDRUGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_state, LAYOUT_ITEMDRUGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_store, LAYOUT_ITEMDRUGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empirical_presciption, LAYOUT_ITEMEMPIRICALPRESCIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expenses, LAYOUT_ITEMEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_herbal, LAYOUT_ITEMHERBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_herbal_search_drug, LAYOUT_ITEMHERBALSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_case, LAYOUT_ITEMHISTORYCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_records, LAYOUT_ITEMHISTORYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_records_ass_summary, LAYOUT_ITEMHISTORYRECORDSASSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_show, LAYOUT_ITEMIMGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_upload, LAYOUT_ITEMIMGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry_aiqa_list, LAYOUT_ITEMINQUIRYAIQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry_question_list, LAYOUT_ITEMINQUIRYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_datas, LAYOUT_ITEMINSPECTIONDATAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_image, LAYOUT_ITEMINSPECTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interview_record, LAYOUT_ITEMINTERVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_advice, LAYOUT_ITEMMEDICALADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordonnance, LAYOUT_ITEMORDONNANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordonnance_drugs, LAYOUT_ITEMORDONNANCEDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordonnance_western_drugs, LAYOUT_ITEMORDONNANCEWESTERNDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_accessories, LAYOUT_ITEMPRESCRIPTIONACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_error_sign, LAYOUT_ITEMPRESCRIPTIONERRORSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_list, LAYOUT_ITEMPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_order, LAYOUT_ITEMPRESCRIPTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replace_drug, LAYOUT_ITEMREPLACEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reviewe_medical, LAYOUT_ITEMREVIEWEMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reviewed_prescription, LAYOUT_ITEMREVIEWEDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_drug_process, LAYOUT_ITEMSELECTEDDRUGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_record_editor, LAYOUT_ITEMSMARTRECORDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_drug_process, LAYOUT_ITEMTEMPLATEDRUGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tongue_data_image, LAYOUT_ITEMTONGUEDATAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_money, LAYOUT_ITEMTOTALMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_money_drugs, LAYOUT_ITEMTOTALMONEYDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treatment_plan, LAYOUT_ITEMTREATMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage, LAYOUT_ITEMUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_limit, LAYOUT_ITEMUSELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ended, LAYOUT_ITEMVIDEOENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_editor_drug, LAYOUT_ITEMWESTERNEDITORDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_medicine_mode, LAYOUT_ITEMWESTERNMEDICINEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_prescription_info, LAYOUT_ITEMWESTERNPRESCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_search_drug, LAYOUT_ITEMWESTERNSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xtemplate_list, LAYOUT_ITEMXTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_editor_title, LAYOUT_LAYOUTEDITORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_setting, LAYOUT_POPUPMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_empty_drugnum, LAYOUT_RVEMPTYDRUGNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ai_analysis_content, LAYOUT_VIEWAIANALYSISCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dose_common_usage, LAYOUT_VIEWDOSECOMMONUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drug_edit, LAYOUT_VIEWDRUGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eidt_record, LAYOUT_VIEWEIDTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_granule_conversion, LAYOUT_VIEWGRANULECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_guidance, LAYOUT_VIEWMEDICATIONGUIDANCE);
    // view_record receives 141, the last id in alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record, LAYOUT_VIEWRECORD);
    // This last put is the only one whose internal id breaks the alphabetical order. The lookup
    // does not depend on that order, only on each key mapping to the constant whose case builds
    // the right binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ximage_pager, LAYOUT_ACTIVITYXIMAGEPAGER);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the only ids getDataBinder routes here. Each case
   * compares the tag with the one string that belongs to its layout. A match returns a new
   * BindingImpl built from the given component and view. A mismatch throws
   * IllegalArgumentException naming the expected layout and the tag received. An id with no case
   * drops out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder has already rejected a null tag, so every failed comparison below means a
    // non-null tag for some other layout.
    switch(internalId) {
      // Internal id 1, the lowest id that reaches any block. getDataBinder never passes 0 here,
      // because 0 from the lookup means the layout is not in this module.
      case  LAYOUT_ACTIVITYASSSUMMARY: {
        // The comparison is made from the literal, so equals on the constant string cannot throw,
        // whatever object the view holds as its tag.
        if ("layout/activity_ass_summary_0".equals(tag)) {
          // A new binding object is constructed on every call. Nothing here caches bindings, so
          // two calls for the same view produce two objects.
          return new ActivityAssSummaryBindingImpl(component, view);
        }
        // This throw is reached when the layout id says activity_ass_summary but the view carries
        // another tag. The message includes the received tag, which shows which layout the view
        // really came from.
        throw new IllegalArgumentException("The tag for activity_ass_summary is invalid. Received: " + tag);
      }
      // Internal id 2, block 0. Its tag differs from the tag of id 3 only by "_details", and the
      // exact equals check keeps the two layouts apart.
      case  LAYOUT_ACTIVITYCONVERSION: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      // Internal id 3: (3 - 1) / 50 = 0. A view tagged for activity_conversion and sent here with
      // this layout id throws; the case never falls back to id 2.
      case  LAYOUT_ACTIVITYCONVERSIONDETAILS: {
        if ("layout/activity_conversion_details_0".equals(tag)) {
          return new ActivityConversionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_details is invalid. Received: " + tag);
      }
      // Internal id 4, block 0. A matching tag yields a fresh ActivityDemoTestBindingImpl, and any
      // other non-null tag throws.
      case  LAYOUT_ACTIVITYDEMOTEST: {
        if ("layout/activity_demo_test_0".equals(tag)) {
          return new ActivityDemoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_test is invalid. Received: " + tag);
      }
      // Internal id 5, block 0. The tag is the only property of the view that is checked before
      // the binding is built.
      case  LAYOUT_ACTIVITYDIALOG: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      // Internal id 6: (6 - 1) / 50 = 0, so only internalGetViewDataBinding0 holds this case.
      case  LAYOUT_ACTIVITYDRUGPRICEDETAILS: {
        if ("layout/activity_drug_price_details_0".equals(tag)) {
          return new ActivityDrugPriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_price_details is invalid. Received: " + tag);
      }
      // Internal id 7, block 0. item_drug_sort is a different layout at id 89, with its own tag
      // and its own case in block 1.
      case  LAYOUT_ACTIVITYDRUGSORT: {
        if ("layout/activity_drug_sort_0".equals(tag)) {
          return new ActivityDrugSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_sort is invalid. Received: " + tag);
      }
      // Internal id 8, block 0. The tag must name activity_drugs_image exactly, including the
      // trailing "_0", or the case throws.
      case  LAYOUT_ACTIVITYDRUGSIMAGE: {
        if ("layout/activity_drugs_image_0".equals(tag)) {
          return new ActivityDrugsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drugs_image is invalid. Received: " + tag);
      }
      // Internal id 9: (9 - 1) / 50 = 0. A mismatched tag ends in IllegalArgumentException rather
      // than null.
      case  LAYOUT_ACTIVITYDRUGSRECOGNITION: {
        if ("layout/activity_drugs_recognition_0".equals(tag)) {
          return new ActivityDrugsRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drugs_recognition is invalid. Received: " + tag);
      }
      // Internal id 10, block 0. The tag for activity_edit_record_disease (id 11) begins with the
      // same text but fails this equals check and would throw here.
      case  LAYOUT_ACTIVITYEDITRECORD: {
        if ("layout/activity_edit_record_0".equals(tag)) {
          return new ActivityEditRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_record is invalid. Received: " + tag);
      }
      // Internal id 11, block 0. It is the longer-named neighbour of id 10, and each of the two
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYEDITRECORDDISEASE: {
        if ("layout/activity_edit_record_disease_0".equals(tag)) {
          return new ActivityEditRecordDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_record_disease is invalid. Received: " + tag);
      }
      // Internal id 12, block 0. It shares a prefix with id 13, and exact matching keeps the two
      // distinct.
      case  LAYOUT_ACTIVITYEMPIRICALPRESCRIPTION: {
        if ("layout/activity_empirical_prescription_0".equals(tag)) {
          return new ActivityEmpiricalPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empirical_prescription is invalid. Received: " + tag);
      }
      // Internal id 13: (13 - 1) / 50 = 0. Only a tag ending in "_details_0" for this layout
      // builds the binding.
      case  LAYOUT_ACTIVITYEMPIRICALPRESCRIPTIONDETAILS: {
        if ("layout/activity_empirical_prescription_details_0".equals(tag)) {
          return new ActivityEmpiricalPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empirical_prescription_details is invalid. Received: " + tag);
      }
      // Internal id 14, block 0. A non-null tag with any other text throws, and the received tag
      // appears in the message.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Internal id 15, block 0. fragment_herbal (id 59) and item_herbal (id 94) are separate
      // layouts with their own tags and cases.
      case  LAYOUT_ACTIVITYHERBAL: {
        if ("layout/activity_herbal_0".equals(tag)) {
          return new ActivityHerbalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_herbal is invalid. Received: " + tag);
      }
      // Internal id 16: (16 - 1) / 50 = 0. The tag must keep the layout's spelling "inquiryinfo"
      // as one word.
      case  LAYOUT_ACTIVITYINQUIRYINFODETAILS: {
        if ("layout/activity_inquiryinfo_details_0".equals(tag)) {
          return new ActivityInquiryinfoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiryinfo_details is invalid. Received: " + tag);
      }
      // Internal id 17, block 0. item_inspection_datas is id 103 and is handled in block 2, not
      // here.
      case  LAYOUT_ACTIVITYINSPECTIONDATAS: {
        if ("layout/activity_inspection_datas_0".equals(tag)) {
          return new ActivityInspectionDatasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_datas is invalid. Received: " + tag);
      }
      // Internal id 18, block 0. It builds ActivityMedicalAdviceBindingImpl, which is distinct
      // from the item_medical_advice binding at id 106.
      case  LAYOUT_ACTIVITYMEDICALADVICE: {
        if ("layout/activity_medical_advice_0".equals(tag)) {
          return new ActivityMedicalAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_advice is invalid. Received: " + tag);
      }
      // Internal id 19: (19 - 1) / 50 = 0. Any other tag throws.
      case  LAYOUT_ACTIVITYMEDICALRECORDS: {
        if ("layout/activity_medical_records_0".equals(tag)) {
          return new ActivityMedicalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_records is invalid. Received: " + tag);
      }
      // Internal id 20, block 0. item_ordonnance (id 107) carries a different tag and is built in
      // block 2.
      case  LAYOUT_ACTIVITYORDONNANCE: {
        if ("layout/activity_ordonnance_0".equals(tag)) {
          return new ActivityOrdonnanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordonnance is invalid. Received: " + tag);
      }
      // Internal id 21, block 0. A tag for any other layout throws instead of returning null.
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
        if ("layout/activity_prescription_details_0".equals(tag)) {
          return new ActivityPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_details is invalid. Received: " + tag);
      }
      // Internal id 22, block 0. The layout name has no underscore before "list", and the tag must
      // match that spelling.
      case  LAYOUT_ACTIVITYPRESCRIPTIONLIST: {
        if ("layout/activity_prescriptionlist_0".equals(tag)) {
          return new ActivityPrescriptionlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescriptionlist is invalid. Received: " + tag);
      }
      // Internal id 23: (23 - 1) / 50 = 0. It is the only case that builds
      // ActivityReviewMedicalRecordDataBindingImpl.
      case  LAYOUT_ACTIVITYREVIEWMEDICALRECORDDATA: {
        if ("layout/activity_review_medical_record_data_0".equals(tag)) {
          return new ActivityReviewMedicalRecordDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_medical_record_data is invalid. Received: " + tag);
      }
      // Internal id 24, block 0. The tag keeps the layout's spelling "reviewe".
      case  LAYOUT_ACTIVITYREVIEWEMEDICALLIST: {
        if ("layout/activity_reviewe_medical_list_0".equals(tag)) {
          return new ActivityRevieweMedicalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviewe_medical_list is invalid. Received: " + tag);
      }
      // Internal id 25, block 0. Its tag is close to, but not equal to, the tag of
      // activity_prescriptionlist (id 22).
      case  LAYOUT_ACTIVITYREVIEWEDPRESCRIPTIONLIST: {
        if ("layout/activity_reviewed_prescriptionlist_0".equals(tag)) {
          return new ActivityReviewedPrescriptionlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviewed_prescriptionlist is invalid. Received: " + tag);
      }
      // Internal id 26: (26 - 1) / 50 = 0. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYSEARCHPRESCRIPTIONLIST: {
        if ("layout/activity_search_prescription_list_0".equals(tag)) {
          return new ActivitySearchPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_prescription_list is invalid. Received: " + tag);
      }
      // Internal id 27, block 0. fragment_template_list (id 72) is a separate layout with its own
      // case in block 1.
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      // Internal id 28, block 0. A tag for activity_template_list (id 27) would throw here.
      case  LAYOUT_ACTIVITYTEMPLATESEARCH: {
        if ("layout/activity_template_search_0".equals(tag)) {
          return new ActivityTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_search is invalid. Received: " + tag);
      }
      // Internal id 29, block 0. item_treatment_plan at id 123 is a different layout with a
      // different tag.
      case  LAYOUT_ACTIVITYTREATMENTPLAN: {
        if ("layout/activity_treatment_plan_0".equals(tag)) {
          return new ActivityTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treatment_plan is invalid. Received: " + tag);
      }
      // Internal id 30: (30 - 1) / 50 = 0. The tag for activity_video_ended_dialog (id 31) starts
      // the same way but does not match here.
      case  LAYOUT_ACTIVITYVIDEOENDED: {
        if ("layout/activity_video_ended_0".equals(tag)) {
          return new ActivityVideoEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_ended is invalid. Received: " + tag);
      }
      // Internal id 31, block 0. It is the longer-named neighbour of id 30, and only its own full
      // tag is accepted.
      case  LAYOUT_ACTIVITYVIDEOENDEDDIALOG: {
        if ("layout/activity_video_ended_dialog_0".equals(tag)) {
          return new ActivityVideoEndedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_ended_dialog is invalid. Received: " + tag);
      }
      // Internal id 32, block 0. A matching tag yields a new ActivityXfSpeakBindingImpl; any other
      // tag throws.
      case  LAYOUT_ACTIVITYXFSPEAK: {
        if ("layout/activity_xf_speak_0".equals(tag)) {
          return new ActivityXfSpeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xf_speak is invalid. Received: " + tag);
      }
      // Internal id 33, the highest activity_ id in block 0. activity_ximage_pager sorts next by
      // name but has id 142 and is built in block 2.
      case  LAYOUT_ACTIVITYXMODIFYMULTIPLE: {
        if ("layout/activity_xmodify_multiple_0".equals(tag)) {
          return new ActivityXmodifyMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmodify_multiple is invalid. Received: " + tag);
      }
      // Internal id 34: (34 - 1) / 50 = 0. This is the first dialog_ layout.
      case  LAYOUT_DIALOGBOTTOMPOPMDT: {
        if ("layout/dialog_bottom_pop_mdt_0".equals(tag)) {
          return new DialogBottomPopMdtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_pop_mdt is invalid. Received: " + tag);
      }
      // Internal id 35, block 0. item_empirical_presciption (id 92) is a separate layout with its
      // own tag.
      case  LAYOUT_DIALOGEMPIRICAL: {
        if ("layout/dialog_empirical_0".equals(tag)) {
          return new DialogEmpiricalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_empirical is invalid. Received: " + tag);
      }
      // Internal id 36, block 0. Only the exact tag string builds the binding.
      case  LAYOUT_DIALOGHOMECA: {
        if ("layout/dialog_home_ca_0".equals(tag)) {
          return new DialogHomeCaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ca is invalid. Received: " + tag);
      }
      // Internal id 37: (37 - 1) / 50 = 0. A mismatched tag throws.
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Internal id 38, block 0. It is the only case that builds DialogReminderPayBindingImpl.
      case  LAYOUT_DIALOGREMINDERPAY: {
        if ("layout/dialog_reminder_pay_0".equals(tag)) {
          return new DialogReminderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder_pay is invalid. Received: " + tag);
      }
      // Internal id 39, block 0. item_replace_drug (id 114) is a different layout with a different
      // tag.
      case  LAYOUT_DIALOGREPLACEDRUG: {
        if ("layout/dialog_replace_drug_0".equals(tag)) {
          return new DialogReplaceDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_drug is invalid. Received: " + tag);
      }
      // Internal id 40: (40 - 1) / 50 = 0. Its tag and id 41's share the "dialog_subsequent_"
      // start but differ afterwards.
      case  LAYOUT_DIALOGSUBSEQUENTSELECTTIME: {
        if ("layout/dialog_subsequent_select_time_0".equals(tag)) {
          return new DialogSubsequentSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subsequent_select_time is invalid. Received: " + tag);
      }
      // Internal id 41, the last dialog_ layout. A mismatched tag throws.
      case  LAYOUT_DIALOGSUBSEQUENTVISIT: {
        if ("layout/dialog_subsequent_visit_0".equals(tag)) {
          return new DialogSubsequentVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subsequent_visit is invalid. Received: " + tag);
      }
      // Internal id 42, the first fragment_ layout. item_ailment (id 78) is a separate layout.
      case  LAYOUT_FRAGMENTAILMENT: {
        if ("layout/fragment_ailment_0".equals(tag)) {
          return new FragmentAilmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ailment is invalid. Received: " + tag);
      }
      // Internal id 43, block 0. item_charge_drug (id 80) has its own tag and case in block 1.
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      // Internal id 44: (44 - 1) / 50 = 0. Only its own exact tag is accepted.
      case  LAYOUT_FRAGMENTCURRENTMEDICALRECORD: {
        if ("layout/fragment_current_medical_record_0".equals(tag)) {
          return new FragmentCurrentMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_medical_record is invalid. Received: " + tag);
      }
      // Internal id 45, block 0. The tag keeps the layout's spelling "detate".
      case  LAYOUT_FRAGMENTDETATEDISEASE: {
        if ("layout/fragment_detate_disease_0".equals(tag)) {
          return new FragmentDetateDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detate_disease is invalid. Received: " + tag);
      }
      // Internal id 46, block 0. item_accessories (id 75) and item_prescription_accessories (id
      // 110) are other layouts.
      case  LAYOUT_FRAGMENTDIALOGACCESSORIES: {
        if ("layout/fragment_dialog_accessories_0".equals(tag)) {
          return new FragmentDialogAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_accessories is invalid. Received: " + tag);
      }
      // Internal id 47: (47 - 1) / 50 = 0. item_decotion (id 83) is spelled differently and has
      // its own tag.
      case  LAYOUT_FRAGMENTDIALOGDECOCTION: {
        if ("layout/fragment_dialog_decoction_0".equals(tag)) {
          return new FragmentDialogDecoctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_decoction is invalid. Received: " + tag);
      }
      // Internal id 48, block 0. Its tag is not a prefix of id 49's, because "drugs" is followed
      // by "_0" here and by "tate" there.
      case  LAYOUT_FRAGMENTDIALOGDRUGS: {
        if ("layout/fragment_dialog_drugs_0".equals(tag)) {
          return new FragmentDialogDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_drugs is invalid. Received: " + tag);
      }
      // Internal id 49, block 0. fragment_drug_state (id 57) is a different layout in block 1.
      case  LAYOUT_FRAGMENTDIALOGDRUGSTATESTORE: {
        if ("layout/fragment_dialog_drugstate_store_0".equals(tag)) {
          return new FragmentDialogDrugstateStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_drugstate_store is invalid. Received: " + tag);
      }
      // Internal id 50, the last id block 0 serves: (50 - 1) / 50 = 0, while 51 would give 1.
      case  LAYOUT_FRAGMENTDIALOGHISTORY: {
        if ("layout/fragment_dialog_history_0".equals(tag)) {
          return new FragmentDialogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_history is invalid. Received: " + tag);
      }
    }
    // With the cases as they stand, every id from 1 to 50 has a case. This null is reached only if
    // an id in that range loses its case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, which getDataBinder routes here when (id - 1) / 50
   * is 1. It follows the same rule as block 0: an exact tag builds a new BindingImpl, any other
   * tag throws IllegalArgumentException, and an id without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first in block 1: (51 - 1) / 50 = 1. Its tag is a prefix of id 52's,
      // and exact matching keeps them apart.
      case  LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERROR: {
        if ("layout/fragment_dialog_prescription_error_0".equals(tag)) {
          return new FragmentDialogPrescriptionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_prescription_error is invalid. Received: " + tag);
      }
      // Internal id 52, block 1. item_prescription_error_sign (id 111) is a different layout in
      // block 2.
      case  LAYOUT_FRAGMENTDIALOGPRESCRIPTIONERRORSIGN: {
        if ("layout/fragment_dialog_prescription_error_sign_0".equals(tag)) {
          return new FragmentDialogPrescriptionErrorSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_prescription_error_sign is invalid. Received: " + tag);
      }
      // Internal id 53: (53 - 1) / 50 = 1. A mismatched tag throws.
      case  LAYOUT_FRAGMENTDIALOGSETUPFEE: {
        if ("layout/fragment_dialog_setup_fee_0".equals(tag)) {
          return new FragmentDialogSetupFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_setup_fee is invalid. Received: " + tag);
      }
      // Internal id 54, block 1. Only the exact tag builds FragmentDialogStandardBindingImpl.
      case  LAYOUT_FRAGMENTDIALOGSTANDARD: {
        if ("layout/fragment_dialog_standard_0".equals(tag)) {
          return new FragmentDialogStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_standard is invalid. Received: " + tag);
      }
      // Internal id 55, block 1. item_total_money (id 121) is a different layout handled in block
      // 2.
      case  LAYOUT_FRAGMENTDIALOGTOTALMONEY: {
        if ("layout/fragment_dialog_total_money_0".equals(tag)) {
          return new FragmentDialogTotalMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_total_money is invalid. Received: " + tag);
      }
      // Internal id 56: (56 - 1) / 50 = 1. item_use_limit (id 125) spells its name differently and
      // has its own tag.
      case  LAYOUT_FRAGMENTDIALOGUSELIMIT: {
        if ("layout/fragment_dialog_uselimit_0".equals(tag)) {
          return new FragmentDialogUselimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_uselimit is invalid. Received: " + tag);
      }
      // Internal id 57, block 1. fragment_dialog_drugstate_store (id 49) and item_drug_state (id
      // 90) are separate layouts.
      case  LAYOUT_FRAGMENTDRUGSTATE: {
        if ("layout/fragment_drug_state_0".equals(tag)) {
          return new FragmentDrugStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_state is invalid. Received: " + tag);
      }
      // Internal id 58, block 1. fragment_save_current_advice_template (id 65) is a separate
      // layout.
      case  LAYOUT_FRAGMENTEDITADVICETEMPLATE: {
        if ("layout/fragment_edit_advice_template_0".equals(tag)) {
          return new FragmentEditAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_advice_template is invalid. Received: " + tag);
      }
      // Internal id 59: (59 - 1) / 50 = 1. activity_herbal (id 15) and item_herbal (id 94) each
      // need their own tag.
      case  LAYOUT_FRAGMENTHERBAL: {
        if ("layout/fragment_herbal_0".equals(tag)) {
          return new FragmentHerbalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_herbal is invalid. Received: " + tag);
      }
      // Internal id 60, block 1. fragment_current_medical_record (id 44) is a different layout in
      // block 0.
      case  LAYOUT_FRAGMENTHISTORYMEDICALRECORD: {
        if ("layout/fragment_history_medical_record_0".equals(tag)) {
          return new FragmentHistoryMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_medical_record is invalid. Received: " + tag);
      }
      // Internal id 61, block 1. item_img_upload is id 100, near the end of the same block.
      case  LAYOUT_FRAGMENTIMGUPLOAD: {
        if ("layout/fragment_img_upload_0".equals(tag)) {
          return new FragmentImgUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_img_upload is invalid. Received: " + tag);
      }
      // Internal id 62: (62 - 1) / 50 = 1. A mismatched tag throws.
      case  LAYOUT_FRAGMENTMEDICALRECORDTABS: {
        if ("layout/fragment_medical_record_tabs_0".equals(tag)) {
          return new FragmentMedicalRecordTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_tabs is invalid. Received: " + tag);
      }
      // Internal id 63, block 1. Only its exact tag builds FragmentPatientInfoBindingImpl.
      case  LAYOUT_FRAGMENTPATIENTINFO: {
        if ("layout/fragment_patient_info_0".equals(tag)) {
          return new FragmentPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_info is invalid. Received: " + tag);
      }
      // Internal id 64, block 1. item_prescription_list is id 112 in block 2.
      case  LAYOUT_FRAGMENTPRESCRIPTIONLIST: {
        if ("layout/fragment_prescription_list_0".equals(tag)) {
          return new FragmentPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_list is invalid. Received: " + tag);
      }
      // Internal id 65: (65 - 1) / 50 = 1. A tag for fragment_edit_advice_template (id 58) would
      // throw here.
      case  LAYOUT_FRAGMENTSAVECURRENTADVICETEMPLATE: {
        if ("layout/fragment_save_current_advice_template_0".equals(tag)) {
          return new FragmentSaveCurrentAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_current_advice_template is invalid. Received: " + tag);
      }
      // Internal id 66, block 1. A non-matching tag throws IllegalArgumentException.
      case  LAYOUT_FRAGMENTSELECTMEDICALADVICE: {
        if ("layout/fragment_select_medical_advice_0".equals(tag)) {
          return new FragmentSelectMedicalAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_medical_advice is invalid. Received: " + tag);
      }
      // Internal id 67, block 1. It shares "fragment_select_pic_" with id 68 but not a whole tag.
      case  LAYOUT_FRAGMENTSELECTPICDRUGS: {
        if ("layout/fragment_select_pic_drugs_0".equals(tag)) {
          return new FragmentSelectPicDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pic_drugs is invalid. Received: " + tag);
      }
      // Internal id 68: (68 - 1) / 50 = 1. Only its exact tag is accepted.
      case  LAYOUT_FRAGMENTSELECTPICPRESCRIPTION: {
        if ("layout/fragment_select_pic_prescription_0".equals(tag)) {
          return new FragmentSelectPicPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pic_prescription is invalid. Received: " + tag);
      }
      // Internal id 69, block 1. item_selected_drug_process is id 117 in block 2.
      case  LAYOUT_FRAGMENTSELECTEDDRUGPROCESS: {
        if ("layout/fragment_selected_drug_process_0".equals(tag)) {
          return new FragmentSelectedDrugProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_drug_process is invalid. Received: " + tag);
      }
      // Internal id 70, block 1. A mismatched tag throws.
      case  LAYOUT_FRAGMENTSELECTORADDRESSDIALOG: {
        if ("layout/fragment_selector_address_dialog_0".equals(tag)) {
          return new FragmentSelectorAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selector_address_dialog is invalid. Received: " + tag);
      }
      // Internal id 71: (71 - 1) / 50 = 1. item_smart_record_editor is id 118 in block 2.
      case  LAYOUT_FRAGMENTSMARTRECORDEDITOR: {
        if ("layout/fragment_smart_record_editor_0".equals(tag)) {
          return new FragmentSmartRecordEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_record_editor is invalid. Received: " + tag);
      }
      // Internal id 72, block 1. activity_template_list (id 27) uses a different tag.
      case  LAYOUT_FRAGMENTTEMPLATELIST: {
        if ("layout/fragment_template_list_0".equals(tag)) {
          return new FragmentTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + tag);
      }
      // Internal id 73, block 1. activity_video_ended is id 30 and item_video_ended is id 126.
      case  LAYOUT_FRAGMENTVIDEOENDED: {
        if ("layout/fragment_video_ended_0".equals(tag)) {
          return new FragmentVideoEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_ended is invalid. Received: " + tag);
      }
      // Internal id 74: (74 - 1) / 50 = 1. This is the last fragment_ layout.
      case  LAYOUT_FRAGMENTWESTERN: {
        if ("layout/fragment_western_0".equals(tag)) {
          return new FragmentWesternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_western is invalid. Received: " + tag);
      }
      // Internal id 75, the first item_ layout: (75 - 1) / 50 = 1. Its tag is a prefix of id 76's.
      case  LAYOUT_ITEMACCESSORIES: {
        if ("layout/item_accessories_0".equals(tag)) {
          return new ItemAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessories is invalid. Received: " + tag);
      }
      // Internal id 76, block 1. It is the longer-named neighbour of id 75.
      case  LAYOUT_ITEMACCESSORIESNUMBER: {
        if ("layout/item_accessories_number_0".equals(tag)) {
          return new ItemAccessoriesNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessories_number is invalid. Received: " + tag);
      }
      // Internal id 77: (77 - 1) / 50 = 1. view_ai_analysis_content (id 135) is a separate layout.
      case  LAYOUT_ITEMAICONTENT: {
        if ("layout/item_ai_content_0".equals(tag)) {
          return new ItemAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_content is invalid. Received: " + tag);
      }
      // Internal id 78, block 1. Id 79 adds "_tag" to the same name and has its own case.
      case  LAYOUT_ITEMAILMENT: {
        if ("layout/item_ailment_0".equals(tag)) {
          return new ItemAilmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ailment is invalid. Received: " + tag);
      }
      // Internal id 79, block 1. A tag for item_ailment would throw here.
      case  LAYOUT_ITEMAILMENTTAG: {
        if ("layout/item_ailment_tag_0".equals(tag)) {
          return new ItemAilmentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ailment_tag is invalid. Received: " + tag);
      }
      // Internal id 80: (80 - 1) / 50 = 1. A mismatched tag throws.
      case  LAYOUT_ITEMCHARGEDRUG: {
        if ("layout/item_charge_drug_0".equals(tag)) {
          return new ItemChargeDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_drug is invalid. Received: " + tag);
      }
      // Internal id 81, block 1. item_western_prescription_info is id 129 in block 2.
      case  LAYOUT_ITEMCHINESEPRESCRIPTIONINFO: {
        if ("layout/item_chinese_prescription_info_0".equals(tag)) {
          return new ItemChinesePrescriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_prescription_info is invalid. Received: " + tag);
      }
      // Internal id 82, block 1. Only its exact tag builds the binding.
      case  LAYOUT_ITEMCONSULTATIONQUESTIONS: {
        if ("layout/item_consultation_questions_0".equals(tag)) {
          return new ItemConsultationQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_questions is invalid. Received: " + tag);
      }
      // Internal id 83: (83 - 1) / 50 = 1. The tag keeps the layout's spelling "decotion".
      case  LAYOUT_ITEMDECOTION: {
        if ("layout/item_decotion_0".equals(tag)) {
          return new ItemDecotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decotion is invalid. Received: " + tag);
      }
      // Internal id 84, block 1. A mismatched tag throws.
      case  LAYOUT_ITEMDIALOGPRESCRIPTION: {
        if ("layout/item_dialog_prescription_0".equals(tag)) {
          return new ItemDialogPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_prescription is invalid. Received: " + tag);
      }
      // Internal id 85, block 1. view_dose_common_usage is id 136, a separate layout.
      case  LAYOUT_ITEMDOSECOMMONUSAGE: {
        if ("layout/item_dose_common_usage_0".equals(tag)) {
          return new ItemDoseCommonUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dose_common_usage is invalid. Received: " + tag);
      }
      // Internal id 86: (86 - 1) / 50 = 1. activity_drug_price_details (id 6) is a separate
      // layout.
      case  LAYOUT_ITEMDRUGDETAILS: {
        if ("layout/item_drug_details_0".equals(tag)) {
          return new ItemDrugDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_details is invalid. Received: " + tag);
      }
      // Internal id 87, block 1. rv_empty_drugnum (id 134) is a separate layout.
      case  LAYOUT_ITEMDRUGNUMPRESCRIPTION: {
        if ("layout/item_drug_num_prescription_0".equals(tag)) {
          return new ItemDrugNumPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_num_prescription is invalid. Received: " + tag);
      }
      // Internal id 88, block 1. Only its exact tag is accepted.
      case  LAYOUT_ITEMDRUGPURCHASE: {
        if ("layout/item_drug_purchase_0".equals(tag)) {
          return new ItemDrugPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_purchase is invalid. Received: " + tag);
      }
      // Internal id 89: (89 - 1) / 50 = 1. activity_drug_sort is id 7 in block 0.
      case  LAYOUT_ITEMDRUGSORT: {
        if ("layout/item_drug_sort_0".equals(tag)) {
          return new ItemDrugSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_sort is invalid. Received: " + tag);
      }
      // Internal id 90, block 1. fragment_drug_state (id 57) carries a different tag.
      case  LAYOUT_ITEMDRUGSTATE: {
        if ("layout/item_drug_state_0".equals(tag)) {
          return new ItemDrugStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_state is invalid. Received: " + tag);
      }
      // Internal id 91, block 1. A mismatched tag throws.
      case  LAYOUT_ITEMDRUGSTORE: {
        if ("layout/item_drug_store_0".equals(tag)) {
          return new ItemDrugStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_store is invalid. Received: " + tag);
      }
      // Internal id 92: (92 - 1) / 50 = 1. The tag keeps the spelling "presciption".
      case  LAYOUT_ITEMEMPIRICALPRESCIPTION: {
        if ("layout/item_empirical_presciption_0".equals(tag)) {
          return new ItemEmpiricalPresciptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empirical_presciption is invalid. Received: " + tag);
      }
      // Internal id 93, block 1. Only its exact tag builds ItemExpensesBindingImpl.
      case  LAYOUT_ITEMEXPENSES: {
        if ("layout/item_expenses_0".equals(tag)) {
          return new ItemExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expenses is invalid. Received: " + tag);
      }
      // Internal id 94, block 1. Its tag is a prefix of id 95's, and exact matching keeps them
      // apart.
      case  LAYOUT_ITEMHERBAL: {
        if ("layout/item_herbal_0".equals(tag)) {
          return new ItemHerbalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_herbal is invalid. Received: " + tag);
      }
      // Internal id 95: (95 - 1) / 50 = 1. item_western_search_drug (id 130) is a separate layout.
      case  LAYOUT_ITEMHERBALSEARCHDRUG: {
        if ("layout/item_herbal_search_drug_0".equals(tag)) {
          return new ItemHerbalSearchDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_herbal_search_drug is invalid. Received: " + tag);
      }
      // Internal id 96, block 1. A mismatched tag throws.
      case  LAYOUT_ITEMHISTORYCASE: {
        if ("layout/item_history_case_0".equals(tag)) {
          return new ItemHistoryCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_case is invalid. Received: " + tag);
      }
      // Internal id 97, block 1. Its tag is a prefix of id 98's.
      case  LAYOUT_ITEMHISTORYRECORDS: {
        if ("layout/item_history_records_0".equals(tag)) {
          return new ItemHistoryRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_records is invalid. Received: " + tag);
      }
      // Internal id 98: (98 - 1) / 50 = 1. It comes after id 97 because the shorter name sorts
      // first.
      case  LAYOUT_ITEMHISTORYRECORDSASSSUMMARY: {
        if ("layout/item_history_records_ass_summary_0".equals(tag)) {
          return new ItemHistoryRecordsAssSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_records_ass_summary is invalid. Received: " + tag);
      }
      // Internal id 99, block 1. item_inspection_image (id 103) and item_tongue_data_image (id
      // 120) are other layouts.
      case  LAYOUT_ITEMIMGSHOW: {
        if ("layout/item_img_show_0".equals(tag)) {
          return new ItemImgShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_show is invalid. Received: " + tag);
      }
      // Internal id 100, the last id block 1 serves: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_ITEMIMGUPLOAD: {
        if ("layout/item_img_upload_0".equals(tag)) {
          return new ItemImgUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_upload is invalid. Received: " + tag);
      }
    }
    // With the cases as they stand, every id from 51 to 100 has a case. This null is reached only
    // if an id in that range loses its case.
    return null;
  }

  /**
   * Handles internal ids 101 to 142. This is the only block that is not full. New layouts with ids
   * up to 150 can take their case here without any change to getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 to 150 can reach this switch. Today the cases stop at 142.
    switch(internalId) {
      // Internal id 101, the first in block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMINQUIRYAIQALIST: {
        if ("layout/item_inquiry_aiqa_list_0".equals(tag)) {
          return new ItemInquiryAiqaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inquiry_aiqa_list is invalid. Received: " + tag);
      }
      // Internal id 102, block 2. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMINQUIRYQUESTIONLIST: {
        if ("layout/item_inquiry_question_list_0".equals(tag)) {
          return new ItemInquiryQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inquiry_question_list is invalid. Received: " + tag);
      }
      // Internal id 103: (103 - 1) / 50 = 2. activity_inspection_datas is id 17 in block 0.
      case  LAYOUT_ITEMINSPECTIONDATAS: {
        if ("layout/item_inspection_datas_0".equals(tag)) {
          return new ItemInspectionDatasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_datas is invalid. Received: " + tag);
      }
      // Internal id 104, block 2. Only its exact tag is accepted.
      case  LAYOUT_ITEMINSPECTIONIMAGE: {
        if ("layout/item_inspection_image_0".equals(tag)) {
          return new ItemInspectionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_image is invalid. Received: " + tag);
      }
      // Internal id 105, block 2. A tag for any other layout throws.
      case  LAYOUT_ITEMINTERVIEWRECORD: {
        if ("layout/item_interview_record_0".equals(tag)) {
          return new ItemInterviewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interview_record is invalid. Received: " + tag);
      }
      // Internal id 106: (106 - 1) / 50 = 2. activity_medical_advice is id 18 in block 0.
      case  LAYOUT_ITEMMEDICALADVICE: {
        if ("layout/item_medical_advice_0".equals(tag)) {
          return new ItemMedicalAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_advice is invalid. Received: " + tag);
      }
      // Internal id 107, block 2. Its tag is a prefix of the tags of ids 108 and 109.
      case  LAYOUT_ITEMORDONNANCE: {
        if ("layout/item_ordonnance_0".equals(tag)) {
          return new ItemOrdonnanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ordonnance is invalid. Received: " + tag);
      }
      // Internal id 108, block 2. A tag for item_ordonnance_western_drugs would throw here.
      case  LAYOUT_ITEMORDONNANCEDRUGS: {
        if ("layout/item_ordonnance_drugs_0".equals(tag)) {
          return new ItemOrdonnanceDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ordonnance_drugs is invalid. Received: " + tag);
      }
      // Internal id 109: (109 - 1) / 50 = 2. Only its exact tag is accepted.
      case  LAYOUT_ITEMORDONNANCEWESTERNDRUGS: {
        if ("layout/item_ordonnance_western_drugs_0".equals(tag)) {
          return new ItemOrdonnanceWesternDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ordonnance_western_drugs is invalid. Received: " + tag);
      }
      // Internal id 110, block 2. item_accessories (id 75) is a separate layout.
      case  LAYOUT_ITEMPRESCRIPTIONACCESSORIES: {
        if ("layout/item_prescription_accessories_0".equals(tag)) {
          return new ItemPrescriptionAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_accessories is invalid. Received: " + tag);
      }
      // Internal id 111, block 2. fragment_dialog_prescription_error_sign is id 52 in block 1.
      case  LAYOUT_ITEMPRESCRIPTIONERRORSIGN: {
        if ("layout/item_prescription_error_sign_0".equals(tag)) {
          return new ItemPrescriptionErrorSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_error_sign is invalid. Received: " + tag);
      }
      // Internal id 112: (112 - 1) / 50 = 2. fragment_prescription_list (id 64) has a different
      // tag.
      case  LAYOUT_ITEMPRESCRIPTIONLIST: {
        if ("layout/item_prescription_list_0".equals(tag)) {
          return new ItemPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_list is invalid. Received: " + tag);
      }
      // Internal id 113, block 2. A mismatched tag throws.
      case  LAYOUT_ITEMPRESCRIPTIONORDER: {
        if ("layout/item_prescription_order_0".equals(tag)) {
          return new ItemPrescriptionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_order is invalid. Received: " + tag);
      }
      // Internal id 114, block 2. dialog_replace_drug (id 39) is a separate layout.
      case  LAYOUT_ITEMREPLACEDRUG: {
        if ("layout/item_replace_drug_0".equals(tag)) {
          return new ItemReplaceDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replace_drug is invalid. Received: " + tag);
      }
      // Internal id 115: (115 - 1) / 50 = 2. The tag keeps the spelling "reviewe".
      case  LAYOUT_ITEMREVIEWEMEDICAL: {
        if ("layout/item_reviewe_medical_0".equals(tag)) {
          return new ItemRevieweMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviewe_medical is invalid. Received: " + tag);
      }
      // Internal id 116, block 2. A tag for item_reviewe_medical would throw here.
      case  LAYOUT_ITEMREVIEWEDPRESCRIPTION: {
        if ("layout/item_reviewed_prescription_0".equals(tag)) {
          return new ItemReviewedPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviewed_prescription is invalid. Received: " + tag);
      }
      // Internal id 117, block 2. fragment_selected_drug_process (id 69) has its own case.
      case  LAYOUT_ITEMSELECTEDDRUGPROCESS: {
        if ("layout/item_selected_drug_process_0".equals(tag)) {
          return new ItemSelectedDrugProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_drug_process is invalid. Received: " + tag);
      }
      // Internal id 118: (118 - 1) / 50 = 2. fragment_smart_record_editor is id 71.
      case  LAYOUT_ITEMSMARTRECORDEDITOR: {
        if ("layout/item_smart_record_editor_0".equals(tag)) {
          return new ItemSmartRecordEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_record_editor is invalid. Received: " + tag);
      }
      // Internal id 119, block 2. Only its exact tag is accepted.
      case  LAYOUT_ITEMTEMPLATEDRUGPROCESS: {
        if ("layout/item_template_drug_process_0".equals(tag)) {
          return new ItemTemplateDrugProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_drug_process is invalid. Received: " + tag);
      }
      // Internal id 120, block 2. A mismatched tag throws.
      case  LAYOUT_ITEMTONGUEDATAIMAGE: {
        if ("layout/item_tongue_data_image_0".equals(tag)) {
          return new ItemTongueDataImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tongue_data_image is invalid. Received: " + tag);
      }
      // Internal id 121: (121 - 1) / 50 = 2. Its tag is a prefix of id 122's.
      case  LAYOUT_ITEMTOTALMONEY: {
        if ("layout/item_total_money_0".equals(tag)) {
          return new ItemTotalMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_money is invalid. Received: " + tag);
      }
      // Internal id 122, block 2. It is the longer-named neighbour of id 121.
      case  LAYOUT_ITEMTOTALMONEYDRUGS: {
        if ("layout/item_total_money_drugs_0".equals(tag)) {
          return new ItemTotalMoneyDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_money_drugs is invalid. Received: " + tag);
      }
      // Internal id 123, block 2. activity_treatment_plan is id 29 in block 0.
      case  LAYOUT_ITEMTREATMENTPLAN: {
        if ("layout/item_treatment_plan_0".equals(tag)) {
          return new ItemTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treatment_plan is invalid. Received: " + tag);
      }
      // Internal id 124: (124 - 1) / 50 = 2. Only its exact tag is accepted.
      case  LAYOUT_ITEMUSAGE: {
        if ("layout/item_usage_0".equals(tag)) {
          return new ItemUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage is invalid. Received: " + tag);
      }
      // Internal id 125, block 2. fragment_dialog_uselimit (id 56) spells its name differently.
      case  LAYOUT_ITEMUSELIMIT: {
        if ("layout/item_use_limit_0".equals(tag)) {
          return new ItemUseLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_limit is invalid. Received: " + tag);
      }
      // Internal id 126, block 2. activity_video_ended (id 30) and fragment_video_ended (id 73)
      // are separate layouts.
      case  LAYOUT_ITEMVIDEOENDED: {
        if ("layout/item_video_ended_0".equals(tag)) {
          return new ItemVideoEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_ended is invalid. Received: " + tag);
      }
      // Internal id 127: (127 - 1) / 50 = 2. A mismatched tag throws.
      case  LAYOUT_ITEMWESTERNEDITORDRUG: {
        if ("layout/item_western_editor_drug_0".equals(tag)) {
          return new ItemWesternEditorDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_editor_drug is invalid. Received: " + tag);
      }
      // Internal id 128, block 2. Only its exact tag is accepted.
      case  LAYOUT_ITEMWESTERNMEDICINEMODE: {
        if ("layout/item_western_medicine_mode_0".equals(tag)) {
          return new ItemWesternMedicineModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_medicine_mode is invalid. Received: " + tag);
      }
      // Internal id 129, block 2. item_chinese_prescription_info is id 81 in block 1.
      case  LAYOUT_ITEMWESTERNPRESCRIPTIONINFO: {
        if ("layout/item_western_prescription_info_0".equals(tag)) {
          return new ItemWesternPrescriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_prescription_info is invalid. Received: " + tag);
      }
      // Internal id 130: (130 - 1) / 50 = 2. item_herbal_search_drug is id 95.
      case  LAYOUT_ITEMWESTERNSEARCHDRUG: {
        if ("layout/item_western_search_drug_0".equals(tag)) {
          return new ItemWesternSearchDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_search_drug is invalid. Received: " + tag);
      }
      // Internal id 131, block 2, the last item_ layout.
      case  LAYOUT_ITEMXTEMPLATELIST: {
        if ("layout/item_xtemplate_list_0".equals(tag)) {
          return new ItemXtemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xtemplate_list is invalid. Received: " + tag);
      }
      // Internal id 132, block 2. A mismatched tag throws.
      case  LAYOUT_LAYOUTEDITORTITLE: {
        if ("layout/layout_editor_title_0".equals(tag)) {
          return new LayoutEditorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_title is invalid. Received: " + tag);
      }
      // Internal id 133: (133 - 1) / 50 = 2. Only its exact tag is accepted.
      case  LAYOUT_POPUPMENUSETTING: {
        if ("layout/popup_menu_setting_0".equals(tag)) {
          return new PopupMenuSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_menu_setting is invalid. Received: " + tag);
      }
      // Internal id 134, block 2. item_drug_num_prescription (id 87) is a separate layout.
      case  LAYOUT_RVEMPTYDRUGNUM: {
        if ("layout/rv_empty_drugnum_0".equals(tag)) {
          return new RvEmptyDrugnumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_empty_drugnum is invalid. Received: " + tag);
      }
      // Internal id 135, block 2, the first view_ layout.
      case  LAYOUT_VIEWAIANALYSISCONTENT: {
        if ("layout/view_ai_analysis_content_0".equals(tag)) {
          return new ViewAiAnalysisContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_analysis_content is invalid. Received: " + tag);
      }
      // Internal id 136: (136 - 1) / 50 = 2. item_dose_common_usage is id 85 in block 1.
      case  LAYOUT_VIEWDOSECOMMONUSAGE: {
        if ("layout/view_dose_common_usage_0".equals(tag)) {
          return new ViewDoseCommonUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dose_common_usage is invalid. Received: " + tag);
      }
      // Internal id 137, block 2. A mismatched tag throws.
      case  LAYOUT_VIEWDRUGEDIT: {
        if ("layout/view_drug_edit_0".equals(tag)) {
          return new ViewDrugEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drug_edit is invalid. Received: " + tag);
      }
      // Internal id 138, block 2. The tag keeps the layout's spelling "eidt".
      case  LAYOUT_VIEWEIDTRECORD: {
        if ("layout/view_eidt_record_0".equals(tag)) {
          return new ViewEidtRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eidt_record is invalid. Received: " + tag);
      }
      // Internal id 139: (139 - 1) / 50 = 2. Only its exact tag is accepted.
      case  LAYOUT_VIEWGRANULECONVERSION: {
        if ("layout/view_granule_conversion_0".equals(tag)) {
          return new ViewGranuleConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_granule_conversion is invalid. Received: " + tag);
      }
      // Internal id 140, block 2. A mismatched tag throws.
      case  LAYOUT_VIEWMEDICATIONGUIDANCE: {
        if ("layout/view_medication_guidance_0".equals(tag)) {
          return new ViewMedicationGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medication_guidance is invalid. Received: " + tag);
      }
      // Internal id 141: (141 - 1) / 50 = 2. view_record is the last layout in name order.
      case  LAYOUT_VIEWRECORD: {
        if ("layout/view_record_0".equals(tag)) {
          return new ViewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record is invalid. Received: " + tag);
      }
      // Internal id 142, the highest: (142 - 1) / 50 = 2. It follows view_record here although its
      // name starts with activity_.
      case  LAYOUT_ACTIVITYXIMAGEPAGER: {
        if ("layout/activity_ximage_pager_0".equals(tag)) {
          return new ActivityXimagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ximage_pager is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 142, for example an id of 143 to 150 with no case yet.
    return null;
  }

  /**
   * Builds the binding for a single root view. An unknown layout id comes back from the lookup as
   * 0 and ends in null without the view being touched. A known id needs a non-null tag, then
   * (internalId - 1) / 50 picks the block. For example, internal id 75 gives 74 / 50 = 1 and goes
   * to internalGetViewDataBinding1, and id 142 gives 141 / 50 = 2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no LAYOUT_ constant
    // may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layout ids pass this check; any other id skips straight to the final
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong non-null tag raises
        // IllegalArgumentException inside the blocks.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 to 0, 51 to 100 to 1, and 101 to 150 to 2. Subtracting one
      // keeps 50 and 100 in the lower block, since 50 / 50 alone would give 1.
      int dataBindingId = (localizedLayoutId - 1) / 50;
      // Splitting the cases this way keeps each block method at no more than fifty cases.
      switch(dataBindingId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either that the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or that the
    // chosen block had no case for the internal id.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null before
   * any lookup. For this module's layout ids it requires a non-null tag on the first view only.
   * The switch has no cases, so once that check passes the method still returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] is read only when the array has at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check of the block methods by turning a tag string into its R.layout id. Null
   * tags and tags not in the map give 0. For example, "layout/view_record_0" returns
   * R.layout.view_record, while "layout/view_record_1" or "view_record" returns 0, because keys
   * match only whole strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag does not cause InnerLayoutIdLookup to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and fills its map; later calls only
    // read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for a numeric id from InnerBrLookup: 0 gives "_all", 3
   * gives "data" and 25 gives "usageBean". SparseArray.get returns null for any id without an
   * entry, such as 26 or -1, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup; before that, its table does not exist.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one fresh instance of each of five other mappers, in
   * the order they are added. The initial capacity of 5 matches the five adds, so the list never
   * grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are required because each of these five classes has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding-variable ids to names. As a static nested class it is initialised
   * on first use, so the table is built only when convertBrIdToString first runs. Ids are dense
   * from 0 to 25.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 equals the 26 puts, ids 0 through 25, so filling the table never resizes it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is "_all". The named variables take ids 1 to 25 in alphabetical order, from "advice"
      // to "usageBean".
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
      sKeys.put(10, "isAi");
      sKeys.put(11, "isChecked");
      // Ids 10 to 15 are the is-prefixed names, ordered by the letters after "is": "isShowAiTips"
      // comes before "isSizeFontDefault" because h sorts before i.
      sKeys.put(12, "isEditor");
      sKeys.put(13, "isShowAiTips");
      sKeys.put(14, "isSizeFontDefault");
      sKeys.put(15, "isSuccess");
      sKeys.put(16, "page");
      sKeys.put(17, "patientData");
      sKeys.put(18, "payStatus");
      sKeys.put(19, "position");
      sKeys.put(20, "selected");
      sKeys.put(21, "showAiTips");
      sKeys.put(22, "stateBean");
      sKeys.put(23, "str");
      sKeys.put(24, "topData");
      // The last entry. An id of 26 or above has no name and makes convertBrIdToString return
      // null.
      sKeys.put(25, "usageBean");
    }
  }

  /**
   * Holds the map from tag strings to layout ids used by getLayoutId. Its static block runs on the
   * first read of sKeys, not when the outer class loads. Each key is exactly the string that the
   * matching case in the block methods accepts, so getLayoutId and getDataBinder agree on every
   * layout listed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity hint 142 matches the number of entries. The map is written only in the static block
     * below and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Keys have the form "layout/" + layout name + "_0". If a key differed from the string in
      // its switch case, getLayoutId would return an id whose binding then fails the tag check.
      sKeys.put("layout/activity_ass_summary_0", R.layout.activity_ass_summary);
      sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
      sKeys.put("layout/activity_conversion_details_0", R.layout.activity_conversion_details);
      sKeys.put("layout/activity_demo_test_0", R.layout.activity_demo_test);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_drug_price_details_0", R.layout.activity_drug_price_details);
      sKeys.put("layout/activity_drug_sort_0", R.layout.activity_drug_sort);
      sKeys.put("layout/activity_drugs_image_0", R.layout.activity_drugs_image);
      sKeys.put("layout/activity_drugs_recognition_0", R.layout.activity_drugs_recognition);
      sKeys.put("layout/activity_edit_record_0", R.layout.activity_edit_record);
      sKeys.put("layout/activity_edit_record_disease_0", R.layout.activity_edit_record_disease);
      sKeys.put("layout/activity_empirical_prescription_0", R.layout.activity_empirical_prescription);
      sKeys.put("layout/activity_empirical_prescription_details_0", R.layout.activity_empirical_prescription_details);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_herbal_0", R.layout.activity_herbal);
      sKeys.put("layout/activity_inquiryinfo_details_0", R.layout.activity_inquiryinfo_details);
      sKeys.put("layout/activity_inspection_datas_0", R.layout.activity_inspection_datas);
      sKeys.put("layout/activity_medical_advice_0", R.layout.activity_medical_advice);
      sKeys.put("layout/activity_medical_records_0", R.layout.activity_medical_records);
      sKeys.put("layout/activity_ordonnance_0", R.layout.activity_ordonnance);
      sKeys.put("layout/activity_prescription_details_0", R.layout.activity_prescription_details);
      sKeys.put("layout/activity_prescriptionlist_0", R.layout.activity_prescriptionlist);
      sKeys.put("layout/activity_review_medical_record_data_0", R.layout.activity_review_medical_record_data);
      sKeys.put("layout/activity_reviewe_medical_list_0", R.layout.activity_reviewe_medical_list);
      sKeys.put("layout/activity_reviewed_prescriptionlist_0", R.layout.activity_reviewed_prescriptionlist);
      sKeys.put("layout/activity_search_prescription_list_0", R.layout.activity_search_prescription_list);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_template_search_0", R.layout.activity_template_search);
      sKeys.put("layout/activity_treatment_plan_0", R.layout.activity_treatment_plan);
      sKeys.put("layout/activity_video_ended_0", R.layout.activity_video_ended);
      sKeys.put("layout/activity_video_ended_dialog_0", R.layout.activity_video_ended_dialog);
      sKeys.put("layout/activity_xf_speak_0", R.layout.activity_xf_speak);
      sKeys.put("layout/activity_xmodify_multiple_0", R.layout.activity_xmodify_multiple);
      sKeys.put("layout/dialog_bottom_pop_mdt_0", R.layout.dialog_bottom_pop_mdt);
      sKeys.put("layout/dialog_empirical_0", R.layout.dialog_empirical);
      sKeys.put("layout/dialog_home_ca_0", R.layout.dialog_home_ca);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_reminder_pay_0", R.layout.dialog_reminder_pay);
      sKeys.put("layout/dialog_replace_drug_0", R.layout.dialog_replace_drug);
      sKeys.put("layout/dialog_subsequent_select_time_0", R.layout.dialog_subsequent_select_time);
      // HashMap.put replaces the value for a repeated key, so each tag string must appear once; a
      // second entry would silently override the first.
      sKeys.put("layout/dialog_subsequent_visit_0", R.layout.dialog_subsequent_visit);
      sKeys.put("layout/fragment_ailment_0", R.layout.fragment_ailment);
      sKeys.put("layout/fragment_charge_0", R.layout.fragment_charge);
      sKeys.put("layout/fragment_current_medical_record_0", R.layout.fragment_current_medical_record);
      sKeys.put("layout/fragment_detate_disease_0", R.layout.fragment_detate_disease);
      sKeys.put("layout/fragment_dialog_accessories_0", R.layout.fragment_dialog_accessories);
      sKeys.put("layout/fragment_dialog_decoction_0", R.layout.fragment_dialog_decoction);
      sKeys.put("layout/fragment_dialog_drugs_0", R.layout.fragment_dialog_drugs);
      sKeys.put("layout/fragment_dialog_drugstate_store_0", R.layout.fragment_dialog_drugstate_store);
      sKeys.put("layout/fragment_dialog_history_0", R.layout.fragment_dialog_history);
      sKeys.put("layout/fragment_dialog_prescription_error_0", R.layout.fragment_dialog_prescription_error);
      sKeys.put("layout/fragment_dialog_prescription_error_sign_0", R.layout.fragment_dialog_prescription_error_sign);
      sKeys.put("layout/fragment_dialog_setup_fee_0", R.layout.fragment_dialog_setup_fee);
      sKeys.put("layout/fragment_dialog_standard_0", R.layout.fragment_dialog_standard);
      sKeys.put("layout/fragment_dialog_total_money_0", R.layout.fragment_dialog_total_money);
      sKeys.put("layout/fragment_dialog_uselimit_0", R.layout.fragment_dialog_uselimit);
      sKeys.put("layout/fragment_drug_state_0", R.layout.fragment_drug_state);
      sKeys.put("layout/fragment_edit_advice_template_0", R.layout.fragment_edit_advice_template);
      sKeys.put("layout/fragment_herbal_0", R.layout.fragment_herbal);
      sKeys.put("layout/fragment_history_medical_record_0", R.layout.fragment_history_medical_record);
      sKeys.put("layout/fragment_img_upload_0", R.layout.fragment_img_upload);
      sKeys.put("layout/fragment_medical_record_tabs_0", R.layout.fragment_medical_record_tabs);
      sKeys.put("layout/fragment_patient_info_0", R.layout.fragment_patient_info);
      sKeys.put("layout/fragment_prescription_list_0", R.layout.fragment_prescription_list);
      sKeys.put("layout/fragment_save_current_advice_template_0", R.layout.fragment_save_current_advice_template);
      sKeys.put("layout/fragment_select_medical_advice_0", R.layout.fragment_select_medical_advice);
      sKeys.put("layout/fragment_select_pic_drugs_0", R.layout.fragment_select_pic_drugs);
      sKeys.put("layout/fragment_select_pic_prescription_0", R.layout.fragment_select_pic_prescription);
      sKeys.put("layout/fragment_selected_drug_process_0", R.layout.fragment_selected_drug_process);
      sKeys.put("layout/fragment_selector_address_dialog_0", R.layout.fragment_selector_address_dialog);
      sKeys.put("layout/fragment_smart_record_editor_0", R.layout.fragment_smart_record_editor);
      sKeys.put("layout/fragment_template_list_0", R.layout.fragment_template_list);
      sKeys.put("layout/fragment_video_ended_0", R.layout.fragment_video_ended);
      sKeys.put("layout/fragment_western_0", R.layout.fragment_western);
      // The item_ entries start here. Their order in the map does not matter, since the HashMap
      // looks them up by string.
      sKeys.put("layout/item_accessories_0", R.layout.item_accessories);
      sKeys.put("layout/item_accessories_number_0", R.layout.item_accessories_number);
      sKeys.put("layout/item_ai_content_0", R.layout.item_ai_content);
      sKeys.put("layout/item_ailment_0", R.layout.item_ailment);
      sKeys.put("layout/item_ailment_tag_0", R.layout.item_ailment_tag);
      sKeys.put("layout/item_charge_drug_0", R.layout.item_charge_drug);
      sKeys.put("layout/item_chinese_prescription_info_0", R.layout.item_chinese_prescription_info);
      sKeys.put("layout/item_consultation_questions_0", R.layout.item_consultation_questions);
      sKeys.put("layout/item_decotion_0", R.layout.item_decotion);
      sKeys.put("layout/item_dialog_prescription_0", R.layout.item_dialog_prescription);
      sKeys.put("layout/item_dose_common_usage_0", R.layout.item_dose_common_usage);
      sKeys.put("layout/item_drug_details_0", R.layout.item_drug_details);
      sKeys.put("layout/item_drug_num_prescription_0", R.layout.item_drug_num_prescription);
      sKeys.put("layout/item_drug_purchase_0", R.layout.item_drug_purchase);
      sKeys.put("layout/item_drug_sort_0", R.layout.item_drug_sort);
      sKeys.put("layout/item_drug_state_0", R.layout.item_drug_state);
      sKeys.put("layout/item_drug_store_0", R.layout.item_drug_store);
      sKeys.put("layout/item_empirical_presciption_0", R.layout.item_empirical_presciption);
      sKeys.put("layout/item_expenses_0", R.layout.item_expenses);
      sKeys.put("layout/item_herbal_0", R.layout.item_herbal);
      sKeys.put("layout/item_herbal_search_drug_0", R.layout.item_herbal_search_drug);
      sKeys.put("layout/item_history_case_0", R.layout.item_history_case);
      sKeys.put("layout/item_history_records_0", R.layout.item_history_records);
      sKeys.put("layout/item_history_records_ass_summary_0", R.layout.item_history_records_ass_summary);
      sKeys.put("layout/item_img_show_0", R.layout.item_img_show);
      sKeys.put("layout/item_img_upload_0", R.layout.item_img_upload);
      sKeys.put("layout/item_inquiry_aiqa_list_0", R.layout.item_inquiry_aiqa_list);
      sKeys.put("layout/item_inquiry_question_list_0", R.layout.item_inquiry_question_list);
      sKeys.put("layout/item_inspection_datas_0", R.layout.item_inspection_datas);
      sKeys.put("layout/item_inspection_image_0", R.layout.item_inspection_image);
      sKeys.put("layout/item_interview_record_0", R.layout.item_interview_record);
      sKeys.put("layout/item_medical_advice_0", R.layout.item_medical_advice);
      sKeys.put("layout/item_ordonnance_0", R.layout.item_ordonnance);
      sKeys.put("layout/item_ordonnance_drugs_0", R.layout.item_ordonnance_drugs);
      sKeys.put("layout/item_ordonnance_western_drugs_0", R.layout.item_ordonnance_western_drugs);
      sKeys.put("layout/item_prescription_accessories_0", R.layout.item_prescription_accessories);
      sKeys.put("layout/item_prescription_error_sign_0", R.layout.item_prescription_error_sign);
      sKeys.put("layout/item_prescription_list_0", R.layout.item_prescription_list);
      sKeys.put("layout/item_prescription_order_0", R.layout.item_prescription_order);
      sKeys.put("layout/item_replace_drug_0", R.layout.item_replace_drug);
      sKeys.put("layout/item_reviewe_medical_0", R.layout.item_reviewe_medical);
      sKeys.put("layout/item_reviewed_prescription_0", R.layout.item_reviewed_prescription);
      sKeys.put("layout/item_selected_drug_process_0", R.layout.item_selected_drug_process);
      sKeys.put("layout/item_smart_record_editor_0", R.layout.item_smart_record_editor);
      sKeys.put("layout/item_template_drug_process_0", R.layout.item_template_drug_process);
      sKeys.put("layout/item_tongue_data_image_0", R.layout.item_tongue_data_image);
      sKeys.put("layout/item_total_money_0", R.layout.item_total_money);
      sKeys.put("layout/item_total_money_drugs_0", R.layout.item_total_money_drugs);
      sKeys.put("layout/item_treatment_plan_0", R.layout.item_treatment_plan);
      sKeys.put("layout/item_usage_0", R.layout.item_usage);
      sKeys.put("layout/item_use_limit_0", R.layout.item_use_limit);
      sKeys.put("layout/item_video_ended_0", R.layout.item_video_ended);
      sKeys.put("layout/item_western_editor_drug_0", R.layout.item_western_editor_drug);
      sKeys.put("layout/item_western_medicine_mode_0", R.layout.item_western_medicine_mode);
      sKeys.put("layout/item_western_prescription_info_0", R.layout.item_western_prescription_info);
      sKeys.put("layout/item_western_search_drug_0", R.layout.item_western_search_drug);
      sKeys.put("layout/item_xtemplate_list_0", R.layout.item_xtemplate_list);
      sKeys.put("layout/layout_editor_title_0", R.layout.layout_editor_title);
      sKeys.put("layout/popup_menu_setting_0", R.layout.popup_menu_setting);
      sKeys.put("layout/rv_empty_drugnum_0", R.layout.rv_empty_drugnum);
      sKeys.put("layout/view_ai_analysis_content_0", R.layout.view_ai_analysis_content);
      sKeys.put("layout/view_dose_common_usage_0", R.layout.view_dose_common_usage);
      sKeys.put("layout/view_drug_edit_0", R.layout.view_drug_edit);
      sKeys.put("layout/view_eidt_record_0", R.layout.view_eidt_record);
      sKeys.put("layout/view_granule_conversion_0", R.layout.view_granule_conversion);
      sKeys.put("layout/view_medication_guidance_0", R.layout.view_medication_guidance);
      sKeys.put("layout/view_record_0", R.layout.view_record);
      // This last entry is for the layout with internal id 142. Like every other entry, it must
      // match the tag string in its case in internalGetViewDataBinding2.
      sKeys.put("layout/activity_ximage_pager_0", R.layout.activity_ximage_pager);
    }
  }
}
