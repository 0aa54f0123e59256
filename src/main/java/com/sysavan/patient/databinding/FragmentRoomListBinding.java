/*
 * Exposes the room list screen's single MyRefreshRecyclerView as a typed field and supplies the
 * factory methods for R.layout.fragment_room_list. Public inflate overloads add DataBindingUtil's
 * default component and call the deprecated overloads, which inflate via
 * ViewDataBinding.inflateInternal. bind wraps an existing tree. The recyclerView reference is
 * passed in by the subclass and set once.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dralerix.xbaselib.widget.MyRefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Abstract, so FragmentRoomListBindingImpl supplies the located view while callers keep using this
 * type.
 */
public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final MyRefreshRecyclerView recyclerView;

  /**
   * recyclerView arrives already cast from slot 1 of the subclass's mapped array.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is unattached, and its root has no parent for layout params.
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }

  public static FragmentRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed fragment_room_list layout id and narrows the result to this type.
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }
}
