/*
 * Wraps the item_pz_video layout, whose top view is itself a PzTRTCVideoLayout, so rootView and
 * pzVideoLayout are one and the same object. inflate builds the view and passes it to bind, which
 * only checks for null and casts.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzTRTCVideoLayout;

public final class ItemPzVideoBinding implements ViewBinding {
  private final PzTRTCVideoLayout rootView;

  public final PzTRTCVideoLayout pzVideoLayout;

  private ItemPzVideoBinding(PzTRTCVideoLayout rootView, PzTRTCVideoLayout pzVideoLayout) {
    this.rootView = rootView;
    this.pzVideoLayout = pzVideoLayout;
  }

  @Override
  public PzTRTCVideoLayout getRoot() {
    return rootView;
  }

  public static ItemPzVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPzVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false but a real parent gives the view the parent's layout params; the
    // optional attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pz_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPzVideoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of item_pz_video is not a PzTRTCVideoLayout.
    PzTRTCVideoLayout itemLayout = (PzTRTCVideoLayout) rootView;

    return new ItemPzVideoBinding((PzTRTCVideoLayout) rootView, itemLayout);
  }
}
