/*
 * Wraps the item_mdt_video layout, whose top view is itself an MdtTRTCVideoLayout, so rootView and
 * videoLayout always point to the same object. Both inflate overloads lead to bind, which casts
 * the view it is given instead of searching for children.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtTRTCVideoLayout;

public final class ItemMdtVideoBinding implements ViewBinding {
  private final MdtTRTCVideoLayout rootView;

  public final MdtTRTCVideoLayout videoLayout;

  private ItemMdtVideoBinding(MdtTRTCVideoLayout rootView, MdtTRTCVideoLayout videoLayout) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
  }

  @Override
  public MdtTRTCVideoLayout getRoot() {
    return rootView;
  }

  public static ItemMdtVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMdtVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches (false); parent is passed only so it can build matching layout
    // params, and attaching is done by addView below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mdt_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMdtVideoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the layout's top view is of
    // any other type.
    MdtTRTCVideoLayout itemLayout = (MdtTRTCVideoLayout) rootView;

    return new ItemMdtVideoBinding((MdtTRTCVideoLayout) rootView, itemLayout);
  }
}
