/*
 * Turns the activity_video_room layout into typed fields. Each inflate overload builds the view
 * tree from that layout and hands its root to bind, which looks up fifteen views below the root by
 * id. bind then passes them, with the root cast to ConstraintLayout, to a private constructor that
 * stores them. Every field is final and set once, so a binding always reflects the tree it was
 * built from, and callers read the fields directly. If any lookup comes back empty, bind throws
 * instead of returning a partly filled binding.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;

public final class ActivityVideoRoomBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept so getRoot can hand it back for setContentView
   * or for adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as Button, not ImageView, so the view with id iv_hangup must be a Button, or a subclass
   * of one, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final Button ivHangup;

  @NonNull
  public final ImageView ivMedicine;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llSwitchCamera;

  /**
   * The view at trtc_layout_manager must be an instance of this custom class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvAssName;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is ever
   * null here.
   */
  private ActivityVideoRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssAvatar, @NonNull ImageView ivClose, @NonNull Button ivHangup,
      @NonNull ImageView ivMedicine, @NonNull ImageView ivSwitchCamera,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llSwitchCamera, @NonNull TRTCVideoLayoutManager trtcLayoutManager,
      @NonNull TextView tvAssName, @NonNull TextView tvHistory, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientTime, @NonNull TextView tvTime, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivAssAvatar = ivAssAvatar;
    this.ivClose = ivClose;
    this.ivHangup = ivHangup;
    this.ivMedicine = ivMedicine;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llButton = llButton;
    this.llHangup = llHangup;
    this.llSwitchCamera = llSwitchCamera;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvAssName = tvAssName;
    this.tvHistory = tvHistory;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientTime = tvPatientTime;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
   * the returned root to a container.
   */
  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_video_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the only other way
    // out is the return at its end.
    missingId: {
      id = R.id.iv_ass_avatar;
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // id; the lookup order decides which missing view gets reported.
      ImageView ivAssAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAssAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      Button ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_medicine;
      ImageView ivMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicine == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_switchCamera;
      LinearLayout llSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_ass_name;
      TextView tvAssName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssName == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patientTime;
      TextView tvPatientTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityVideoRoomBinding((ConstraintLayout) rootView, ivAssAvatar, ivClose,
          ivHangup, ivMedicine, ivSwitchCamera, llButton, llHangup, llSwitchCamera,
          trtcLayoutManager, tvAssName, tvHistory, tvPatientInfo, tvPatientTime, tvTime, tvWait);
    }
    // getResourceName gives the full package:type/entry name, so if only tv_wait were absent, the
    // message would end in ":id/tv_wait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
