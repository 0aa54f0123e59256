/*
 * Exposes the eight id'd views of fragment_dialog_upload_app as final fields and offers static
 * ways to obtain the binding. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand the layout id to inflateInternal. bind does the same for a view that is already inflated. A
 * subclass supplies the views through the protected constructor, in the order of its parameters.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public abstract class FragmentDialogUploadAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Banner guide;

  @NonNull
  public final ImageView imgDeleteDialog;

  @NonNull
  public final LinearLayout llytContentDialog;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewSpace;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored as given, so the subclass must pass the views in the declared order.
   */
  protected FragmentDialogUploadAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLater, TextView btnOk, Banner guide, ImageView imgDeleteDialog, LinearLayout llytContentDialog, ProgressBar progressbar, TextView tvDesc, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.guide = guide;
    this.imgDeleteDialog = imgDeleteDialog;
    this.llytContentDialog = llytContentDialog;
    this.progressbar = progressbar;
    this.tvDesc = tvDesc;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static FragmentDialogUploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUploadAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUploadAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_upload_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogUploadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUploadAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach gives a free-standing root that has no layout params from a
    // container.
    return ViewDataBinding.<FragmentDialogUploadAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_upload_app, null, false, component);
  }

  public static FragmentDialogUploadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogUploadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentDialogUploadAppBinding)bind(component, view, R.layout.fragment_dialog_upload_app);
  }
}
