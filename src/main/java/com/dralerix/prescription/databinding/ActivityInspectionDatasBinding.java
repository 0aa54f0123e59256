/*
 * Exposes the RecyclerView and Button of the activity_inspection_datas layout, along with static
 * factories that inflate that layout or bind an inflated view to it. Each non-deprecated overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that takes
 * the component explicitly. That overload then calls inflateInternal or the base bind with the
 * layout's resource id. A concrete subclass assigns both final fields through the protected
 * constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class ActivityInspectionDatasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInspectionData;

  @NonNull
  public final Button tvRemind;

  protected ActivityInspectionDatasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInspectionData, Button tvRemind) {
    // _localFieldCount sizes the base class's table of observed fields and must be passed before
    // the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInspectionData = rvInspectionData;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root is used
    // only to resolve layout params.
    return ViewDataBinding.<ActivityInspectionDatasBinding>inflateInternal(inflater, R.layout.activity_inspection_datas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns an unattached view, which the caller must add, for example as
    // the content view.
    return ViewDataBinding.<ActivityInspectionDatasBinding>inflateInternal(inflater, R.layout.activity_inspection_datas, null, false, component);
  }

  public static ActivityInspectionDatasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionDatasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the base bind is given this layout's resource id.
    return (ActivityInspectionDatasBinding)bind(component, view, R.layout.activity_inspection_datas);
  }
}
