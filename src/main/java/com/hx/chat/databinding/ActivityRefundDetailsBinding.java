/*
 * Exposes the refund details screen's five id-tagged TextViews as public final fields and gives
 * static ways to get a binding for R.layout.activity_refund_details. Inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those do the inflation or binding through ViewDataBinding and cast the result to this
 * type.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding base for R.layout.activity_refund_details: the views with ids, no variables.
 */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Stores views the subclass has already cast from its bindings array. The parameter order must
   * match the subclass's slot numbers 1 to 5.
   */
  protected ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount,
      android.widget.TextView tvDoctorName,
      android.widget.TextView tvPatientName,
      android.widget.TextView tvReason,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, is the parent for the new view; attachToRoot decides whether the view is
    // added to it.
    return (ActivityRefundDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and attachToRoot is fixed at false.
    return (ActivityRefundDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_details, null, false, component);
  }

  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view rather than inflating, and expects that view to
    // come from R.layout.activity_refund_details.
    return (ActivityRefundDetailsBinding)bind(component, view, R.layout.activity_refund_details);
  }
}
