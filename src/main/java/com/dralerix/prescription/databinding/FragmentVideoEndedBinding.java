/*
 * Typed handle on the fragment_video_ended layout, exposing a hint TextView, a SmartRefreshLayout
 * and a RecyclerView as final fields assigned once by the protected constructor. Every inflate and
 * bind overload ends in a ViewDataBinding call with this layout's id. That call creates the
 * concrete subclass and passes it the views found in the tree. No variables are declared.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralerix.prescription.R;

public abstract class FragmentVideoEndedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected FragmentVideoEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentVideoEndedBinding>inflateInternal(inflater, R.layout.fragment_video_ended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentVideoEndedBinding>inflateInternal(inflater, R.layout.fragment_video_ended, null, false, component);
  }

  @NonNull
  public static FragmentVideoEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_video_ended layout.
    return (FragmentVideoEndedBinding)bind(component, view, R.layout.fragment_video_ended);
  }
}
