/*
 * Ties the item_ai_chat_medical_summary layout, a FrameLayout root with one ImageView and eight
 * TextViews, to typed final fields. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id and creates the instance. Code that already holds an inflated
 * view calls bind directly. The fields never change after construction, so a caller can keep the
 * binding and write to its views at any later time.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class ItemAiChatMedicalSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to FrameLayout, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConfirmed;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllergic;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvNewHistory;

  @NonNull
  public final TextView tvOldHistory;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvVisitInfo;

  private ItemAiChatMedicalSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConfirmed, @NonNull TextView tvAddress, @NonNull TextView tvAllergic,
      @NonNull TextView tvAppeal, @NonNull TextView tvFamily, @NonNull TextView tvNewHistory,
      @NonNull TextView tvOldHistory, @NonNull TextView tvPersonal, @NonNull TextView tvVisitInfo) {
    this.rootView = rootView;
    this.ivConfirmed = ivConfirmed;
    this.tvAddress = tvAddress;
    this.tvAllergic = tvAllergic;
    this.tvAppeal = tvAppeal;
    this.tvFamily = tvFamily;
    this.tvNewHistory = tvNewHistory;
    this.tvOldHistory = tvOldHistory;
    this.tvPersonal = tvPersonal;
    this.tvVisitInfo = tvVisitInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMedicalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatMedicalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is done separately so that bind always
    // gets the layout's own root; inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_ai_chat_medical_summary, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMedicalSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id still holding the id just tried. The code after
    // the block therefore names the first missing view, in the order checked below.
    missingId: {
      id = R.id.ivConfirmed;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when nothing matches.
      ImageView ivConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmed == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllergic;
      TextView tvAllergic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergic == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvNewHistory;
      TextView tvNewHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHistory == null) {
        break missingId;
      }

      id = R.id.tvOldHistory;
      TextView tvOldHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOldHistory == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvVisitInfo;
      TextView tvVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The FrameLayout cast happens after them, so a
      // wrong root type shows up as ClassCastException, not as a missing id.
      return new ItemAiChatMedicalSummaryBinding((FrameLayout) rootView, ivConfirmed, tvAddress,
          tvAllergic, tvAppeal, tvFamily, tvNewHistory, tvOldHistory, tvPersonal, tvVisitInfo);
    }
    // Example: if ivConfirmed and tvAddress are found but tvAllergic is not, id equals
    // R.id.tvAllergic here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
