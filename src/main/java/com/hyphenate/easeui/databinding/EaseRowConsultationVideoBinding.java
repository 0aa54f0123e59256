/*
 * Binds a video-consultation row: a constraint-layout root holding a bubble, a video image, a user
 * head image, a timestamp and a content text. The inflate overloads build the tree and call bind,
 * which resolves five children by id in order and throws with the name of the first missing id.
 * The root is stored twice, as the value getRoot returns and as the public lineVideoConsultation
 * field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowConsultationVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * Same object as rootView; bind casts the root because the child search skips the root itself.
   */
  @NonNull
  public final ConstraintLayout lineVideoConsultation;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  private EaseRowConsultationVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageView imageVideo,
      @NonNull EaseImageView ivUserhead, @NonNull ConstraintLayout lineVideoConsultation,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.imageVideo = imageVideo;
    this.ivUserhead = ivUserhead;
    this.lineVideoConsultation = lineVideoConsultation;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowConsultationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowConsultationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_consultation_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowConsultationVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      // The id iv_userhead maps to the field ivUserhead; assigning to EaseImageView throws
      // ClassCastException if the layout puts another view class under that id.
      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds iv_userhead; it is reassigned before the next
      // check, keeping the error message accurate.
      ConstraintLayout lineVideoConsultation = (ConstraintLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      return new EaseRowConsultationVideoBinding((ConstraintLayout) rootView, bubble, imageVideo,
          ivUserhead, lineVideoConsultation, timestamp, tvChatcontent);
    }
    // Only the earliest missing child is reported; for example, with both timestamp and
    // tv_chatcontent absent, the message names timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
