/*
 * Provides the typed view handle for the physical examination list screen, holding only its
 * RecyclerView. The layout has no bindable variables, so callers inflate or bind it and fill rv
 * themselves. Every factory resolves to the activity_physical_examination layout.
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
 * Physical examination list.
 */
public abstract class ActivityPhysicalExaminationBinding extends ViewDataBinding {
  /**
   * List view for examination entries; nothing here gives it an adapter or data.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the list view; the local field count passes to the base class.
   */
  protected ActivityPhysicalExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, the same as calling the four-argument form
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysicalExaminationBinding>inflateInternal(inflater, R.layout.activity_physical_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any group.
    return ViewDataBinding.<ActivityPhysicalExaminationBinding>inflateInternal(inflater, R.layout.activity_physical_examination, null, false, component);
  }

  /**
   * The view should be the root of activity_physical_examination; the looked-up binding is cast to
   * this type.
   */
  public static ActivityPhysicalExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhysicalExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhysicalExaminationBinding)bind(component, view, R.layout.activity_physical_examination);
  }
}
