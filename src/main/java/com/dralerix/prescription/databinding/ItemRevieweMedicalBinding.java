/*
 * Declares the binding for the item_reviewe_medical layout. It holds the row's text views, an
 * included dotted-line layout as vDot, and a RevieweMedicalData value in mData. A subclass
 * supplies setData, which fills some of these text views from the data. The static inflate and
 * bind methods create or attach an instance for that layout, using the default component where
 * none is passed.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.RevieweMedicalData;

public abstract class ItemRevieweMedicalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDiscriminate;

  @NonNull
  public final TextView tvDiscriminateInfo;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseInfo;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvHistoryPresentInfo;

  @NonNull
  public final TextView tvOpinions;

  @NonNull
  public final TextView tvOpinionsInfo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvReviewe;

  /**
   * vDot is the binding of an included layout rather than a view, so its views are reached through
   * it.
   */
  @NonNull
  public final LayoutDottedLineBinding vDot;

  /**
   * Written only through a subclass's setData and read by getData; it may be null.
   */
  @Bindable
  protected RevieweMedicalData mData;

  /**
   * The parameter order here fixes the order in which a subclass must pass its located views. Two
   * TextViews passed in swapped order still compile but end up in the wrong fields.
   */
  protected ItemRevieweMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChiefComplaint, TextView tvChiefComplaintInfo, TextView tvDiagnosis,
      TextView tvDiagnosisInfo, TextView tvDiscriminate, TextView tvDiscriminateInfo,
      TextView tvDisease, TextView tvDiseaseInfo, TextView tvEditor, TextView tvHistoryPresent,
      TextView tvHistoryPresentInfo, TextView tvOpinions, TextView tvOpinionsInfo,
      TextView tvPatientInfo, TextView tvReviewe, LayoutDottedLineBinding vDot) {
    // _localFieldCount is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDiscriminate = tvDiscriminate;
    this.tvDiscriminateInfo = tvDiscriminateInfo;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvEditor = tvEditor;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvHistoryPresentInfo = tvHistoryPresentInfo;
    this.tvOpinions = tvOpinions;
    this.tvOpinionsInfo = tvOpinionsInfo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvReviewe = tvReviewe;
    this.vDot = vDot;
  }

  /**
   * The implementation stores the data, marks it dirty and schedules a rebind of the text views.
   */
  public abstract void setData(@Nullable RevieweMedicalData data);

  @Nullable
  public RevieweMedicalData getData() {
    return mData;
  }

  @NonNull
  public static ItemRevieweMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through, so with true the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevieweMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_reviewe_medical and returns its binding typed as this class.
    return ViewDataBinding.<ItemRevieweMedicalBinding>inflateInternal(inflater, R.layout.item_reviewe_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRevieweMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevieweMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemRevieweMedicalBinding>inflateInternal(inflater, R.layout.item_reviewe_medical, null, false, component);
  }

  public static ItemRevieweMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevieweMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_reviewe_medical and casts the result to
    // this type.
    return (ItemRevieweMedicalBinding)bind(component, view, R.layout.item_reviewe_medical);
  }
}
