/*
 * Binds layout_inquiry_questions_data: a ConstraintLayout root holding one RecyclerView and three
 * TextViews. Both inflate overloads inflate without attaching, attach by hand when attachToParent
 * is true, and call bind. bind finds the four children by id in a fixed order. It returns a fully
 * filled binding or throws NullPointerException naming the first missing id.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

public final class LayoutInquiryQuestionsDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only RecyclerView reference; this binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvQuestionsData;

  @NonNull
  public final TextView tvQuestionsDescription;

  @NonNull
  public final TextView tvRemindQuestions;

  /**
   * Private, so a binding is built only by bind after all four children are found; argument order
   * must match that call.
   */
  private LayoutInquiryQuestionsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvQuestionsData,
      @NonNull TextView tvQuestionsDescription, @NonNull TextView tvRemindQuestions) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.tvQuestionsData = tvQuestionsData;
    this.tvQuestionsDescription = tvQuestionsDescription;
    this.tvRemindQuestions = tvRemindQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryQuestionsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryQuestionsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout itself, not parent; parent, if given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_inquiry_questions_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryQuestionsDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. If
    // rvQuestions is absent, none of the three text views is searched and the message names
    // rvQuestions.
    missingId: {
      id = R.id.rvQuestions;
      // A view that exists under this id but is not a RecyclerView throws ClassCastException here,
      // not the missing-view exception.
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvQuestionsData;
      TextView tvQuestionsData = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsData == null) {
        break missingId;
      }

      id = R.id.tvQuestionsDescription;
      TextView tvQuestionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsDescription == null) {
        break missingId;
      }

      id = R.id.tvRemindQuestions;
      TextView tvRemindQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindQuestions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutInquiryQuestionsDataBinding((ConstraintLayout) rootView, rvQuestions,
          tvQuestionsData, tvQuestionsDescription, tvRemindQuestions);
    }
    // Reached only after a break; the full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
