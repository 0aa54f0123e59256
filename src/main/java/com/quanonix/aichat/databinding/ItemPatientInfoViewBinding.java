/*
 * Abstract data-binding type for item_patient_info_view that exposes two TextViews, tvTitle and
 * tvValue. The protected constructor receives them from the subclass and stores them in final
 * fields. The static inflate overloads send the layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads send it to ViewDataBinding.bind. Overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class ItemPatientInfoViewBinding extends ViewDataBinding {
  /**
   * Not the root. The subclass takes it from mapBindings slot 1, which is registered under
   * R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Taken from slot 2, which is registered under R.id.tvValue.
   */
  @NonNull
  public final TextView tvValue;

  protected ItemPatientInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * When attachToParent is true the root is added to parent; otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientInfoViewBinding>inflateInternal(inflater, R.layout.item_patient_info_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters are left to whoever adds it.
   */
  @NonNull
  @Deprecated
  public static ItemPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientInfoViewBinding>inflateInternal(inflater, R.layout.item_patient_info_view, null, false, component);
  }

  public static ItemPatientInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_patient_info_view and casts the runtime's result to
   * this type.
   */
  @Deprecated
  public static ItemPatientInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientInfoViewBinding)bind(component, view, R.layout.item_patient_info_view);
  }
}
