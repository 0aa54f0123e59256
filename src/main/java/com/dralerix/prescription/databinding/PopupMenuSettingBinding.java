/*
 * Declares the data-binding base for a layout with a LinearLayout container and three TextViews
 * for columns, edition and size. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the popup_menu_setting layout id. When the caller
 * supplies no component, DataBindingUtil's default is used. The library then yields a concrete
 * subclass such as PopupMenuSettingBindingImpl, whose constructor sets the four fields once.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class PopupMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytColumns;

  @NonNull
  public final TextView tvColumns;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvSize;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  protected PopupMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytColumns, TextView tvColumns, TextView tvEdition, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytColumns = llytColumns;
    this.tvColumns = tvColumns;
    this.tvEdition = tvEdition;
    this.tvSize = tvSize;
  }

  @NonNull
  public static PopupMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one; the deprecated
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_menu_setting and creates the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<PopupMenuSettingBinding>inflateInternal(inflater, R.layout.popup_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and left unattached.
    return ViewDataBinding.<PopupMenuSettingBinding>inflateInternal(inflater, R.layout.popup_menu_setting, null, false, component);
  }

  @NonNull
  public static PopupMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view; the result is
    // cast back to this base type.
    return (PopupMenuSettingBinding)bind(component, view, R.layout.popup_menu_setting);
  }
}
