/*
 * Declares the views of the total money item layout, a nested RecyclerView and two TextViews, plus
 * factories that inflate the layout or attach to an existing view. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants,
 * which hand the layout id to ViewDataBinding. There are no bindable variables, so callers fill
 * tvName, tvInfo and rvDrugs themselves.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_total_money. The fields are the views with ids.
 */
public abstract class ItemTotalMoneyBinding extends ViewDataBinding {
  /**
   * The inner list. This binding sets neither its adapter nor its layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in the order rvDrugs, tvInfo, tvName, which the concrete binding takes from slots
   * 1, 2 and 3.
   */
  protected ItemTotalMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDrugs, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrugs = rvDrugs;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is true the view is added to root. When it is false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_total_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalMoneyBinding>inflateInternal(inflater, R.layout.item_total_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_total_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTotalMoneyBinding>inflateInternal(inflater, R.layout.item_total_money, null, false, component);
  }

  public static ItemTotalMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTotalMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_total_money. The result is cast to this binding type.
    return (ItemTotalMoneyBinding)bind(component, view, R.layout.item_total_money);
  }
}
