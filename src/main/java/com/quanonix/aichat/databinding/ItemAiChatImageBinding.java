/*
 * Gives typed access to one image message row: a left avatar, a right avatar, the image, and the
 * row container that holds them. inflate creates the layout detached, optionally adds it to the
 * parent, and calls bind. bind requires all four children and throws, naming the first absent id,
 * when one is missing.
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

public final class ItemAiChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both avatar views always exist in the layout. Only one of them is likely to be shown for a
   * given message side, and callers decide which through visibility.
   */
  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivImage;

  /**
   * The row container that holds the avatars and image, separate from the root item view.
   */
  @NonNull
  public final LinearLayout layoutRow;

  private ItemAiChatImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivAvatarRight, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivImage = ivImage;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, goes to bind. An explicit addView
    // follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view. Lookups go left
    // avatar, right avatar, image, row.
    missingId: {
      id = R.id.ivAvatarLeft;
      ImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.ivAvatarRight;
      ImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires a LinearLayout root element.
      return new ItemAiChatImageBinding((LinearLayout) rootView, ivAvatarLeft, ivAvatarRight,
          ivImage, layoutRow);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
