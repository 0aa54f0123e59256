/*
 * Binding for the item_clinic_medical_details layout, which exposes a divider view and holds one
 * RecordContentBean variable. The subclass's setBean stores the bean in mBean, and getBean returns
 * whatever was last set, possibly null. Instances come from the inflate overloads, which create
 * the view tree, or from bind, which wraps an existing one. The shorter overloads add the default
 * component and forward to the longer ones.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import com.quanonix.record.bean.RecordContentBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * One content row of a record: its title, its text and a divider.
 */
public abstract class ItemClinicMedicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Written only through setBean, which keeps the dirty flag and change notification in step with
   * the value. Assigning it directly would leave the texts showing the old bean until some other
   * rebind.
   */
  @Bindable
  protected RecordContentBean mBean;

  protected ItemClinicMedicalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind. Null is accepted and
   * results in null text being passed to both text views.
   */
  public abstract void setBean(@Nullable RecordContentBean bean);

  @Nullable
  public RecordContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemClinicMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_clinic_medical_details into root only when attachToRoot is true. The bean
    // stays null until setBean is called.
    return ViewDataBinding.<ItemClinicMedicalDetailsBinding>inflateInternal(inflater, R.layout.item_clinic_medical_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row unattached, with no parent, for the caller to place.
    return ViewDataBinding.<ItemClinicMedicalDetailsBinding>inflateInternal(inflater, R.layout.item_clinic_medical_details, null, false, component);
  }

  public static ItemClinicMedicalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicMedicalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already built from this layout and casts the result to this type.
    return (ItemClinicMedicalDetailsBinding)bind(component, view, R.layout.item_clinic_medical_details);
  }
}
