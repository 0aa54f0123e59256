/*
 * Binding for the item_evaluation layout, which exposes an evaluation text and a time text and
 * holds one EvaluationListBean variable. setBean is left abstract for a subclass, and getBean
 * returns mBean as it stands, which may be null. Instances come from the inflate overloads, which
 * build the views, or from bind on a view tree that already exists. Each shorter overload forwards
 * to a longer one with the default component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quanonix.record.bean.EvaluationListBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Constitution test report row: title, constitution, test time and the "view report" link.
 */
public abstract class ItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bean for a subclass. getBean reads this field directly, so it returns null until a
   * bean has been stored.
   */
  @Bindable
  protected EvaluationListBean mBean;

  /**
   * Keeps the two views found by id, so callers can reach them directly.
   */
  protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEvaluation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvaluation = tvEvaluation;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable EvaluationListBean bean);

  @Nullable
  public EvaluationListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_evaluation under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the row with no parent and leaves it unattached.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
  }

  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout, cast to this type.
    return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
  }
}
