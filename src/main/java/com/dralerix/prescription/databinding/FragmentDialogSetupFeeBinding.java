/*
 * Exposes the views of the fragment_dialog_setup_fee layout (a fee EditText and two TextViews) as
 * final public fields, and offers static factories that return an instance either by inflating
 * that layout or by attaching to a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and pass it on to the deprecated overloads,
 * which do the actual work through inflateInternal or bind.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class FragmentDialogSetupFeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConsultationfee;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  /**
   * Used by the implementing subclass, which supplies the views it found in the layout;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentDialogSetupFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtConsultationfee, TextView tvCancel, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConsultationfee = edtConsultationfee;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentDialogSetupFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSetupFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentDialogSetupFeeBinding>inflateInternal(inflater, R.layout.fragment_dialog_setup_fee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSetupFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSetupFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDialogSetupFeeBinding>inflateInternal(inflater, R.layout.fragment_dialog_setup_fee, null, false, component);
  }

  public static FragmentDialogSetupFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSetupFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from
    // fragment_dialog_setup_fee for the cast to succeed.
    return (FragmentDialogSetupFeeBinding)bind(component, view, R.layout.fragment_dialog_setup_fee);
  }
}
