/*
 * Wraps the ease_row_tel_details layout, exposing nine child views as final fields: two
 * LinearLayouts, three ImageViews including the user head image, and four TextViews. The inflate
 * overloads create the row from the layout and pass it to bind, which finds every child by id in
 * field order. The instance is built only when all nine are present. Otherwise bind throws a
 * NullPointerException naming the first missing id, and the remaining ids are never looked up.
 * getRoot returns the ConstraintLayout root, and the instance keeps no state beyond these
 * references.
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

public final class EaseRowTelDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout relRecord;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTime;

  private EaseRowTelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageView imagePlay,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice,
      @NonNull LinearLayout relRecord, @NonNull TextView timestamp, @NonNull TextView tvInfo,
      @NonNull TextView tvLength, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.imagePlay = imagePlay;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.relRecord = relRecord;
    this.timestamp = timestamp;
    this.tvInfo = tvInfo;
    this.tvLength = tvLength;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowTelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowTelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row itself, which bind needs; a given parent still shapes
    // the row's layout params.
    View root = inflater.inflate(R.layout.ease_row_tel_details, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowTelDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Nine lookups run in order (bubble, imagePlay, iv_userhead, iv_voice, rel_record, timestamp,
    // tv_info, tv_length, tvTime); id always holds the one being tried, so a break leaves it
    // naming the first that is missing.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rel_record;
      LinearLayout relRecord = ViewBindings.findChildViewById(rootView, id);
      if (relRecord == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // has another type, even after every child was found.
      return new EaseRowTelDetailsBinding((ConstraintLayout) rootView, bubble, imagePlay,
          ivUserhead, ivVoice, relRecord, timestamp, tvInfo, tvLength, tvTime);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
