/*
 * Typed entry points for the view_empty_record layout. Each inflate or bind overload without a
 * component argument forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload hands the layout id to the ViewDataBinding
 * helpers, and emptyView is filled by the subclass constructor.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Empty view of the record screens.
 */
public abstract class ViewEmptyRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  protected ViewEmptyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes in the layout's root view, so emptyView is the whole
    // inflated layout rather than a child of it.
    this.emptyView = emptyView;
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyRecordBinding>inflateInternal(inflater, R.layout.view_empty_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view comes back detached with no
    // parent layout parameters, and the caller must add it somewhere itself.
    return ViewDataBinding.<ViewEmptyRecordBinding>inflateInternal(inflater, R.layout.view_empty_record, null, false, component);
  }

  public static ViewEmptyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyRecordBinding)bind(component, view, R.layout.view_empty_record);
  }
}
