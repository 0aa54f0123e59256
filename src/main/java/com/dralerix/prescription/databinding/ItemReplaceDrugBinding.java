/*
 * Declares the binding for the item_replace_drug layout, which exposes one view, tvName, and a
 * nullable Boolean selected value. It leaves setSelected to a subclass that records the change and
 * redraws. The static inflate and bind methods create or attach an instance for that layout, and
 * the overloads without a component pass the default component.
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

public abstract class ItemReplaceDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Read back by getSelected and may be null; the implementing binding unboxes null as false.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemReplaceDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_replace_drug and returns its binding typed as this class.
    return ViewDataBinding.<ItemReplaceDrugBinding>inflateInternal(inflater, R.layout.item_replace_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplaceDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemReplaceDrugBinding>inflateInternal(inflater, R.layout.item_replace_drug, null, false, component);
  }

  public static ItemReplaceDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplaceDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_replace_drug and casts the result to this
    // type.
    return (ItemReplaceDrugBinding)bind(component, view, R.layout.item_replace_drug);
  }
}
