/*
 * Declares the data-binding base for a layout holding an ImageView and a message TextView. The
 * inflate and bind overloads all route through ViewDataBinding with the rv_empty_drugnum layout
 * id. When the caller supplies no component, DataBindingUtil's default is filled in. The library
 * builds a concrete subclass such as RvEmptyDrugnumBindingImpl, whose constructor sets the two
 * public fields.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class RvEmptyDrugnumBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The parameter order is emptyViewMessage then ivEmpty, and the subclass must follow it when
   * passing its mapped views.
   */
  protected RvEmptyDrugnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewMessage, ImageView ivEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
  }

  @NonNull
  public static RvEmptyDrugnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the view to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RvEmptyDrugnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvEmptyDrugnumBinding>inflateInternal(inflater, R.layout.rv_empty_drugnum, root, attachToRoot, component);
  }

  @NonNull
  public static RvEmptyDrugnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RvEmptyDrugnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the view with no parent, leaving placement to the
    // caller.
    return ViewDataBinding.<RvEmptyDrugnumBinding>inflateInternal(inflater, R.layout.rv_empty_drugnum, null, false, component);
  }

  @NonNull
  public static RvEmptyDrugnumBinding bind(@NonNull View view) {
    // Reuses the deprecated overload with the default component so both entry points share one
    // path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RvEmptyDrugnumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view; the result is cast back
    // to this base type.
    return (RvEmptyDrugnumBinding)bind(component, view, R.layout.rv_empty_drugnum);
  }
}
