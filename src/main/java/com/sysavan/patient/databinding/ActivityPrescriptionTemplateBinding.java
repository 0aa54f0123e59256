/*
 * Data-binding holder for activity_prescription_template, exposing two buttons, a FrameLayout
 * container and a LinearLayout search row. Each static entry point ends in
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_prescription_template. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed. A concrete subclass sets the final fields
 * through the protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ActivityPrescriptionTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewtemplate;

  @NonNull
  public final Button btnSelelctFinish;

  @NonNull
  public final FrameLayout flytContainer;

  @NonNull
  public final LinearLayout lineSearchTemplate;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass picks each view
   * from its slot in the mapped array, so the two orders must stay in step.
   */
  protected ActivityPrescriptionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNewtemplate, Button btnSelelctFinish,
      FrameLayout flytContainer, LinearLayout lineSearchTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewtemplate = btnNewtemplate;
    this.btnSelelctFinish = btnSelelctFinish;
    this.flytContainer = flytContainer;
    this.lineSearchTemplate = lineSearchTemplate;
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the new tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated variant takes the component as Object and hands it to inflateInternal
    // together with the fixed layout id.
    return ViewDataBinding.<ActivityPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.activity_prescription_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.activity_prescription_template, null, false, component);
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #bind(View)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view is expected to be the root of an
    // activity_prescription_template inflation.
    return (ActivityPrescriptionTemplateBinding) bind(component, view, R.layout.activity_prescription_template);
  }
}
