/*
 * Declares the binding for item_outpatient_prescription_details: three public text views and a
 * bindable MedicationInfoBean, with setBean left abstract for an implementing class. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component pass DataBindingUtil's default component, and the result is cast
 * to this type.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;
import com.quanonix.record.bean.MedicationInfoBean;

public abstract class ItemOutpatientPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugTitle;

  @NonNull
  public final TextView drugUsage;

  @NonNull
  public final TextView tvDrugName;

  @Bindable
  protected MedicationInfoBean mBean;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemOutpatientPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView drugTitle, TextView drugUsage, TextView tvDrugName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugTitle = drugTitle;
    this.drugUsage = drugUsage;
    this.tvDrugName = tvDrugName;
  }

  public abstract void setBean(@Nullable MedicationInfoBean bean);

  @Nullable
  public MedicationInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutpatientPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.item_outpatient_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<ItemOutpatientPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.item_outpatient_prescription_details, null, false, component);
  }

  public static ItemOutpatientPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutpatientPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the returned binding to this
    // type.
    return (ItemOutpatientPrescriptionDetailsBinding)bind(component, view, R.layout.item_outpatient_prescription_details);
  }
}
