/*
 * Holds the fragment_dialog_selected_next_one layout's two id-tagged views, a LinearLayout and a
 * RecyclerView, and offers static factories for that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those inflate through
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
 * Data binding base for R.layout.fragment_dialog_selected_next_one: the views with ids, no variables.
 */
public abstract class FragmentDialogSelectedNextOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llytDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelected;

  /**
   * Takes views already cast by the subclass from slots 1 and 2.
   */
  protected FragmentDialogSelectedNextOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llytDelete,
      androidx.recyclerview.widget.RecyclerView rvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytDelete = llytDelete;
    this.rvSelected = rvSelected;
  }

  @NonNull
  public static FragmentDialogSelectedNextOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectedNextOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dialog_selected_next_one under root and adds it there only when
    // attachToRoot is true. The cast expects this binding type back.
    return (FragmentDialogSelectedNextOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_selected_next_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectedNextOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectedNextOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached from any parent.
    return (FragmentDialogSelectedNextOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_selected_next_one, null, false, component);
  }

  public static FragmentDialogSelectedNextOneBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectedNextOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_dialog_selected_next_one.
    return (FragmentDialogSelectedNextOneBinding)bind(component, view, R.layout.fragment_dialog_selected_next_one);
  }
}
