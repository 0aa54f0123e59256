/*
 * Declares the data-binding class for item_ai_consult_patient_ass: typed final fields for a
 * Barrier, a divider, avatar and sex images, three LinearLayout groups, a message TextView with a
 * state ImageView, and TextViews for time, age, names, join time, phone, remarks and a visit tag.
 * Each inflate overload feeds ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload feeds ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The result is the concrete binding for this layout,
 * returned as this abstract type.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public abstract class ItemAiConsultPatientAssBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references. It is held here
   * mainly so code can reach it, since it draws nothing.
   */
  @NonNull
  public final Barrier barrierInfoBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  /**
   * lineMessage, llytDoctorInfo and llytRemarks are LinearLayout containers, so whole rows can be
   * shown or hidden through them.
   */
  @NonNull
  public final LinearLayout lineMessage;

  @NonNull
  public final LinearLayout llytDoctorInfo;

  @NonNull
  public final LinearLayout llytRemarks;

  @NonNull
  public final TextView message;

  /**
   * An ImageView, unlike the text fields beside it.
   */
  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneCopy;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTelphone;

  @NonNull
  public final TextView tvVisitTag;

  /**
   * Subclasses resolve each view from the inflated layout and pass them in this fixed order.
   * Swapping two arguments of the same type would compile but bind the wrong view.
   */
  protected ItemAiConsultPatientAssBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierInfoBottom, View divider, ImageView ivAvatar,
      ImageView ivSex, LinearLayout lineMessage, LinearLayout llytDoctorInfo,
      LinearLayout llytRemarks, TextView message, ImageView msgState, TextView time,
      TextView tvAge, TextView tvDoctorName, TextView tvJoinTime, TextView tvName,
      TextView tvPhoneCopy, TextView tvRemarks, TextView tvTelphone, TextView tvVisitTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfoBottom = barrierInfoBottom;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.lineMessage = lineMessage;
    this.llytDoctorInfo = llytDoctorInfo;
    this.llytRemarks = llytRemarks;
    this.message = message;
    this.msgState = msgState;
    this.time = time;
    this.tvAge = tvAge;
    this.tvDoctorName = tvDoctorName;
    this.tvJoinTime = tvJoinTime;
    this.tvName = tvName;
    this.tvPhoneCopy = tvPhoneCopy;
    this.tvRemarks = tvRemarks;
    this.tvTelphone = tvTelphone;
    this.tvVisitTag = tvVisitTag;
  }

  @NonNull
  public static ItemAiConsultPatientAssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultPatientAssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for R.layout.item_ai_consult_patient_ass, attaching it to root only when
    // asked.
    return ViewDataBinding.<ItemAiConsultPatientAssBinding>inflateInternal(inflater, R.layout.item_ai_consult_patient_ass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiConsultPatientAssBinding inflate(@NonNull LayoutInflater inflater) {
    // For use with no parent: the view is returned detached and without parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiConsultPatientAssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, the same as the one-argument inflate but with an explicit
    // component.
    return ViewDataBinding.<ItemAiConsultPatientAssBinding>inflateInternal(inflater, R.layout.item_ai_consult_patient_ass, null, false, component);
  }

  public static ItemAiConsultPatientAssBinding bind(@NonNull View view) {
    // For a view already inflated from item_ai_consult_patient_ass, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiConsultPatientAssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an
    // ItemAiConsultPatientAssBinding.
    return (ItemAiConsultPatientAssBinding)bind(component, view, R.layout.item_ai_consult_patient_ass);
  }
}
