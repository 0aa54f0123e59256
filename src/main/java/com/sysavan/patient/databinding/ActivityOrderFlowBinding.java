/*
 * Data-binding holder for the activity_order_flow layout. It exposes the date and totalPrice text
 * views, a radio group with four tab buttons, a NoScrollViewPager, and the binding of an included
 * empty-state layout. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_order_flow. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.fh.baselib.databinding.LayoutRvEmptyBinding;
import com.fh.baselib.widget.NoScrollViewPager;

public abstract class ActivityOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * This field is the binding object of the included layout, not a View, so its child views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutRvEmptyBinding empty;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observed fields to make room for. Parameters
   * come in alphabetical field order, and the subclass supplies each view from its mapped slot, so
   * any reordering here must be matched there.
   */
  protected ActivityOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LayoutRvEmptyBinding empty, RadioGroup radioGroup, RadioButton tab1,
      RadioButton tab2, RadioButton tab3, RadioButton tab4, TextView totalPrice,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.empty = empty;
    this.radioGroup = radioGroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.totalPrice = totalPrice;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFlowBinding>inflateInternal(inflater, R.layout.activity_order_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the binding's root stays detached until the caller places
    // it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderFlowBinding>inflateInternal(inflater, R.layout.activity_order_flow, null, false, component);
  }

  @NonNull
  public static ActivityOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #bind(View)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, so view is expected to be the
    // root of an activity_order_flow inflation.
    return (ActivityOrderFlowBinding) bind(component, view, R.layout.activity_order_flow);
  }
}
