/*
 * Holds the title and value TextViews of one question item and gives the static ways to obtain a
 * binding for that layout, either by inflating it or by wrapping an existing view. Every overload
 * ends in inflateInternal or bind with the same layout id, and the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanonix.aichat.R;

/**
 * Binding of item_ai_medical_consultation_form_question: a numbered question and its answers.
 */
public abstract class ItemAiMedicalConsultationFormQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Subclasses pass in the views found in the layout. The fields are final, so they keep pointing
   * at the same views for the binding's whole life.
   */
  protected ItemAiMedicalConsultationFormQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAiMedicalConsultationFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here, so callers only give the inflater, the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalConsultationFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root; root still provides layout params
    // when it is not attached.
    return ViewDataBinding.<ItemAiMedicalConsultationFormQuestionBinding>inflateInternal(inflater, R.layout.item_ai_medical_consultation_form_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMedicalConsultationFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalConsultationFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so the returned root is detached and the caller adds it wherever it
    // is needed.
    return ViewDataBinding.<ItemAiMedicalConsultationFormQuestionBinding>inflateInternal(inflater, R.layout.item_ai_medical_consultation_form_question, null, false, component);
  }

  public static ItemAiMedicalConsultationFormQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiMedicalConsultationFormQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this binding type to hold.
    return (ItemAiMedicalConsultationFormQuestionBinding)bind(component, view, R.layout.item_ai_medical_consultation_form_question);
  }
}
