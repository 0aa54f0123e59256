/*
 * Holds the views of the drugs dialog plus two bindable inputs: a DialogDrugsShowInfo and a
 * nullable Boolean checked state. Static factories inflate fragment_dialog_drugs or bind an
 * existing view from it. The setters are abstract; the concrete binding stores the value, marks it
 * dirty and schedules a rebind, while the getters here return the stored fields. Callers set info
 * and isChecked after creating the binding, and the views are refreshed on the next binding pass
 * rather than inside the setter.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.DialogDrugsShowInfo;
import com.dralerix.xbaselib.widget.MaxHeightRecyclerView;

public abstract class FragmentDialogDrugsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout llCheckbox;

  @NonNull
  public final MaxHeightRecyclerView rvDrugs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View vDivider;

  /**
   * Last value passed to setInfo. It may be null, in which case the concrete binding shows null
   * texts, default grey button colours, the orange title and the plain hint icon.
   */
  @Bindable
  protected DialogDrugsShowInfo mInfo;

  /**
   * Boxed so it can be null; the concrete binding unboxes null as false, which shows the unchecked
   * colour.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount sizes the base class's
   * table of observed fields, and the concrete binding passes 0.
   */
  protected FragmentDialogDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView hint, ConstraintLayout llCheckbox,
      MaxHeightRecyclerView rvDrugs, TextView title, TextView tvContent, TextView tvHint,
      TextView tvLeft, TextView tvRight, TextView tvSign, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.hint = hint;
    this.llCheckbox = llCheckbox;
    this.rvDrugs = rvDrugs;
    this.title = title;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSign = tvSign;
    this.vDivider = vDivider;
  }

  /**
   * Implementations mark the info-driven views dirty and request a rebind instead of updating
   * views directly.
   */
  public abstract void setInfo(@Nullable DialogDrugsShowInfo info);

  @Nullable
  public DialogDrugsShowInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static FragmentDialogDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the layout to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDrugsBinding>inflateInternal(inflater, R.layout.fragment_dialog_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDrugsBinding>inflateInternal(inflater, R.layout.fragment_dialog_drugs, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dialog_drugs; the base bind result is cast to this
   * type.
   */
  public static FragmentDialogDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogDrugsBinding)bind(component, view, R.layout.fragment_dialog_drugs);
  }
}
