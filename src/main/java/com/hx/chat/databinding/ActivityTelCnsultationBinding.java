/*
 * Holds the telephone consultation screen's eleven id-tagged views (TextViews, two ImageViews and
 * a RelativeLayout) as public final fields, and provides static factories for
 * R.layout.activity_tel_cnsultation. Factories without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those inflate or
 * bind through ViewDataBinding and cast the result. The constructor is reached through a subclass
 * that resolves each view first.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding base for R.layout.activity_tel_cnsultation: the views with ids, no variables.
 */
public abstract class ActivityTelCnsultationBinding extends ViewDataBinding {
  /**
   * The field order here matches the subclass's slots 1 to 11 and the constructor's parameter
   * order.
   */
  @NonNull
  public final android.widget.TextView btnCall;

  @NonNull
  public final android.widget.ImageView imageDoctor;

  @NonNull
  public final android.widget.ImageView imagePatient;

  @NonNull
  public final android.widget.RelativeLayout relTelDetails;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvDoctorPhone;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvPatientPhone;

  /**
   * Each view argument is stored as is. _localFieldCount tells ViewDataBinding how many observed
   * fields to track, and the subclass passes 0.
   */
  protected ActivityTelCnsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCall,
      android.widget.ImageView imageDoctor,
      android.widget.ImageView imagePatient,
      android.widget.RelativeLayout relTelDetails,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3,
      android.widget.TextView tvDoctorName,
      android.widget.TextView tvDoctorPhone,
      android.widget.TextView tvPatientName,
      android.widget.TextView tvPatientPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.imageDoctor = imageDoctor;
    this.imagePatient = imagePatient;
    this.relTelDetails = relTelDetails;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorPhone = tvDoctorPhone;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
  }

  @NonNull
  public static ActivityTelCnsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelCnsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tel_cnsultation under root, and attachToRoot decides whether the
    // view is added to it. The cast expects a binding of this type back.
    return (ActivityTelCnsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tel_cnsultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelCnsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelCnsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return (ActivityTelCnsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tel_cnsultation, null, false, component);
  }

  public static ActivityTelCnsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelCnsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from R.layout.activity_tel_cnsultation instead of inflating one.
    return (ActivityTelCnsultationBinding)bind(component, view, R.layout.activity_tel_cnsultation);
  }
}
