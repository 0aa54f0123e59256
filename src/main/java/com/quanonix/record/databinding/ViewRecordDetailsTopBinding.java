/*
 * Typed access to the six child views of the view_record_details_top layout, among them imgRecord,
 * a RecordImageView, and its container llytImg. Each field is final and non-null, set once by the
 * constructor that the subclass calls with views it located by id. Callers get an instance from an
 * inflate overload, which creates the layout, or from bind, which wraps a layout already inflated.
 * The forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quanonix.record.widget.RecordImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Record details header: title, department, time, a third line and the original file (PDF or image).
 */
public abstract class ViewRecordDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final RecordImageView imgRecord;

  @NonNull
  public final LinearLayout llytImg;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of their names; the subclass must pass each one from the
   * right slot.
   */
  protected ViewRecordDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordImageView imgRecord, LinearLayout llytImg, TextView tv3, TextView tvDepartment, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRecord = imgRecord;
    this.llytImg = llytImg;
    this.tv3 = tv3;
    this.tvDepartment = tvDepartment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRecordDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordDetailsTopBinding>inflateInternal(inflater, R.layout.view_record_details_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the header is returned detached, so a caller adds it to a
    // list or container itself.
    return ViewDataBinding.<ViewRecordDetailsTopBinding>inflateInternal(inflater, R.layout.view_record_details_top, null, false, component);
  }

  public static ViewRecordDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from view_record_details_top; the cast assumes the
    // lookup returns a binding for that layout.
    return (ViewRecordDetailsTopBinding)bind(component, view, R.layout.view_record_details_top);
  }
}
