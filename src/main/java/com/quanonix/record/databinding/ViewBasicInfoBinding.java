/*
 * Declares the binding for view_basic_info: a LinearLayout, a RecyclerView, a title and a right
 * title, and five tab text views, all non-null public fields with no bindable variable. The
 * inflate and bind overloads route through ViewDataBinding.inflateInternal or bind with this
 * layout id. When no component is given, they use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.record.R;

public abstract class ViewBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * The views arrive already located by an implementing class. The five tabs share the TextView
   * type with both titles, so a swapped argument still compiles and silently attaches the wrong
   * view.
   */
  protected ViewBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, RecyclerView rvContent, TextView title, TextView titleRight,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rvContent = rvContent;
    this.title = title;
    this.titleRight = titleRight;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @NonNull
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBasicInfoBinding>inflateInternal(inflater, R.layout.view_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return ViewDataBinding.<ViewBasicInfoBinding>inflateInternal(inflater, R.layout.view_basic_info, null, false, component);
  }

  public static ViewBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the returned binding to this
    // type.
    return (ViewBasicInfoBinding)bind(component, view, R.layout.view_basic_info);
  }
}
