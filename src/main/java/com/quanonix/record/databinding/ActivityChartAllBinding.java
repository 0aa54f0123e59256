/*
 * Exposes the close button, the line chart and the title of the chart layout as final fields and
 * gives the inflate and bind entry points for that layout. The overloads without a component fill
 * in DataBindingUtil's default one, and each path ends in inflateInternal or bind with the same
 * layout id.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Landscape chart of one vital sign over a year: a title, a close button and the line chart.
 */
public abstract class ActivityChartAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView title;

  /**
   * The parameters are sorted by field name (ivClose, lineChart, title), not by their order in the
   * layout.
   */
  protected ActivityChartAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LineChart lineChart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lineChart = lineChart;
    this.title = title;
  }

  @NonNull
  public static ActivityChartAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in so callers give only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root supplies layout params
    // in both cases.
    return ViewDataBinding.<ActivityChartAllBinding>inflateInternal(inflater, R.layout.activity_chart_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root, for example as an activity's
    // content view.
    return ViewDataBinding.<ActivityChartAllBinding>inflateInternal(inflater, R.layout.activity_chart_all, null, false, component);
  }

  public static ActivityChartAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds because the layout id identifies which binding belongs to the
    // view.
    return (ActivityChartAllBinding)bind(component, view, R.layout.activity_chart_all);
  }
}
