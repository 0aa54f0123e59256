/*
 * Exposes the single RecyclerView with an id in the view_dose_common_usage layout. It also
 * provides static ways to get a binding, either by inflating the layout or by attaching to a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * to their siblings, which call ViewDataBinding with this layout's id so the concrete binding is
 * built.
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

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.view_dose_common_usage. The fields are the views with ids.
 */
public abstract class ViewDoseCommonUsageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNumber;

  /**
   * rvNumber is assigned once and never changes; the subclass supplies it already found in the
   * hierarchy.
   */
  protected ViewDoseCommonUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNumber = rvNumber;
  }

  @NonNull
  public static ViewDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dose_common_usage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, and the result is cast to this class.
    return ViewDataBinding.<ViewDoseCommonUsageBinding>inflateInternal(inflater, R.layout.view_dose_common_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dose_common_usage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated tree unattached.
    return ViewDataBinding.<ViewDoseCommonUsageBinding>inflateInternal(inflater, R.layout.view_dose_common_usage, null, false, component);
  }

  public static ViewDoseCommonUsageBinding bind(@NonNull View view) {
    // Does not inflate; the given view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDoseCommonUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view inflated from a different layout.
    return (ViewDoseCommonUsageBinding)bind(component, view, R.layout.view_dose_common_usage);
  }
}
