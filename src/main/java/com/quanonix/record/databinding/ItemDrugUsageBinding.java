/*
 * Binding for the item_drug_usage layout. Its subclass fills every bound view from one
 * DrugUsageListBean, so no view is exposed as a field. The subclass's setItem stores the item in
 * mItem and requests a rebind, and getItem returns the last item set or null. Instances come from
 * the inflate overloads or from bind on an existing view tree, with the shorter overloads adding
 * the default component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.quanonix.record.bean.DrugUsageListBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * One medication plan row: date, plan name, plan and status.
 */
public abstract class ItemDrugUsageBinding extends ViewDataBinding {
  /**
   * Changed only through setItem, which keeps the dirty flag and change notification in step with
   * it.
   */
  @Bindable
  protected DrugUsageListBean mItem;

  /**
   * Takes no view parameters, because every view of this layout is bound from the item.
   */
  protected ItemDrugUsageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DrugUsageListBean item);

  @Nullable
  public DrugUsageListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_drug_usage under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemDrugUsageBinding>inflateInternal(inflater, R.layout.item_drug_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row without a parent and unattached.
    return ViewDataBinding.<ItemDrugUsageBinding>inflateInternal(inflater, R.layout.item_drug_usage, null, false, component);
  }

  public static ItemDrugUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout and casts the result to this type.
    return (ItemDrugUsageBinding)bind(component, view, R.layout.item_drug_usage);
  }
}
