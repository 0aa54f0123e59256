/*
 * Data-binding base for the complaint dialog layout, exposing its text input and two text views as
 * final fields that the generated subclass fills in through the protected constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_complaint, and
 * bind goes through the base class bind with the same layout id. The overloads without a component
 * argument supply DataBindingUtil's default component, so callers normally use those and never
 * touch the deprecated forms.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public abstract class DialogComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComplaint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComplaint, TextView tvCancel, TextView tvConfirm) {
    // The local field count is handed to the base class, which sizes its table of observed fields
    // from it; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComplaint = edtComplaint;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogComplaintBinding>inflateInternal(inflater, R.layout.dialog_complaint, parent, attachToParent, component);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach flag the root comes back detached, so the caller must place it
    // in a hierarchy itself.
    return ViewDataBinding.<DialogComplaintBinding>inflateInternal(inflater, R.layout.dialog_complaint, null, false, component);
  }

  public static DialogComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds because the layout id selects this
    // binding type.
    return (DialogComplaintBinding)bind(component, view, R.layout.dialog_complaint);
  }
}
