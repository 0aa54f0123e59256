/*
 * Holds typed references to the views of the activity_empirical_prescription_details layout, along
 * with a bindable drug-details bean. It also offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * forwards to its component-taking twin, passing DataBindingUtil's default component. That twin
 * then reaches ViewDataBinding's inflateInternal or bind with the layout's resource id. The
 * concrete subclass supplies setDrug and pushes the bean's values into views, while this class
 * only keeps the bean in mDrug for getDrug to read back.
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

import com.dralerix.common.bean.XDrugDetailsBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.MedicationGuidanceView;

public abstract class ActivityEmpiricalPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MedicationGuidanceView mgvAuxiliary;

  @NonNull
  public final MedicationGuidanceView mgvDosage;

  @NonNull
  public final MedicationGuidanceView mgvFormula;

  @NonNull
  public final MedicationGuidanceView mgvIndications;

  @NonNull
  public final MedicationGuidanceView mgvPrecautions;

  @NonNull
  public final MedicationGuidanceView mgvProcess;

  @NonNull
  public final MedicationGuidanceView mgvSpec;

  @NonNull
  public final MedicationGuidanceView mgvTaboo;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected XDrugDetailsBean mDrug;

  /**
   * Receives views already located by the concrete subclass and stores each one in its final
   * field. The parameter order must match the order in which the subclass passes them. Eight
   * parameters share the MedicationGuidanceView type, so a swap would still compile but would wire
   * the wrong section.
   */
  protected ActivityEmpiricalPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, ImageView img, LinearLayout llytBottom,
      ConstraintLayout main, MedicationGuidanceView mgvAuxiliary, MedicationGuidanceView mgvDosage,
      MedicationGuidanceView mgvFormula, MedicationGuidanceView mgvIndications,
      MedicationGuidanceView mgvPrecautions, MedicationGuidanceView mgvProcess,
      MedicationGuidanceView mgvSpec, MedicationGuidanceView mgvTaboo, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.img = img;
    this.llytBottom = llytBottom;
    this.main = main;
    this.mgvAuxiliary = mgvAuxiliary;
    this.mgvDosage = mgvDosage;
    this.mgvFormula = mgvFormula;
    this.mgvIndications = mgvIndications;
    this.mgvPrecautions = mgvPrecautions;
    this.mgvProcess = mgvProcess;
    this.mgvSpec = mgvSpec;
    this.mgvTaboo = mgvTaboo;
    this.tvText = tvText;
  }

  /**
   * The subclass implements this by storing the bean and scheduling the text views to be refreshed
   * from it.
   */
  public abstract void setDrug(@Nullable XDrugDetailsBean drug);

  @Nullable
  public XDrugDetailsBean getDrug() {
    return mDrug;
  }

  @NonNull
  public static ActivityEmpiricalPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmpiricalPrescriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_empirical_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpiricalPrescriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmpiricalPrescriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityEmpiricalPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_empirical_prescription_details, null, false, component);
  }

  public static ActivityEmpiricalPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpiricalPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this same layout id rather than inflating a new
    // tree.
    return (ActivityEmpiricalPrescriptionDetailsBinding)bind(component, view, R.layout.activity_empirical_prescription_details);
  }
}
