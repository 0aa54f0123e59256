/*
 * Gives typed access to an inquiry form card made of a title and a patient text inside a
 * LinearLayout root. inflate creates the layout detached, optionally adds it to the parent, and
 * calls bind. bind treats the root as the card and looks up only the two text views. It throws for
 * the first one it cannot find.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class ItemAiChatInquiryFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and layoutCard return one view.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvTitle;

  private ItemAiChatInquiryFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCard, @NonNull TextView tvPatient, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.tvPatient = tvPatient;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatInquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatInquiryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the item root, which it casts to LinearLayout for both the root
    // and the card. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_inquiry_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatInquiryFormBinding bind(@NonNull View rootView) {
    int id;
    // The card is taken from the root without a lookup, so it can never be the missing view. Only
    // the two text views can trigger the error path.
    missingId: {
      // The card is the root view itself
      LinearLayout layoutCard = (LinearLayout) rootView;

      // This is the first assignment of id. Every break comes after it, so id is always set when
      // the error path reads it.
      id = R.id.tvPatient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and layoutCard are the same object, passed in both positions.
      return new ItemAiChatInquiryFormBinding((LinearLayout) rootView, layoutCard, tvPatient,
          tvTitle);
    }
    // Names the first missing text view: tvPatient is checked before tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
