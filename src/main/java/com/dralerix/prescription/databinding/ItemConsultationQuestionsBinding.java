/*
 * Gives typed access to the item_consultation_questions layout: one TextView with an id, tvName,
 * and one bindable QuestionDateBean.Date. Instances come either from inflate, which builds the
 * views, or from bind, which wraps a tree already built from this layout. The overloads without a
 * component use DataBindingUtil's default. The subclass implements setData and fills a second text
 * view, one without an id, from the bound object.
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

import com.dralerix.common.bean.QuestionDateBean.Date;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_consultation_questions. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemConsultationQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass setData assigns this; getData returns it unchanged, null until a value is
   * set.
   */
  @Bindable
  protected Date mData;

  /**
   * tvName is the only view with an id here, so it is the only view the subclass passes up.
   */
  protected ItemConsultationQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable Date data);

  @Nullable
  public Date getData() {
    return mData;
  }

  @NonNull
  public static ItemConsultationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consultation_questions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsultationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationQuestionsBinding>inflateInternal(inflater, R.layout.item_consultation_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultationQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so its root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consultation_questions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsultationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationQuestionsBinding>inflateInternal(inflater, R.layout.item_consultation_questions, null, false, component);
  }

  public static ItemConsultationQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConsultationQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the library's result is cast to this
    // type.
    return (ItemConsultationQuestionsBinding)bind(component, view, R.layout.item_consultation_questions);
  }
}
