/*
 * Declares the binding for item_medical_advice, whose only referenced view is the TextView tvText,
 * plus one MedicineAdvice variable. Instances come from the inflate and bind factories, which hand
 * the layout id to ViewDataBinding. setAdvice is implemented by the subclass and schedules a
 * rebind that fills tvText.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.MedicineAdvice;

public abstract class ItemMedicalAdviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected MedicineAdvice mAdvice;

  /**
   * tvText is stored once here and never replaced.
   */
  protected ItemMedicalAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Null is accepted and leaves tvText without text after the next rebind.
   */
  public abstract void setAdvice(@Nullable MedicineAdvice advice);

  @Nullable
  public MedicineAdvice getAdvice() {
    return mAdvice;
  }

  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalAdviceBinding>inflateInternal(inflater, R.layout.item_medical_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<ItemMedicalAdviceBinding>inflateInternal(inflater, R.layout.item_medical_advice, null, false, component);
  }

  @NonNull
  public static ItemMedicalAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_medical_advice.
    return (ItemMedicalAdviceBinding)bind(component, view, R.layout.item_medical_advice);
  }
}
