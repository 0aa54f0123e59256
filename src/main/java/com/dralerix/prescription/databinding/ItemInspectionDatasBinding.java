/*
 * Declares the inspection batch row: a RecyclerView for its images and a bindable ReportImages
 * record. Callers get an instance from an inflate or bind method, each of which fills in
 * DataBindingUtil's default component when none is given, and then hand the record to setData. The
 * implementation stores the record in mData and schedules the text to be refreshed, while getData
 * only returns what was last stored.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.ReportImages;

/**
 * Base binding for R.layout.item_inspection_datas. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemInspectionDatasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  @Bindable
  protected ReportImages mData;

  protected ItemInspectionDatasBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
  }

  /**
   * Also reached through setVariable when the id is BR.data.
   */
  public abstract void setData(@Nullable ReportImages data);

  @Nullable
  public ReportImages getData() {
    // Returns the stored reference, which may be null.
    return mData;
  }

  @NonNull
  public static ItemInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspection_datas, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return ViewDataBinding.<ItemInspectionDatasBinding>inflateInternal(inflater, R.layout.item_inspection_datas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspection_datas, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspectionDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInspectionDatasBinding>inflateInternal(inflater, R.layout.item_inspection_datas, null, false, component);
  }

  public static ItemInspectionDatasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInspectionDatasBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast to this binding type relies on
    // that.
    return (ItemInspectionDatasBinding)bind(component, view, R.layout.item_inspection_datas);
  }
}
