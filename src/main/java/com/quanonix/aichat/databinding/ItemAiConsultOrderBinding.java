/*
 * Declares the data-binding class for item_ai_consult_order: typed final fields for a
 * ConstraintLayout Barrier, a divider, an avatar frame and image, seven TextViews, an ImageView
 * named tvVisitType and an unread-dot View. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind, which create the concrete subclass and return it as
 * this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class ItemAiConsultOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierContentBottom;

  /**
   * A plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvStatusConsult;

  @NonNull
  public final TextView tvStatusPrescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as an ImageView despite its tv prefix, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvVisitType;

  @NonNull
  public final View viewUnreadDot;

  /**
   * Only subclasses construct this. They resolve each view from the inflated layout and pass them
   * in, with _localFieldCount telling ViewDataBinding how many observable fields to track.
   */
  protected ItemAiConsultOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierContentBottom, View divider, FrameLayout flAvatar, ImageView ivAvatar,
      TextView tvMessage, TextView tvName, TextView tvRemarks, TextView tvSexAge,
      TextView tvStatusConsult, TextView tvStatusPrescription, TextView tvTime,
      ImageView tvVisitType, View viewUnreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContentBottom = barrierContentBottom;
    this.divider = divider;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvSexAge = tvSexAge;
    this.tvStatusConsult = tvStatusConsult;
    this.tvStatusPrescription = tvStatusPrescription;
    this.tvTime = tvTime;
    this.tvVisitType = tvVisitType;
    this.viewUnreadDot = viewUnreadDot;
  }

  @NonNull
  public static ItemAiConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and root must then be non-null.
    // The binding is still returned for the layout's own views.
    return ViewDataBinding.<ItemAiConsultOrderBinding>inflateInternal(inflater, R.layout.item_ai_consult_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiConsultOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The default-component path used when there is no parent: the result is detached, with no
    // parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<ItemAiConsultOrderBinding>inflateInternal(inflater, R.layout.item_ai_consult_order, null, false, component);
  }

  public static ItemAiConsultOrderBinding bind(@NonNull View view) {
    // For a view already inflated from item_ai_consult_order. It resolves the views of that layout
    // under the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiConsultOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.item_ai_consult_order being of this
    // type.
    return (ItemAiConsultOrderBinding)bind(component, view, R.layout.item_ai_consult_order);
  }
}
