/*
 * Abstract data-binding type for the item_ai_medical_consultation_from layout; it exposes no view
 * fields and no variables. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. The
 * overloads without a component argument first fetch DataBindingUtil.getDefaultComponent() and
 * then delegate to the deprecated forms.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class ItemAiMedicalConsultationFromBinding extends ViewDataBinding {
  /**
   * Inflates with the default component. When attachToParent is true the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ItemAiMedicalConsultationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalConsultationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAiMedicalConsultationFromBinding>inflateInternal(inflater, R.layout.item_ai_medical_consultation_from, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAiMedicalConsultationFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root starts detached and gets no container layout
   * parameters until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ItemAiMedicalConsultationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiMedicalConsultationFromBinding>inflateInternal(inflater, R.layout.item_ai_medical_consultation_from, null, false, component);
  }

  public static ItemAiMedicalConsultationFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view already inflated from this layout and casts the runtime's result
   * to this type.
   */
  @Deprecated
  public static ItemAiMedicalConsultationFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiMedicalConsultationFromBinding)bind(component, view, R.layout.item_ai_medical_consultation_from);
  }

  /**
   * Only subclasses call this. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected ItemAiMedicalConsultationFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
