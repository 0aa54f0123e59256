/*
 * Gives typed access to the ten id-bearing views of activity_ai_chat, mostly TextViews plus a back
 * ImageView, a FrameLayout container and a Button. Static factories either inflate that layout or
 * bind a view that already exists. Inflating and binding both pass through ViewDataBinding helpers
 * keyed by R.layout.activity_ai_chat, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class ActivityAiChatBinding extends ViewDataBinding {
  public final Button btnBackEdit;

  public final FrameLayout flChatContainer;

  public final ImageView ivBack;

  public final TextView tvBuyMedicine;

  public final TextView tvConsultBanner;

  public final TextView tvInfo;

  public final TextView tvInterrogation;

  public final TextView tvName;

  public final TextView tvRemark;

  public final TextView tvSexAge;

  /**
   * The parameters follow the alphabetical order of the field names, not layout order, and a
   * subclass must pass each view in the matching position. Seven of them are TextViews, so a
   * misplaced argument would compile and run while pointing a field at the wrong view.
   */
  protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackEdit, FrameLayout flChatContainer, ImageView ivBack, TextView tvBuyMedicine,
      TextView tvConsultBanner, TextView tvInfo, TextView tvInterrogation, TextView tvName,
      TextView tvRemark, TextView tvSexAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackEdit = btnBackEdit;
    this.flChatContainer = flChatContainer;
    this.ivBack = ivBack;
    this.tvBuyMedicine = tvBuyMedicine;
    this.tvConsultBanner = tvConsultBanner;
    this.tvInfo = tvInfo;
    this.tvInterrogation = tvInterrogation;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSexAge = tvSexAge;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may still be given so that its layout params apply to the
    // inflated root; the two-argument overloads pass a null root, so no params are applied.
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }

  /**
   * Wraps an existing activity_ai_chat root view using DataBindingUtil's default component.
   */
  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
  }
}
