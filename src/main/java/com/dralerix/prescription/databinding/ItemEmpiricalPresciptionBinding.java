/*
 * Declares the views and the drug variable of the item_empirical_presciption layout. setDrug is
 * left to ItemEmpiricalPresciptionBindingImpl, which stores the bean in mDrug and writes its
 * fields into the views. The static inflate and bind overloads either use the DataBindingUtil
 * default component or take one explicitly, and all of them reach ViewDataBinding with the same
 * layout resource.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

public abstract class ItemEmpiricalPresciptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugProducer;

  @NonNull
  public final TextView tvTaboo;

  /**
   * Written by the subclass's setDrug and read back by getDrug; it stays null until a drug is set.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  protected ItemEmpiricalPresciptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, TextView tvDetails, TextView tvDrugName, TextView tvDrugProducer,
      TextView tvTaboo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvDetails = tvDetails;
    this.tvDrugName = tvDrugName;
    this.tvDrugProducer = tvDrugProducer;
    this.tvTaboo = tvTaboo;
  }

  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemEmpiricalPresciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmpiricalPresciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmpiricalPresciptionBinding>inflateInternal(inflater, R.layout.item_empirical_presciption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmpiricalPresciptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmpiricalPresciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemEmpiricalPresciptionBinding>inflateInternal(inflater, R.layout.item_empirical_presciption, null, false, component);
  }

  public static ItemEmpiricalPresciptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmpiricalPresciptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout resource.
    return (ItemEmpiricalPresciptionBinding)bind(component, view, R.layout.item_empirical_presciption);
  }
}
