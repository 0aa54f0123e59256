/*
 * Abstract binding for the item_prescription_list layout. Its final fields hold an included
 * ViewLineHBinding, a LinearLayout, five text views and a line view, plus a bindable
 * PrescriptionListBean.Data. Static inflate and bind helpers forward this layout id to
 * ViewDataBinding. The library then builds the concrete subclass, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass's setData stores the data and
 * schedules a rebind, so the bound texts change on a later pass, not inside the setter.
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

import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionListBean.Data;

/**
 * Base binding for R.layout.item_prescription_list. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemPrescriptionListBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, built by the subclass from the view in its slot rather than a
   * plain view reference.
   */
  @NonNull
  public final ViewLineHBinding lineBottom;

  @NonNull
  public final LinearLayout linePrescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatusText;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvRevocation;

  @NonNull
  public final View viewLine;

  /**
   * Holds the row's data for the subclass's executeBindings; getData returns it, or null before
   * setData.
   */
  @Bindable
  protected Data mData;

  /**
   * All eight views and the included binding come ready-made from the subclass; _localFieldCount
   * counts its watched observable fields.
   */
  protected ItemPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewLineHBinding lineBottom, LinearLayout linePrescription, TextView tvMoney, TextView tvPay, TextView tvPayStatusText, TextView tvPrescription, TextView tvRevocation, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.linePrescription = linePrescription;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvPayStatusText = tvPayStatusText;
    this.tvPrescription = tvPrescription;
    this.tvRevocation = tvRevocation;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value, marks bit 0x1 dirty and queues a rebind.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding; when attachToRoot is true the new view is added to
    // root.
    return ViewDataBinding.<ItemPrescriptionListBinding>inflateInternal(inflater, R.layout.item_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller places the returned root view.
    return ViewDataBinding.<ItemPrescriptionListBinding>inflateInternal(inflater, R.layout.item_prescription_list, null, false, component);
  }

  public static ItemPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPrescriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_prescription_list.
    return (ItemPrescriptionListBinding)bind(component, view, R.layout.item_prescription_list);
  }
}
