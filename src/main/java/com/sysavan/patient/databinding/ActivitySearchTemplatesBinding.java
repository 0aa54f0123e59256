/*
 * Declares the typed handle for the activity_search_templates layout: a finish Button, a
 * RecyclerView, a SmartRefreshLayout and the nested binding of the included search bar, all final
 * and set once by the protected constructor. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads marked deprecated.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelelctFinish;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * A binding, not a View; the search bar's widgets are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonSeachBinding searchView;

  @NonNull
  public final SmartRefreshLayout swipeTemp;

  /**
   * The constructor takes the views in field order; the Impl subclass supplies them from
   * mapBindings slots 4, 3, 1 and 2.
   */
  protected ActivitySearchTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelelctFinish, RecyclerView rvTemplate,
      LayoutCommonSeachBinding searchView, SmartRefreshLayout swipeTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelelctFinish = btnSelelctFinish;
    this.rvTemplate = rvTemplate;
    this.searchView = searchView;
    this.swipeTemp = swipeTemp;
  }

  @NonNull
  public static ActivitySearchTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters, and the caller attaches the
    // result.
    return ViewDataBinding.<ActivitySearchTemplatesBinding>inflateInternal(inflater, R.layout.activity_search_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root must be added by the caller.
    return ViewDataBinding.<ActivitySearchTemplatesBinding>inflateInternal(inflater, R.layout.activity_search_templates, null, false, component);
  }

  public static ActivitySearchTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_search_templates.
    return (ActivitySearchTemplatesBinding)bind(component, view, R.layout.activity_search_templates);
  }
}
