/*
 * Gives typed access to the shared frame of a chat message: a FrameLayout that holds the message
 * content and a time text. inflate creates the layout detached, optionally adds it to the parent,
 * and passes the root to bind. bind needs both children and throws, naming the first missing id,
 * if either is absent.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class ItemAiChatBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container into which callers put the message body view.
   */
  @NonNull
  public final FrameLayout flMsgContent;

  @NonNull
  public final TextView tvTime;

  private ItemAiChatBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMsgContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flMsgContent = flMsgContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the item root, not the parent. A true
    // attachToParent is handled by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the error path can report exactly which lookup failed.
    missingId: {
      id = R.id.flMsgContent;
      FrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Succeeds only when both children were found; the root is cast to LinearLayout.
      return new ItemAiChatBaseBinding((LinearLayout) rootView, flMsgContent, tvTime);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
