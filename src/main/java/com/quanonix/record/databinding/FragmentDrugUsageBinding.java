/*
 * Holds typed references to the fragment_drug_usage layout's RecyclerView and its included
 * empty-record binding, with static factories that either inflate the layout or bind an existing
 * view. Overloads without a component pass the default data-binding component to the overloads
 * that take one, and those resolve through ViewDataBinding using this layout id.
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
 * Medication plan list and its empty view.
 */
public abstract class FragmentDrugUsageBinding extends ViewDataBinding {
  /**
   * This is a binding of the included empty-record layout, not a view; callers reach its views
   * through it.
   */
  @NonNull
  public final ViewEmptyRecordBinding emptyView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor only stores the two references; the subclass decides which mapped slot feeds
   * each one.
   */
  protected FragmentDrugUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEmptyRecordBinding emptyView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rv = rv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. A null root attaches nothing.
   */
  @NonNull
  public static FragmentDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugUsageBinding>inflateInternal(inflater, R.layout.fragment_drug_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugUsageBinding>inflateInternal(inflater, R.layout.fragment_drug_usage, null, false, component);
  }

  /**
   * Needs a view inflated from fragment_drug_usage; nothing new is inflated.
   */
  public static FragmentDrugUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrugUsageBinding)bind(component, view, R.layout.fragment_drug_usage);
  }
}
