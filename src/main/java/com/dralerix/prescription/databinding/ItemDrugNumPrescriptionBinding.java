/*
 * Declares the abstract binding for the item_drug_num_prescription layout, exposing TextViews for
 * the prescription number and type. The static inflate and bind overloads hand the layout id to
 * the ViewDataBinding and DataBindingUtil machinery and cast the result. The concrete subclass
 * supplies both views through the protected constructor, and the binding holds no data variables.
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

public abstract class ItemDrugNumPrescriptionBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views; callers set text on them directly.
   */
  @NonNull
  public final TextView tvPrescriptionNum;

  @NonNull
  public final TextView tvPrescriptionType;

  protected ItemDrugNumPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrescriptionNum, TextView tvPrescriptionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrescriptionNum = tvPrescriptionNum;
    this.tvPrescriptionType = tvPrescriptionType;
  }

  @NonNull
  public static ItemDrugNumPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component on to the deprecated ones,
    // which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugNumPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugNumPrescriptionBinding>inflateInternal(inflater, R.layout.item_drug_num_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugNumPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugNumPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root.
    return ViewDataBinding.<ItemDrugNumPrescriptionBinding>inflateInternal(inflater, R.layout.item_drug_num_prescription, null, false, component);
  }

  public static ItemDrugNumPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugNumPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, and the cast narrows the result.
    return (ItemDrugNumPrescriptionBinding)bind(component, view, R.layout.item_drug_num_prescription);
  }
}
