/*
 * Binds the advice-template editing layout, whose six id-bearing views, two EditText fields and
 * four TextViews, are stored as final fields; no variables are declared. The inflate overloads
 * route through ViewDataBinding.inflateInternal with R.layout.fragment_edit_advice_template. The
 * bind overloads wrap a view already inflated from that layout, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_edit_advice_template. The fields are the views with ids.
 */
public abstract class FragmentEditAdviceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumContent;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes the views from its bindings slots 1 to 6 in this parameter order; swapping
   * two arguments of the same type would still compile but attach the wrong view.
   */
  protected FragmentEditAdviceTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edt, EditText edtContent, TextView tvCancel, TextView tvNum, TextView tvNumContent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvNumContent = tvNumContent;
    this.tvSave = tvSave;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentEditAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_advice_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAdviceTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_advice_template, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentEditAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_advice_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAdviceTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_advice_template, null, false, component);
  }

  /**
   * For a root view inflated outside these factories; it uses the default component.
   */
  public static FragmentEditAdviceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditAdviceTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for view under this layout id to the typed class.
    return (FragmentEditAdviceTemplateBinding)bind(component, view, R.layout.fragment_edit_advice_template);
  }
}
