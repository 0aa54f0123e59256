/*
 * Declares the typed view fields and three bindable variables for the current medical record
 * layout, and leaves the variable setters to a concrete subclass. The static inflate and bind
 * methods resolve the layout through ViewDataBinding and return the subclass instance as this
 * type, while the protected constructor receives every view reference and stores it in a public
 * final field. Callers set the record data, the AI tips flag and the top data through the abstract
 * setters and read them back through the getters, which return the protected fields.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.TopData;

public abstract class FragmentCurrentMedicalRecordBinding extends ViewDataBinding {
  /**
   * Every view field is public and final: it is assigned once from the matching constructor
   * argument, so callers can reach the views directly but can never replace them.
   */
  @NonNull
  public final TextView btnEditMedicalRecord;

  @NonNull
  public final ImageView imageDoctor;

  /**
   * Typed as plain View, so only base View methods are available on these three without a cast.
   */
  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  /**
   * The LinearLayout fields are view groups, so changing the visibility of one also shows or hides
   * every child inside it.
   */
  @NonNull
  public final LinearLayout llAllergyHistory;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llDisease;

  @NonNull
  public final LinearLayout llMarriageHistory;

  @NonNull
  public final LinearLayout llPatientCondition;

  @NonNull
  public final LinearLayout llSpecialPeriod;

  @NonNull
  public final LinearLayout llSyndrome;

  @NonNull
  public final LinearLayout llWrittenChiefComplaint;

  @NonNull
  public final ConstraintLayout llytNewRecord;

  /**
   * This class sets no adapter on the three RecyclerView fields, so filling them with items is up
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvTongue;

  /**
   * Each of these fields is typed as TextView, so text and visibility can be changed without
   * casting.
   */
  @NonNull
  public final TextView tvActualVisitTime;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvAllergyHistoryInfo;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseInfo;

  @NonNull
  public final TextView tvDocotrName;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvFamilyHistoryInfo;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvHistoryPresentInfo;

  @NonNull
  public final TextView tvInspectionDescription;

  @NonNull
  public final TextView tvMarriageHistory;

  @NonNull
  public final TextView tvMarriageHistoryInfo;

  @NonNull
  public final TextView tvOpinions;

  @NonNull
  public final TextView tvOpinionsInfo;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPastMedicalHistoryInfo;

  @NonNull
  public final TextView tvPatientCondition;

  @NonNull
  public final TextView tvPatientConditionInfo;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvPersonalHistoryInfo;

  @NonNull
  public final TextView tvQuestionsData;

  @NonNull
  public final TextView tvQuestionsDescription;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvRemindQuestions;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSpecialPeriod;

  @NonNull
  public final TextView tvSpecialPeriodInfo;

  @NonNull
  public final TextView tvSyndrome;

  @NonNull
  public final TextView tvSyndromeInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueDescription;

  @NonNull
  public final TextView tvTongueManifestation;

  @NonNull
  public final TextView tvTongueReminder;

  @NonNull
  public final TextView tvViewInspectionPic;

  @NonNull
  public final TextView tvViewTonguePic;

  @NonNull
  public final TextView tvVisitsNum;

  @NonNull
  public final TextView tvWrittenChiefComplaint;

  @NonNull
  public final TextView tvWrittenChiefComplaintInfo;

  @NonNull
  public final TextView tvcbDisease;

  @Bindable
  protected Emr mEmrData;

  /**
   * Boxed Boolean, so it can hold null as well as true or false; code reading getShowAiTips must
   * check for null before unboxing to avoid a NullPointerException.
   */
  @Bindable
  protected Boolean mShowAiTips;

  /**
   * Starts as null by Java's field defaults; getTopData returns whatever the field holds at the
   * time of the call.
   */
  @Bindable
  protected TopData mTopData;

  /**
   * Views arrive in a fixed order that the subclass must follow exactly, because nothing here
   * checks ids; two transposed arguments of the same type, such as two TextViews, would be swapped
   * silently. _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentCurrentMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEditMedicalRecord, ImageView imageDoctor, View lineFour,
      View lineOne, View lineThree, LinearLayout llAllergyHistory, LinearLayout llCenter,
      LinearLayout llDiagnosis, LinearLayout llDisease, LinearLayout llMarriageHistory,
      LinearLayout llPatientCondition, LinearLayout llSpecialPeriod, LinearLayout llSyndrome,
      LinearLayout llWrittenChiefComplaint, ConstraintLayout llytNewRecord,
      RecyclerView rvOtherImg, RecyclerView rvQuestions, RecyclerView rvTongue,
      TextView tvActualVisitTime, TextView tvAllergyHistory, TextView tvAllergyHistoryInfo,
      TextView tvAppointmentTime, TextView tvChiefComplaint, TextView tvChiefComplaintInfo,
      TextView tvDiagnosis, TextView tvDiagnosisInfo, TextView tvDisease, TextView tvDiseaseInfo,
      TextView tvDocotrName, TextView tvFamilyHistory, TextView tvFamilyHistoryInfo,
      TextView tvHistoryPresent, TextView tvHistoryPresentInfo, TextView tvInspectionDescription,
      TextView tvMarriageHistory, TextView tvMarriageHistoryInfo, TextView tvOpinions,
      TextView tvOpinionsInfo, TextView tvPastMedicalHistory, TextView tvPastMedicalHistoryInfo,
      TextView tvPatientCondition, TextView tvPatientConditionInfo, TextView tvPersonalHistory,
      TextView tvPersonalHistoryInfo, TextView tvQuestionsData, TextView tvQuestionsDescription,
      TextView tvRegistrationTime, TextView tvRemindQuestions, TextView tvReminder,
      TextView tvSpecialPeriod, TextView tvSpecialPeriodInfo, TextView tvSyndrome,
      TextView tvSyndromeInfo, TextView tvTips, TextView tvTongueData,
      TextView tvTongueDescription, TextView tvTongueManifestation, TextView tvTongueReminder,
      TextView tvViewInspectionPic, TextView tvViewTonguePic, TextView tvVisitsNum,
      TextView tvWrittenChiefComplaint, TextView tvWrittenChiefComplaintInfo, TextView tvcbDisease) {
    // The superclass is set up before any field is assigned, as Java requires, so the root and
    // component are in place before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditMedicalRecord = btnEditMedicalRecord;
    this.imageDoctor = imageDoctor;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.llAllergyHistory = llAllergyHistory;
    this.llCenter = llCenter;
    this.llDiagnosis = llDiagnosis;
    this.llDisease = llDisease;
    this.llMarriageHistory = llMarriageHistory;
    this.llPatientCondition = llPatientCondition;
    this.llSpecialPeriod = llSpecialPeriod;
    this.llSyndrome = llSyndrome;
    this.llWrittenChiefComplaint = llWrittenChiefComplaint;
    this.llytNewRecord = llytNewRecord;
    this.rvOtherImg = rvOtherImg;
    this.rvQuestions = rvQuestions;
    this.rvTongue = rvTongue;
    this.tvActualVisitTime = tvActualVisitTime;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvAllergyHistoryInfo = tvAllergyHistoryInfo;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvDocotrName = tvDocotrName;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvFamilyHistoryInfo = tvFamilyHistoryInfo;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvHistoryPresentInfo = tvHistoryPresentInfo;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvMarriageHistory = tvMarriageHistory;
    this.tvMarriageHistoryInfo = tvMarriageHistoryInfo;
    this.tvOpinions = tvOpinions;
    this.tvOpinionsInfo = tvOpinionsInfo;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPastMedicalHistoryInfo = tvPastMedicalHistoryInfo;
    this.tvPatientCondition = tvPatientCondition;
    this.tvPatientConditionInfo = tvPatientConditionInfo;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvPersonalHistoryInfo = tvPersonalHistoryInfo;
    this.tvQuestionsData = tvQuestionsData;
    this.tvQuestionsDescription = tvQuestionsDescription;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvRemindQuestions = tvRemindQuestions;
    this.tvReminder = tvReminder;
    this.tvSpecialPeriod = tvSpecialPeriod;
    this.tvSpecialPeriodInfo = tvSpecialPeriodInfo;
    this.tvSyndrome = tvSyndrome;
    this.tvSyndromeInfo = tvSyndromeInfo;
    this.tvTips = tvTips;
    this.tvTongueData = tvTongueData;
    this.tvTongueDescription = tvTongueDescription;
    this.tvTongueManifestation = tvTongueManifestation;
    this.tvTongueReminder = tvTongueReminder;
    this.tvViewInspectionPic = tvViewInspectionPic;
    this.tvViewTonguePic = tvViewTonguePic;
    this.tvVisitsNum = tvVisitsNum;
    this.tvWrittenChiefComplaint = tvWrittenChiefComplaint;
    this.tvWrittenChiefComplaintInfo = tvWrittenChiefComplaintInfo;
    this.tvcbDisease = tvcbDisease;
  }

  /**
   * Abstract: storing the value and any refresh of the views are left to the concrete subclass.
   */
  public abstract void setEmrData(@Nullable Emr emrData);

  @Nullable
  public Emr getEmrData() {
    return mEmrData;
  }

  /**
   * Accepts null as well as true and false, matching the boxed field.
   */
  public abstract void setShowAiTips(@Nullable Boolean showAiTips);

  @Nullable
  public Boolean getShowAiTips() {
    return mShowAiTips;
  }

  public abstract void setTopData(@Nullable TopData topData);

  @Nullable
  public TopData getTopData() {
    return mTopData;
  }

  /**
   * Uses the application-wide default component, so callers that never set one pass null on to
   * inflateInternal.
   */
  @NonNull
  public static FragmentCurrentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for the layout's root view; this variant with an explicit
    // component is deprecated.
    return ViewDataBinding.<FragmentCurrentMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_current_medical_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCurrentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's XML layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentCurrentMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_current_medical_record, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it builds the binding with the default
   * component instead of inflating again.
   */
  public static FragmentCurrentMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentMedicalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout, and the cast narrows
    // the general ViewDataBinding it returns to this type.
    return (FragmentCurrentMedicalRecordBinding)bind(component, view, R.layout.fragment_current_medical_record);
  }
}
