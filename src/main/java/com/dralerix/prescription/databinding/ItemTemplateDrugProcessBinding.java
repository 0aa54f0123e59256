/*
 * Declares the one view with an id and the two bindable variables of the drug processing item
 * layout, along with static factories that inflate the layout or attach to an existing view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding, which inflates the layout or looks up
 * the binding. The setters are abstract so the concrete binding can set its dirty bits and
 * schedule a rebind whenever a value changes.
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

import com.dralerix.common.bean.DrugStateBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_template_drug_process. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemTemplateDrugProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcessName;

  /**
   * Last value passed to setPosition; null until one is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Last bean passed to setStateBean. getStateBean hands back this same reference.
   */
  @Bindable
  protected DrugStateBean mStateBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemTemplateDrugProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcessName = tvProcessName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStateBean(@Nullable DrugStateBean stateBean);

  @Nullable
  public DrugStateBean getStateBean() {
    return mStateBean;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemTemplateDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_drug_process, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateDrugProcessBinding>inflateInternal(inflater, R.layout.item_template_drug_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateDrugProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_drug_process, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateDrugProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateDrugProcessBinding>inflateInternal(inflater, R.layout.item_template_drug_process, null, false, component);
  }

  public static ItemTemplateDrugProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTemplateDrugProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from R.layout.item_template_drug_process. The result is cast to
    // this binding type.
    return (ItemTemplateDrugProcessBinding)bind(component, view, R.layout.item_template_drug_process);
  }
}
