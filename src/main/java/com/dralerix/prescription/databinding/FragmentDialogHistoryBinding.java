/*
 * Holds the ten id'd views of the history dialog layout: an input, a close icon, two LinearLayouts
 * and six text views. The static inflate and bind methods all reach ViewDataBinding, which returns
 * the concrete binding for R.layout.fragment_dialog_history. Overloads without a component use the
 * default one from DataBindingUtil.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_dialog_history. The fields are the views with ids.
 */
public abstract class FragmentDialogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUp;

  /**
   * Stores each view once; the fields are final, and the subclass supplies them from its bindings
   * array in this order.
   */
  protected FragmentDialogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHistory, ImageView ivClose, LinearLayout llEmptyView, LinearLayout llytTitle, TextView tvCount, TextView tvNext, TextView tvPage, TextView tvQuote, TextView tvTime, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHistory = etHistory;
    this.ivClose = ivClose;
    this.llEmptyView = llEmptyView;
    this.llytTitle = llytTitle;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.tvPage = tvPage;
    this.tvQuote = tvQuote;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
  }

  @NonNull
  public static FragmentDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise it is returned unattached.
    return ViewDataBinding.<FragmentDialogHistoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no layout parameters from a parent.
    return ViewDataBinding.<FragmentDialogHistoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_history, null, false, component);
  }

  public static FragmentDialogHistoryBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDialogHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_dialog_history, or the cast fails.
    return (FragmentDialogHistoryBinding)bind(component, view, R.layout.fragment_dialog_history);
  }
}
