/*
 * Declares the two text views and the position variable of the total money drug row layout, with
 * factories that inflate the layout or attach to an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which hand the layout id
 * to ViewDataBinding. setPosition is abstract so the concrete binding can set its dirty bit and
 * notify property callbacks.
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

/**
 * Base binding for R.layout.item_total_money_drugs. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemTotalMoneyDrugsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setPosition; null until set. The concrete binding draws nothing from it,
   * so it is seen only through getPosition and property callbacks.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive in the order tvInfo, tvName, which the concrete binding takes from slots 1 and 2.
   */
  protected ItemTotalMoneyDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * When attachToRoot is true the view is added to root. When it is false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemTotalMoneyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_total_money_drugs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTotalMoneyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalMoneyDrugsBinding>inflateInternal(inflater, R.layout.item_total_money_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalMoneyDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_total_money_drugs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTotalMoneyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTotalMoneyDrugsBinding>inflateInternal(inflater, R.layout.item_total_money_drugs, null, false, component);
  }

  public static ItemTotalMoneyDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTotalMoneyDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_total_money_drugs. The result is cast to this binding
    // type.
    return (ItemTotalMoneyDrugsBinding)bind(component, view, R.layout.item_total_money_drugs);
  }
}
