/*
 * Abstract binding for fragment_dialog_base that exposes the content LinearLayout,
 * llytContentDialog, while DataBinderMapperImpl builds FragmentDialogBaseBindingImpl as the
 * concrete class. Each inflate path ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind asks the registered mappers, which check the root's tag first. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public abstract class FragmentDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytContentDialog;

  /**
   * The concrete subclass passes 0 observed fields and the content layout.
   */
  protected FragmentDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llytContentDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytContentDialog = llytContentDialog;
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBaseBinding>inflateInternal(inflater, R.layout.fragment_dialog_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<FragmentDialogBaseBinding>inflateInternal(inflater, R.layout.fragment_dialog_base, null, false, component);
  }

  public static FragmentDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the mapper's result. A mismatched tag throws inside the mapper instead.
    return (FragmentDialogBaseBinding)bind(component, view, R.layout.fragment_dialog_base);
  }
}
