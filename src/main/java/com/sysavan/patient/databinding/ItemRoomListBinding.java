/*
 * Declares the binding type for item_room_list. It holds the layout's ten views, two Buttons, two
 * LinearLayouts and six TextViews, as final public fields set once in the constructor. Static
 * factories produce instances: inflate loads R.layout.item_room_list through
 * ViewDataBinding.inflateInternal, with the overloads that lack a component supplying
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that already came from that layout.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Abstract, so a concrete subclass supplies the views and implements ViewDataBinding's binding
 * methods.
 */
public abstract class ItemRoomListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddDay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Parameters arrive in alphabetical field order. The implementation must cast its slots to
   * match, because two adjacent TextViews can be swapped without a compile error.
   */
  protected ItemRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInfo, Button btnStart, TextView date, LinearLayout item, LinearLayout llMenu, TextView num, TextView time, TextView tvAddDay, TextView tvInfo, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnStart = btnStart;
    this.date = date;
    this.item = item;
    this.llMenu = llMenu;
    this.num = num;
    this.time = time;
    this.tvAddDay = tvAddDay;
    this.tvInfo = tvInfo;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not applied from any container.
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, null, false, component);
  }

  public static ItemRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomListBinding)bind(component, view, R.layout.item_room_list);
  }
}
