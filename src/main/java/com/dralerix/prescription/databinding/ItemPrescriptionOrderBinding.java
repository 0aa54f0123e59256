/*
 * Abstract binding for the item_prescription_order layout, holding an order-number text view and a
 * view-prescription text view as final fields plus a bindable OrderSn. All inflate and bind
 * helpers pass this layout id to ViewDataBinding. The library then supplies the concrete subclass,
 * and the shorter overloads add DataBindingUtil.getDefaultComponent(). Values enter through
 * setData, implemented by the subclass, which keeps the OrderSn in mData for getData.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.OrderSn;

/**
 * Base binding for R.layout.item_prescription_order. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemPrescriptionOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvViewPrescription;

  /**
   * Written by the subclass's setData; getData returns it, or null before any value is set.
   */
  @Bindable
  protected OrderSn mData;

  /**
   * The subclass looks up both text views before this constructor stores them.
   */
  protected ItemPrescriptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNum, TextView tvViewPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNum = tvOrderNum;
    this.tvViewPrescription = tvViewPrescription;
  }

  /**
   * The subclass stores the OrderSn and requests a rebind.
   */
  public abstract void setData(@Nullable OrderSn data);

  @Nullable
  public OrderSn getData() {
    return mData;
  }

  @NonNull
  public static ItemPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the concrete class; attachToRoot decides whether root
    // receives the new view.
    return ViewDataBinding.<ItemPrescriptionOrderBinding>inflateInternal(inflater, R.layout.item_prescription_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemPrescriptionOrderBinding>inflateInternal(inflater, R.layout.item_prescription_order, null, false, component);
  }

  public static ItemPrescriptionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPrescriptionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_prescription_order.
    return (ItemPrescriptionOrderBinding)bind(component, view, R.layout.item_prescription_order);
  }
}
