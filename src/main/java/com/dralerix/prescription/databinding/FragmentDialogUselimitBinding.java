/*
 * Exposes the views of the fragment_dialog_uselimit layout (a close ImageView and a RecyclerView)
 * as final public fields, along with a bindable page property that holds a UseLimitDialogFragment.
 * Its static factories return an instance by inflating R.layout.fragment_dialog_uselimit or by
 * attaching to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind. Subclasses must
 * implement setPage.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.ui.dialog.UseLimitDialogFragment;

public abstract class FragmentDialogUselimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected UseLimitDialogFragment mPage;

  /**
   * The implementing class supplies the views in this order, so imgClose must come before rv.
   */
  protected FragmentDialogUselimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rv = rv;
  }

  /**
   * Abstract so that each implementation decides whether storing a page marks the binding dirty.
   */
  public abstract void setPage(@Nullable UseLimitDialogFragment page);

  @Nullable
  public UseLimitDialogFragment getPage() {
    // Returns whatever setPage last stored, or null if it was never called.
    return mPage;
  }

  @NonNull
  public static FragmentDialogUselimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUselimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, when non-null,
    // only supplies layout params.
    return ViewDataBinding.<FragmentDialogUselimitBinding>inflateInternal(inflater, R.layout.fragment_dialog_uselimit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogUselimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUselimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentDialogUselimitBinding>inflateInternal(inflater, R.layout.fragment_dialog_uselimit, null, false, component);
  }

  public static FragmentDialogUselimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogUselimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, so the view must have been inflated from fragment_dialog_uselimit.
    return (FragmentDialogUselimitBinding)bind(component, view, R.layout.fragment_dialog_uselimit);
  }
}
