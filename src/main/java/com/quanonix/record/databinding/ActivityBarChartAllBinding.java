/*
 * Abstract data binding for activity_bar_chart_all, holding its bar chart, close icon, frame
 * container and title as final fields. Every inflate and bind overload reaches ViewDataBinding
 * with this layout's id, which creates and returns the concrete binding. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants that take one.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quanonix.record.R;

public abstract class ActivityBarChartAllBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartAll;

  @NonNull
  public final ImageView ivClose;

  /**
   * The concrete class fills this from slot 0 of its binding array, which is the layout's root
   * view.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView title;

  /**
   * The concrete class passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityBarChartAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartAll, ImageView ivClose, FrameLayout layout_2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartAll = barChartAll;
    this.ivClose = ivClose;
    this.layout_2 = layout_2;
    this.title = title;
  }

  @NonNull
  public static ActivityBarChartAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; a null root gives it no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarChartAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by the layout id and returns the binding typed to this class.
    return ViewDataBinding.<ActivityBarChartAllBinding>inflateInternal(inflater, R.layout.activity_bar_chart_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarChartAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarChartAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityBarChartAllBinding>inflateInternal(inflater, R.layout.activity_bar_chart_all, null, false, component);
  }

  @NonNull
  public static ActivityBarChartAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarChartAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated activity_bar_chart_all, because the
    // base bind resolves the binding from that id.
    return (ActivityBarChartAllBinding)bind(component, view, R.layout.activity_bar_chart_all);
  }
}
