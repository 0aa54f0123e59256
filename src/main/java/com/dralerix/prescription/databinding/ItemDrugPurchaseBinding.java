/*
 * Abstract binding for the item_drug_purchase layout. It holds final references to fourteen views
 * of the inflated row and two bindable variables: a PrescriptionDetailBean and a Boolean.
 * Subclasses must store and apply these through setData and setDocType. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.item_drug_purchase, which builds the
 * concrete binding and casts it to this type. Callers inflate or bind once and then set variables.
 * Text and visibility change later, when the binding runs its pending pass.
 */
package com.dralerix.prescription.databinding;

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

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ItemDrugPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout relTreatment;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView tvDebateDisease;

  @NonNull
  public final TextView tvDebateDiseaseInfo;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDiagnosisMoney;

  @NonNull
  public final TextView tvDialectics;

  @NonNull
  public final TextView tvDialecticsInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final View viewLineOne;

  /**
   * Holds the last value passed to setData and stays null until then. getData returns it as
   * stored.
   */
  @Bindable
  protected PrescriptionDetailBean mData;

  /**
   * Boxed so it can be null. The implementation treats null like false when it chooses visibility.
   */
  @Bindable
  protected Boolean mDocType;

  /**
   * Receives views already located in the inflated hierarchy. Each one is stored once in a final
   * field, so the references stay fixed for the life of the binding.
   */
  protected ItemDrugPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout relTreatment, RecyclerView rvPrescription, TextView tvDebateDisease,
      TextView tvDebateDiseaseInfo, TextView tvDiagnosis, TextView tvDiagnosisInfo,
      TextView tvDiagnosisMoney, TextView tvDialectics, TextView tvDialecticsInfo, TextView tvMoney,
      TextView tvPatientName, TextView tvStatus, TextView tvViewDetails, View viewLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relTreatment = relTreatment;
    this.rvPrescription = rvPrescription;
    this.tvDebateDisease = tvDebateDisease;
    this.tvDebateDiseaseInfo = tvDebateDiseaseInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDiagnosisMoney = tvDiagnosisMoney;
    this.tvDialectics = tvDialectics;
    this.tvDialecticsInfo = tvDialecticsInfo;
    this.tvMoney = tvMoney;
    this.tvPatientName = tvPatientName;
    this.tvStatus = tvStatus;
    this.tvViewDetails = tvViewDetails;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Implementations must store the bean, mark it dirty and request a rebind. Views are not updated
   * inside this call.
   */
  public abstract void setData(@Nullable PrescriptionDetailBean data);

  @Nullable
  public PrescriptionDetailBean getData() {
    return mData;
  }

  /**
   * Same contract as setData. The value only affects visibility, on the next binding pass.
   */
  public abstract void setDocType(@Nullable Boolean docType);

  @Nullable
  public Boolean getDocType() {
    return mDocType;
  }

  /**
   * Delegates to the four-argument form with the default component. root supplies layout
   * parameters, and attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ItemDrugPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugPurchaseBinding>inflateInternal(inflater, R.layout.item_drug_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ItemDrugPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugPurchaseBinding>inflateInternal(inflater, R.layout.item_drug_purchase, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_drug_purchase instead of inflating a new one.
   */
  @NonNull
  public static ItemDrugPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugPurchaseBinding)bind(component, view, R.layout.item_drug_purchase);
  }
}
