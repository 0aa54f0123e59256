/*
 * Wraps the fragment_prescription_list layout, exposing a SmartRefreshLayout and the RecyclerView
 * inside it as final fields. The constructor only stores views that
 * FragmentPrescriptionListBindingImpl located. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload wraps an already
 * inflated view. The forms lacking a component argument use DataBindingUtil's default component.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralerix.prescription.R;

public abstract class FragmentPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshPrescriptionList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  /**
   * Parameters follow alphabetical field order, with the refresh layout first and the list second,
   * matching the subclass's bindings[0] and bindings[1].
   */
  protected FragmentPrescriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshPrescriptionList,
      RecyclerView rvPrescriptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshPrescriptionList = refreshPrescriptionList;
    this.rvPrescriptionList = rvPrescriptionList;
  }

  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only shapes the layout
    // params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the returned root view has no container until the caller
    // adds it.
    return ViewDataBinding.<FragmentPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_prescription_list, null, false, component);
  }

  public static FragmentPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrescriptionListBinding)bind(component, view, R.layout.fragment_prescription_list);
  }
}
