/*
 * Gives typed access to the fifteen id'd views of the application details layout: identity and
 * training rows, a description, three image views, and refuse and agree buttons in their row. The
 * constructor takes every view once and keeps it in a final field. Static factories inflate
 * activity_apply_details or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.fh.baselib.widget.EqualImageView;
import com.fh.baselib.widget.ItemTextView;

public abstract class ActivityApplyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView applyDes;

  @NonNull
  public final ItemTextView department;

  @NonNull
  public final ItemTextView hospital;

  @NonNull
  public final EqualImageView image01;

  @NonNull
  public final EqualImageView image02;

  @NonNull
  public final EqualImageView image03;

  @NonNull
  public final LinearLayout lineUpload;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final ItemTextView major;

  @NonNull
  public final ItemTextView name;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final ItemTextView school;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ItemTextView uid;

  /**
   * Arguments arrive in alphabetical field order. The subclass must pass its slots in this same
   * order, or a view ends up in the wrong field or fails its cast.
   */
  protected ActivityApplyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeBtn, TextView applyDes, ItemTextView department,
      ItemTextView hospital, EqualImageView image01, EqualImageView image02, EqualImageView image03,
      LinearLayout lineUpload, LinearLayout llytBtn, ItemTextView major, ItemTextView name,
      Button refuseBtn, ItemTextView school, TextView tvApply, ItemTextView uid) {
    // The subclass passes 0 for _localFieldCount, so the base tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.applyDes = applyDes;
    this.department = department;
    this.hospital = hospital;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.lineUpload = lineUpload;
    this.llytBtn = llytBtn;
    this.major = major;
    this.name = name;
    this.refuseBtn = refuseBtn;
    this.school = school;
    this.tvApply = tvApply;
    this.uid = uid;
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDetailsBinding>inflateInternal(inflater, R.layout.activity_apply_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and without container layout params.
    return ViewDataBinding.<ActivityApplyDetailsBinding>inflateInternal(inflater, R.layout.activity_apply_details, null, false, component);
  }

  public static ActivityApplyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_apply_details; the base looks up the binding
    // type by that layout id.
    return (ActivityApplyDetailsBinding)bind(component, view, R.layout.activity_apply_details);
  }
}
