/*
 * Exposes the views of activity_ai_consult, among them a search input, two TabLayouts and a
 * NoScrollViewPager. It also provides static factories that inflate that layout or attach to a
 * view already inflated from it. The abstract class only stores references, and the concrete
 * subclass locates the views and forwards them to the protected constructor. Every factory routes
 * through ViewDataBinding with R.layout.activity_ai_consult, and uses DataBindingUtil's default
 * component when none is given.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.quanonix.aichat.R;
import com.dralerix.xbaselib.widget.NoScrollViewPager;

public abstract class ActivityAiConsultBinding extends ViewDataBinding {
  public final ClearEditText edtSearch;

  public final ImageView ivBack;

  public final LinearLayout searchBar;

  public final TabLayout tabDoctor;

  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  /**
   * tabDoctor comes before tabLayout here. Both have the same type, so swapped arguments would not
   * fail a cast and would silently exchange the two tab strips.
   */
  protected ActivityAiConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtSearch, ImageView ivBack, LinearLayout searchBar, TabLayout tabDoctor,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.searchBar = searchBar;
    this.tabDoctor = tabDoctor;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityAiConsultBinding>inflateInternal(inflater, R.layout.activity_ai_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiConsultBinding>inflateInternal(inflater, R.layout.activity_ai_consult, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of an inflated activity_ai_consult
   * layout.
   */
  public static ActivityAiConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiConsultBinding)bind(component, view, R.layout.activity_ai_consult);
  }
}
