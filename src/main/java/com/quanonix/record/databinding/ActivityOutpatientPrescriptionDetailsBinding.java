/*
 * Provides the typed view handle for the outpatient prescription details screen: a header view, a
 * list, and a bindable OriginalContentBean. Instances come from an inflate overload or from bind.
 * Each path resolves to the activity_outpatient_prescription_details layout. Once created, setBean
 * passes the bean to the subclass, which fills four header texts from it on the next binding pass.
 * The list is exposed for callers to fill.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.quanonix.record.bean.OriginalContentBean;
import com.quanonix.record.widget.RecordDetailsTopView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Outpatient prescription details: the header from the record's original content and the medication rows.
 */
public abstract class ActivityOutpatientPrescriptionDetailsBinding extends ViewDataBinding {
  /**
   * Header view that receives the hospital name, department, visit time and clinical diagnosis
   * during binding.
   */
  @NonNull
  public final RecordDetailsTopView detailsTopView;

  /**
   * List view for the medication rows; nothing in this class populates it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the bean last given to setBean, null until then; getBean returns it as is.
   */
  @Bindable
  protected OriginalContentBean mBean;

  /**
   * Keeps the two views as passed; the local field count goes to the base class untouched.
   */
  protected ActivityOutpatientPrescriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordDetailsTopView detailsTopView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTopView = detailsTopView;
    this.rv = rv;
  }

  /**
   * The implementation stores the bean and requests a rebind; a null bean sends null texts to all
   * four header slots.
   */
  public abstract void setBean(@Nullable OriginalContentBean bean);

  @Nullable
  public OriginalContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so it matches the four-argument form called
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutpatientPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_outpatient_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutpatientPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached from any view group.
    return ViewDataBinding.<ActivityOutpatientPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_outpatient_prescription_details, null, false, component);
  }

  /**
   * The view is expected to be the root of activity_outpatient_prescription_details; the result is
   * cast to this type.
   */
  public static ActivityOutpatientPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutpatientPrescriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOutpatientPrescriptionDetailsBinding)bind(component, view, R.layout.activity_outpatient_prescription_details);
  }
}
