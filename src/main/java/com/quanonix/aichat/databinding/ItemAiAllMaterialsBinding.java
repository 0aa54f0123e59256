/*
 * Holds five views of the item_ai_all_materials layout: a divider View, the RecyclerView rvImg and
 * the TextViews tvCount, tvNoData and tvTitle. It also offers the static inflate and bind entry
 * points for that layout. It has no bindable variable. Overloads without a component argument
 * forward to deprecated twins with DataBindingUtil's default component, and those call
 * inflateInternal or bind with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.aichat.R;

public abstract class ItemAiAllMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each located view once; the subclass passes them in this parameter order.
   */
  protected ItemAiAllMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvImg, TextView tvCount, TextView tvNoData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvImg = rvImg;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAiAllMaterialsBinding>inflateInternal(inflater, R.layout.item_ai_all_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAllMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAiAllMaterialsBinding>inflateInternal(inflater, R.layout.item_ai_all_materials, null, false, component);
  }

  public static ItemAiAllMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiAllMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ai_all_materials layout.
    return (ItemAiAllMaterialsBinding)bind(component, view, R.layout.item_ai_all_materials);
  }
}
