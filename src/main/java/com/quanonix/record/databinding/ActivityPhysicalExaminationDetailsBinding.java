/*
 * Provides the typed view handle for the physical examination details screen: a header view, a
 * list, and a bindable RecordDetailsBean. Instances come from inflate or from bind, each resolving
 * to the activity_physical_examination_details layout. setBean hands the bean to the subclass,
 * which fills the header with the institution, abnormal items and exam time on the next pass. The
 * list is left for callers to fill.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.quanonix.record.bean.RecordDetailsBean;
import com.quanonix.record.widget.RecordDetailsTopView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Physical examination details: the header from a RecordDetailsBean and the content rows.
 */
public abstract class ActivityPhysicalExaminationDetailsBinding extends ViewDataBinding {
  /**
   * Header view that receives the institution name, the abnormal-items text and the exam time
   * during binding.
   */
  @NonNull
  public final RecordDetailsTopView detailsTopView;

  /**
   * List view for the examination rows; this class only exposes it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the bean last passed to setBean, null before the first call; getBean returns it
   * unchanged.
   */
  @Bindable
  protected RecordDetailsBean mBean;

  /**
   * Keeps the two views as given; the local field count goes straight to the base class.
   */
  protected ActivityPhysicalExaminationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordDetailsTopView detailsTopView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTopView = detailsTopView;
    this.rv = rv;
  }

  /**
   * The implementation stores the bean and requests a rebind; a null bean leaves every header text
   * null.
   */
  public abstract void setBean(@Nullable RecordDetailsBean bean);

  @Nullable
  public RecordDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPhysicalExaminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, matching the four-argument overload called with
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalExaminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysicalExaminationDetailsBinding>inflateInternal(inflater, R.layout.activity_physical_examination_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhysicalExaminationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalExaminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityPhysicalExaminationDetailsBinding>inflateInternal(inflater, R.layout.activity_physical_examination_details, null, false, component);
  }

  /**
   * The view should be the root of activity_physical_examination_details; the result is cast to
   * this type.
   */
  public static ActivityPhysicalExaminationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhysicalExaminationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhysicalExaminationDetailsBinding)bind(component, view, R.layout.activity_physical_examination_details);
  }
}
