/*
 * Declares the data-binding type for dialog_mdt_user_list, exposing a close ImageView and four
 * RecyclerViews. The static inflate and bind methods hand the work to ViewDataBinding, which
 * creates the concrete subclass and fills these fields through the protected constructor. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * let the caller supply the component.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtccalling.R;

public abstract class DialogMdtUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAss;

  @NonNull
  public final RecyclerView rvCompere;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final RecyclerView rvPatient;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0 because this layout observes none.
   */
  protected DialogMdtUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvAss, RecyclerView rvCompere, RecyclerView rvDoctor,
      RecyclerView rvPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvAss = rvAss;
    this.rvCompere = rvCompere;
    this.rvDoctor = rvDoctor;
    this.rvPatient = rvPatient;
  }

  @NonNull
  public static DialogMdtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the parent and attach flag straight from the caller, with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMdtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, honouring attachToRoot, and returns the
    // binding that was created for it.
    return ViewDataBinding.<DialogMdtUserListBinding>inflateInternal(inflater, R.layout.dialog_mdt_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMdtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMdtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attachment, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<DialogMdtUserListBinding>inflateInternal(inflater, R.layout.dialog_mdt_user_list, null, false, component);
  }

  @NonNull
  public static DialogMdtUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMdtUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_mdt_user_list, because the layout
    // id selects which binding class is created.
    return (DialogMdtUserListBinding)bind(component, view, R.layout.dialog_mdt_user_list);
  }
}
