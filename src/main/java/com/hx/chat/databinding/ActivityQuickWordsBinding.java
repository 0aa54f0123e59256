/*
 * Holds the quick words screen's id-tagged views as public final fields and offers static
 * factories that build the binding from a LayoutInflater or from an existing view. Each inflate or
 * bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding with
 * R.layout.activity_quick_words and cast the result.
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
 * Data binding base for R.layout.activity_quick_words: the views with ids, no variables.
 */
public abstract class ActivityQuickWordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView add;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.CheckBox ckbAll;

  @NonNull
  public final android.widget.TextView finish;

  @NonNull
  public final android.widget.LinearLayout llytDelete;

  @NonNull
  public final com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Called by the subclass after it has resolved each view from the layout. _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityQuickWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView add,
      android.widget.TextView btnDelete,
      android.widget.CheckBox ckbAll,
      android.widget.TextView finish,
      android.widget.LinearLayout llytDelete,
      com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnDelete = btnDelete;
    this.ckbAll = ckbAll;
    this.finish = finish;
    this.llytDelete = llytDelete;
    this.refresh = refresh;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityQuickWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quick_words under root, and the cast expects the
    // binding it returns to be of this type.
    return (ActivityQuickWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return (ActivityQuickWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_words, null, false, component);
  }

  public static ActivityQuickWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_quick_words instead of inflating a new
    // one.
    return (ActivityQuickWordsBinding)bind(component, view, R.layout.activity_quick_words);
  }
}
