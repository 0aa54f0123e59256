/*
 * Gives typed access to the views of the item_basic_info_view layout: a time text, two row
 * containers and four value texts, each held in a final field. Callers get an instance from one of
 * the static inflate overloads, which build the view tree, or from bind, which wraps a view tree
 * that already exists. Each shorter overload fills in the default binding component and forwards
 * to a longer one. No variable setter is declared, so callers write text into the public view
 * fields themselves.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * One row of a vital-signs table: the time and up to four values.
 */
public abstract class ItemBasicInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views the subclass has already located by id. The base constructor receives the
   * component, the root and the count of observed fields, which the subclass shown here passes as
   * zero.
   */
  protected ItemBasicInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem1, LinearLayout llItem2, TextView tvItem1, TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not hold one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_basic_info_view under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemBasicInfoViewBinding>inflateInternal(inflater, R.layout.item_basic_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the row comes back unattached and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemBasicInfoViewBinding>inflateInternal(inflater, R.layout.item_basic_info_view, null, false, component);
  }

  public static ItemBasicInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree already built from this layout and casts it
    // to this type.
    return (ItemBasicInfoViewBinding)bind(component, view, R.layout.item_basic_info_view);
  }
}
