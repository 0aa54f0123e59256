/*
 * Gives typed access to the add-common-words layout's two views that have ids, and provides the
 * ways to get an instance. inflate creates the layout and binds it, while bind attaches to a view
 * that is already inflated. Each overload without a component argument hands DataBindingUtil's
 * default component to the overload that takes one. The subclass ActivityAddCommonWordsBindingImpl
 * fills the view fields.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding base for R.layout.activity_add_common_words: the views with ids, no variables.
 */
public abstract class ActivityAddCommonWordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edt;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityAddCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edt,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout params.
    return (ActivityAddCommonWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_common_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (ActivityAddCommonWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_common_words, null, false, component);
  }

  public static ActivityAddCommonWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCommonWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, already inflated.
    return (ActivityAddCommonWordsBinding)bind(component, view, R.layout.activity_add_common_words);
  }
}
