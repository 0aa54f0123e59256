/*
 * Binds the float_video_window_layout layout, with a FrameLayout root, to a TXCloudVideoView and a
 * plain View, and also exposes the root under a second name. inflate builds the tree and passes
 * its root to bind, which looks up the two children in order. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FloatVideoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView floatVideoview;

  /**
   * Typed only as View, so any view type in the layout is accepted under the moveView id.
   */
  @NonNull
  public final View moveView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final FrameLayout smallSizeFrameLayout;

  private FloatVideoWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView floatVideoview, @NonNull View moveView,
      @NonNull FrameLayout smallSizeFrameLayout) {
    this.rootView = rootView;
    this.floatVideoview = floatVideoview;
    this.moveView = moveView;
    this.smallSizeFrameLayout = smallSizeFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVideoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVideoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root of this layout comes back, not the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.float_video_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVideoWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_videoview;
      TXCloudVideoView floatVideoview = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoview == null) {
        break missingId;
      }

      id = R.id.moveView;
      // Checked after float_videoview, so if both are absent the error names float_videoview.
      View moveView = ViewBindings.findChildViewById(rootView, id);
      if (moveView == null) {
        break missingId;
      }

      // The root view itself is the small-size frame layout
      FrameLayout smallSizeFrameLayout = (FrameLayout) rootView;

      // The root fills both the rootView and smallSizeFrameLayout slots; a root that is not a
      // FrameLayout fails the cast with ClassCastException.
      return new FloatVideoWindowLayoutBinding((FrameLayout) rootView, floatVideoview, moveView,
          smallSizeFrameLayout);
    }
    // id still holds the failed lookup's value when control arrives here, which gives the message
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
