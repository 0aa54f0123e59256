/*
 * Base binding for the dialog_bottom_pop_mdt layout that holds no view fields, only inflate and
 * bind factories. Each short overload adds DataBindingUtil's default component and delegates to a
 * longer one that passes R.layout.dialog_bottom_pop_mdt to ViewDataBinding. That call returns the
 * concrete binding the library maps to that id.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * 底部弹出框（会诊）的布局。
 * Only the mapper (DataBinderMapperImpl) names this layout: no code looks up a view of it, so the binding holds none.
 */
public abstract class DialogBottomPopMdtBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected DialogBottomPopMdtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomPopMdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPopMdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<DialogBottomPopMdtBinding>inflateInternal(inflater, R.layout.dialog_bottom_pop_mdt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPopMdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPopMdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<DialogBottomPopMdtBinding>inflateInternal(inflater, R.layout.dialog_bottom_pop_mdt, null, false, component);
  }

  public static DialogBottomPopMdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPopMdtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_bottom_pop_mdt, since that layout id picks the
    // binding.
    return (DialogBottomPopMdtBinding)bind(component, view, R.layout.dialog_bottom_pop_mdt);
  }
}
