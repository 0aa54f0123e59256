/*
 * Data-binding type for item_next_one, holding five bindable values: a NextOneBean, an OrderBean,
 * a type number, a type name and an inquiry status. The setters are abstract, so the concrete
 * subclass decides how each value reaches the layout's views. The getters return the stored field,
 * which stays null until set. Inflating and binding go through the ViewDataBinding helpers, using
 * the default component when none is passed.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;
import com.hx.chat.bean.NextOneBean;
import com.dralerix.common.bean.OrderBean;

public abstract class ItemNextOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llytHasPatient;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvReception;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected NextOneBean mData;

  @Bindable
  protected OrderBean mOrderBean;

  @Bindable
  protected Integer mType;

  @Bindable
  protected String mTypeName;

  @Bindable
  protected Integer mInquiryStatus;

  /**
   * The five views arrive already looked up; this constructor only stores them after passing the
   * component, root and field count to ViewDataBinding.
   */
  protected ItemNextOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, LinearLayout llytHasPatient, TextView tvOver, TextView tvReception,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.llytHasPatient = llytHasPatient;
    this.tvOver = tvOver;
    this.tvReception = tvReception;
    this.tvType = tvType;
  }

  /**
   * Accepts null, as the annotation allows; getData then returns null.
   */
  public abstract void setData(@Nullable NextOneBean data);

  @Nullable
  public NextOneBean getData() {
    return mData;
  }

  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * The boxed Integer lets the value stay null until set, and getType returns that null.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setInquiryStatus(@Nullable Integer inquiryStatus);

  @Nullable
  public Integer getInquiryStatus() {
    return mInquiryStatus;
  }

  @NonNull
  public static ItemNextOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNextOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with the item_next_one layout ID. With attachToRoot true, the
    // view is added to root.
    return ViewDataBinding.<ItemNextOneBinding>inflateInternal(inflater, R.layout.item_next_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNextOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNextOneBinding>inflateInternal(inflater, R.layout.item_next_one, null, false, component);
  }

  public static ItemNextOneBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as calling the two-argument form with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNextOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_next_one.
    return (ItemNextOneBinding)bind(component, view, R.layout.item_next_one);
  }
}
