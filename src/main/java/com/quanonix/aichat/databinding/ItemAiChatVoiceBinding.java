/*
 * Ties the item_ai_chat_voice layout to typed fields: a LinearLayout root, left and right avatars,
 * a voice ImageView, two inner LinearLayouts and a TextView named tvLength. The inflate overloads
 * create the views and pass the root to bind, which resolves all six children in a fixed order.
 * bind stops with an error at the first id it cannot find.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class ItemAiChatVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Unlike the text item, where layoutContent is a TextView, here it is a LinearLayout, so the two
   * bindings cannot share code that assumes one type.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView tvLength;

  private ItemAiChatVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivAvatarRight, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRow,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivVoice = ivVoice;
    this.layoutContent = layoutContent;
    this.layoutRow = layoutRow;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Attaching below keeps bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_ai_chat_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from ivAvatarLeft to tvLength, and the first null leaves the block with id
    // naming that view.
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

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The LinearLayout cast of the root
      // comes last.
      return new ItemAiChatVoiceBinding((LinearLayout) rootView, ivAvatarLeft, ivAvatarRight,
          ivVoice, layoutContent, layoutRow, tvLength);
    }
    // Example: if the first five views exist but tvLength does not, id is R.id.tvLength, and the
    // thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
