/*
 * Holds typed references to the views of the fragment_basic_info layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated, each
 * returning this type. The inflate and bind overloads without a component fetch the default
 * data-binding component and delegate to the overloads that take one. Those overloads hand the
 * layout resource id to ViewDataBinding. A concrete subclass then supplies the view references
 * through the protected constructor.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.quanonix.record.ui.basicinfo.BasicInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Vital-signs summary: six tables and the empty view.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-record layout, not a plain View, so its own views
   * are reached through this object.
   */
  @NonNull
  public final ViewEmptyRecordBinding emptyView;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final BasicInfoView viewBloodGlucose;

  @NonNull
  public final BasicInfoView viewBloodOxygen;

  @NonNull
  public final BasicInfoView viewBloodPressure;

  @NonNull
  public final BasicInfoView viewHeartRate;

  @NonNull
  public final BasicInfoView viewHeight;

  @NonNull
  public final BasicInfoView viewStepNumber;

  /**
   * The constructor only stores the references it is given. Subclasses must pass them in this
   * parameter order, not in layout order.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEmptyRecordBinding emptyView, LinearLayout llytContent, BasicInfoView viewBloodGlucose, BasicInfoView viewBloodOxygen, BasicInfoView viewBloodPressure, BasicInfoView viewHeartRate, BasicInfoView viewHeight, BasicInfoView viewStepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llytContent = llytContent;
    this.viewBloodGlucose = viewBloodGlucose;
    this.viewBloodOxygen = viewBloodOxygen;
    this.viewBloodPressure = viewBloodPressure;
    this.viewHeartRate = viewHeartRate;
    this.viewHeight = viewHeight;
    this.viewStepNumber = viewStepNumber;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root nothing is
   * attached.
   */
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_basic_info instead of inflating a new one, and
   * resolves through this layout id.
   */
  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
