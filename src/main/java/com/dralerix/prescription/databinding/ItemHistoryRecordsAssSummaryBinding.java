/*
 * Gives typed access to the views of the item_history_records_ass_summary layout plus a bindable
 * HistoryEmrDetailBean. The fields cover two image views, three RecyclerViews and a series of text
 * views. The static inflate and bind methods create or attach an instance for that layout through
 * the default binding component. Subclasses store the bean through setData and decide which views
 * it updates, while getData returns the stored bean, or null before setData is called.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.HistoryEmrDetailBean;

/**
 * 历史病历卡片
 *
 */
public abstract class ItemHistoryRecordsAssSummaryBinding extends ViewDataBinding {
  /**
   * imageDoctor and tipsView are the two ImageView fields; every other view that is not a list is
   * a TextView.
   */
  @NonNull
  public final ImageView imageDoctor;

  /**
   * The three RecyclerViews are exposed as plain references. Nothing in this class sets an adapter
   * or layout manager on them, so their content depends on the code that uses these fields.
   */
  @NonNull
  public final RecyclerView rvConsultationSheet;

  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final RecyclerView rvTongue;

  @NonNull
  public final ImageView tipsView;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  @NonNull
  public final TextView tvConsultationSheet;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDiscriminate;

  @NonNull
  public final TextView tvDiscriminateInfo;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseInfo;

  /**
   * The field is spelled tvDocotrName and must be used with that spelling, since binding field
   * names follow the view ids in the layout.
   */
  @NonNull
  public final TextView tvDocotrName;

  @NonNull
  public final TextView tvEditMedicalRecord;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvHistoryPresentInfo;

  @NonNull
  public final TextView tvInspectionData;

  @NonNull
  public final TextView tvOpinions;

  @NonNull
  public final TextView tvOpinionsInfo;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueManifestation;

  @NonNull
  public final TextView tvViewConsultation;

  @NonNull
  public final TextView tvViewInspectionPic;

  @NonNull
  public final TextView tvViewTonguePic;

  /**
   * Null until setData runs, so readers of getData must handle that case.
   */
  @Bindable
  protected HistoryEmrDetailBean mData;

  /**
   * Takes 28 views. Most parameters share the TextView type, so the subclass must pass them in
   * exactly this order, or views would be crossed without any compile error.
   */
  protected ItemHistoryRecordsAssSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageDoctor, RecyclerView rvConsultationSheet,
      RecyclerView rvOtherImg, RecyclerView rvTongue, ImageView tipsView,
      TextView tvChiefComplaint, TextView tvChiefComplaintInfo, TextView tvConsultationSheet,
      TextView tvDiagnosis, TextView tvDiagnosisInfo, TextView tvDiscriminate,
      TextView tvDiscriminateInfo, TextView tvDisease, TextView tvDiseaseInfo,
      TextView tvDocotrName, TextView tvEditMedicalRecord, TextView tvHistoryNum,
      TextView tvHistoryPresent, TextView tvHistoryPresentInfo, TextView tvInspectionData,
      TextView tvOpinions, TextView tvOpinionsInfo, TextView tvRecordTime, TextView tvTongueData,
      TextView tvTongueManifestation, TextView tvViewConsultation, TextView tvViewInspectionPic,
      TextView tvViewTonguePic) {
    // The base class records the root and the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDoctor = imageDoctor;
    this.rvConsultationSheet = rvConsultationSheet;
    this.rvOtherImg = rvOtherImg;
    this.rvTongue = rvTongue;
    this.tipsView = tipsView;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvConsultationSheet = tvConsultationSheet;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDiscriminate = tvDiscriminate;
    this.tvDiscriminateInfo = tvDiscriminateInfo;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvDocotrName = tvDocotrName;
    this.tvEditMedicalRecord = tvEditMedicalRecord;
    this.tvHistoryNum = tvHistoryNum;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvHistoryPresentInfo = tvHistoryPresentInfo;
    this.tvInspectionData = tvInspectionData;
    this.tvOpinions = tvOpinions;
    this.tvOpinionsInfo = tvOpinionsInfo;
    this.tvRecordTime = tvRecordTime;
    this.tvTongueData = tvTongueData;
    this.tvTongueManifestation = tvTongueManifestation;
    this.tvViewConsultation = tvViewConsultation;
    this.tvViewInspectionPic = tvViewInspectionPic;
    this.tvViewTonguePic = tvViewTonguePic;
  }

  /**
   * Abstract: storing the bean and refreshing the views from it is left to the subclass.
   */
  public abstract void setData(@Nullable HistoryEmrDetailBean data);

  @Nullable
  public HistoryEmrDetailBean getData() {
    return mData;
  }

  /**
   * Passing the list parent with attachToRoot false gives the card layout params from that parent
   * without adding it.
   */
  @NonNull
  public static ItemHistoryRecordsAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryRecordsAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecordsAssSummaryBinding>inflateInternal(inflater, R.layout.item_history_records_ass_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout params until it is added.
   */
  @NonNull
  public static ItemHistoryRecordsAssSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryRecordsAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecordsAssSummaryBinding>inflateInternal(inflater, R.layout.item_history_records_ass_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemHistoryRecordsAssSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class bind result to this type for this layout id.
   */
  @Deprecated
  public static ItemHistoryRecordsAssSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHistoryRecordsAssSummaryBinding)bind(component, view, R.layout.item_history_records_ass_summary);
  }
}
