/*
 * Base binding for the activity_xf_speak layout that holds no view fields, only the inflate and
 * bind factories. Each short overload passes DataBindingUtil's default component to a longer one
 * that hands R.layout.activity_xf_speak to ViewDataBinding. Callers receive the concrete binding
 * the library maps to that layout id.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * 语音录入页（/xf/xfSpeak）的布局。
 * Only the mapper (DataBinderMapperImpl) names this layout: no code looks up a view of it, so the binding holds none.
 */
public abstract class ActivityXfSpeakBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no views to keep.
   */
  protected ActivityXfSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityXfSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXfSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityXfSpeakBinding>inflateInternal(inflater, R.layout.activity_xf_speak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXfSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXfSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityXfSpeakBinding>inflateInternal(inflater, R.layout.activity_xf_speak, null, false, component);
  }

  public static ActivityXfSpeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXfSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_xf_speak, since the layout id chooses which
    // binding is built or returned.
    return (ActivityXfSpeakBinding)bind(component, view, R.layout.activity_xf_speak);
  }
}
