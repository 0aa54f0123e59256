/*
 * Declares the binding for the item_reviewed_prescription layout. It holds the row's two container
 * views, its text views and two included dotted-line layouts, plus a PrescriptionListBean.Data
 * value in mData. Subclasses implement setData to store that value and redraw. The static inflate
 * and bind methods create or attach an instance for the layout, passing the default component when
 * the caller gives none.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionListBean;

public abstract class ItemReviewedPrescriptionBinding extends ViewDataBinding {
  /**
   * linePrescription and llytPatientInfo are containers typed as ConstraintLayout and
   * LinearLayout; code that works with their layout params or children must keep to those types.
   */
  @NonNull
  public final ConstraintLayout linePrescription;

  @NonNull
  public final LinearLayout llytPatientInfo;

  /**
   * Every view field is final and assigned once in the constructor, so a binding instance always
   * refers to the same views.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDiseaseDifferentiation;

  @NonNull
  public final TextView tvDiseaseDifferentiationInfo;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvPrescriptionInfo;

  @NonNull
  public final TextView tvSyndromeDifferentiation;

  @NonNull
  public final TextView tvSyndromeDifferentiationInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * vDotOne and vDotTwo are bindings of included layouts rather than views, and their own views
   * are reached through them.
   */
  @NonNull
  public final LayoutDottedLineBinding vDotOne;

  @NonNull
  public final LayoutDottedLineBinding vDotTwo;

  /**
   * Holds the nested Data type of PrescriptionListBean; it is written by setData, read by getData
   * and may be null.
   */
  @Bindable
  protected PrescriptionListBean.Data mData;

  /**
   * The parameter order fixes how a subclass passes its located views. Swapping two adjacent
   * TextViews still compiles but fills the wrong fields.
   */
  protected ItemReviewedPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linePrescription, LinearLayout llytPatientInfo,
      TextView tvConfirm, TextView tvDiagnosis, TextView tvDiagnosisInfo,
      TextView tvDiseaseDifferentiation, TextView tvDiseaseDifferentiationInfo, TextView tvEditor,
      TextView tvMoney, TextView tvPatientInfo, TextView tvPatientName, TextView tvPrescription,
      TextView tvPrescriptionInfo, TextView tvSyndromeDifferentiation,
      TextView tvSyndromeDifferentiationInfo, TextView tvTime, LayoutDottedLineBinding vDotOne,
      LayoutDottedLineBinding vDotTwo) {
    // _localFieldCount is handed to ViewDataBinding unchanged before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linePrescription = linePrescription;
    this.llytPatientInfo = llytPatientInfo;
    this.tvConfirm = tvConfirm;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDiseaseDifferentiation = tvDiseaseDifferentiation;
    this.tvDiseaseDifferentiationInfo = tvDiseaseDifferentiationInfo;
    this.tvEditor = tvEditor;
    this.tvMoney = tvMoney;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPrescription = tvPrescription;
    this.tvPrescriptionInfo = tvPrescriptionInfo;
    this.tvSyndromeDifferentiation = tvSyndromeDifferentiation;
    this.tvSyndromeDifferentiationInfo = tvSyndromeDifferentiationInfo;
    this.tvTime = tvTime;
    this.vDotOne = vDotOne;
    this.vDotTwo = vDotTwo;
  }

  public abstract void setData(@Nullable PrescriptionListBean.Data data);

  @Nullable
  public PrescriptionListBean.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemReviewedPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through, so with true the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewedPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_reviewed_prescription and returns its binding typed as this class.
    return ViewDataBinding.<ItemReviewedPrescriptionBinding>inflateInternal(inflater, R.layout.item_reviewed_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewedPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewedPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemReviewedPrescriptionBinding>inflateInternal(inflater, R.layout.item_reviewed_prescription, null, false, component);
  }

  public static ItemReviewedPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewedPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from item_reviewed_prescription and casts the result
    // to this type.
    return (ItemReviewedPrescriptionBinding)bind(component, view, R.layout.item_reviewed_prescription);
  }
}
