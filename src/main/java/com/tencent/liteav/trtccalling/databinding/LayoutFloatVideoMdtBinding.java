/*
 * Binds the layout_float_video_mdt layout, a LinearLayout root that must contain an
 * MdtTRTCVideoLayout child with id float_videoview. inflate creates the tree, optionally adds it
 * to parent, and hands it to bind, which checks for that child before creating the binding.
 * smallSizeFrameLayout is the root itself, not a separate child.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtTRTCVideoLayout;

public final class LayoutFloatVideoMdtBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MdtTRTCVideoLayout floatVideoview;

  public final LinearLayout smallSizeFrameLayout;

  private LayoutFloatVideoMdtBinding(LinearLayout rootView, MdtTRTCVideoLayout floatVideoview,
      LinearLayout smallSizeFrameLayout) {
    this.rootView = rootView;
    this.floatVideoview = floatVideoview;
    this.smallSizeFrameLayout = smallSizeFrameLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFloatVideoMdtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFloatVideoMdtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so the attach flag is
    // honoured explicitly.
    View root = inflater.inflate(R.layout.layout_float_video_mdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatVideoMdtBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id holding the missing view, skipping
    // the return and reaching the shared error path below.
    missingId: {
      MdtTRTCVideoLayout floatVideoview = ViewBindings.findChildViewById(rootView, R.id.float_videoview);
      if (floatVideoview == null) {
        id = R.id.float_videoview;
        break missingId;
      }

      // Same object as rootView, only exposed under a second name.
      LinearLayout smallSizeFrameLayout = (LinearLayout) rootView;

      return new LayoutFloatVideoMdtBinding((LinearLayout) rootView, floatVideoview, smallSizeFrameLayout);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/float_videoview
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
