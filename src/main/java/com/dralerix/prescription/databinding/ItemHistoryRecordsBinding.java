/*
 * Declares the view references and the two bindable variables for the item_history_records layout.
 * It also offers static inflate and bind entry points that obtain a concrete binding through
 * ViewDataBinding. A subclass passes already-located views to the constructor, which stores them
 * in final fields. The subclass also implements setData and setShowAiTips, which mark dirty state
 * and schedule a rebind. The getters return whatever was last stored, null included. inflate and
 * bind both use the same layout ID.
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
import com.dralerix.prescription.bean.HistoryEmrDetailBean;
import com.dralerix.prescription.widget.RecordView;

public abstract class ItemHistoryRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDoctor;

  @NonNull
  public final LinearLayout llAllergy;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Root of the layout: ItemHistoryRecordsBindingImpl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecordView rvChiefComplaint;

  @NonNull
  public final RecyclerView rvConsultationSheet;

  @NonNull
  public final RecordView rvDiagnosis;

  @NonNull
  public final RecordView rvDisease;

  @NonNull
  public final RecordView rvFamilyHistory;

  @NonNull
  public final RecordView rvHistoryPresent;

  @NonNull
  public final RecordView rvMarriageHistory;

  @NonNull
  public final RecordView rvOpinions;

  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final RecordView rvPastMedicalHistory;

  @NonNull
  public final RecordView rvPersonalHistory;

  @NonNull
  public final RecordView rvSpecialPeriod;

  @NonNull
  public final RecordView rvSyndrome;

  @NonNull
  public final RecyclerView rvTongue;

  @NonNull
  public final ImageView tipsView;

  /**
   * Its visibility follows showAiTips in the subclass, where null or false gives GONE.
   */
  @NonNull
  public final TextView tvAiTips;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvAllergyValue;

  @NonNull
  public final TextView tvCbDisease;

  @NonNull
  public final TextView tvConsultationSheet;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEditMedicalRecord;

  /**
   * Receives the label 第 + num + 次问诊病历, built during the binding pass.
   */
  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvInspectionData;

  @NonNull
  public final TextView tvInspectionDescription;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueDescription;

  /**
   * Shows getAdmin_face_describe and is set to GONE when showAdminFaceDescribe is false.
   */
  @NonNull
  public final TextView tvTongueManifestation;

  @NonNull
  public final TextView tvViewConsultation;

  @NonNull
  public final TextView tvViewInspectionPic;

  @NonNull
  public final TextView tvViewTonguePic;

  @Bindable
  protected HistoryEmrDetailBean mData;

  /**
   * Boxed, so it can hold null; the subclass safe-unboxes null to false, which hides tvAiTips.
   */
  @Bindable
  protected Boolean mShowAiTips;

  protected ItemHistoryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDoctor, LinearLayout llAllergy, LinearLayout llCenter,
      ConstraintLayout llContent, RecordView rvChiefComplaint, RecyclerView rvConsultationSheet,
      RecordView rvDiagnosis, RecordView rvDisease, RecordView rvFamilyHistory,
      RecordView rvHistoryPresent, RecordView rvMarriageHistory, RecordView rvOpinions,
      RecyclerView rvOtherImg, RecordView rvPastMedicalHistory, RecordView rvPersonalHistory,
      RecordView rvSpecialPeriod, RecordView rvSyndrome, RecyclerView rvTongue, ImageView tipsView,
      TextView tvAiTips, TextView tvAllergy, TextView tvAllergyValue, TextView tvCbDisease,
      TextView tvConsultationSheet, TextView tvDoctorName, TextView tvEditMedicalRecord,
      TextView tvHistoryNum, TextView tvInspectionData, TextView tvInspectionDescription,
      TextView tvRecordTime, TextView tvTongueData, TextView tvTongueDescription,
      TextView tvTongueManifestation, TextView tvViewConsultation, TextView tvViewInspectionPic,
      TextView tvViewTonguePic) {
    // _localFieldCount is the number of observable local fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDoctor = imageDoctor;
    this.llAllergy = llAllergy;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.rvChiefComplaint = rvChiefComplaint;
    this.rvConsultationSheet = rvConsultationSheet;
    this.rvDiagnosis = rvDiagnosis;
    this.rvDisease = rvDisease;
    this.rvFamilyHistory = rvFamilyHistory;
    this.rvHistoryPresent = rvHistoryPresent;
    this.rvMarriageHistory = rvMarriageHistory;
    this.rvOpinions = rvOpinions;
    this.rvOtherImg = rvOtherImg;
    this.rvPastMedicalHistory = rvPastMedicalHistory;
    this.rvPersonalHistory = rvPersonalHistory;
    this.rvSpecialPeriod = rvSpecialPeriod;
    this.rvSyndrome = rvSyndrome;
    this.rvTongue = rvTongue;
    this.tipsView = tipsView;
    this.tvAiTips = tvAiTips;
    this.tvAllergy = tvAllergy;
    this.tvAllergyValue = tvAllergyValue;
    this.tvCbDisease = tvCbDisease;
    this.tvConsultationSheet = tvConsultationSheet;
    this.tvDoctorName = tvDoctorName;
    this.tvEditMedicalRecord = tvEditMedicalRecord;
    this.tvHistoryNum = tvHistoryNum;
    this.tvInspectionData = tvInspectionData;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvRecordTime = tvRecordTime;
    this.tvTongueData = tvTongueData;
    this.tvTongueDescription = tvTongueDescription;
    this.tvTongueManifestation = tvTongueManifestation;
    this.tvViewConsultation = tvViewConsultation;
    this.tvViewInspectionPic = tvViewInspectionPic;
    this.tvViewTonguePic = tvViewTonguePic;
  }

  /**
   * Implementations store the bean, set a dirty bit and request a rebind; the views are updated
   * later, not inside this call.
   */
  public abstract void setData(@Nullable HistoryEmrDetailBean data);

  @Nullable
  public HistoryEmrDetailBean getData() {
    return mData;
  }

  public abstract void setShowAiTips(@Nullable Boolean showAiTips);

  @Nullable
  public Boolean getShowAiTips() {
    // Returns the boxed value as last set, so it can be null even though binding treats null as
    // false.
    return mShowAiTips;
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_records and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ItemHistoryRecordsBinding>inflateInternal(inflater, R.layout.item_history_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemHistoryRecordsBinding>inflateInternal(inflater, R.layout.item_history_records, null, false, component);
  }

  public static ItemHistoryRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_history_records layout, and the cast assumes the
    // binding found for it is of this type.
    return (ItemHistoryRecordsBinding)bind(component, view, R.layout.item_history_records);
  }
}
