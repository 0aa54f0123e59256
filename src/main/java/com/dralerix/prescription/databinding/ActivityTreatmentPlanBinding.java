/*
 * Gives typed access to the treatment-plan layout plus one bindable PrescriptionDetailBean.
 * Callers get an instance from an inflate overload or bind, which both end in the library call for
 * R.layout.activity_treatment_plan, and then call setData. The concrete subclass copies the bean's
 * text values into the bound TextViews on its next rebind. The other view fields are only captured
 * here, so code outside the binding must fill them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ActivityTreatmentPlanBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setData can store it; getData reads it with no lock, so it returns
   * whatever was last assigned.
   */
  @Bindable
  protected PrescriptionDetailBean mData;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageDoctorSignature;

  @NonNull
  public final ConstraintLayout llytDoctorSignature;

  @NonNull
  public final LinearLayout llytDrugCost;

  @NonNull
  public final RecyclerView rvDrugCost;

  @NonNull
  public final RecyclerView rvPrescription;

  /**
   * Shows the bean's main_appeals text after a rebind; tvChiefComplaintInfo next to it is captured
   * but not bound.
   */
  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  /**
   * Shows "¥" directly followed by the bean's consulting_fee, with no space.
   */
  @NonNull
  public final TextView tvConfee;

  @NonNull
  public final TextView tvConfeename;

  /**
   * Shows the bean's diseaseInfo after a rebind.
   */
  @NonNull
  public final TextView tvDebateDisease;

  @NonNull
  public final TextView tvDebateDiseaseInfo;

  /**
   * Shows the bean's ICD10Info after a rebind.
   */
  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDoctorSignature;

  /**
   * Shows "¥ " with a trailing space, followed by consulting_fee_drug_money, which differs from
   * tvConfee's prefix.
   */
  @NonNull
  public final TextView tvDrugCost;

  @NonNull
  public final TextView tvDrugCostInfo;

  @NonNull
  public final TextView tvDrugCostTotal;

  @NonNull
  public final TextView tvName;

  /**
   * Shows the bean's patientInfo after a rebind.
   */
  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRevocation;

  /**
   * Shows the bean's syndromeInfo after a rebind.
   */
  @NonNull
  public final TextView tvSyndromeDifferentiation;

  @NonNull
  public final TextView tvSyndromeDifferentiationInfo;

  /**
   * Shows the bean's time after a rebind.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDoctorSignature;

  @NonNull
  public final View viewDrugCost;

  /**
   * Parameters are in alphabetical field order; the subclass supplies each from a fixed slot of
   * its bindings array, so reordering them means changing both constructors together.
   */
  protected ActivityTreatmentPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView imageDoctorSignature,
      ConstraintLayout llytDoctorSignature, LinearLayout llytDrugCost, RecyclerView rvDrugCost,
      RecyclerView rvPrescription, TextView tvChiefComplaint, TextView tvChiefComplaintInfo,
      TextView tvConfee, TextView tvConfeename, TextView tvDebateDisease,
      TextView tvDebateDiseaseInfo, TextView tvDiagnosis, TextView tvDiagnosisInfo,
      TextView tvDoctorSignature, TextView tvDrugCost, TextView tvDrugCostInfo,
      TextView tvDrugCostTotal, TextView tvName, TextView tvPatientName, TextView tvRemind,
      TextView tvRevocation, TextView tvSyndromeDifferentiation,
      TextView tvSyndromeDifferentiationInfo, TextView tvTime, View viewDoctorSignature,
      View viewDrugCost) {
    // The count passed up is the number of observable local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imageDoctorSignature = imageDoctorSignature;
    this.llytDoctorSignature = llytDoctorSignature;
    this.llytDrugCost = llytDrugCost;
    this.rvDrugCost = rvDrugCost;
    this.rvPrescription = rvPrescription;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvConfee = tvConfee;
    this.tvConfeename = tvConfeename;
    this.tvDebateDisease = tvDebateDisease;
    this.tvDebateDiseaseInfo = tvDebateDiseaseInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDoctorSignature = tvDoctorSignature;
    this.tvDrugCost = tvDrugCost;
    this.tvDrugCostInfo = tvDrugCostInfo;
    this.tvDrugCostTotal = tvDrugCostTotal;
    this.tvName = tvName;
    this.tvPatientName = tvPatientName;
    this.tvRemind = tvRemind;
    this.tvRevocation = tvRevocation;
    this.tvSyndromeDifferentiation = tvSyndromeDifferentiation;
    this.tvSyndromeDifferentiationInfo = tvSyndromeDifferentiationInfo;
    this.tvTime = tvTime;
    this.viewDoctorSignature = viewDoctorSignature;
    this.viewDrugCost = viewDrugCost;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the TextViews change only when
   * executeBindings next runs, not during this call.
   */
  public abstract void setData(@Nullable PrescriptionDetailBean data);

  /**
   * Returns the last bean given to setData, or null before the first call.
   */
  @Nullable
  public PrescriptionDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the caller attaches the
    // view.
    return ViewDataBinding.<ActivityTreatmentPlanBinding>inflateInternal(inflater, R.layout.activity_treatment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityTreatmentPlanBinding>inflateInternal(inflater, R.layout.activity_treatment_plan, null, false, component);
  }

  public static ActivityTreatmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_treatment_plan tree; the library uses this
    // layout id to pick the subclass before the cast.
    return (ActivityTreatmentPlanBinding)bind(component, view, R.layout.activity_treatment_plan);
  }
}
