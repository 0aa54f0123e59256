/*
 * Exposes the process list and the cancel and OK text views of the selected-drug-process layout as
 * public final fields. Static factories produce the binding by inflating that layout or by
 * wrapping a view already inflated from it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal with the layout id fixed, either with a parent and attach flag or with no
 * parent. The subclass resolves the three views and hands them to the protected constructor.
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
 * Base binding for R.layout.fragment_selected_drug_process. The fields are the views with ids.
 */
public abstract class FragmentSelectedDrugProcessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The views are taken in slot order rvProcess, tvCancel, tvOk, which is the order the subclass
   * casts them.
   */
  protected FragmentSelectedDrugProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProcess, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProcess = rvProcess;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selected_drug_process, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedDrugProcessBinding>inflateInternal(inflater, R.layout.fragment_selected_drug_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching the null-parent inflateInternal call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selected_drug_process, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root carries no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<FragmentSelectedDrugProcessBinding>inflateInternal(inflater, R.layout.fragment_selected_drug_process, null, false, component);
  }

  public static FragmentSelectedDrugProcessBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root inflated from
    // fragment_select_medical_advice's sibling layout fragment_selected_drug_process.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectedDrugProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind for this layout id is cast to this type.
    return (FragmentSelectedDrugProcessBinding)bind(component, view, R.layout.fragment_selected_drug_process);
  }
}
