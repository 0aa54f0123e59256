/*
 * Abstract binding for the item_drug_state layout. It keeps no view references beyond its root and
 * declares one bindable DrugStateStoreBean. setBean is left to the implementation, which must
 * record the bean and schedule a rebind. getBean returns the last bean set, or null. The inflate
 * and bind overloads pass R.layout.item_drug_state to ViewDataBinding to create the concrete
 * binding or attach it to an existing view.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.DrugStateStoreBean;
import com.dralerix.prescription.R;

public abstract class ItemDrugStateBinding extends ViewDataBinding {
  /**
   * Null until setBean runs. The implementation renders a null bean as unselected with no text.
   */
  @Bindable
  protected DrugStateStoreBean mBean;

  /**
   * Takes no view arguments because the layout's only bound view is its root.
   */
  protected ItemDrugStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable DrugStateStoreBean bean);

  @Nullable
  public DrugStateStoreBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugStateBinding>inflateInternal(inflater, R.layout.item_drug_state, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemDrugStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugStateBinding>inflateInternal(inflater, R.layout.item_drug_state, null, false, component);
  }

  /**
   * Wraps an existing item_drug_state view instead of inflating one.
   */
  @NonNull
  public static ItemDrugStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugStateBinding)bind(component, view, R.layout.item_drug_state);
  }
}
