/*
 * Gives typed access to the views of the template-list layout. One of the inflate overloads or
 * bind builds an instance, and its public final fields then point straight at the finish button,
 * list container, drug-state recycler, tab strip, divider and pager found in that view tree. Every
 * factory ends in the library's inflateInternal or bind with R.layout.activity_template_list, so
 * the concrete subclass the library picks for that layout does the view lookup.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.NoScrollViewPager;

/**
 * Abstract because this class only stores views that were already found; the layout-specific
 * subclass locates them and runs the rebind cycle.
 */
public abstract class ActivityTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectedFinish;

  @NonNull
  public final LinearLayout llytList;

  @NonNull
  public final RecyclerView rvDrugState;

  @NonNull
  public final TabLayout tabTemp;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final NoScrollViewPager vpTemp;

  /**
   * The view arguments arrive already cast by the subclass, so each field is assigned once here
   * and cannot change afterwards.
   */
  protected ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectedFinish, LinearLayout llytList, RecyclerView rvDrugState,
      TabLayout tabTemp, View viewDivider, NoScrollViewPager vpTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectedFinish = btnSelectedFinish;
    this.llytList = llytList;
    this.rvDrugState = rvDrugState;
    this.tabTemp = tabTemp;
    this.viewDivider = viewDivider;
    this.vpTemp = vpTemp;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever app-wide default component DataBindingUtil holds, so callers never
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library inflate the XML and choose the matching subclass in
    // one step.
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, null, false, component);
  }

  public static ActivityTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_template_list tree, because the library
    // resolves the concrete subclass from this layout id before the cast.
    return (ActivityTemplateListBinding)bind(component, view, R.layout.activity_template_list);
  }
}
