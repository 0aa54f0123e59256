package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Binding for R.layout.item_drug_sort. It has no bindable variables, so callers set text on tvName
 * directly.
 */
public abstract class ItemDrugSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemDrugSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * For RecyclerView items, pass the parent and false for attachToRoot, because the RecyclerView
   * attaches item views itself.
   */
  @NonNull
  public static ItemDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugSortBinding>inflateInternal(inflater, R.layout.item_drug_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is only needed for a custom binding component.
   */
  @Deprecated
  @NonNull
  public static ItemDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugSortBinding>inflateInternal(inflater, R.layout.item_drug_sort, null, false, component);
  }

  /**
   * The view must be the root of an item_drug_sort layout, or the cast fails.
   */
  @NonNull
  public static ItemDrugSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugSortBinding)bind(component, view, R.layout.item_drug_sort);
  }
}
