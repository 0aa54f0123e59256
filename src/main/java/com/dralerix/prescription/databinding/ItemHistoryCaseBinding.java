/*
 * Gives typed access to the single ImageView of the item_history_case layout, which has no
 * bindable variables. The static inflate methods create the view through the default binding
 * component, and the bind methods wrap a view already inflated from that layout. No binding
 * expression writes to imageCase.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * 历史病历列表item
 *
 */
public abstract class ItemHistoryCaseBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, since the subclass fills it from slot 0.
   */
  @NonNull
  public final ImageView imageCase;

  /**
   * The base class receives the root and the count of observable fields, which the subclass passes
   * as zero.
   */
  protected ItemHistoryCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCase = imageCase;
  }

  /**
   * Passing the parent with attachToRoot false yields layout params from it without adding the
   * view.
   */
  @NonNull
  public static ItemHistoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryCaseBinding>inflateInternal(inflater, R.layout.item_history_case, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemHistoryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryCaseBinding>inflateInternal(inflater, R.layout.item_history_case, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_history_case, using the default component.
   */
  public static ItemHistoryCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryCaseBinding)bind(component, view, R.layout.item_history_case);
  }
}
