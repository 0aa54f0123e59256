/*
 * Gives typed access to the single value text of the view_chart_dot layout. The static inflate
 * overloads build that layout, and bind wraps an existing view tree built from it. Each shorter
 * overload supplies the default component and forwards to a longer one. No variable setter is
 * declared, so callers write the value straight into tvValue.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Chart marker: the value of the selected point.
 */
public abstract class ViewChartDotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  /**
   * Stores the value text that the subclass located.
   */
  protected ViewChartDotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewChartDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChartDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_chart_dot under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewChartDotBinding>inflateInternal(inflater, R.layout.view_chart_dot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChartDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChartDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the view unattached.
    return ViewDataBinding.<ViewChartDotBinding>inflateInternal(inflater, R.layout.view_chart_dot, null, false, component);
  }

  public static ViewChartDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartDotBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree of this layout, cast to this type.
    return (ViewChartDotBinding)bind(component, view, R.layout.view_chart_dot);
  }
}
