/*
 * Wraps the fragment_medical_record_tabs layout, exposing a RadioGroup with two RadioButtons, a
 * plain View named line and a FrameLayout container as final fields. The constructor only stores
 * the views that FragmentMedicalRecordTabsBindingImpl located; that subclass also supplies the
 * rebind logic. All inflate overloads go through ViewDataBinding.inflateInternal with the layout
 * id, and the bind overloads wrap an existing view. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class FragmentMedicalRecordTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMedicalRecordContainer;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup raMedicalRecord;

  @NonNull
  public final RadioButton rgHistory;

  @NonNull
  public final RadioButton rgNewRecord;

  /**
   * Parameters follow the field names in alphabetical order. rgHistory and rgNewRecord share a
   * type, so a caller that swaps them compiles and runs but wires each button to the other field.
   */
  protected FragmentMedicalRecordTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMedicalRecordContainer, View line,
      RadioGroup raMedicalRecord, RadioButton rgHistory, RadioButton rgNewRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMedicalRecordContainer = flMedicalRecordContainer;
    this.line = line;
    this.raMedicalRecord = raMedicalRecord;
    this.rgHistory = rgHistory;
    this.rgNewRecord = rgNewRecord;
  }

  @NonNull
  public static FragmentMedicalRecordTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalRecordTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalRecordTabsBinding>inflateInternal(inflater, R.layout.fragment_medical_record_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalRecordTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalRecordTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalRecordTabsBinding>inflateInternal(inflater, R.layout.fragment_medical_record_tabs, null, false, component);
  }

  public static FragmentMedicalRecordTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalRecordTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedicalRecordTabsBinding)bind(component, view, R.layout.fragment_medical_record_tabs);
  }
}
