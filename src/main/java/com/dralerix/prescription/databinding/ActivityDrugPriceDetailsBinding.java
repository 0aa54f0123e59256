/*
 * Abstract binding for the drug price details layout, exposing a RecyclerView and three TextViews
 * as final fields. Inflate overloads without a component fill in DataBindingUtil's default one and
 * funnel into inflateInternal with this layout id. The bind overloads do the same through
 * ViewDataBinding.bind. A subclass finds the views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_drug_price_details. The fields are the views with ids.
 */
public abstract class ActivityDrugPriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGram;

  @NonNull
  public final TextView tvTotalDrugs;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The parameter order, rv then tvGram, tvTotalDrugs and tvTotalPrice, is the alphabetical order
   * of the ids, and a subclass must pass the views in that order.
   */
  protected ActivityDrugPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvGram, TextView tvTotalDrugs, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvGram = tvGram;
    this.tvTotalDrugs = tvTotalDrugs;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityDrugPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drug_price_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_drug_price_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and without attaching it, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drug_price_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_drug_price_details, null, false, component);
  }

  public static ActivityDrugPriceDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_drug_price_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDrugPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, and the result is cast to this type.
    return (ActivityDrugPriceDetailsBinding)bind(component, view, R.layout.activity_drug_price_details);
  }
}
