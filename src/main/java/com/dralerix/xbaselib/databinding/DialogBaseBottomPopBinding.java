/*
 * Abstract binding for dialog_base_bottom_pop that exposes a cancel TextView and a container
 * LinearLayout, while DataBinderMapperImpl builds DialogBaseBottomPopBindingImpl as the concrete
 * class. inflate overloads go to ViewDataBinding.inflateInternal with this layout id, and bind
 * goes through the registered mappers, where the root's tag must match. Forms without a component
 * use DataBindingUtil's default component.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public abstract class DialogBaseBottomPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  /**
   * The concrete subclass passes 0 observed fields, followed by the two views in this order.
   */
  protected DialogBaseBottomPopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.container = container;
  }

  @NonNull
  public static DialogBaseBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseBottomPopBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_pop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root has no layout params from a parent.
    return ViewDataBinding.<DialogBaseBottomPopBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_pop, null, false, component);
  }

  public static DialogBaseBottomPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBottomPopBinding bind(@NonNull View view, @Nullable Object component) {
    // A root tagged for another layout makes the mapper throw, so this cast only narrows a
    // matching result.
    return (DialogBaseBottomPopBinding)bind(component, view, R.layout.dialog_base_bottom_pop);
  }
}
