/*
 * Binds the item_inquiry_sheet layout, a LinearLayout row with a check box and three text views
 * for type, title and content. Callers inflate it or pass an existing view to bind. Either way,
 * bind checks the children in a fixed order and throws, naming the first one not found, so every
 * public field of a returned binding is non-null.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.chat.R;

public final class ItemInquirySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's only CheckBox. Its checked state lives on the view, not in this binding.
   */
  @NonNull
  public final CheckBox inquiryCheckBox;

  @NonNull
  public final TextView tvInquiryContent;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvInquiryType;

  private ItemInquirySheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox inquiryCheckBox, @NonNull TextView tvInquiryContent,
      @NonNull TextView tvInquiryTitle, @NonNull TextView tvInquiryType) {
    this.rootView = rootView;
    this.inquiryCheckBox = inquiryCheckBox;
    this.tvInquiryContent = tvInquiryContent;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvInquiryType = tvInquiryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the addView call
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_inquiry_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in this order: inquiryCheckBox, tvInquiryContent, tvInquiryTitle, tvInquiryType.
    // If the check box is found but tvInquiryContent is not, id is R.id.tvInquiryContent when the
    // block is left, and the last two are never looked up.
    missingId: {
      id = R.id.inquiryCheckBox;
      CheckBox inquiryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inquiryCheckBox == null) {
        break missingId;
      }

      id = R.id.tvInquiryContent;
      TextView tvInquiryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryContent == null) {
        break missingId;
      }

      id = R.id.tvInquiryTitle;
      TextView tvInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      id = R.id.tvInquiryType;
      TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws here.
      return new ItemInquirySheetBinding((LinearLayout) rootView, inquiryCheckBox, tvInquiryContent,
          tvInquiryTitle, tvInquiryType);
    }
    // Reached only through a break. The resource name of the missing view goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
