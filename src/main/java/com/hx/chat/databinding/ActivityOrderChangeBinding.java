/*
 * Gives typed access to the order-change layout's thirteen views that have ids: five LinearLayouts
 * and eight TextViews. Callers obtain an instance through inflate, which creates the layout, or
 * through bind, which wraps a view already inflated. Each short overload passes DataBindingUtil's
 * default component on to the overload that accepts one, and all paths end in inflateInternal or
 * ViewDataBinding's bind with R.layout.activity_order_change.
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
 * Data binding base for R.layout.activity_order_change: the views with ids, no variables.
 */
public abstract class ActivityOrderChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAmount;

  @NonNull
  public final android.widget.LinearLayout llChangeTime;

  @NonNull
  public final android.widget.LinearLayout llOldTime;

  @NonNull
  public final android.widget.LinearLayout llOldType;

  @NonNull
  public final android.widget.LinearLayout llType;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvChangeTime;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvOldTime;

  @NonNull
  public final android.widget.TextView tvOldType;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The thirteen views arrive in the same order as the fields: first the LinearLayouts, then the
   * TextViews, each group alphabetical by id. A subclass must pass them in exactly that order,
   * because the argument types alone cannot catch two swapped views of the same kind.
   */
  protected ActivityOrderChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAmount,
      android.widget.LinearLayout llChangeTime,
      android.widget.LinearLayout llOldTime,
      android.widget.LinearLayout llOldType,
      android.widget.LinearLayout llType,
      android.widget.TextView tvAmount,
      android.widget.TextView tvChangeTime,
      android.widget.TextView tvDoctorName,
      android.widget.TextView tvOldTime,
      android.widget.TextView tvOldType,
      android.widget.TextView tvPatientName,
      android.widget.TextView tvTime,
      android.widget.TextView tvType) {
    // _localFieldCount is the number of observable fields tracked, which the base class needs
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmount = llAmount;
    this.llChangeTime = llChangeTime;
    this.llOldTime = llOldTime;
    this.llOldType = llOldType;
    this.llType = llType;
    this.tvAmount = tvAmount;
    this.tvChangeTime = tvChangeTime;
    this.tvDoctorName = tvDoctorName;
    this.tvOldTime = tvOldTime;
    this.tvOldType = tvOldType;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityOrderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_change and returns its binding. When attachToRoot is
    // false, root is used only for layout params.
    return (ActivityOrderChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // container.
    return (ActivityOrderChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_change, null, false, component);
  }

  public static ActivityOrderChangeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_order_change.
    return (ActivityOrderChangeBinding)bind(component, view, R.layout.activity_order_change);
  }
}
