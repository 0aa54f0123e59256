/*
 * Declares the typed view holder for the item_western_medicine_mode layout: a LinearLayout, a
 * TextView and one bindable String. Instances come from the inflate overloads, which build the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default. setData is abstract, and getData returns whatever String is
 * currently stored.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class ItemWesternMedicineModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineMode;

  @NonNull
  public final TextView tvMode;

  /**
   * Null until a subclass stores a value. getData returns it as is.
   */
  @Bindable
  protected String mData;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the two views are kept in the
   * order given.
   */
  protected ItemWesternMedicineModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineMode, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineMode = lineMode;
    this.tvMode = tvMode;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemWesternMedicineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWesternMedicineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWesternMedicineModeBinding>inflateInternal(inflater, R.layout.item_western_medicine_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWesternMedicineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWesternMedicineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemWesternMedicineModeBinding>inflateInternal(inflater, R.layout.item_western_medicine_mode, null, false, component);
  }

  public static ItemWesternMedicineModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWesternMedicineModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not of this
    // type.
    return (ItemWesternMedicineModeBinding)bind(component, view, R.layout.item_western_medicine_mode);
  }
}
