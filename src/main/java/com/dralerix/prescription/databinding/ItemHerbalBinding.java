/*
 * Holds typed handles to the views of the item_herbal layout together with one bindable drug bean,
 * so list code can reach each view directly instead of looking it up by id. The static inflate and
 * bind methods create or attach an instance for that layout through the default binding component.
 * The concrete subclass fills the view fields and implements setDrug, which stores the bean and
 * schedules a pass that refreshes the bound views.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dralerix.prescription.widget.CursorChangeEditText;
import com.dralerix.prescription.widget.CustomLinearLayout;

/**
 * 处方药品item下的布局
 *
 */
public abstract class ItemHerbalBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final CursorChangeEditText edtNum;

  @NonNull
  public final ImageView imgAddItem;

  @NonNull
  public final ImageView imgDeleteItem;

  @NonNull
  public final LinearLayout llytAdd;

  @NonNull
  public final CustomLinearLayout llytItem;

  @NonNull
  public final TextView tvDecoction;

  /**
   * tvDrugBadge's text and imgDeleteItem's visibility are written from mDrug on every binding
   * pass, so a value set by hand on either is replaced after the next setDrug.
   */
  @NonNull
  public final TextView tvDrugBadge;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTotalGram;

  @NonNull
  public final TextView tvUnit;

  /**
   * Current drug bean, null until setDrug is called; getDrug returns it unchanged, so readers must
   * handle null.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Receives each view already located by the subclass. The argument order must match the subclass
   * call exactly, because many parameters share the TextView type and a swap would still compile
   * but wire the wrong view.
   */
  protected ItemHerbalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, CursorChangeEditText edtNum, ImageView imgAddItem, ImageView imgDeleteItem,
      LinearLayout llytAdd, CustomLinearLayout llytItem, TextView tvDecoction, TextView tvDrugBadge,
      TextView tvLack, TextView tvName, TextView tvPrice, TextView tvReplace, TextView tvStandard,
      TextView tvTemplate, TextView tvTotalGram, TextView tvUnit) {
    // The base class records the root and the count of observable fields; the subclass passes
    // zero, so no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.edtNum = edtNum;
    this.imgAddItem = imgAddItem;
    this.imgDeleteItem = imgDeleteItem;
    this.llytAdd = llytAdd;
    this.llytItem = llytItem;
    this.tvDecoction = tvDecoction;
    this.tvDrugBadge = tvDrugBadge;
    this.tvLack = tvLack;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReplace = tvReplace;
    this.tvStandard = tvStandard;
    this.tvTemplate = tvTemplate;
    this.tvTotalGram = tvTotalGram;
    this.tvUnit = tvUnit;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; it does not update
   * the views synchronously.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  /**
   * Passing the list parent as root with attachToRoot false gives the row's root layout params
   * from that parent without adding it.
   */
  @NonNull
  public static ItemHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHerbalBinding>inflateInternal(inflater, R.layout.item_herbal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemHerbalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHerbalBinding>inflateInternal(inflater, R.layout.item_herbal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_herbal, using the default component.
   */
  public static ItemHerbalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type for the item_herbal layout id.
   */
  @Deprecated
  public static ItemHerbalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHerbalBinding)bind(component, view, R.layout.item_herbal);
  }
}
