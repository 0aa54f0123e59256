/*
 * Abstract binding for the drug sort layout. It exposes a SmartRefreshLayout, a RecyclerView and a
 * TabLayout as final fields. The inflate and bind helpers without a component use
 * DataBindingUtil's default component and pass R.layout.activity_drug_sort to inflateInternal or
 * ViewDataBinding.bind. A subclass locates the three views and supplies them through the protected
 * constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.activity_drug_sort. The fields are the views with ids.
 */
public abstract class ActivityDrugSortBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views come in alphabetical id order (refresh, rv, tabLayout), and a subclass must keep
   * this order.
   */
  protected ActivityDrugSortBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rv, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, while root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drug_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugSortBinding>inflateInternal(inflater, R.layout.activity_drug_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drug_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugSortBinding>inflateInternal(inflater, R.layout.activity_drug_sort, null, false, component);
  }

  public static ActivityDrugSortBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDrugSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, and the result is cast to this type.
    return (ActivityDrugSortBinding)bind(component, view, R.layout.activity_drug_sort);
  }
}
