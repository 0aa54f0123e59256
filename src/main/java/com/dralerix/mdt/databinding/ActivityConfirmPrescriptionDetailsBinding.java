/*
 * Holds typed references to the views of the prescription-confirmation layout that have a binding
 * slot, plus one bindable WaitInfoBean, and offers static factories that inflate that layout or
 * bind a view already inflated from it. Callers get an instance from inflate or bind, both of
 * which go through ViewDataBinding with this layout's resource id. They then pass a WaitInfoBean
 * to setData, which the subclass implements, and its strings reach the text views on the next
 * rebind. Every view field is final and is set once, in the constructor.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.baselib.entity.WaitInfoBean;
import com.dralerix.mdt.R;

public abstract class ActivityConfirmPrescriptionDetailsBinding extends ViewDataBinding {
  /**
   * Views are public and final so callers can attach listeners or adapters to them directly, and
   * the annotation marks each one as never null once the binding exists.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout llytDrugCost;

  @NonNull
  public final ConstraintLayout llytPatientInfo;

  @NonNull
  public final ConstraintLayout llytPrescription;

  @NonNull
  public final ConstraintLayout llytReminder;

  /**
   * Nothing in this class feeds rvPrescription or rvWesternMedicine from the bound bean, so
   * whatever they show comes from an adapter the caller sets.
   */
  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final RecyclerView rvWesternMedicine;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  @NonNull
  public final TextView tvCostTips;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDrugCost;

  @NonNull
  public final TextView tvEditPrescription;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialInfo;

  @NonNull
  public final TextView tvMedicationTime;

  @NonNull
  public final TextView tvMedicationTimeInfo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescriptionTips;

  @NonNull
  public final TextView tvReminderInfo;

  @NonNull
  public final TextView tvSupplementaryNotes;

  @NonNull
  public final TextView tvSupplementaryNotesInfo;

  @NonNull
  public final TextView tvTaboo;

  @NonNull
  public final TextView tvTabooInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageInfo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineReminder;

  @NonNull
  public final View viewLineThree;

  @Bindable
  protected WaitInfoBean mData;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already cast from the subclass's slot array, in this parameter order, and many share the
   * TextView type, so a swapped argument still compiles but would point a field at the wrong view.
   */
  protected ActivityConfirmPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout llytDrugCost,
      ConstraintLayout llytPatientInfo, ConstraintLayout llytPrescription,
      ConstraintLayout llytReminder, RecyclerView rvPrescription, RecyclerView rvWesternMedicine,
      TextView tvChiefComplaint, TextView tvChiefComplaintInfo, TextView tvCostTips,
      TextView tvDiagnosis, TextView tvDiagnosisInfo, TextView tvDrugCost,
      TextView tvEditPrescription, TextView tvMaterial, TextView tvMaterialInfo,
      TextView tvMedicationTime, TextView tvMedicationTimeInfo, TextView tvPatientInfo,
      TextView tvPatientName, TextView tvPrescriptionTips, TextView tvReminderInfo,
      TextView tvSupplementaryNotes, TextView tvSupplementaryNotesInfo, TextView tvTaboo,
      TextView tvTabooInfo, TextView tvTime, TextView tvTotal, TextView tvUsage,
      TextView tvUsageInfo, View viewLineOne, View viewLineReminder, View viewLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llytDrugCost = llytDrugCost;
    this.llytPatientInfo = llytPatientInfo;
    this.llytPrescription = llytPrescription;
    this.llytReminder = llytReminder;
    this.rvPrescription = rvPrescription;
    this.rvWesternMedicine = rvWesternMedicine;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvCostTips = tvCostTips;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDrugCost = tvDrugCost;
    this.tvEditPrescription = tvEditPrescription;
    this.tvMaterial = tvMaterial;
    this.tvMaterialInfo = tvMaterialInfo;
    this.tvMedicationTime = tvMedicationTime;
    this.tvMedicationTimeInfo = tvMedicationTimeInfo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPrescriptionTips = tvPrescriptionTips;
    this.tvReminderInfo = tvReminderInfo;
    this.tvSupplementaryNotes = tvSupplementaryNotes;
    this.tvSupplementaryNotesInfo = tvSupplementaryNotesInfo;
    this.tvTaboo = tvTaboo;
    this.tvTabooInfo = tvTabooInfo;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvUsage = tvUsage;
    this.tvUsageInfo = tvUsageInfo;
    this.viewLineOne = viewLineOne;
    this.viewLineReminder = viewLineReminder;
    this.viewLineThree = viewLineThree;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and schedules a rebind;
   * null is accepted and leaves the bound text views empty.
   */
  public abstract void setData(@Nullable WaitInfoBean data);

  @Nullable
  public WaitInfoBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add getRoot() to a parent itself.
   */
  public static ActivityConfirmPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; it and the no-parent overload both end in
   * inflateInternal with the same layout id.
   */
  @Deprecated
  public static ActivityConfirmPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_confirm_prescription_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root's layout parameters from the XML have nothing to
   * resolve against until the view is attached.
   */
  public static ActivityConfirmPrescriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPrescriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_confirm_prescription_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ActivityConfirmPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmPrescriptionDetailsBinding)bind(component, view, R.layout.activity_confirm_prescription_details);
  }
}
