/*
 * Holds the two TextViews of the fragment_ai_select_pic layout, tvCamera and tvPic, and the static
 * entry points that inflate or bind that layout. It declares no bindable variable, so callers work
 * with the view fields directly.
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

import com.quanonix.aichat.R;

public abstract class FragmentAiSelectPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPic;

  /**
   * Takes the two TextViews the subclass located and stores them once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentAiSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvPic = tvPic;
  }

  @NonNull
  public static FragmentAiSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ai_select_pic into root according to attachToRoot
    // and returns its binding.
    return ViewDataBinding.<FragmentAiSelectPicBinding>inflateInternal(inflater, R.layout.fragment_ai_select_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAiSelectPicBinding>inflateInternal(inflater, R.layout.fragment_ai_select_pic, null, false, component);
  }

  public static FragmentAiSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_ai_select_pic layout.
    return (FragmentAiSelectPicBinding)bind(component, view, R.layout.fragment_ai_select_pic);
  }
}
