/*
 * Holds the AccessoriesNumberBean variable for the amount option row layout and offers static ways
 * to create the binding. The layout has no views with ids, so the constructor only passes the
 * component, root and field count up. The overloads that take no component use DataBindingUtil's
 * default component. They delegate to the ones that take one, and those pass the fixed layout id
 * to the library. The subclass implements setBean, and getBean reads mBean back.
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

import com.dralerix.common.bean.AccessoriesNumberBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_accessories_number. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemAccessoriesNumberBinding extends ViewDataBinding {
  @Bindable
  protected AccessoriesNumberBean mBean;

  /**
   * There are no view fields here; the subclass keeps its own references to the root view and the
   * label view.
   */
  protected ItemAccessoriesNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this: it stores the bean in mBean before scheduling a rebind.
   */
  public abstract void setBean(@Nullable AccessoriesNumberBean bean);

  @Nullable
  public AccessoriesNumberBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAccessoriesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_accessories_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccessoriesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccessoriesNumberBinding>inflateInternal(inflater, R.layout.item_accessories_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccessoriesNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_accessories_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccessoriesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemAccessoriesNumberBinding>inflateInternal(inflater, R.layout.item_accessories_number, null, false, component);
  }

  public static ItemAccessoriesNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccessoriesNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_accessories_number layout.
    return (ItemAccessoriesNumberBinding)bind(component, view, R.layout.item_accessories_number);
  }
}
