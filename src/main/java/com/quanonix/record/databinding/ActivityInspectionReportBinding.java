/*
 * Exposes the list view of the inspection report screen, with factories that inflate its layout or
 * attach to an existing view. It declares no bindable variable, so report rows reach the screen
 * only through rv. The overloads without a component argument forward the default binding
 * component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Inspection report list.
 */
public abstract class ActivityInspectionReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 0 for _localFieldCount because no field in this layout is observed.
   */
  protected ActivityInspectionReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component routes this form into the same inflation call as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater makes the inflated view a
    // child of root.
    return ViewDataBinding.<ActivityInspectionReportBinding>inflateInternal(inflater, R.layout.activity_inspection_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityInspectionReportBinding>inflateInternal(inflater, R.layout.activity_inspection_report, null, false, component);
  }

  public static ActivityInspectionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (ActivityInspectionReportBinding)bind(component, view, R.layout.activity_inspection_report);
  }
}
