/*
 * Gives typed access to the two text views of the question list row, along with the static entry
 * points that create or attach such a binding. Each inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * inflates R.layout.item_inquiry_question_list through ViewDataBinding, and bind works the same
 * way on a view that is already inflated.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_inquiry_question_list. The fields are the views with ids.
 */
public abstract class ItemInquiryQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the implementation with the views it found; the local field count tells the base
   * class how many observable fields it tracks.
   */
  protected ItemInquiryQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInquiryQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inquiry_question_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInquiryQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ItemInquiryQuestionListBinding>inflateInternal(inflater, R.layout.item_inquiry_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiryQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inquiry_question_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInquiryQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ItemInquiryQuestionListBinding>inflateInternal(inflater, R.layout.item_inquiry_question_list, null, false, component);
  }

  public static ItemInquiryQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInquiryQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the layout id is what
    // selects the binding.
    return (ItemInquiryQuestionListBinding)bind(component, view, R.layout.item_inquiry_question_list);
  }
}
