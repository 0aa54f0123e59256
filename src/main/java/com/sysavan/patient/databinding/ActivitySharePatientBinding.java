/*
 * Declares the typed handle for the activity_share_patient layout: two ImageViews, the two
 * LinearLayouts around them and a TextView, all final and set once by the protected constructor.
 * Unlike the search bindings, it declares no nested binding fields. inflate builds a tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the overloads marked
 * deprecated.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySharePatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPt;

  @NonNull
  public final ImageView imgWx;

  /**
   * llPt and llWx are separate from imgPt and imgWx, so a click handler can sit on the whole row
   * or on the image alone.
   */
  @NonNull
  public final LinearLayout llPt;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in field order, and a subclass passes them after mapping the inflated tree.
   */
  protected ActivitySharePatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPt, ImageView imgWx, LinearLayout llPt, LinearLayout llWx,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPt = imgPt;
    this.imgWx = imgWx;
    this.llPt = llPt;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySharePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root.
    return ViewDataBinding.<ActivitySharePatientBinding>inflateInternal(inflater, R.layout.activity_share_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySharePatientBinding>inflateInternal(inflater, R.layout.activity_share_patient, null, false, component);
  }

  public static ActivitySharePatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_share_patient, because the layout id
    // picks the binding class.
    return (ActivitySharePatientBinding)bind(component, view, R.layout.activity_share_patient);
  }
}
