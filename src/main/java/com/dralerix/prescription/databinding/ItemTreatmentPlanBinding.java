/*
 * Declares the typed holder for the item_treatment_plan layout. It offers fifteen public view
 * references, two bindable variables (a prescription entry and a pay-status string), and static
 * factories that either inflate the layout or attach to a view that already exists. Every factory
 * hands R.layout.item_treatment_plan to the data binding library, which resolves the binding for
 * that layout. The subclass fills the final view fields through the protected constructor and
 * implements the two abstract setters, which store the value and schedule a rebind. Callers set
 * data and payStatus, and the views change on the next binding pass.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ItemTreatmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flytDrugs;

  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final FlowLayout nexFlow;

  @NonNull
  public final RecyclerView rvAccessories;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final TextView tvAccessoriesInfo;

  @NonNull
  public final TextView tvCauseRejection;

  @NonNull
  public final TextView tvDecoctionTag;

  @NonNull
  public final TextView tvMedicalAdvice;

  @NonNull
  public final TextView tvMedicalAdviceInfo;

  @NonNull
  public final TextView tvPrescriptionNum;

  @NonNull
  public final TextView tvPrescriptionType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsageInfo;

  @NonNull
  public final TextView tvUseLimit;

  /**
   * The current prescription entry, read by the subclass on each rebind. It may be null, and then
   * every text bound to it is set to null.
   */
  @Bindable
  protected PrescriptionDetailBean.PrescriptionsDTO mData;

  /**
   * Handed to the entry's showDecoctionDesc check during a rebind, so it changes only the
   * decoction tag's visibility and never any text.
   */
  @Bindable
  protected String mPayStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * must already be resolved from the inflated tree, because the fields are final and marked
   * non-null.
   */
  protected ItemTreatmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flytDrugs, LinearLayout llyt, FlowLayout nexFlow, RecyclerView rvAccessories,
      RecyclerView rvPrescriptionList, TextView tvAccessoriesInfo, TextView tvCauseRejection,
      TextView tvDecoctionTag, TextView tvMedicalAdvice, TextView tvMedicalAdviceInfo,
      TextView tvPrescriptionNum, TextView tvPrescriptionType, TextView tvStatus,
      TextView tvUsageInfo, TextView tvUseLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flytDrugs = flytDrugs;
    this.llyt = llyt;
    this.nexFlow = nexFlow;
    this.rvAccessories = rvAccessories;
    this.rvPrescriptionList = rvPrescriptionList;
    this.tvAccessoriesInfo = tvAccessoriesInfo;
    this.tvCauseRejection = tvCauseRejection;
    this.tvDecoctionTag = tvDecoctionTag;
    this.tvMedicalAdvice = tvMedicalAdvice;
    this.tvMedicalAdviceInfo = tvMedicalAdviceInfo;
    this.tvPrescriptionNum = tvPrescriptionNum;
    this.tvPrescriptionType = tvPrescriptionType;
    this.tvStatus = tvStatus;
    this.tvUsageInfo = tvUsageInfo;
    this.tvUseLimit = tvUseLimit;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The getter below only
   * returns the stored reference and triggers nothing.
   */
  public abstract void setData(@Nullable PrescriptionDetailBean.PrescriptionsDTO data);

  @Nullable
  public PrescriptionDetailBean.PrescriptionsDTO getData() {
    return mData;
  }

  /**
   * Same contract as setData, but a change here only marks the visibility of the decoction tag for
   * recomputation.
   */
  public abstract void setPayStatus(@Nullable String payStatus);

  @Nullable
  public String getPayStatus() {
    return mPayStatus;
  }

  /**
   * Uses the default binding component. attachToRoot works as it does in LayoutInflater, and root
   * may be null when attachToRoot is false.
   */
  @NonNull
  public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreatmentPlanBinding>inflateInternal(inflater, R.layout.item_treatment_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTreatmentPlanBinding>inflateInternal(inflater, R.layout.item_treatment_plan, null, false, component);
  }

  /**
   * The view must come from item_treatment_plan, because this layout id is passed along for the
   * lookup.
   */
  public static ItemTreatmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreatmentPlanBinding)bind(component, view, R.layout.item_treatment_plan);
  }
}
