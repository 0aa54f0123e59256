/*
 * Abstract binding base for the item_arrange_quick layout. It exposes eight views as final public
 * fields and three bindable variables, data, type and isSing, with getters here and setters left
 * to the subclass. The static inflate and bind overloads all route through ViewDataBinding, using
 * the default binding component unless one is passed. The library then creates the concrete
 * binding for this layout id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.dralerix.common.bean.VisitPatientBean;

public abstract class ItemArrangeQuickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvAddArrange;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvWeek;

  /**
   * Protected bindable fields are written by the subclass setters and returned as they are by the
   * getters below.
   */
  @Bindable
  protected VisitPatientBean mData;

  @Bindable
  protected Integer mType;

  @Bindable
  protected Boolean mIsSing;

  /**
   * Subclasses pass views already cast from their binding array, and _localFieldCount is the
   * number of observable fields they watch.
   */
  protected ItemArrangeQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTime, TextView tvAddArrange, TextView tvCopy, TextView tvDay, TextView tvMonth,
      TextView tvRecover, TextView tvStop, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
    this.tvAddArrange = tvAddArrange;
    this.tvCopy = tvCopy;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvRecover = tvRecover;
    this.tvStop = tvStop;
    this.tvWeek = tvWeek;
  }

  public abstract void setData(@Nullable VisitPatientBean data);

  @Nullable
  public VisitPatientBean getData() {
    return mData;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setIsSing(@Nullable Boolean isSing);

  @Nullable
  public Boolean getIsSing() {
    return mIsSing;
  }

  @NonNull
  public static ItemArrangeQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component set in DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrangeQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and honours attachToParent itself.
    return ViewDataBinding.<ItemArrangeQuickBinding>inflateInternal(inflater, R.layout.item_arrange_quick, parent, attachToParent, component);
  }

  @NonNull
  public static ItemArrangeQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrangeQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemArrangeQuickBinding>inflateInternal(inflater, R.layout.item_arrange_quick, null, false, component);
  }

  /**
   * Binds an already inflated view; that view must come from item_arrange_quick.
   */
  public static ItemArrangeQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrangeQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned this layout's binding type.
    return (ItemArrangeQuickBinding)bind(component, view, R.layout.item_arrange_quick);
  }
}
