/*
 * Abstract data binding base for layout_rv_empty that exposes four views as final fields. Concrete
 * instances come from the data binding library through inflateInternal or bind, keyed by the
 * layout id. Each public overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component. As a result, every inflate path ends in one inflateInternal call and both
 * bind paths end in the superclass bind.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.R;

public abstract class LayoutRvEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyImg;

  /**
   * Called by the generated subclass with views already located in the inflated tree;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected LayoutRvEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, TextView emptyViewMessage, ImageView ivEmpty, LinearLayout llEmptyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
    this.llEmptyImg = llEmptyImg;
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_rv_empty and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.<LayoutRvEmptyBinding>inflateInternal(inflater, R.layout.layout_rv_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<LayoutRvEmptyBinding>inflateInternal(inflater, R.layout.layout_rv_empty, null, false, component);
  }

  public static LayoutRvEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding bind with this layout's id and casts the result to this
    // type.
    return (LayoutRvEmptyBinding)bind(component, view, R.layout.layout_rv_empty);
  }
}
