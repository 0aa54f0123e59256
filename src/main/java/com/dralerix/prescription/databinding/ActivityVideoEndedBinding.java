/*
 * Declares the typed binding for the video-ended layout, which exposes two TextViews, along with
 * static factories that inflate the layout or attach to a view already built from it. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to those that take one.
 * Those hand R.layout.activity_video_ended to ViewDataBinding, which builds the concrete binding.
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

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_video_ended. The fields are the views with ids.
 */
public abstract class ActivityVideoEndedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackChat;

  @NonNull
  public final TextView tvOnLine;

  /**
   * Both fields are final and are set only here, in the order the implementation passes them:
   * tvBackChat, then tvOnLine. Reordering the parameters means changing that call as well.
   */
  protected ActivityVideoEndedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBackChat, TextView tvOnLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackChat = tvBackChat;
    this.tvOnLine = tvOnLine;
  }

  @NonNull
  public static ActivityVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_ended, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEndedBinding>inflateInternal(inflater, R.layout.activity_video_ended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_ended, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEndedBinding>inflateInternal(inflater, R.layout.activity_video_ended, null, false, component);
  }

  public static ActivityVideoEndedBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout rather than one created through these
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, whose id is passed along.
    return (ActivityVideoEndedBinding)bind(component, view, R.layout.activity_video_ended);
  }
}
