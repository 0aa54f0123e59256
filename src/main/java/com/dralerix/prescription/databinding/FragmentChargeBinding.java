/*
 * Holds the nine id'd views of the charge fragment layout and exposes static inflate and bind
 * methods. The views include a fee input, two ConstraintLayouts, a RecyclerView and five text
 * views. All the methods reach ViewDataBinding, which creates the layout's concrete binding; the
 * short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_charge. The fields are the views with ids.
 */
public abstract class FragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHospitalFee;

  @NonNull
  public final ConstraintLayout layoutConst;

  @NonNull
  public final ConstraintLayout llHospitalFee;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The subclass passes the views in exactly this parameter order; swapping two of the same type
   * would compile but wire the wrong view to a field.
   */
  protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHospitalFee, ConstraintLayout layoutConst, ConstraintLayout llHospitalFee, RecyclerView rvCharge, TextView tvCost, TextView tvDetail, TextView tvReject, TextView tvTotal, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHospitalFee = etHospitalFee;
    this.layoutConst = layoutConst;
    this.llHospitalFee = llHospitalFee;
    this.rvCharge = rvCharge;
    this.tvCost = tvCost;
    this.tvDetail = tvDetail;
    this.tvReject = tvReject;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_charge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_charge and returns the concrete binding the library creates for
    // that layout.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_charge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
  }

  public static FragmentChargeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_charge, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from any other layout.
    return (FragmentChargeBinding)bind(component, view, R.layout.fragment_charge);
  }
}
