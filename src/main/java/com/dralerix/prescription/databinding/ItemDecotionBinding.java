/*
 * Declares the abstract binding type for the item_decotion layout, which carries one DecoctionBean
 * variable. Callers get an instance through the static inflate or bind methods. These hand the
 * layout id to the ViewDataBinding and DataBindingUtil machinery and cast the result. The concrete
 * subclass supplies setBean, which stores the bean and schedules a rebind.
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

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.DecoctionBean;

public abstract class ItemDecotionBinding extends ViewDataBinding {
  @Bindable
  protected DecoctionBean mBean;

  protected ItemDecotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable DecoctionBean bean);

  @Nullable
  public DecoctionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDecotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every three-argument inflation goes through the
    // component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDecotionBinding>inflateInternal(inflater, R.layout.item_decotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemDecotionBinding>inflateInternal(inflater, R.layout.item_decotion, null, false, component);
  }

  public static ItemDecotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view, and the
    // cast narrows its ViewDataBinding result to this type.
    return (ItemDecotionBinding)bind(component, view, R.layout.item_decotion);
  }
}
