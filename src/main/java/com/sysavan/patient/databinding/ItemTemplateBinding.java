/*
 * Declares the data-binding type for the item_template layout: one public final reference per
 * view, set once through the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_template. Both bind overloads end in the
 * inherited static bind for the same layout. The returned object is the binding the library maps
 * to that layout, cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.fh.baselib.widget.swipedelete.SwipeMenuLayout;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final LinearLayout lineTemplate;

  @NonNull
  public final TextView name;

  /**
   * The layout's root view; ItemTemplateBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final SwipeMenuLayout swipelayout;

  @NonNull
  public final ImageView templateBox;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDrugProcessName;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; ItemTemplateBindingImpl
   * passes 0.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief, LinearLayout lineTemplate, TextView name, SwipeMenuLayout swipelayout,
      ImageView templateBox, TextView tvDelete, TextView tvDetails, TextView tvDrugProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.lineTemplate = lineTemplate;
    this.name = name;
    this.swipelayout = swipelayout;
    this.templateBox = templateBox;
    this.tvDelete = tvDelete;
    this.tvDetails = tvDetails;
    this.tvDrugProcessName = tvDrugProcessName;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the library maps item_template to a subclass of this type. root
    // and attachToRoot are passed straight through to inflation.
    return (ItemTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the item gets no LayoutParams from a container.
    return (ItemTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to the static bind(Object, View, int) inherited from ViewDataBinding, not
    // to this class's own two-argument bind, because the argument types and order differ.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
