/*
 * Declares the data-binding base type for the layout_float_video_notify layout and exposes its two
 * TextViews, into and message, as final fields. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's id, and the result is cast back to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * let the caller supply it.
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

public abstract class LayoutFloatVideoNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView into;

  @NonNull
  public final TextView message;

  /**
   * Called by a subclass that passes the views it found; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected LayoutFloatVideoNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView into, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.into = into;
    this.message = message;
  }

  @NonNull
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflating and any attaching, unlike the view binding classes
    // here that attach by hand.
    return (LayoutFloatVideoNotifyBinding)ViewDataBinding.<LayoutFloatVideoNotifyBinding>inflateInternal(inflater, R.layout.layout_float_video_notify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFloatVideoNotifyBinding)ViewDataBinding.<LayoutFloatVideoNotifyBinding>inflateInternal(inflater, R.layout.layout_float_video_notify, null, false, component);
  }

  /**
   * Passes this layout's id so the library can match the view with the binding class for this
   * layout.
   */
  public static LayoutFloatVideoNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatVideoNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatVideoNotifyBinding)bind(component, view, R.layout.layout_float_video_notify);
  }
}
