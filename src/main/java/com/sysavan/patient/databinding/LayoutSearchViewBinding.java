/*
 * Declares the data-binding base type for the layout_search_view layout, exposing an ImageView, a
 * LinearLayout and a TextView as final fields. Each inflate and bind overload ends in
 * ViewDataBinding with this layout's id and casts the result back to this type. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(); the deprecated ones take it from the
 * caller.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class LayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lineSearchTemplate;

  @NonNull
  public final TextView templateSearchInput;

  /**
   * Called by a subclass that passes the views it mapped; _localFieldCount is its number of
   * observable fields.
   */
  protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout lineSearchTemplate, TextView templateSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lineSearchTemplate = lineSearchTemplate;
    this.templateSearchInput = templateSearchInput;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflating and attaching to root when attachToRoot is true.
    return (LayoutSearchViewBinding)ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: null root and no attaching.
    return (LayoutSearchViewBinding)ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, null, false, component);
  }

  public static LayoutSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can match the view with the binding class for this
    // layout.
    return (LayoutSearchViewBinding)bind(component, view, R.layout.layout_search_view);
  }
}
