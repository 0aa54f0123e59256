/*
 * Gives typed access to the one view with an id in the activity_video_ended_dialog layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each short inflate or bind overload passes DataBindingUtil's default component to its longer
 * counterpart. That counterpart hands R.layout.activity_video_ended_dialog to ViewDataBinding and
 * returns the concrete binding the data binding library maps to that layout id, whose constructor
 * supplies the view.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_video_ended_dialog. The fields are the views with ids.
 */
public abstract class ActivityVideoEndedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation for
   * this layout passes zero.
   */
  protected ActivityVideoEndedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityVideoEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_ended_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left detached; the layout id decides which concrete binding comes back.
    return ViewDataBinding.<ActivityVideoEndedDialogBinding>inflateInternal(inflater, R.layout.activity_video_ended_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEndedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_ended_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityVideoEndedDialogBinding>inflateInternal(inflater, R.layout.activity_video_ended_dialog, null, false, component);
  }

  public static ActivityVideoEndedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoEndedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_ended_dialog, since the binding
    // is looked up through that layout id.
    return (ActivityVideoEndedDialogBinding)bind(component, view, R.layout.activity_video_ended_dialog);
  }
}
