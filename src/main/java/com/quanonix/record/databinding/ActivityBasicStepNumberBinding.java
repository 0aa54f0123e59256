/*
 * Abstract data binding for activity_basic_step_number, holding a bar chart, a BasicInfoView list,
 * a refresh container and two title TextViews as final fields. Every inflate and bind overload
 * reaches ViewDataBinding with this layout's id, which creates and returns the binding. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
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

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanonix.record.R;
import com.quanonix.record.ui.basicinfo.BasicInfoView;

public abstract class ActivityBasicStepNumberBinding extends ViewDataBinding {
  /**
   * The chart type comes from the charting library; this field only references the view, and the
   * chart's data is set by whatever code uses the binding.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BasicInfoView basicList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  /**
   * Views are passed in alphabetical order of field name, so a new view must be slotted into this
   * parameter list and into the assignments below in the same position.
   */
  protected ActivityBasicStepNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, BasicInfoView basicList,
      SmartRefreshLayout smartRefresh, TextView title, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.basicList = basicList;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.titleRight = titleRight;
  }

  @NonNull
  public static ActivityBasicStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; a null root gives it no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by the layout id and returns the binding typed to this class.
    return ViewDataBinding.<ActivityBasicStepNumberBinding>inflateInternal(inflater, R.layout.activity_basic_step_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() itself, for
    // example as the activity content.
    return ViewDataBinding.<ActivityBasicStepNumberBinding>inflateInternal(inflater, R.layout.activity_basic_step_number, null, false, component);
  }

  @NonNull
  public static ActivityBasicStepNumberBinding bind(@NonNull View view) {
    // The default component is looked up here, so callers only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicStepNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_basic_step_number, because
    // the base bind resolves the binding from that id.
    return (ActivityBasicStepNumberBinding)bind(component, view, R.layout.activity_basic_step_number);
  }
}
