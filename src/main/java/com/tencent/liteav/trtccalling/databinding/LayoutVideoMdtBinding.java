/*
 * Binds the layout_video_mdt layout, which is inflated straight into a parent the caller supplies
 * instead of having a root of its own. inflate attaches the layout's views to that parent and then
 * binds the parent, so getRoot returns the caller's parent. bind looks up thirteen required child
 * views in a fixed order and builds the binding only when all are found; the first missing one
 * stops the search and is named in a NullPointerException.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutVideoMdtBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container the views were bound against, usually the
   * parent passed to inflate.
   */
  private final View rootView;

  public final ConstraintLayout clView;

  public final ImageView ivAvatar;

  public final ImageView ivMute;

  public final ImageView ivMute2;

  public final ImageView ivVoice;

  public final ImageView ivVoice2;

  public final ConstraintLayout llBottomView;

  public final ConstraintLayout llCenterView;

  public final LinearLayout llNoVideo;

  public final TXCloudVideoView trtcTcCloudView;

  public final TextView tvUserName;

  public final TextView tvUserName2;

  public final TextView tvUserType;

  private LayoutVideoMdtBinding(View rootView, ConstraintLayout clView, ImageView ivAvatar,
      ImageView ivMute, ImageView ivMute2, ImageView ivVoice, ImageView ivVoice2,
      ConstraintLayout llBottomView, ConstraintLayout llCenterView, LinearLayout llNoVideo,
      TXCloudVideoView trtcTcCloudView, TextView tvUserName, TextView tvUserName2,
      TextView tvUserType) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.ivMute2 = ivMute2;
    this.ivVoice = ivVoice;
    this.ivVoice2 = ivVoice2;
    this.llBottomView = llBottomView;
    this.llCenterView = llCenterView;
    this.llNoVideo = llNoVideo;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvUserType = tvUserType;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the views are added into it and it becomes the root for bind, so there is
   * nothing to attach to or search without it.
   */
  public static LayoutVideoMdtBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent, which is why no
    // addView follows.
    inflater.inflate(R.layout.layout_video_mdt, parent);
    return bind(parent);
  }

  public static LayoutVideoMdtBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // for example, with iv_mute present and iv_mute2 absent the message reports iv_mute2 and no
    // later view is searched.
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

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_mute2;
      ImageView ivMute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMute2 == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice2;
      ImageView ivVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice2 == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      ConstraintLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCenterView;
      ConstraintLayout llCenterView = ViewBindings.findChildViewById(rootView, id);
      if (llCenterView == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      // The found view is cast to the declared type on assignment; a view with this id of another
      // type throws ClassCastException.
      LinearLayout llNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNoVideo == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so no field of the binding is null.
      return new LayoutVideoMdtBinding(rootView, clView, ivAvatar, ivMute, ivMute2, ivVoice,
          ivVoice2, llBottomView, llCenterView, llNoVideo, trtcTcCloudView, tvUserName, tvUserName2,
          tvUserType);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
