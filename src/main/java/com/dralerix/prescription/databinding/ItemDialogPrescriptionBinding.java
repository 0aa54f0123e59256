/*
 * Declares the abstract binding type for the item_dialog_prescription layout, exposing its title
 * and drug-list TextViews as final fields. It has no data variables. The static inflate and bind
 * methods pass the layout id to the ViewDataBinding and DataBindingUtil machinery, which builds
 * the concrete subclass and fills both fields through the protected constructor.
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

public abstract class ItemDialogPrescriptionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Callers write text into these views directly, since the binding
   * has no expressions.
   */
  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvTitle;

  protected ItemDialogPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrugs, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrugs = tvDrugs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets inflation apply the parent's layout params. With attachToRoot true,
    // the root is also added to that parent.
    return ViewDataBinding.<ItemDialogPrescriptionBinding>inflateInternal(inflater, R.layout.item_dialog_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<ItemDialogPrescriptionBinding>inflateInternal(inflater, R.layout.item_dialog_prescription, null, false, component);
  }

  public static ItemDialogPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper creates, and the cast narrows the
    // result.
    return (ItemDialogPrescriptionBinding)bind(component, view, R.layout.item_dialog_prescription);
  }
}
