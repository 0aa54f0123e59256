/*
 * Binds one row of item_mdt_user_list: a ConstraintLayout root with four ImageViews (avatar,
 * camera, doctor tag, mute) and two TextViews (name and state). inflate builds the row and passes
 * its root to bind, which looks up the six children by id in a fixed order and then builds the
 * binding through a private constructor. bind throws a NullPointerException naming the first
 * missing id, so a row is never half-bound.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;

public final class ItemMdtUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDocTag;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, after all six lookups have returned views, so every argument is
   * non-null.
   */
  private ItemMdtUserListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDocTag, @NonNull ImageView ivMute,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCamera = ivCamera;
    this.ivDocTag = ivDocTag;
    this.ivMute = ivMute;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMdtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMdtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams without being attached, so the row's own root comes back;
    // if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mdt_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMdtUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run avatar, ivCamera, ivDocTag, ivMute, tvName, tvState, and the first one that
      // returns null is the one reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDocTag;
      ImageView ivDocTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDocTag == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // A row root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemMdtUserListBinding((ConstraintLayout) rootView, avatar, ivCamera, ivDocTag,
          ivMute, tvName, tvState);
    }
    // For example, if only ivMute is missing, the four lookups before it succeed, id stays at
    // R.id.ivMute, and the message ends in ":id/ivMute".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
