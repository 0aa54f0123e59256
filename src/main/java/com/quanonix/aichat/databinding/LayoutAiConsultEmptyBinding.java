/*
 * Abstract data-binding type for layout_ai_consult_empty, with no exposed views or variables. Its
 * inflate overloads route to ViewDataBinding.inflateInternal and its bind overloads route to
 * ViewDataBinding.bind, both keyed by that layout id. The forms without a component first obtain
 * DataBindingUtil.getDefaultComponent(). Subclasses reach ViewDataBinding through the protected
 * constructor.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class LayoutAiConsultEmptyBinding extends ViewDataBinding {
  /**
   * Adds the root to parent only if attachToParent is true; otherwise parent contributes only
   * layout parameters.
   */
  @NonNull
  public static LayoutAiConsultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiConsultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiConsultEmptyBinding>inflateInternal(inflater, R.layout.layout_ai_consult_empty, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutAiConsultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root starts detached with no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutAiConsultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAiConsultEmptyBinding>inflateInternal(inflater, R.layout.layout_ai_consult_empty, null, false, component);
  }

  public static LayoutAiConsultEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from layout_ai_consult_empty and casts the runtime's result to this
   * type.
   */
  @Deprecated
  public static LayoutAiConsultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAiConsultEmptyBinding)bind(component, view, R.layout.layout_ai_consult_empty);
  }

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   */
  protected LayoutAiConsultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
