/*
 * Binds the history medical record fragment layout, exposing its single id-bearing RecyclerView as
 * a final field with no variables. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_history_medical_record, and the bind overloads attach to a root already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for R.layout.fragment_history_medical_record. The fields are the views with ids.
 */
public abstract class FragmentHistoryMedicalRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Stores the RecyclerView found by the concrete subclass; _localFieldCount sizes the table of
   * observed fields in ViewDataBinding.
   */
  protected FragmentHistoryMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_medical_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_history_medical_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_history_medical_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_history_medical_record, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static FragmentHistoryMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHistoryMedicalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentHistoryMedicalRecordBinding)bind(component, view, R.layout.fragment_history_medical_record);
  }
}
