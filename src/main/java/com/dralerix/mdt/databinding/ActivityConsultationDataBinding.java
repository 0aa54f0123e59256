/*
 * Holds typed references to the views of the consultation-data layout and two bindable values, a
 * PatientInfo and a ConsData, and provides static factories that inflate that layout or bind an
 * existing view of it. Callers get an instance through inflate or bind and then hand the objects
 * to setPatientInfo and setData, which the subclass implements. The getters return the backing
 * fields directly, and the annotations allow null for both values. Every view field is final and
 * is assigned once, in the constructor.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.mdt.R;
import com.dralerix.mdt.bean.ConsData;
import com.dralerix.mdt.bean.PatientInfo;
import com.dralerix.xbaselib.widget.ZpIdXCardEditText;
import com.dralerix.xbaselib.widget.ZpXPhoneEditText;

public abstract class ActivityConsultationDataBinding extends ViewDataBinding {
  /**
   * Containers for the base-info, patient-info and tongue sections; this class only stores the
   * references.
   */
  @NonNull
  public final ConstraintLayout llytBaseInfo;

  @NonNull
  public final ConstraintLayout llytPatientInfo;

  @NonNull
  public final ConstraintLayout llytTongue;

  /**
   * The two lists, for consultation entries and tongue data, take no values from the bindable
   * variables in this class, so their contents come from whatever adapter is attached to them.
   */
  @NonNull
  public final RecyclerView rvConsultation;

  @NonNull
  public final RecyclerView rvTongueData;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllergicHistory;

  @NonNull
  public final TextView tvAllergicHistoryInfo;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvComplaintInfo;

  @NonNull
  public final TextView tvConditionProfile;

  @NonNull
  public final TextView tvConditionProfileInfo;

  @NonNull
  public final TextView tvConsultationHours;

  @NonNull
  public final TextView tvConsultationHoursInfo;

  @NonNull
  public final TextView tvDiagnosisHistory;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvFamilyHistoryInfo;

  @NonNull
  public final TextView tvHistoryIllness;

  @NonNull
  public final TextView tvHistoryIllnessInfo;

  /**
   * tvIDCode and tvTelphone are declared as ZpIdXCardEditText and ZpXPhoneEditText rather than
   * TextView, so code that reads them gets those library types directly, without a cast.
   */
  @NonNull
  public final ZpIdXCardEditText tvIDCode;

  @NonNull
  public final TextView tvIDCodeInfo;

  @NonNull
  public final TextView tvInspectionDescription;

  @NonNull
  public final TextView tvMarriageHistory;

  @NonNull
  public final TextView tvMarriageHistoryInfo;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPastMedicalHistoryInfo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvPersonalHistoryInfo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecialPeriod;

  @NonNull
  public final TextView tvSpecialPeriodInfo;

  /**
   * A separate view from tvSpecialPeriodInfo; the trailing s is part of the field name, so the two
   * are easy to swap by mistake.
   */
  @NonNull
  public final TextView tvSpecialPeriodInfos;

  @NonNull
  public final ZpXPhoneEditText tvTelphone;

  @NonNull
  public final TextView tvTelphoneInfo;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueDataLoadMore;

  @Bindable
  protected PatientInfo mPatientInfo;

  /**
   * Backing field for getData, with its own bindable property id.
   */
  @Bindable
  protected ConsData mData;

  /**
   * The arguments are assigned in the same order as the field list. Most share the TextView type,
   * so a swap compiles but makes text land in the wrong view.
   */
  protected ActivityConsultationDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llytBaseInfo, ConstraintLayout llytPatientInfo,
      ConstraintLayout llytTongue, RecyclerView rvConsultation, RecyclerView rvTongueData,
      TextView tvAdress, TextView tvAge, TextView tvAllergicHistory, TextView tvAllergicHistoryInfo,
      TextView tvComplaint, TextView tvComplaintInfo, TextView tvConditionProfile,
      TextView tvConditionProfileInfo, TextView tvConsultationHours, TextView tvConsultationHoursInfo,
      TextView tvDiagnosisHistory, TextView tvFamilyHistory, TextView tvFamilyHistoryInfo,
      TextView tvHistoryIllness, TextView tvHistoryIllnessInfo, ZpIdXCardEditText tvIDCode,
      TextView tvIDCodeInfo, TextView tvInspectionDescription, TextView tvMarriageHistory,
      TextView tvMarriageHistoryInfo, TextView tvPastMedicalHistory,
      TextView tvPastMedicalHistoryInfo, TextView tvPatientInfo, TextView tvPatientName,
      TextView tvPersonalHistory, TextView tvPersonalHistoryInfo, TextView tvSex,
      TextView tvSpecialPeriod, TextView tvSpecialPeriodInfo, TextView tvSpecialPeriodInfos,
      ZpXPhoneEditText tvTelphone, TextView tvTelphoneInfo, TextView tvTongueData,
      TextView tvTongueDataLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytBaseInfo = llytBaseInfo;
    this.llytPatientInfo = llytPatientInfo;
    this.llytTongue = llytTongue;
    this.rvConsultation = rvConsultation;
    this.rvTongueData = rvTongueData;
    this.tvAdress = tvAdress;
    this.tvAge = tvAge;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvAllergicHistoryInfo = tvAllergicHistoryInfo;
    this.tvComplaint = tvComplaint;
    this.tvComplaintInfo = tvComplaintInfo;
    this.tvConditionProfile = tvConditionProfile;
    this.tvConditionProfileInfo = tvConditionProfileInfo;
    this.tvConsultationHours = tvConsultationHours;
    this.tvConsultationHoursInfo = tvConsultationHoursInfo;
    this.tvDiagnosisHistory = tvDiagnosisHistory;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvFamilyHistoryInfo = tvFamilyHistoryInfo;
    this.tvHistoryIllness = tvHistoryIllness;
    this.tvHistoryIllnessInfo = tvHistoryIllnessInfo;
    this.tvIDCode = tvIDCode;
    this.tvIDCodeInfo = tvIDCodeInfo;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvMarriageHistory = tvMarriageHistory;
    this.tvMarriageHistoryInfo = tvMarriageHistoryInfo;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPastMedicalHistoryInfo = tvPastMedicalHistoryInfo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvPersonalHistoryInfo = tvPersonalHistoryInfo;
    this.tvSex = tvSex;
    this.tvSpecialPeriod = tvSpecialPeriod;
    this.tvSpecialPeriodInfo = tvSpecialPeriodInfo;
    this.tvSpecialPeriodInfos = tvSpecialPeriodInfos;
    this.tvTelphone = tvTelphone;
    this.tvTelphoneInfo = tvTelphoneInfo;
    this.tvTongueData = tvTongueData;
    this.tvTongueDataLoadMore = tvTongueDataLoadMore;
  }

  /**
   * Abstract so the concrete binding can record the new value and request a rebind; null is
   * accepted.
   */
  public abstract void setPatientInfo(@Nullable PatientInfo patientInfo);

  @Nullable
  public PatientInfo getPatientInfo() {
    return mPatientInfo;
  }

  /**
   * Same contract as setPatientInfo, for the ConsData value.
   */
  public abstract void setData(@Nullable ConsData data);

  @Nullable
  public ConsData getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() to a parent itself.
   */
  public static ActivityConsultationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; every inflate path here ends in inflateInternal
   * with the activity_consultation_data layout id.
   */
  @Deprecated
  public static ActivityConsultationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationDataBinding>inflateInternal(inflater, R.layout.activity_consultation_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits a layout later passed to setContentView or attached by
   * hand.
   */
  public static ActivityConsultationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationDataBinding>inflateInternal(inflater, R.layout.activity_consultation_data, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default binding component.
   */
  public static ActivityConsultationDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the cast assumes the view was inflated from
   * activity_consultation_data.
   */
  @Deprecated
  public static ActivityConsultationDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultationDataBinding)bind(component, view, R.layout.activity_consultation_data);
  }
}
