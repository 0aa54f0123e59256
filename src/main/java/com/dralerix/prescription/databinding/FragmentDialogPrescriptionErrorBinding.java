/*
 * Holds the six id'd views of the prescription error dialog and two bindable values, a
 * PrescriptionErrMsgBean and a Boolean check state. Reads go through the getters here. Writes go
 * through abstract setters that the concrete binding implements to store the value, mark it dirty
 * and request a rebind. The static inflate and bind methods reach ViewDataBinding, which builds
 * that concrete binding for R.layout.fragment_dialog_prescription_error.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean;

/**
 * Base binding for R.layout.fragment_dialog_prescription_error. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class FragmentDialogPrescriptionErrorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected PrescriptionErrMsgBean mBean;

  /**
   * A boxed Boolean, so null is allowed; it stays null until setIsChecked is called.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Only the views are set here; mBean and mIsChecked start null.
   */
  protected FragmentDialogPrescriptionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, RecyclerView rvDrugs, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rvDrugs = rvDrugs;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSign = tvSign;
  }

  /**
   * Implemented by the concrete binding, which also marks the bean dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable PrescriptionErrMsgBean bean);

  @Nullable
  public PrescriptionErrMsgBean getBean() {
    return mBean;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the last value set, possibly null; it is not unboxed here.
    return mIsChecked;
  }

  @NonNull
  public static FragmentDialogPrescriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_prescription_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogPrescriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout; when root is non-null and attachToRoot is true, the view is
    // added to root.
    return ViewDataBinding.<FragmentDialogPrescriptionErrorBinding>inflateInternal(inflater, R.layout.fragment_dialog_prescription_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPrescriptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_prescription_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogPrescriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent container.
    return ViewDataBinding.<FragmentDialogPrescriptionErrorBinding>inflateInternal(inflater, R.layout.fragment_dialog_prescription_error, null, false, component);
  }

  public static FragmentDialogPrescriptionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDialogPrescriptionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from fragment_dialog_prescription_error casts to this type.
    return (FragmentDialogPrescriptionErrorBinding)bind(component, view, R.layout.fragment_dialog_prescription_error);
  }
}
