/*
 * Declares the abstract binding for item_ai_consult_patient, which exposes no views and no
 * variables, so a caller gets only getRoot from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind. Both
 * obtain the concrete subclass through the framework instead of constructing it.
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

/**
 * Binding of item_ai_consult_patient (mapped by DataBinderMapperImpl; no views looked up).
 */
public abstract class ItemAiConsultPatientBinding extends ViewDataBinding {
  protected ItemAiConsultPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards the component, the root and the observable-field count. No fields are set
    // here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiConsultPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case it contributes neither layout params nor an attachment.
    return ViewDataBinding.<ItemAiConsultPatientBinding>inflateInternal(inflater, R.layout.item_ai_consult_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiConsultPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiConsultPatientBinding>inflateInternal(inflater, R.layout.item_ai_consult_patient, null, false, component);
  }

  public static ItemAiConsultPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiConsultPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_ai_consult_patient layout.
    return (ItemAiConsultPatientBinding)bind(component, view, R.layout.item_ai_consult_patient);
  }
}
