/*
 * Ties the item_ai_chat_uploaded_images layout to typed fields: a LinearLayout root, an avatar
 * ImageView and an inner LinearLayout named layoutImages. The inflate overloads create the view
 * tree and pass it to bind, which resolves both children by id before building the instance. Code
 * that already holds the inflated view can call bind directly.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class ItemAiChatUploadedImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held as a LinearLayout, so callers can add child views to it at runtime.
   */
  @NonNull
  public final LinearLayout layoutImages;

  private ItemAiChatUploadedImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutImages) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutImages = layoutImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatUploadedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatUploadedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment happens below, so bind always gets the
    // layout's root.
    View root = inflater.inflate(R.layout.item_ai_chat_uploaded_images, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatUploadedImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The two lookups run in order. If ivAvatar is missing, layoutImages is never looked up, and
    // the error names R.id.ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both children are found. A root of another
      // type fails here with ClassCastException.
      return new ItemAiChatUploadedImagesBinding((LinearLayout) rootView, ivAvatar, layoutImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
