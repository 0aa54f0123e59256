/*
 * Declares the typed handle for the activity_search_patients layout: a SmartRefreshLayout, a
 * RecyclerView and the nested binding of the included search bar, each set once by the protected
 * constructor. inflate builds a new tree through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads marked deprecated.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchPatientsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMail;

  /**
   * This is a nested binding, not a View; the search bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutCommonSeachBinding searchView;

  @NonNull
  public final SmartRefreshLayout swipeMail;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the Impl subclass passes
   * 1, for searchView.
   */
  protected ActivitySearchPatientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMail, LayoutCommonSeachBinding searchView,
      SmartRefreshLayout swipeMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMail = rvMail;
    this.searchView = searchView;
    this.swipeMail = swipeMail;
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root itself.
    return ViewDataBinding.<ActivitySearchPatientsBinding>inflateInternal(inflater, R.layout.activity_search_patients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<ActivitySearchPatientsBinding>inflateInternal(inflater, R.layout.activity_search_patients, null, false, component);
  }

  public static ActivitySearchPatientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPatientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search_patients for the cast to hold, since the layout id
    // selects the binding class.
    return (ActivitySearchPatientsBinding)bind(component, view, R.layout.activity_search_patients);
  }
}
