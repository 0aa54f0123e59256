/*
 * Declares the two TextViews and the data variable of the item_expenses layout. setData is left to
 * ItemExpensesBindingImpl, which keeps the PrescriptionsDTO in mData and writes its drug money
 * into tvMoney. The static inflate and bind overloads resolve this layout through ViewDataBinding,
 * using either the DataBindingUtil default component or one that is passed in.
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

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ItemExpensesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrescription;

  /**
   * Written by the subclass's setData and returned by getData; it stays null until data is set.
   */
  @Bindable
  protected PrescriptionDetailBean.PrescriptionsDTO mData;

  protected ItemExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvPrescription = tvPrescription;
  }

  public abstract void setData(@Nullable PrescriptionDetailBean.PrescriptionsDTO data);

  @Nullable
  public PrescriptionDetailBean.PrescriptionsDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is done inside ViewDataBinding according to attachToRoot.
    return ViewDataBinding.<ItemExpensesBinding>inflateInternal(inflater, R.layout.item_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemExpensesBinding>inflateInternal(inflater, R.layout.item_expenses, null, false, component);
  }

  public static ItemExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout resource.
    return (ItemExpensesBinding)bind(component, view, R.layout.item_expenses);
  }
}
