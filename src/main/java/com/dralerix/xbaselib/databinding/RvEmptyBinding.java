/*
 * Abstract data-binding base for the rv_empty layout, which shows an image and a message. It
 * exposes the two views as final fields. Each static inflate or bind overload sends the layout id
 * to ViewDataBinding, which builds the concrete subclass. Overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public abstract class RvEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The local field count is passed through to ViewDataBinding. The two views are supplied by the
   * subclass after it has mapped the layout's views.
   */
  protected RvEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewMessage, ImageView ivEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
  }

  @NonNull
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rv_empty and returns the binding built for that layout id.
    // The cast to this base type holds for that layout.
    return (RvEmptyBinding)ViewDataBinding.<RvEmptyBinding>inflateInternal(inflater, R.layout.rv_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other inflate overload, but with no parent and no attaching. The caller places
    // the root view itself.
    return (RvEmptyBinding)ViewDataBinding.<RvEmptyBinding>inflateInternal(inflater, R.layout.rv_empty, null, false, component);
  }

  @NonNull
  public static RvEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from rv_empty. The layout id tells ViewDataBinding
    // which binding class to create for it.
    return (RvEmptyBinding)bind(component, view, R.layout.rv_empty);
  }
}
