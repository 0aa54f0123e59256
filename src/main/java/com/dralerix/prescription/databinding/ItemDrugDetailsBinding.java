/*
 * Declares the abstract binding for the item_drug_details layout, exposing name and price
 * TextViews. The static inflate and bind methods forward the layout id to the ViewDataBinding and
 * DataBindingUtil machinery. That machinery constructs the concrete subclass, which assigns both
 * fields through the protected constructor. There are no data variables.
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

public abstract class ItemDrugDetailsBinding extends ViewDataBinding {
  /**
   * Final and set at construction; callers fill these views directly.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  protected ItemDrugDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to that root.
    return ViewDataBinding.<ItemDrugDetailsBinding>inflateInternal(inflater, R.layout.item_drug_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root gets no parent layout params.
    return ViewDataBinding.<ItemDrugDetailsBinding>inflateInternal(inflater, R.layout.item_drug_details, null, false, component);
  }

  public static ItemDrugDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the ViewDataBinding result.
    return (ItemDrugDetailsBinding)bind(component, view, R.layout.item_drug_details);
  }
}
