/*
 * Declares the abstract binding for the item_dose_common_usage layout, exposing its single number
 * TextView. Callers get instances through the static inflate and bind methods, which forward the
 * layout id to the ViewDataBinding and DataBindingUtil machinery. The concrete subclass fills
 * tvNum through the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class ItemDoseCommonUsageBinding extends ViewDataBinding {
  /**
   * Set once at construction. The binding holds no variables, so callers set this view's text
   * directly.
   */
  @NonNull
  public final TextView tvNum;

  protected ItemDoseCommonUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all three-argument inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoseCommonUsageBinding>inflateInternal(inflater, R.layout.item_dose_common_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseCommonUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the root detached and without parent layout params.
    return ViewDataBinding.<ItemDoseCommonUsageBinding>inflateInternal(inflater, R.layout.item_dose_common_usage, null, false, component);
  }

  public static ItemDoseCommonUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoseCommonUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, and the cast narrows the result.
    return (ItemDoseCommonUsageBinding)bind(component, view, R.layout.item_dose_common_usage);
  }
}
