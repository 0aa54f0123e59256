/*
 * Abstract data binding for a room info item. It exposes seven TextViews of
 * R.layout.item_room_info as public fields and declares no bindable variable. Its static factories
 * either inflate the layout, optionally into a parent, or bind a view already inflated from it.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ItemRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lookMedicalRecord2;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnReason;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView username;

  /**
   * Each TextView argument is stored as given; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lookMedicalRecord2, TextView num, TextView time, TextView tvState,
      TextView tvUnReason, TextView userInfo, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookMedicalRecord2 = lookMedicalRecord2;
    this.num = num;
    this.time = time;
    this.tvState = tvState;
    this.tvUnReason = tvUnReason;
    this.userInfo = userInfo;
    this.username = username;
  }

  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<ItemRoomInfoBinding>inflateInternal(inflater, R.layout.item_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemRoomInfoBinding>inflateInternal(inflater, R.layout.item_room_info, null, false, component);
  }

  public static ItemRoomInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_room_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout id to ViewDataBinding's bind, and casts the
    // result.
    return (ItemRoomInfoBinding)bind(component, view, R.layout.item_room_info);
  }
}
