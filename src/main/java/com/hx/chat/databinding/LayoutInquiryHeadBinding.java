/*
 * Declares the data-binding type for the inquiry header and exposes its left title image and its
 * title text as fields. Every inflate and bind overload ends in the ViewDataBinding
 * inflateInternal or bind helpers. When the caller passes no component, DataBindingUtil's default
 * component is filled in. The concrete instance those helpers return is cast to this type.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding for the <code>layout_inquiry_head.xml</code> layout.
 */

public abstract class LayoutInquiryHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitleLeft;

  @NonNull
  public final TextView tvTitle;

  protected LayoutInquiryHeadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgTitleLeft, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitleLeft = imgTitleLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutInquiryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInquiryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInquiryHeadBinding>inflateInternal(inflater, R.layout.layout_inquiry_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInquiryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInquiryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root comes back detached.
    return ViewDataBinding.<LayoutInquiryHeadBinding>inflateInternal(inflater, R.layout.layout_inquiry_head, null, false, component);
  }

  public static LayoutInquiryHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInquiryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for this view, and the result is
    // cast back to this type.
    return (LayoutInquiryHeadBinding)bind(component, view, R.layout.layout_inquiry_head);
  }
}
