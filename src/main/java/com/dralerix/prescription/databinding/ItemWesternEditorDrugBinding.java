/*
 * Declares the typed view holder for the item_western_editor_drug layout: fifteen view references
 * for a drug row with add, subtract, delete and quantity controls, plus two bindable inputs, an
 * XDrugBean and a nullable Boolean. Instances come from the inflate overloads, which build the
 * layout, or from bind, which wraps an existing view of it. Overloads without a component use
 * DataBindingUtil's default. Both setters are abstract and implemented by
 * ItemWesternEditorDrugBindingImpl. The getters return the stored values unchanged.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

public abstract class ItemWesternEditorDrugBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubtract;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llytName;

  @NonNull
  public final LinearLayout llytPrice;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugProducer;

  @NonNull
  public final TextView tvDrugUnit;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockout;

  /**
   * Held as given. getDrug returns this reference, which is null until setDrug runs.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Boxed, so it has three states: true, false and null. ItemWesternEditorDrugBindingImpl unboxes
   * null to false when choosing text sizes.
   */
  @Bindable
  protected Boolean mIsSizeFontDefault;

  /**
   * Stores each view in the order the subclass passes them. Swapping two views of the same type
   * would still compile but would wire the wrong widgets, so the parameter order must match the
   * subclass's casts.
   */
  protected ItemWesternEditorDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnSubtract, EditText edtNum, ImageView imgDelete, LinearLayout llytName,
      LinearLayout llytPrice, TextView tvDrugName, TextView tvDrugProducer, TextView tvDrugUnit,
      TextView tvLack, TextView tvNum, TextView tvPrice, TextView tvPriceUnit, TextView tvSpec,
      TextView tvStockout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.edtNum = edtNum;
    this.imgDelete = imgDelete;
    this.llytName = llytName;
    this.llytPrice = llytPrice;
    this.tvDrugName = tvDrugName;
    this.tvDrugProducer = tvDrugProducer;
    this.tvDrugUnit = tvDrugUnit;
    this.tvLack = tvLack;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSpec = tvSpec;
    this.tvStockout = tvStockout;
  }

  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  public abstract void setIsSizeFontDefault(@Nullable Boolean isSizeFontDefault);

  @Nullable
  public Boolean getIsSizeFontDefault() {
    return mIsSizeFontDefault;
  }

  @NonNull
  public static ItemWesternEditorDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWesternEditorDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWesternEditorDrugBinding>inflateInternal(inflater, R.layout.item_western_editor_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWesternEditorDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWesternEditorDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to any container and its layout
    // parameters are not resolved against one.
    return ViewDataBinding.<ItemWesternEditorDrugBinding>inflateInternal(inflater, R.layout.item_western_editor_drug, null, false, component);
  }

  public static ItemWesternEditorDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWesternEditorDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from
    // item_western_editor_drug.
    return (ItemWesternEditorDrugBinding)bind(component, view, R.layout.item_western_editor_drug);
  }
}
