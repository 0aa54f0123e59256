/*
 * Exposes the four TextViews of the item_order_flow layout through a data binding whose views a
 * subclass passes to the constructor. The static factories give back this type, either for a new
 * inflation or for an existing view. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones, which name R.layout.item_order_flow.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ItemOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  /**
   * These parameters take the views in alphabetical order. ItemOrderFlowBindingImpl picks each one
   * from its bindings array by index, so both places must change together.
   */
  protected ItemOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView name, TextView num, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.num = num;
    this.price = price;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout parameters for the
   * inflated item.
   */
  @NonNull
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFlowBinding>inflateInternal(inflater, R.layout.item_order_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is unattached.
   */
  @NonNull
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFlowBinding>inflateInternal(inflater, R.layout.item_order_flow, null, false, component);
  }

  /**
   * Expects a view inflated from item_order_flow; the result is cast to this type.
   */
  public static ItemOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderFlowBinding)bind(component, view, R.layout.item_order_flow);
  }
}
