/*
 * Binds the drug-state fragment layout, exposing its one id-bearing RecyclerView as a final field
 * and declaring no variables. Both inflate chains end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_drug_state, and both bind overloads attach to an existing root of that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_drug_state. The fields are the views with ids.
 */
public abstract class FragmentDrugStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDrugState;

  /**
   * Called by the concrete subclass with the RecyclerView it looked up; _localFieldCount is 0
   * there, as nothing is observed.
   */
  protected FragmentDrugStateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDrugState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrugState = rvDrugState;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_drug_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugStateBinding>inflateInternal(inflater, R.layout.fragment_drug_state, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller places the returned root.
   */
  @NonNull
  public static FragmentDrugStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_drug_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugStateBinding>inflateInternal(inflater, R.layout.fragment_drug_state, null, false, component);
  }

  public static FragmentDrugStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDrugStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and narrows the ViewDataBinding result by
    // cast.
    return (FragmentDrugStateBinding)bind(component, view, R.layout.fragment_drug_state);
  }
}
