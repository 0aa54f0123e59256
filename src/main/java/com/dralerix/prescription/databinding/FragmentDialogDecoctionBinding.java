/*
 * Exposes the views of the decoction dialog layout as public final fields. Static factories either
 * inflate R.layout.fragment_dialog_decoction or bind a view already inflated from it. Every
 * factory goes through ViewDataBinding, which builds the concrete binding for that layout and
 * hands its located views to the protected constructor. The binding carries no variables, so
 * callers only read the view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class FragmentDialogDecoctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvDecoction;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentDialogDecoctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView rvDecoction, TextView tip, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvDecoction = rvDecoction;
    this.tip = tip;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogDecoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDecoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDecoctionBinding>inflateInternal(inflater, R.layout.fragment_dialog_decoction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDecoctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDecoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDecoctionBinding>inflateInternal(inflater, R.layout.fragment_dialog_decoction, null, false, component);
  }

  /**
   * Expects the root of a layout inflated from fragment_dialog_decoction; the base bind result is
   * cast to this type.
   */
  public static FragmentDialogDecoctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDecoctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogDecoctionBinding)bind(component, view, R.layout.fragment_dialog_decoction);
  }
}
