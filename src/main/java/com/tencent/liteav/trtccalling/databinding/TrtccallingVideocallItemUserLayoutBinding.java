/*
 * Binds the trtccalling_videocall_item_user_layout layout for one user tile, inflated directly
 * into a parent that then serves as the root. inflate adds the views to parent and passes parent
 * to bind, which requires five children: the no-video frame, avatar, audio progress bar, video
 * view and name text. If any is missing, bind throws a NullPointerException naming the first one
 * absent in lookup order.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.SquareImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtccallingVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or whatever view was handed to bind directly.
   */
  private final View rootView;

  public final FrameLayout flNoVideo;

  public final SquareImageView ivAvatar;

  public final ProgressBar progressBarAudio;

  public final TXCloudVideoView trtcTcCloudView;

  public final TextView tvUserName;

  private TrtccallingVideocallItemUserLayoutBinding(View rootView, FrameLayout flNoVideo,
      SquareImageView ivAvatar, ProgressBar progressBarAudio, TXCloudVideoView trtcTcCloudView,
      TextView tvUserName) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is attached into it and bound through it.
   */
  public static TrtccallingVideocallItemUserLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the new views to it.
    inflater.inflate(R.layout.trtccalling_videocall_item_user_layout, parent);
    return bind(parent);
  }

  public static TrtccallingVideocallItemUserLayoutBinding bind(View rootView) {
    int id;
    // id is updated before every lookup; a break therefore carries the id of the missing view,
    // e.g. a layout lacking progress_bar_audio is reported as such after fl_no_video and iv_avatar
    // were found.
    missingId: {
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Must be a SquareImageView, not just any ImageView; the assignment casts and throws
      // ClassCastException otherwise.
      SquareImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAudio == null) {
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

      // Reached only when all five views exist, so no field is null.
      return new TrtccallingVideocallItemUserLayoutBinding(rootView, flNoVideo, ivAvatar,
          progressBarAudio, trtcTcCloudView, tvUserName);
    }
    // Resolves the missing view's id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
