/*
 * Abstract binding base for the item_arrange_quick_time layout. It exposes a Switch and five text
 * views as final fields, plus one bindable bean whose setter is left to the subclass. The inflate
 * and bind overloads route through ViewDataBinding with the default or a given binding component,
 * and the library picks the concrete class for this layout id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.sysavan.patient.bean.ArrangeClassTimesBean;

public abstract class ItemArrangeQuickTimeBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchType;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setBean and returned as it is by getBean.
   */
  @Bindable
  protected ArrangeClassTimesBean mBean;

  /**
   * Sets the base state through super first, then stores the six views the subclass has already
   * cast.
   */
  protected ItemArrangeQuickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchType, TextView tvAllNum, TextView tvNum, TextView tvPrice, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchType = switchType;
    this.tvAllNum = tvAllNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable ArrangeClassTimesBean bean);

  @Nullable
  public ArrangeClassTimesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemArrangeQuickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrangeQuickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and handles attachToParent itself.
    return ViewDataBinding.<ItemArrangeQuickTimeBinding>inflateInternal(inflater, R.layout.item_arrange_quick_time, parent, attachToParent, component);
  }

  @NonNull
  public static ItemArrangeQuickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrangeQuickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemArrangeQuickTimeBinding>inflateInternal(inflater, R.layout.item_arrange_quick_time, null, false, component);
  }

  public static ItemArrangeQuickTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrangeQuickTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_arrange_quick_time.
    return (ItemArrangeQuickTimeBinding)bind(component, view, R.layout.item_arrange_quick_time);
  }
}
