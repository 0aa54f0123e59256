/*
 * Declares the binding for fragment_ai_dialectical_diagnosis, which has one looked-up view,
 * llContent, and one bindable AiElectronicMedicalBean held in mBean. setBean is left to the
 * concrete subclass, and getBean only reads mBean back. The inflate and bind factories all resolve
 * the concrete class through the data-binding framework by layout id.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanonix.aichat.R;
import com.quanonix.aichat.bean.AiElectronicMedicalBean;

/**
 * Binding of fragment_ai_dialectical_diagnosis: the rows of the electronic medical record, bound to bean.
 */
public abstract class FragmentAiDialecticalDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Stays null until a bean is stored, so getBean can return null.
   */
  @Bindable
  protected AiElectronicMedicalBean mBean;

  protected FragmentAiDialecticalDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Abstract here, and null is allowed by the annotation.
   */
  public abstract void setBean(@Nullable AiElectronicMedicalBean bean);

  @Nullable
  public AiElectronicMedicalBean getBean() {
    // Returns the field directly, without triggering any rebind.
    return mBean;
  }

  @NonNull
  public static FragmentAiDialecticalDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one has been installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiDialecticalDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiDialecticalDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_ai_dialectical_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiDialecticalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiDialecticalDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiDialecticalDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_ai_dialectical_diagnosis, null, false, component);
  }

  public static FragmentAiDialecticalDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiDialecticalDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_ai_dialectical_diagnosis layout for the lookup
    // by layout id to produce this type.
    return (FragmentAiDialecticalDiagnosisBinding)bind(component, view, R.layout.fragment_ai_dialectical_diagnosis);
  }
}
