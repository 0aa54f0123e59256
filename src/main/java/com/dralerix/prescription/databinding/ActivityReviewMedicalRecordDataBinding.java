/*
 * Declares the views of the activity_review_medical_record_data layout and three bindable inputs,
 * an ErmPatientInfoBean, an Emr and a TopData, that a subclass turns into view content. Callers
 * supply the inputs through the abstract setters, which a subclass implements; the getters only
 * return the protected fields, so they read null until a setter has stored a value. Views are
 * exposed as final fields assigned once by the protected constructor, including llytTitle, which
 * holds the binding of an included layout rather than a plain view. The static inflate and bind
 * methods create instances for that layout.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.ErmPatientInfoBean;
import com.dralerix.prescription.bean.TopData;

public abstract class ActivityReviewMedicalRecordDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditInquiry;

  @NonNull
  public final ImageView imageAdress;

  @NonNull
  public final LinearLayout llytEditInquiry;

  /**
   * Binding of the included head layout, so its views are reached through this object's own fields
   * rather than directly from this class.
   */
  @NonNull
  public final LayoutMedicalRecordHeadBinding llytTitle;

  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final RecyclerView rvTongue;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvInspectionData;

  @NonNull
  public final TextView tvInspectionDescription;

  @NonNull
  public final TextView tvMarriageHistory;

  @NonNull
  public final TextView tvOpinions;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPatientCondition;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSpecialPeriod;

  @NonNull
  public final TextView tvSyndrome;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueDescription;

  @NonNull
  public final TextView tvTongueReminder;

  @Bindable
  protected ErmPatientInfoBean mPatientData;

  @Bindable
  protected Emr mEmrData;

  @Bindable
  protected TopData mTopData;

  /**
   * Receives every view already cast to its type; _localFieldCount is handed to the base class,
   * which sizes its tracking of observable fields from it.
   */
  protected ActivityReviewMedicalRecordDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEditInquiry, ImageView imageAdress,
      LinearLayout llytEditInquiry, LayoutMedicalRecordHeadBinding llytTitle,
      RecyclerView rvOtherImg, RecyclerView rvTongue, TextView tvAdress, TextView tvAllergyHistory,
      TextView tvChiefComplaint, TextView tvDiagnosis, TextView tvDisease, TextView tvFamilyHistory,
      TextView tvHistoryPresent, TextView tvInspectionData, TextView tvInspectionDescription,
      TextView tvMarriageHistory, TextView tvOpinions, TextView tvPastMedicalHistory,
      TextView tvPatientCondition, TextView tvPatientInfo, TextView tvPatientName,
      TextView tvPersonalHistory, TextView tvReminder, TextView tvSpecialPeriod,
      TextView tvSyndrome, TextView tvTongueData, TextView tvTongueDescription,
      TextView tvTongueReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditInquiry = btnEditInquiry;
    this.imageAdress = imageAdress;
    this.llytEditInquiry = llytEditInquiry;
    this.llytTitle = llytTitle;
    this.rvOtherImg = rvOtherImg;
    this.rvTongue = rvTongue;
    this.tvAdress = tvAdress;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDisease = tvDisease;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvInspectionData = tvInspectionData;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvMarriageHistory = tvMarriageHistory;
    this.tvOpinions = tvOpinions;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPatientCondition = tvPatientCondition;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvReminder = tvReminder;
    this.tvSpecialPeriod = tvSpecialPeriod;
    this.tvSyndrome = tvSyndrome;
    this.tvTongueData = tvTongueData;
    this.tvTongueDescription = tvTongueDescription;
    this.tvTongueReminder = tvTongueReminder;
  }

  public abstract void setPatientData(@Nullable ErmPatientInfoBean patientData);

  @Nullable
  public ErmPatientInfoBean getPatientData() {
    return mPatientData;
  }

  /**
   * Same contract as setPatientData, for the Emr input read back by getEmrData.
   */
  public abstract void setEmrData(@Nullable Emr emrData);

  @Nullable
  public Emr getEmrData() {
    return mEmrData;
  }

  /**
   * Same contract as setPatientData, for the TopData input read back by getTopData.
   */
  public abstract void setTopData(@Nullable TopData topData);

  @Nullable
  public TopData getTopData() {
    return mTopData;
  }

  @NonNull
  public static ActivityReviewMedicalRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the entry point for callers that set no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewMedicalRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityReviewMedicalRecordDataBinding>inflateInternal(inflater, R.layout.activity_review_medical_record_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewMedicalRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewMedicalRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until
    // the caller adds it.
    return ViewDataBinding.<ActivityReviewMedicalRecordDataBinding>inflateInternal(inflater, R.layout.activity_review_medical_record_data, null, false, component);
  }

  public static ActivityReviewMedicalRecordDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewMedicalRecordDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the base bind to return a
    // binding for that layout id.
    return (ActivityReviewMedicalRecordDataBinding)bind(component, view, R.layout.activity_review_medical_record_data);
  }
}
