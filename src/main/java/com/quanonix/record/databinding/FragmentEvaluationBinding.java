/*
 * Holds typed references to the fragment_evaluation layout's RecyclerView and its included
 * empty-record binding, plus static factories that either inflate the layout or bind an existing
 * view. Overloads without a component fetch the default data-binding component and delegate to the
 * overloads that take one, which call ViewDataBinding with this layout id.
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
 * Constitution test report list and its empty view.
 */
public abstract class FragmentEvaluationBinding extends ViewDataBinding {
  /**
   * This is the binding object for the included empty-record layout rather than a view.
   */
  @NonNull
  public final ViewEmptyRecordBinding emptyView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor just stores the references; the subclass chooses which mapped slot feeds each
   * parameter.
   */
  protected FragmentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEmptyRecordBinding emptyView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rv = rv;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. A null root with attachToRoot false gives a detached tree.
   */
  @NonNull
  @Deprecated
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, null, false, component);
  }

  public static FragmentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what the library returns for this layout id, so the view must come from
   * fragment_evaluation.
   */
  @Deprecated
  public static FragmentEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEvaluationBinding)bind(component, view, R.layout.fragment_evaluation);
  }
}
