/*
 * Declares the data-binding holder for item_selected_drug_process: one TextView and a bindable
 * DrugStateBean, with setStateBean left to the subclass that schedules the view updates. The
 * static inflate and bind methods all route through ViewDataBinding with this layout id. The
 * overloads without a component pass DataBindingUtil's default component.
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

import com.dralerix.common.bean.DrugStateBean;
import com.dralerix.prescription.R;

public abstract class ItemSelectedDrugProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcessName;

  @Bindable
  protected DrugStateBean mStateBean;

  protected ItemSelectedDrugProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcessName = tvProcessName;
  }

  public abstract void setStateBean(@Nullable DrugStateBean stateBean);

  @Nullable
  public DrugStateBean getStateBean() {
    return mStateBean;
  }

  @NonNull
  public static ItemSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSelectedDrugProcessBinding>inflateInternal(inflater, R.layout.item_selected_drug_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedDrugProcessBinding>inflateInternal(inflater, R.layout.item_selected_drug_process, null, false, component);
  }

  @NonNull
  public static ItemSelectedDrugProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedDrugProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast relies on that id mapping to a
    // subclass of this type.
    return (ItemSelectedDrugProcessBinding)bind(component, view, R.layout.item_selected_drug_process);
  }
}
