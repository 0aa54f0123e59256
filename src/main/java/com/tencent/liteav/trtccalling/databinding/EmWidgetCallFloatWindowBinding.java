/*
 * Binds the em_widget_call_float_window layout: a RelativeLayout root holding one TXCloudVideoView
 * from the Tencent real-time SDK, which serves as the call's video surface. inflate builds the
 * tree and passes its root to bind, which finds the video view by id or throws a
 * NullPointerException naming it.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class EmWidgetCallFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a TXCloudVideoView instance in the layout, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView layoutCallVideo;

  private EmWidgetCallFloatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView layoutCallVideo) {
    this.rootView = rootView;
    this.layoutCallVideo = layoutCallVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmWidgetCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmWidgetCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_widget_call_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmWidgetCallFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_call_video;
      // Searched for below the root only; if no view carries this id, the result is null.
      TXCloudVideoView layoutCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVideo == null) {
        break missingId;
      }

      return new EmWidgetCallFloatWindowBinding((RelativeLayout) rootView, layoutCallVideo);
    }
    // The only id that can be missing is layout_call_video, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
