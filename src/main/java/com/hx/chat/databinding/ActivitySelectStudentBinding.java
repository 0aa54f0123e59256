/*
 * Holds the select student screen's single id-tagged view, a MyRefreshRecyclerView, and supplies
 * static factories for R.layout.activity_select_student. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate through
 * ViewDataBinding.inflateInternal or bind an existing view, then cast to this type.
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
 * Data binding base for R.layout.activity_select_student: the views with ids, no variables.
 */
public abstract class ActivitySelectStudentBinding extends ViewDataBinding {
  @NonNull
  public final com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh;

  /**
   * Receives refresh already cast by the subclass from bindings slot 1.
   */
  protected ActivitySelectStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_student under root and adds it there only when
    // attachToRoot is true.
    return (ActivitySelectStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated view is returned unattached.
    return (ActivitySelectStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_student, null, false, component);
  }

  public static ActivitySelectStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_select_student in a binding.
    return (ActivitySelectStudentBinding)bind(component, view, R.layout.activity_select_student);
  }
}
