/*
 * Gives typed access to the institutional-records layout's three views that have ids: the list,
 * and two text views. Instances come from inflate, which creates the layout, or from bind, which
 * wraps a view already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
 * ActivityInstitutionalRecordsBindingImpl extends this class and supplies the views to the
 * constructor.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding base for R.layout.activity_institutional_records: the views with ids, no variables.
 */
public abstract class ActivityInstitutionalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecord;

  @NonNull
  public final android.widget.TextView tvNoMedicalRecord;

  @NonNull
  public final android.widget.TextView tvRemind;

  /**
   * The views arrive in the same order as the fields, and the subclass passes them in that order.
   */
  protected ActivityInstitutionalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecord,
      android.widget.TextView tvNoMedicalRecord,
      android.widget.TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.tvNoMedicalRecord = tvNoMedicalRecord;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityInstitutionalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstitutionalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_institutional_records and returns its binding. With
    // attachToRoot false, root only supplies layout params.
    return (ActivityInstitutionalRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_institutional_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstitutionalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstitutionalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return (ActivityInstitutionalRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_institutional_records, null, false, component);
  }

  public static ActivityInstitutionalRecordsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstitutionalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_institutional_records.
    return (ActivityInstitutionalRecordsBinding)bind(component, view, R.layout.activity_institutional_records);
  }
}
