/*
 * Gives typed access to eleven views of activity_ai_medical_consultation_form, among them patient
 * info cells, name, phone and address text views, a bookmark icon and a RecyclerView. It carries
 * one bindable variable, an InquiryDetailsBean held in mBean. mBean is written through the
 * abstract setBean, which a subclass implements, and read back by getBean. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding, keyed by
 * R.layout.activity_ai_medical_consultation_form and falling back to DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.aichat.R;
import com.quanonix.aichat.widget.PatientInfoItemView;
import com.dralerix.prescription.bean.InquiryDetailsBean;

public abstract class ActivityAiMedicalConsultationFormBinding extends ViewDataBinding {
  public final PatientInfoItemView age;

  public final PatientInfoItemView height;

  public final ImageView ivBookmark;

  public final LinearLayout llInfoGrid;

  public final LinearLayout main;

  public final RecyclerView rv;

  public final PatientInfoItemView sex;

  public final TextView tvAddress;

  public final TextView tvName;

  public final TextView tvPhone;

  public final PatientInfoItemView weight;

  @Bindable
  protected InquiryDetailsBean mBean;

  /**
   * Four parameters share the type PatientInfoItemView and three share TextView. A subclass that
   * passes them out of order would still compile and run, but its fields would point at the wrong
   * views.
   */
  protected ActivityAiMedicalConsultationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientInfoItemView age, PatientInfoItemView height,
      ImageView ivBookmark, LinearLayout llInfoGrid, LinearLayout main, RecyclerView rv,
      PatientInfoItemView sex, TextView tvAddress, TextView tvName, TextView tvPhone,
      PatientInfoItemView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.height = height;
    this.ivBookmark = ivBookmark;
    this.llInfoGrid = llInfoGrid;
    this.main = main;
    this.rv = rv;
    this.sex = sex;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.weight = weight;
  }

  /**
   * Declared here but implemented by a subclass. getBean reads mBean, so an implementation has to
   * store the argument there for getBean to return it.
   */
  public abstract void setBean(@Nullable InquiryDetailsBean bean);

  @Nullable
  public InquiryDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAiMedicalConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiMedicalConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the layout params
    // of the inflated root.
    return ViewDataBinding.<ActivityAiMedicalConsultationFormBinding>inflateInternal(inflater, R.layout.activity_ai_medical_consultation_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiMedicalConsultationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiMedicalConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiMedicalConsultationFormBinding>inflateInternal(inflater, R.layout.activity_ai_medical_consultation_form, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the default component; the bean stays null
   * until setBean is called.
   */
  public static ActivityAiMedicalConsultationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiMedicalConsultationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiMedicalConsultationFormBinding)bind(component, view, R.layout.activity_ai_medical_consultation_form);
  }
}
