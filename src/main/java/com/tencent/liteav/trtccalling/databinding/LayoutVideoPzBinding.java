/*
 * Binds the layout_video_pz layout into a parent the caller provides; inflate attaches the views
 * to that parent and binds it, so the parent becomes the root. bind requires eight child views,
 * looked up in a fixed order, and either returns a binding with all of them or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutVideoPzBinding implements ViewBinding {
  /**
   * Holds the container the views were bound against, usually the parent passed to inflate.
   */
  private final View rootView;

  public final ConstraintLayout clView;

  public final ImageView ivAvatar;

  /**
   * 语音
   */
  public final ImageView ivVoice;

  public final ConstraintLayout llBottomView;

  /**
   * 无画面
   */
  public final ConstraintLayout llNoVideo;

  public final TXCloudVideoView trtcTcCloudView;

  public final TextView tvCall;

  public final TextView tvUserName;

  private LayoutVideoPzBinding(View rootView, ConstraintLayout clView, ImageView ivAvatar,
      ImageView ivVoice, ConstraintLayout llBottomView, ConstraintLayout llNoVideo,
      TXCloudVideoView trtcTcCloudView, TextView tvCall, TextView tvUserName) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.ivVoice = ivVoice;
    this.llBottomView = llBottomView;
    this.llNoVideo = llNoVideo;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvCall = tvCall;
    this.tvUserName = tvUserName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front because the views are inflated into it and it is the view
   * searched by bind.
   */
  public static LayoutVideoPzBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent, so no separate
    // attach step is needed.
    inflater.inflate(R.layout.layout_video_pz, parent);
    return bind(parent);
  }

  public static LayoutVideoPzBinding bind(View rootView) {
    int id;
    // Each lookup writes its id first so a break leaves id pointing at the missing view; if tvCall
    // is absent, for instance, the error names tvCall and tv_user_name is never checked.
    missingId: {
      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      ConstraintLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      // Here ll_no_video is cast to ConstraintLayout; the assignment throws ClassCastException if
      // the view with that id is of another type.
      ConstraintLayout llNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNoVideo == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all eight views were found, so every field is non-null.
      return new LayoutVideoPzBinding(rootView, clView, ivAvatar, ivVoice, llBottomView, llNoVideo,
          trtcTcCloudView, tvCall, tvUserName);
    }
    // The resource name, rather than the raw integer, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
