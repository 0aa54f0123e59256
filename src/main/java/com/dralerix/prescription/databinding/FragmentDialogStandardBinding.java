/*
 * Exposes the views of the fragment_dialog_standard layout as final public fields: four TextViews
 * and a divider View. Its static factories return an instance either by inflating that layout or
 * by attaching to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_dialog_standard.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class FragmentDialogStandardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStandardNo;

  @NonNull
  public final TextView tvStandardYes;

  @NonNull
  public final TextView tvSubcontent;

  @NonNull
  public final View vDivider;

  /**
   * The implementing subclass passes the views in this parameter order, so swapping two TextView
   * arguments would silently swap the fields.
   */
  protected FragmentDialogStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvStandardNo, TextView tvStandardYes,
      TextView tvSubcontent, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStandardNo = tvStandardNo;
    this.tvStandardYes = tvStandardYes;
    this.tvSubcontent = tvSubcontent;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, when given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentDialogStandardBinding>inflateInternal(inflater, R.layout.fragment_dialog_standard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentDialogStandardBinding>inflateInternal(inflater, R.layout.fragment_dialog_standard, null, false, component);
  }

  public static FragmentDialogStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, so the view passed in must have been inflated from
    // fragment_dialog_standard.
    return (FragmentDialogStandardBinding)bind(component, view, R.layout.fragment_dialog_standard);
  }
}
