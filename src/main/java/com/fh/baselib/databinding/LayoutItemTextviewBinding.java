/*
 * Declares the binding type for layout_item_textview: two ImageViews and three TextViews, held as
 * final fields set once by the generated subclass's constructor. inflate and bind both go through
 * data binding keyed by the layout id, so the view passed to bind must come from that layout.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.R;

public abstract class LayoutItemTextviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvTips;

  protected LayoutItemTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgLeft, TextView tvItemName, TextView tvItemNameValue,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgLeft = imgLeft;
    this.tvItemName = tvItemName;
    this.tvItemNameValue = tvItemNameValue;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_textview, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemTextviewBinding bind(@NonNull View view) {
    // A null binding component selects the default one, and the result is cast back to this
    // abstract type.
    return (LayoutItemTextviewBinding) ViewDataBinding.bind(null, view, R.layout.layout_item_textview);
  }
}
