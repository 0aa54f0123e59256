/*
 * Gives typed access to the views of the item_charge_drug layout and to one bindable
 * OrdonnanceBean. The static inflate methods create the view tree and its binding together, while
 * bind attaches a binding to a view tree that already exists. Both paths end in ViewDataBinding's
 * inflateInternal or bind, using DataBindingUtil's default component when none is given. The
 * concrete subclass supplies setBean and the rebinding logic.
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

import com.dralerix.common.bean.OrdonnanceBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_charge_drug. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemChargeDrugBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the whole life of the binding.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only setBean in the subclass writes this; getBean returns whatever was last set, or null
   * before the first call.
   */
  @Bindable
  protected OrdonnanceBean mBean;

  protected ItemChargeDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setBean(@Nullable OrdonnanceBean bean);

  @Nullable
  public OrdonnanceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemChargeDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so the deprecated overload below does the real
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_charge_drug, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeDrugBinding>inflateInternal(inflater, R.layout.item_charge_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_charge_drug, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChargeDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeDrugBinding>inflateInternal(inflater, R.layout.item_charge_drug, null, false, component);
  }

  public static ItemChargeDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChargeDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_charge_drug tree; the library's result is cast to this
    // type.
    return (ItemChargeDrugBinding)bind(component, view, R.layout.item_charge_drug);
  }
}
