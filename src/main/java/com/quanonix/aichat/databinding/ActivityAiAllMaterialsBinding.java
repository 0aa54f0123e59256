/*
 * Holds typed references to the two id-bearing views of the activity_ai_all_materials layout, a
 * LinearLayout and a RecyclerView. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_ai_all_materials, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.aichat.R;

public abstract class ActivityAiAllMaterialsBinding extends ViewDataBinding {
  public final LinearLayout main;

  public final RecyclerView rv;

  /**
   * The fields are final and set only here, so a subclass must resolve both views before calling
   * this constructor; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAiAllMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the inflated tree to
    // root, while false only uses root for the inflated root's layout params.
    return ViewDataBinding.<ActivityAiAllMaterialsBinding>inflateInternal(inflater, R.layout.activity_ai_all_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAllMaterialsBinding>inflateInternal(inflater, R.layout.activity_ai_all_materials, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated activity_ai_all_materials layout; the
   * default component is supplied.
   */
  public static ActivityAiAllMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAllMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiAllMaterialsBinding)bind(component, view, R.layout.activity_ai_all_materials);
  }
}
