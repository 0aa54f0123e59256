/*
 * Holds typed references to the five item views of the fragment_case_folder layout and offers
 * static factories that either inflate that layout or bind a view that is already inflated.
 * Overloads without a component pass the default data-binding component along. The inflate
 * overloads hand the layout id to ViewDataBinding, and bind casts what the library returns for
 * that layout id. A concrete subclass fills the fields through the protected constructor.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.quanonix.record.widget.CaseFolderHomeItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Case folder: one item with its count per kind of record.
 */
public abstract class FragmentCaseFolderBinding extends ViewDataBinding {
  @NonNull
  public final CaseFolderHomeItemView itemInHospital;

  @NonNull
  public final CaseFolderHomeItemView itemInspectionReport;

  @NonNull
  public final CaseFolderHomeItemView itemMedicalCase;

  @NonNull
  public final CaseFolderHomeItemView itemPhysicalExamination;

  @NonNull
  public final CaseFolderHomeItemView itemPrescription;

  /**
   * The constructor stores the five item views as given. A subclass must pass them in this
   * parameter order, which is alphabetical rather than the layout's order.
   */
  protected FragmentCaseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, CaseFolderHomeItemView itemInHospital, CaseFolderHomeItemView itemInspectionReport, CaseFolderHomeItemView itemMedicalCase, CaseFolderHomeItemView itemPhysicalExamination, CaseFolderHomeItemView itemPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInHospital = itemInHospital;
    this.itemInspectionReport = itemInspectionReport;
    this.itemMedicalCase = itemMedicalCase;
    this.itemPhysicalExamination = itemPhysicalExamination;
    this.itemPrescription = itemPrescription;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root nothing is
   * attached.
   */
  @NonNull
  public static FragmentCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseFolderBinding>inflateInternal(inflater, R.layout.fragment_case_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseFolderBinding>inflateInternal(inflater, R.layout.fragment_case_folder, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_case_folder, since the lookup uses this layout id.
   */
  public static FragmentCaseFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCaseFolderBinding)bind(component, view, R.layout.fragment_case_folder);
  }
}
