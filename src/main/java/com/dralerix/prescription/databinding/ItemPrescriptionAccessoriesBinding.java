/*
 * Abstract binding for the item_prescription_accessories layout, holding the drug-number, name and
 * unit text views as final fields and a bindable AuxiliaryListDTO. The inflate and bind helpers
 * each route through ViewDataBinding with this layout id. The library then returns the matching
 * concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Data is given through setData, whose subclass version
 * records the change and asks for a rebind, so views refresh on a later pass.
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
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO;

/**
 * Base binding for R.layout.item_prescription_accessories. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemPrescriptionAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Written by the subclass's setData and read back unchanged by getData; null until data is first
   * set.
   */
  @Bindable
  protected AuxiliaryListDTO mData;

  /**
   * The three text views arrive already looked up from the root by the subclass; _localFieldCount
   * is how many observable fields it tracks.
   */
  protected ItemPrescriptionAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDrugNum, TextView tvShowName, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrugNum = tvDrugNum;
    this.tvShowName = tvShowName;
    this.tvUnitName = tvUnitName;
  }

  /**
   * The subclass stores the value, marks it dirty and queues a rebind.
   */
  public abstract void setData(@Nullable AuxiliaryListDTO data);

  @Nullable
  public AuxiliaryListDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_accessories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding class; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemPrescriptionAccessoriesBinding>inflateInternal(inflater, R.layout.item_prescription_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_accessories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemPrescriptionAccessoriesBinding>inflateInternal(inflater, R.layout.item_prescription_accessories, null, false, component);
  }

  public static ItemPrescriptionAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPrescriptionAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_prescription_accessories.
    return (ItemPrescriptionAccessoriesBinding)bind(component, view, R.layout.item_prescription_accessories);
  }
}
