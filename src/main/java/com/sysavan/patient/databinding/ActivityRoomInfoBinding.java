/*
 * Data-binding holder for activity_room_info, exposing four TextViews (tvDate, waitNum, finishNum
 * and totalNum) and a MyRefreshRecyclerView. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_room_info. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * assigns the final fields once through the protected constructor.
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
import com.dralerix.xbaselib.widget.MyRefreshRecyclerView;

public abstract class ActivityRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishNum;

  @NonNull
  public final MyRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView waitNum;

  /**
   * Parameters come in alphabetical field order, and the subclass passes each view from its mapped
   * slot, so any reordering here must be matched there.
   */
  protected ActivityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishNum, MyRefreshRecyclerView recyclerView, TextView totalNum, TextView tvDate,
      TextView waitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishNum = finishNum;
    this.recyclerView = recyclerView;
    this.totalNum = totalNum;
    this.tvDate = tvDate;
    this.waitNum = waitNum;
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated variant takes the component as Object and passes it to inflateInternal with
    // the fixed layout id.
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root stays detached until the caller places it.
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, null, false, component);
  }

  @NonNull
  public static ActivityRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #bind(View)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, so view should be the root of an
    // activity_room_info inflation.
    return (ActivityRoomInfoBinding) bind(component, view, R.layout.activity_room_info);
  }
}
