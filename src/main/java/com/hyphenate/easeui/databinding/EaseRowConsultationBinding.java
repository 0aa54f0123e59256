/*
 * Binds a consultation row rooted in a constraint layout: a remind button and text, a tip image,
 * an inquiry area and text, a timestamp and three explanation texts. The inflate overloads build
 * the tree and delegate to bind. bind looks up ten children by id in a fixed order and throws with
 * the resource name of the first missing one. Otherwise it returns a binding whose getRoot is the
 * root view itself.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.CaptchaView;

public final class EaseRowConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaView btnRemind;

  @NonNull
  public final ImageView imgTips;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View inquiryView;

  /**
   * Found among the root's children by id, so it is a different object from rootView even though
   * both are constraint layouts.
   */
  @NonNull
  public final ConstraintLayout layoutInquiry;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvExplainOne;

  @NonNull
  public final TextView tvExplainThree;

  @NonNull
  public final TextView tvExplainTwo;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvRemind;

  private EaseRowConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaView btnRemind, @NonNull ImageView imgTips, @NonNull View inquiryView,
      @NonNull ConstraintLayout layoutInquiry, @NonNull TextView timestamp,
      @NonNull TextView tvExplainOne, @NonNull TextView tvExplainThree,
      @NonNull TextView tvExplainTwo, @NonNull TextView tvInquiry, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.imgTips = imgTips;
    this.inquiryView = inquiryView;
    this.layoutInquiry = layoutInquiry;
    this.timestamp = timestamp;
    this.tvExplainOne = tvExplainOne;
    this.tvExplainThree = tvExplainThree;
    this.tvExplainTwo = tvExplainTwo;
    this.tvInquiry = tvInquiry;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowConsultationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in this order, and tvExplainThree is checked before tvExplainTwo, so if both
      // are absent the error names tvExplainThree.
      id = R.id.btnRemind;
      // Assigned to CaptchaView, so a different view class under btnRemind throws
      // ClassCastException instead of the missing-view error.
      CaptchaView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.imgTips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.inquiryView;
      View inquiryView = ViewBindings.findChildViewById(rootView, id);
      if (inquiryView == null) {
        break missingId;
      }

      id = R.id.layoutInquiry;
      ConstraintLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvExplainOne;
      TextView tvExplainOne = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainOne == null) {
        break missingId;
      }

      id = R.id.tvExplainThree;
      TextView tvExplainThree = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainThree == null) {
        break missingId;
      }

      id = R.id.tvExplainTwo;
      TextView tvExplainTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTwo == null) {
        break missingId;
      }

      id = R.id.tvInquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new EaseRowConsultationBinding((ConstraintLayout) rootView, btnRemind, imgTips,
          inquiryView, layoutInquiry, timestamp, tvExplainOne, tvExplainThree, tvExplainTwo,
          tvInquiry, tvRemind);
    }
    // The message holds the full resource name of the failing id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
