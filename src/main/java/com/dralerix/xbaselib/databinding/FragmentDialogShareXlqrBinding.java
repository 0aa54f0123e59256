/*
 * Abstract binding for fragment_dialog_share_xlqr that exposes the shareWx LinearLayout.
 * DataBinderMapperImpl builds the concrete FragmentDialogShareXlqrBindingImpl when the root's tag
 * is layout/fragment_dialog_share_xlqr_0. Inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind goes through the registered mappers. Overloads without
 * a component use DataBindingUtil's default component.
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

public abstract class FragmentDialogShareXlqrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareWx;

  /**
   * The concrete subclass supplies the observed field count and the shareWx view found in the
   * layout.
   */
  protected FragmentDialogShareXlqrBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareWx = shareWx;
  }

  @NonNull
  public static FragmentDialogShareXlqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShareXlqrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogShareXlqrBinding>inflateInternal(inflater, R.layout.fragment_dialog_share_xlqr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogShareXlqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShareXlqrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentDialogShareXlqrBinding>inflateInternal(inflater, R.layout.fragment_dialog_share_xlqr, null, false, component);
  }

  public static FragmentDialogShareXlqrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogShareXlqrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what the mapper returns. A root tagged for another layout makes the mapper
    // throw first.
    return (FragmentDialogShareXlqrBinding)bind(component, view, R.layout.fragment_dialog_share_xlqr);
  }
}
