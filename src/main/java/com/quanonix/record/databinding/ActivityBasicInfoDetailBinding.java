/*
 * Abstract data binding for activity_basic_info_detail, which holds fourteen views as final
 * fields. Together they form a screen with a refresh container, a tab bar, day, week and month
 * radio choices, previous and next icons around a time label, two line charts and a BasicInfoView
 * list. Every inflate and bind overload reaches ViewDataBinding with this layout's id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * variant that takes one. The concrete class supplies the views from its slot array in the order
 * the constructor lists them.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanonix.record.R;
import com.quanonix.record.ui.basicinfo.BasicInfoView;

public abstract class ActivityBasicInfoDetailBinding extends ViewDataBinding {
  /**
   * basicList is a BasicInfoView from the record module, not a platform widget, so its behaviour
   * is defined in that class.
   */
  @NonNull
  public final BasicInfoView basicList;

  @NonNull
  public final TabLayout dtHeightTab;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChartMonth;

  /**
   * raTime is a RadioGroup, and rgTimeDay, rgTimeWeek and rgTimeMonth are held as separate
   * RadioButton fields next to it.
   */
  @NonNull
  public final RadioGroup raTime;

  @NonNull
  public final RadioButton rgTimeDay;

  @NonNull
  public final RadioButton rgTimeMonth;

  @NonNull
  public final RadioButton rgTimeWeek;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are ordered by field name, not by layout slot. For example, rgTimeMonth is the
   * ninth view argument but comes from slot 10 in the concrete class, so each new view must be
   * placed correctly in both lists.
   */
  protected ActivityBasicInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicInfoView basicList, TabLayout dtHeightTab, ImageView ivLeft,
      ImageView ivRight, LineChart lineChart, LineChart lineChartMonth, RadioGroup raTime,
      RadioButton rgTimeDay, RadioButton rgTimeMonth, RadioButton rgTimeWeek,
      SmartRefreshLayout smartRefresh, TextView title, TextView titleRight, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicList = basicList;
    this.dtHeightTab = dtHeightTab;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lineChart = lineChart;
    this.lineChartMonth = lineChartMonth;
    this.raTime = raTime;
    this.rgTimeDay = rgTimeDay;
    this.rgTimeMonth = rgTimeMonth;
    this.rgTimeWeek = rgTimeWeek;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.titleRight = titleRight;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBasicInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; a null root gives it no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed to this class.
    return ViewDataBinding.<ActivityBasicInfoDetailBinding>inflateInternal(inflater, R.layout.activity_basic_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must attach getRoot() or set it as
    // content.
    return ViewDataBinding.<ActivityBasicInfoDetailBinding>inflateInternal(inflater, R.layout.activity_basic_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityBasicInfoDetailBinding bind(@NonNull View view) {
    // The default component is looked up here, so callers only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout, because the base bind
    // resolves the binding from the layout id.
    return (ActivityBasicInfoDetailBinding)bind(component, view, R.layout.activity_basic_info_detail);
  }
}
