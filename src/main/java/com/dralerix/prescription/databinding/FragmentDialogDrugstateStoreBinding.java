/*
 * Exposes the views of the drug state and store dialog as public final fields: two RecyclerViews,
 * cancel and confirm texts and a divider. Static factories inflate fragment_dialog_drugstate_store
 * or bind an existing view of it. Every factory reaches ViewDataBinding, which creates the
 * concrete binding and passes the located views to the protected constructor. The binding holds no
 * variables, so callers work with the view fields directly.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class FragmentDialogDrugstateStoreBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views already located and cast. _localFieldCount sizes the base class's table of
   * observed fields, and the concrete binding passes 0.
   */
  protected FragmentDialogDrugstateStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rvState, RecyclerView rvStore,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvState = rvState;
    this.rvStore = rvStore;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentDialogDrugstateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the layout is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDrugstateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDrugstateStoreBinding>inflateInternal(inflater, R.layout.fragment_dialog_drugstate_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDrugstateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDrugstateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDrugstateStoreBinding>inflateInternal(inflater, R.layout.fragment_dialog_drugstate_store, null, false, component);
  }

  /**
   * Expects the root of a layout inflated from fragment_dialog_drugstate_store; the base bind
   * result is cast to this type.
   */
  public static FragmentDialogDrugstateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDrugstateStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogDrugstateStoreBinding)bind(component, view, R.layout.fragment_dialog_drugstate_store);
  }
}
