/*
 * Gives typed access to three views with ids in the item_inquiry_aiqa_list layout: a plain View
 * called topView and two TextViews, tvTitle and tvValue. It declares no bindable variable, so
 * callers set these views themselves. inflate creates the tree and its binding, and bind wraps a
 * tree already inflated from this layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated variants.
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
 * Base binding for R.layout.item_inquiry_aiqa_list. The fields are the views with ids.
 */
public abstract class ItemInquiryAiqaListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The three views arrive already looked up by id from the concrete subclass; the final fields
   * keep them for the life of the binding.
   */
  protected ItemInquiryAiqaListBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemInquiryAiqaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inquiry_aiqa_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInquiryAiqaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type.
    return ViewDataBinding.<ItemInquiryAiqaListBinding>inflateInternal(inflater, R.layout.item_inquiry_aiqa_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiryAiqaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inquiry_aiqa_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInquiryAiqaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInquiryAiqaListBinding>inflateInternal(inflater, R.layout.item_inquiry_aiqa_list, null, false, component);
  }

  public static ItemInquiryAiqaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInquiryAiqaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the library's result is cast to this type.
    return (ItemInquiryAiqaListBinding)bind(component, view, R.layout.item_inquiry_aiqa_list);
  }
}
