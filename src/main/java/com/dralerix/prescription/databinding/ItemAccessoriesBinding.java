/*
 * Holds the three views with ids from the accessory row layout, plus its XDrugBean variable, and
 * offers static ways to create the binding. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component. They then delegate to the overloads that take one,
 * and those pass the fixed layout id to the data binding library. Only the subclass can set the
 * bean and copy it into the views; this class keeps it in mBean for getBean to return.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_accessories. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemAccessoriesBinding extends ViewDataBinding {
  /**
   * The subclass writes the bean's show name into this check box's text.
   */
  @NonNull
  public final CheckBox ckb;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final RecyclerView rvNumber;

  @Bindable
  protected XDrugBean mBean;

  /**
   * The subclass calls this with the views it found by id. It passes 0 as the local field count,
   * so the base class observes no fields for change.
   */
  protected ItemAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ckb, EditText etNumber, RecyclerView rvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckb = ckb;
    this.etNumber = etNumber;
    this.rvNumber = rvNumber;
  }

  /**
   * The subclass implements this: it stores the bean in mBean, then requests a rebind.
   */
  public abstract void setBean(@Nullable XDrugBean bean);

  @Nullable
  public XDrugBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_accessories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccessoriesBinding>inflateInternal(inflater, R.layout.item_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_accessories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root view comes back without a parent.
    return ViewDataBinding.<ItemAccessoriesBinding>inflateInternal(inflater, R.layout.item_accessories, null, false, component);
  }

  public static ItemAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_accessories layout, because the cast relies on the
    // library returning the binding for that layout.
    return (ItemAccessoriesBinding)bind(component, view, R.layout.item_accessories);
  }
}
