/*
 * Abstract binding for the item_drug_store layout. It exposes seven views (a FrameLayout, an
 * ImageView and five TextViews) and one bindable DrugStoreBean whose setter is left to the
 * implementing class. The static inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_drug_store, and the shorter forms fill in the default binding component. Callers
 * inflate or bind once, then set the bean so the implementation can schedule a rebind.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.DrugStoreBean;
import com.dralerix.prescription.R;

public abstract class ItemDrugStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flytItem;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCloseTip;

  @NonNull
  public final TextView tvDrugShortage;

  @NonNull
  public final TextView tvPauseAdjust;

  @NonNull
  public final TextView tvSmallPackage;

  @NonNull
  public final TextView tvStore;

  /**
   * Holds the last bean passed to setBean and stays null until then. getBean returns this field as
   * stored.
   */
  @Bindable
  protected DrugStoreBean mBean;

  /**
   * Views arrive already located in the inflated row and are stored once in final fields.
   */
  protected ItemDrugStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flytItem, ImageView ivFlag, TextView tvCloseTip, TextView tvDrugShortage,
      TextView tvPauseAdjust, TextView tvSmallPackage, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flytItem = flytItem;
    this.ivFlag = ivFlag;
    this.tvCloseTip = tvCloseTip;
    this.tvDrugShortage = tvDrugShortage;
    this.tvPauseAdjust = tvPauseAdjust;
    this.tvSmallPackage = tvSmallPackage;
    this.tvStore = tvStore;
  }

  /**
   * Implementations store the bean and request a rebind. View updates happen on the next binding
   * pass, not inside this call.
   */
  public abstract void setBean(@Nullable DrugStoreBean bean);

  @Nullable
  public DrugStoreBean getBean() {
    return mBean;
  }

  /**
   * Delegates to the four-argument form with the default component. root supplies layout
   * parameters, and attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ItemDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugStoreBinding>inflateInternal(inflater, R.layout.item_drug_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root starts detached.
   */
  @NonNull
  public static ItemDrugStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugStoreBinding>inflateInternal(inflater, R.layout.item_drug_store, null, false, component);
  }

  /**
   * Wraps an already inflated item_drug_store view instead of creating one.
   */
  @NonNull
  public static ItemDrugStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugStoreBinding)bind(component, view, R.layout.item_drug_store);
  }
}
