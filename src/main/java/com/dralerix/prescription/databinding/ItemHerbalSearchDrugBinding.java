/*
 * Gives typed access to the three text views of the item_herbal_search_drug layout plus a bindable
 * drug bean. The static inflate and bind methods create or attach an instance for that layout
 * through the default binding component. The concrete subclass implements setDrug, which stores
 * the bean and schedules a pass that refreshes the name and price views.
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
 * 添加草药搜索列表item
 *
 */
public abstract class ItemHerbalSearchDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugPrice;

  @NonNull
  public final TextView tvStandard;

  /**
   * Null until setDrug runs; getDrug returns whatever was stored last.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Argument order must match the subclass call, since all three views share one type and a swap
   * would still compile.
   */
  protected ItemHerbalSearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrugName, TextView tvDrugPrice, TextView tvStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrugName = tvDrugName;
    this.tvDrugPrice = tvDrugPrice;
    this.tvStandard = tvStandard;
  }

  /**
   * The implementation stores the bean and requests a rebind rather than writing the views at
   * once.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  /**
   * Passing the list parent with attachToRoot false gives the row layout params from that parent
   * without adding it.
   */
  @NonNull
  public static ItemHerbalSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component in place of the default.
   */
  @Deprecated
  @NonNull
  public static ItemHerbalSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHerbalSearchDrugBinding>inflateInternal(inflater, R.layout.item_herbal_search_drug, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemHerbalSearchDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHerbalSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHerbalSearchDrugBinding>inflateInternal(inflater, R.layout.item_herbal_search_drug, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_herbal_search_drug, using the default component.
   */
  public static ItemHerbalSearchDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHerbalSearchDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHerbalSearchDrugBinding)bind(component, view, R.layout.item_herbal_search_drug);
  }
}
