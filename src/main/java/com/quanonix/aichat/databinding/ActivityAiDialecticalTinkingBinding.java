/*
 * Holds typed references to four views of activity_ai_dialectical_tinking: the root LinearLayout
 * named main, a tip TextView, a TabLayout and a ViewPager2. It also provides static factories that
 * inflate that layout or bind an existing view of it. All factories go through ViewDataBinding
 * with R.layout.activity_ai_dialectical_tinking, and those without a component argument use
 * DataBindingUtil's default.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanonix.aichat.R;

public abstract class ActivityAiDialecticalTinkingBinding extends ViewDataBinding {
  public final LinearLayout main;

  public final TabLayout tabLayout;

  public final TextView tvTip;

  public final ViewPager2 viewPager;

  /**
   * main is the layout's root view, not a child. The concrete subclass therefore passes it from
   * slot 0 instead of giving it an id slot.
   */
  protected ActivityAiDialecticalTinkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, TabLayout tabLayout, TextView tvTip,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiDialecticalTinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDialecticalTinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes root's layout params, and
    // a null root applies none.
    return ViewDataBinding.<ActivityAiDialecticalTinkingBinding>inflateInternal(inflater, R.layout.activity_ai_dialectical_tinking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiDialecticalTinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDialecticalTinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiDialecticalTinkingBinding>inflateInternal(inflater, R.layout.activity_ai_dialectical_tinking, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAiDialecticalTinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiDialecticalTinkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiDialecticalTinkingBinding)bind(component, view, R.layout.activity_ai_dialectical_tinking);
  }
}
