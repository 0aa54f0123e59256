/*
 * Binds the prescription error sign dialog layout: seven id-bearing views are held as final
 * fields, and three bindable variables keep their values in protected fields. The getters read
 * those fields directly, while the setters are left abstract for the concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * each bind overload attaches to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean;

/**
 * Base binding for R.layout.fragment_dialog_prescription_error_sign. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class FragmentDialogPrescriptionErrorSignBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout llCheckbox;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View vDivider;

  /**
   * The getters return this field and the two below exactly as stored, so each is null until the
   * subclass setter writes it; as a boxed Boolean, null is a third state apart from false.
   */
  @Bindable
  protected Boolean mIsEditor;

  @Bindable
  protected PrescriptionErrMsgBean mBean;

  @Bindable
  protected Boolean mIsChecked;

  /**
   * Stores the views the subclass found; _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected FragmentDialogPrescriptionErrorSignBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView hint, ConstraintLayout llCheckbox, RecyclerView rv, TextView tvLeft, TextView tvSign, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.hint = hint;
    this.llCheckbox = llCheckbox;
    this.rv = rv;
    this.tvLeft = tvLeft;
    this.tvSign = tvSign;
    this.vDivider = vDivider;
  }

  /**
   * Left abstract so the subclass can write mIsEditor and mark its dirty bits in one step before
   * asking for a rebind.
   */
  public abstract void setIsEditor(@Nullable Boolean isEditor);

  @Nullable
  public Boolean getIsEditor() {
    return mIsEditor;
  }

  public abstract void setBean(@Nullable PrescriptionErrMsgBean bean);

  @Nullable
  public PrescriptionErrMsgBean getBean() {
    return mBean;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static FragmentDialogPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_prescription_error_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so it inflates this layout and returns the binding already
    // typed, with no cast needed here.
    return ViewDataBinding.<FragmentDialogPrescriptionErrorSignBinding>inflateInternal(inflater, R.layout.fragment_dialog_prescription_error_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentDialogPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_prescription_error_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPrescriptionErrorSignBinding>inflateInternal(inflater, R.layout.fragment_dialog_prescription_error_sign, null, false, component);
  }

  public static FragmentDialogPrescriptionErrorSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDialogPrescriptionErrorSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding looked up by this layout id, narrowed here by a
    // cast.
    return (FragmentDialogPrescriptionErrorSignBinding)bind(component, view, R.layout.fragment_dialog_prescription_error_sign);
  }
}
