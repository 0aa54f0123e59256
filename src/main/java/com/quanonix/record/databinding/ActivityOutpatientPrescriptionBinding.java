/*
 * Provides the typed view handle for the outpatient prescription list screen, exposing only its
 * RecyclerView. The layout declares no bindable variables, so callers only inflate or bind it and
 * then fill rv themselves. Every factory resolves to the activity_outpatient_prescription layout.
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
 * Outpatient prescription list.
 */
public abstract class ActivityOutpatientPrescriptionBinding extends ViewDataBinding {
  /**
   * List view for the prescriptions; nothing here sets its adapter or data.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the list view; the local field count passes through to the base class.
   */
  protected ActivityOutpatientPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityOutpatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so it matches the four-argument overload called with
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutpatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutpatientPrescriptionBinding>inflateInternal(inflater, R.layout.activity_outpatient_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutpatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutpatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityOutpatientPrescriptionBinding>inflateInternal(inflater, R.layout.activity_outpatient_prescription, null, false, component);
  }

  /**
   * The view should be the root of activity_outpatient_prescription; the result is cast to this
   * type.
   */
  public static ActivityOutpatientPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutpatientPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOutpatientPrescriptionBinding)bind(component, view, R.layout.activity_outpatient_prescription);
  }
}
