/*
 * Ties the item_ai_chat_text layout to typed fields: a LinearLayout root, two avatar ImageViews, a
 * TextView named layoutContent and an inner LinearLayout row. The inflate overloads create the
 * views and pass the root to bind, which resolves the four children by id in a fixed order. bind
 * throws on the first id it cannot find.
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

public final class ItemAiChatTextBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final LinearLayout layoutRow;

  /**
   * Both avatar views are required arguments, so the layout must contain ivAvatarLeft and
   * ivAvatarRight, whichever one is shown.
   */
  private ItemAiChatTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivAvatarRight, @NonNull TextView layoutContent,
      @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.layoutContent = layoutContent;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to the check below, so bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_ai_chat_text, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break exits with id set to the id whose lookup failed. Example: if only layoutRow is
    // missing, the error names R.id.layoutRow.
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

      id = R.id.layoutContent;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new ItemAiChatTextBinding((LinearLayout) rootView, ivAvatarLeft, ivAvatarRight,
          layoutContent, layoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
