/*
 * Declares the view fields and static factories for the fragment_dialog_accessories layout: a
 * confirm button, a close image and a height-capped recycler view. Every inflate overload ends in
 * inflateInternal with this layout id; the short forms inflate with no parent and without
 * attaching. bind wraps a view that is already inflated. A concrete subclass fills the three
 * fields through the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.MaxHeightRecyclerView;

public abstract class FragmentDialogAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final MaxHeightRecyclerView rvAccess;

  /**
   * The subclass passes the three views in this order, and they are stored in final fields so
   * callers reach them directly.
   */
  protected FragmentDialogAccessoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView imageClose,
      MaxHeightRecyclerView rvAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imageClose = imageClose;
    this.rvAccess = rvAccess;
  }

  @NonNull
  public static FragmentDialogAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it cannot
    // be attached.
    return ViewDataBinding.<FragmentDialogAccessoriesBinding>inflateInternal(inflater, R.layout.fragment_dialog_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAccessoriesBinding>inflateInternal(inflater, R.layout.fragment_dialog_accessories, null, false, component);
  }

  public static FragmentDialogAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAccessoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks which binding is built, so the view must come from this
    // layout.
    return (FragmentDialogAccessoriesBinding)bind(component, view, R.layout.fragment_dialog_accessories);
  }
}
