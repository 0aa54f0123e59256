/*
 * Exposes the dialog_video_notify_time layout through two public TextView fields, time and
 * tvAddDay, plus static factories. The inflate overloads without a component look up
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind does the same for a view that
 * already exists. The Impl subclass hands in both TextViews through the protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class DialogVideoNotifyTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddDay;

  protected DialogVideoNotifyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView tvAddDay) {
    // The superclass keeps the root and the local field count; the two views are stored here once,
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvAddDay = tvAddDay;
  }

  @NonNull
  public static DialogVideoNotifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoNotifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true also adds the inflated tree to that parent.
    return ViewDataBinding.<DialogVideoNotifyTimeBinding>inflateInternal(inflater, R.layout.dialog_video_notify_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoNotifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoNotifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogVideoNotifyTimeBinding>inflateInternal(inflater, R.layout.dialog_video_notify_time, null, false, component);
  }

  public static DialogVideoNotifyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoNotifyTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoNotifyTimeBinding)bind(component, view, R.layout.dialog_video_notify_time);
  }
}
