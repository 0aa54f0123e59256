/*
 * Declares the herb row of a prescription card: three text views found by id and a bindable
 * XDrugBean. Code that builds the row inflates or binds it through the static methods, each of
 * which supplies DataBindingUtil's default component when none is passed, and then calls setBean.
 * The implementation stores the bean in mBean and schedules the name text to be refreshed, and
 * getBean returns the stored value.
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

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_ordonnance_drugs. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemOrdonnanceDrugsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDecoction;

  @NonNull
  public final TextView tvGram;

  @NonNull
  public final TextView tvLackDrug;

  @Bindable
  protected XDrugBean mBean;

  /**
   * Receives the three views in the order tvDecoction, tvGram, tvLackDrug, which the
   * implementation's casts follow.
   */
  protected ItemOrdonnanceDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDecoction, TextView tvGram, TextView tvLackDrug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDecoction = tvDecoction;
    this.tvGram = tvGram;
    this.tvLackDrug = tvLackDrug;
  }

  /**
   * Implemented to store the bean, mark it dirty and request a rebind.
   */
  public abstract void setBean(@Nullable XDrugBean bean);

  @Nullable
  public XDrugBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOrdonnanceDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ordonnance_drugs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrdonnanceDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ordonnance_drugs; root lends layout parameters and is the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemOrdonnanceDrugsBinding>inflateInternal(inflater, R.layout.item_ordonnance_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdonnanceDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ordonnance_drugs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrdonnanceDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrdonnanceDrugsBinding>inflateInternal(inflater, R.layout.item_ordonnance_drugs, null, false, component);
  }

  public static ItemOrdonnanceDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrdonnanceDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemOrdonnanceDrugsBinding)bind(component, view, R.layout.item_ordonnance_drugs);
  }
}
