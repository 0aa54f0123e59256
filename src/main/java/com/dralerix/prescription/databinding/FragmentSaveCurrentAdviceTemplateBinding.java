/*
 * Wraps the fragment_save_current_advice_template layout, exposing an EditText and three TextViews
 * as final fields. The constructor only stores views that
 * FragmentSaveCurrentAdviceTemplateBindingImpl located; that subclass also supplies the rebind
 * logic. Each inflate overload reaches ViewDataBinding.inflateInternal with the layout id, and
 * each bind overload wraps an already inflated view. The forms lacking a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentSaveCurrentAdviceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * The three TextViews arrive in alphabetical order (tvCancel, tvNum, tvSave), which differs from
   * layout order. Passing them in another order still compiles because they share a type.
   */
  protected FragmentSaveCurrentAdviceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edt, TextView tvCancel, TextView tvNum, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentSaveCurrentAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveCurrentAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves the caller to attach it, with root
    // used only for layout params.
    return ViewDataBinding.<FragmentSaveCurrentAdviceTemplateBinding>inflateInternal(inflater, R.layout.fragment_save_current_advice_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveCurrentAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveCurrentAdviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveCurrentAdviceTemplateBinding>inflateInternal(inflater, R.layout.fragment_save_current_advice_template, null, false, component);
  }

  public static FragmentSaveCurrentAdviceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveCurrentAdviceTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind yields a ViewDataBinding for this layout id, and the cast narrows it.
    return (FragmentSaveCurrentAdviceTemplateBinding)bind(component, view, R.layout.fragment_save_current_advice_template);
  }
}
