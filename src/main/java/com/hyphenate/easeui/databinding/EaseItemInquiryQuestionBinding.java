/*
 * View binding for the inquiry question item, whose whole layout is one TextView. The root and
 * tvInquiryQuestion point to the same view object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseItemInquiryQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInquiryQuestion;

  private EaseItemInquiryQuestionBinding(@NonNull TextView rootView,
      @NonNull TextView tvInquiryQuestion) {
    this.rootView = rootView;
    this.tvInquiryQuestion = tvInquiryQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_item_inquiry_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemInquiryQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Explicit null check because nothing else in this method touches the root before the cast.
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, since the root is the text view; a root of another type throws
    // ClassCastException.
    TextView textView = (TextView) rootView;
    return new EaseItemInquiryQuestionBinding((TextView) rootView, textView);
  }
}
