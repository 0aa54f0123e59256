/*
 * Abstract binding for the item_prescription_error_sign layout, holding the content
 * ConstraintLayout and a divider view as final fields plus a bindable PrescriptionErrMsgBean. The
 * static inflate and bind helpers forward to ViewDataBinding with this layout id. The library then
 * supplies the concrete subclass. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). Setting the bean goes through the subclass's setBean,
 * which marks it dirty and defers the view update to the next rebind pass.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean;

/**
 * Base binding for R.layout.item_prescription_error_sign. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemPrescriptionErrorSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clytContent;

  @NonNull
  public final View viewDivider;

  /**
   * Set by the subclass's setBean and returned as-is by getBean, null before any bean is set.
   */
  @Bindable
  protected PrescriptionErrMsgBean mBean;

  /**
   * clytContent and viewDivider are found by the subclass before this constructor runs.
   */
  protected ItemPrescriptionErrorSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clytContent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clytContent = clytContent;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented to store the bean and request a deferred rebind.
   */
  public abstract void setBean(@Nullable PrescriptionErrMsgBean bean);

  @Nullable
  public PrescriptionErrMsgBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_error_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class; root with attachToRoot false only supplies layout
    // params.
    return ViewDataBinding.<ItemPrescriptionErrorSignBinding>inflateInternal(inflater, R.layout.item_prescription_error_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prescription_error_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrescriptionErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to its container.
    return ViewDataBinding.<ItemPrescriptionErrorSignBinding>inflateInternal(inflater, R.layout.item_prescription_error_sign, null, false, component);
  }

  public static ItemPrescriptionErrorSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPrescriptionErrorSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_prescription_error_sign.
    return (ItemPrescriptionErrorSignBinding)bind(component, view, R.layout.item_prescription_error_sign);
  }
}
