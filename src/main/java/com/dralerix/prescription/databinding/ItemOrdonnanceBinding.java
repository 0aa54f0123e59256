/*
 * Declares the binding for item_ordonnance. It holds final references to the layout's text views,
 * line views, containers, three RecyclerViews and a UseLimitView, plus one OrdonnanceBean
 * variable. The factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills every field through the protected constructor. setBean is left to that
 * subclass, which stores the bean and schedules a rebind, and getBean reads the stored value back.
 * This class gives none of the views adapters, listeners or visibility changes.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.OrdonnanceBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.UseLimitView;

public abstract class ItemOrdonnanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvPrescritionDescription;

  @NonNull
  public final ConstraintLayout clytPrescriptionInfo;

  @NonNull
  public final View drugViewLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llty1;

  @NonNull
  public final LinearLayout llytAuxiliary;

  @NonNull
  public final LinearLayout llytAuxiliarySummary;

  @NonNull
  public final LinearLayout llytDrugSummary;

  @NonNull
  public final LinearLayout llytDrugsInfo;

  @NonNull
  public final LinearLayout llytMedicalAdviceInfo;

  @NonNull
  public final LinearLayout llytPrescriptionDetail;

  @NonNull
  public final LinearLayout llytSelectAuxiliary;

  @NonNull
  public final LinearLayout llytUsage;

  @NonNull
  public final View medicalAdviceInfoViewLine;

  /**
   * The three RecyclerViews are exposed without an adapter or layout manager; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvAuxiliary;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final RecyclerView rvUsage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAuxiliarySummary;

  @NonNull
  public final TextView tvDrugSummary;

  @NonNull
  public final TextView tvEditDrug;

  @NonNull
  public final TextView tvMedicalAdvice;

  @NonNull
  public final TextView tvMedicalAdviceTips;

  @NonNull
  public final TextView tvPrescriptionNo;

  @NonNull
  public final TextView tvQuoteTemplate;

  @NonNull
  public final TextView tvSaveTemplate;

  @NonNull
  public final TextView tvSwitchStateStore;

  @NonNull
  public final View usageViewLine;

  /**
   * Only the reference is kept here; the view's own behaviour lives in UseLimitView.
   */
  @NonNull
  public final UseLimitView useView;

  @Bindable
  protected OrdonnanceBean mBean;

  /**
   * Parameters come in the same name-sorted order as the fields, and the subclass must pass views
   * in exactly this order. Swapping two of one type, such as two LinearLayouts, would still
   * compile but point fields at the wrong views.
   */
  protected ItemOrdonnanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvPrescritionDescription, ConstraintLayout clytPrescriptionInfo, View drugViewLine,
      ImageView imageView, ImageView imgDelete, LinearLayout llty1, LinearLayout llytAuxiliary,
      LinearLayout llytAuxiliarySummary, LinearLayout llytDrugSummary, LinearLayout llytDrugsInfo,
      LinearLayout llytMedicalAdviceInfo, LinearLayout llytPrescriptionDetail,
      LinearLayout llytSelectAuxiliary, LinearLayout llytUsage, View medicalAdviceInfoViewLine,
      RecyclerView rvAuxiliary, RecyclerView rvDrugsList, RecyclerView rvUsage, TextView tv1,
      TextView tvAuxiliarySummary, TextView tvDrugSummary, TextView tvEditDrug,
      TextView tvMedicalAdvice, TextView tvMedicalAdviceTips, TextView tvPrescriptionNo,
      TextView tvQuoteTemplate, TextView tvSaveTemplate, TextView tvSwitchStateStore,
      View usageViewLine, UseLimitView useView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvPrescritionDescription = TvPrescritionDescription;
    this.clytPrescriptionInfo = clytPrescriptionInfo;
    this.drugViewLine = drugViewLine;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.llty1 = llty1;
    this.llytAuxiliary = llytAuxiliary;
    this.llytAuxiliarySummary = llytAuxiliarySummary;
    this.llytDrugSummary = llytDrugSummary;
    this.llytDrugsInfo = llytDrugsInfo;
    this.llytMedicalAdviceInfo = llytMedicalAdviceInfo;
    this.llytPrescriptionDetail = llytPrescriptionDetail;
    this.llytSelectAuxiliary = llytSelectAuxiliary;
    this.llytUsage = llytUsage;
    this.medicalAdviceInfoViewLine = medicalAdviceInfoViewLine;
    this.rvAuxiliary = rvAuxiliary;
    this.rvDrugsList = rvDrugsList;
    this.rvUsage = rvUsage;
    this.tv1 = tv1;
    this.tvAuxiliarySummary = tvAuxiliarySummary;
    this.tvDrugSummary = tvDrugSummary;
    this.tvEditDrug = tvEditDrug;
    this.tvMedicalAdvice = tvMedicalAdvice;
    this.tvMedicalAdviceTips = tvMedicalAdviceTips;
    this.tvPrescriptionNo = tvPrescriptionNo;
    this.tvQuoteTemplate = tvQuoteTemplate;
    this.tvSaveTemplate = tvSaveTemplate;
    this.tvSwitchStateStore = tvSwitchStateStore;
    this.usageViewLine = usageViewLine;
    this.useView = useView;
  }

  /**
   * Implemented by the subclass. The annotation allows null, which the subclass must handle when
   * it rebinds.
   */
  public abstract void setBean(@Nullable OrdonnanceBean bean);

  @Nullable
  public OrdonnanceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOrdonnanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdonnanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_ordonnance and builds the binding class registered for it. The
    // cast holds only while that registration points at an ItemOrdonnanceBinding.
    return ViewDataBinding.<ItemOrdonnanceBinding>inflateInternal(inflater, R.layout.item_ordonnance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdonnanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdonnanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemOrdonnanceBinding>inflateInternal(inflater, R.layout.item_ordonnance, null, false, component);
  }

  @NonNull
  public static ItemOrdonnanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdonnanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_ordonnance. A view from another layout would not
    // yield this type, and the cast would fail.
    return (ItemOrdonnanceBinding)bind(component, view, R.layout.item_ordonnance);
  }
}
