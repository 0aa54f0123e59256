/*
 * Gives typed access to an inquiry progress item: a steps container, four step views, and a
 * content text. Each step view is wrapped in its own nested ViewAiInquiryStepItemBinding. inflate
 * creates the layout detached, optionally attaches it, and calls bind. bind looks up each child in
 * a fixed order and builds nested bindings as it goes. It throws with the first missing id's name
 * when a required child is absent.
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

public final class ItemAiChatInquiryStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSteps;

  /**
   * A nested binding whose views sit inside this item's step1 child. Callers reach the step's own
   * views through it, not through this class.
   */
  @NonNull
  public final ViewAiInquiryStepItemBinding step1;

  @NonNull
  public final ViewAiInquiryStepItemBinding step2;

  @NonNull
  public final ViewAiInquiryStepItemBinding step3;

  @NonNull
  public final ViewAiInquiryStepItemBinding step4;

  @NonNull
  public final TextView tvContent;

  private ItemAiChatInquiryStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSteps, @NonNull ViewAiInquiryStepItemBinding step1,
      @NonNull ViewAiInquiryStepItemBinding step2, @NonNull ViewAiInquiryStepItemBinding step3,
      @NonNull ViewAiInquiryStepItemBinding step4, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutSteps = layoutSteps;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatInquiryStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatInquiryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root reaches bind. A true attachToParent requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_ai_chat_inquiry_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatInquiryStepBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the absent child. Steps
    // are checked 1 to 4, then tvContent.
    missingId: {
      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.step1;
      // Typed as a plain View because the nested binding's bind decides what that included root
      // must be.
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // The nested bind runs right after its step view is found, so it is called only for steps 1
      // to 4 that exist. An exception thrown inside it is not caught here and propagates to the
      // caller.
      ViewAiInquiryStepItemBinding binding_step1 = ViewAiInquiryStepItemBinding.bind(step1);

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      // Built in the same way as step1. Each step gets a separate nested binding instance,
      // although all four use one step layout type.
      ViewAiInquiryStepItemBinding binding_step2 = ViewAiInquiryStepItemBinding.bind(step2);

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      ViewAiInquiryStepItemBinding binding_step3 = ViewAiInquiryStepItemBinding.bind(step3);

      id = R.id.step4;
      View step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }
      // The last nested binding. If tvContent is missing, the four nested bindings already created
      // are dropped without being used.
      ViewAiInquiryStepItemBinding binding_step4 = ViewAiInquiryStepItemBinding.bind(step4);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root is cast to LinearLayout.
      return new ItemAiChatInquiryStepBinding((LinearLayout) rootView, layoutSteps, binding_step1,
          binding_step2, binding_step3, binding_step4, tvContent);
    }
    // Reached only by a break, so id holds the resource id of the first child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
