/*
 * Declares the binding for item_ai_dialectical_drug, a row that holds one AiDrugItemBean in mBean
 * and has no looked-up views. setBean is left to the concrete subclass, and getBean reads mBean
 * back. The inflate and bind factories resolve that subclass through the data-binding framework by
 * this layout id.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanonix.aichat.R;
import com.quanonix.aichat.bean.AiDrugItemBean;

/**
 * Binding of item_ai_dialectical_drug: one drug of an AI prescription, bound to bean.
 */
public abstract class ItemAiDialecticalDrugBinding extends ViewDataBinding {
  @Bindable
  protected AiDrugItemBean mBean;

  protected ItemAiDialecticalDrugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed by the annotation. The subclass defines what setting the bean does.
   */
  public abstract void setBean(@Nullable AiDrugItemBean bean);

  @Nullable
  public AiDrugItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAiDialecticalDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default DataBindingComponent, then delegates to the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiDialecticalDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiDialecticalDrugBinding>inflateInternal(inflater, R.layout.item_ai_dialectical_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiDialecticalDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiDialecticalDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the row gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemAiDialecticalDrugBinding>inflateInternal(inflater, R.layout.item_ai_dialectical_drug, null, false, component);
  }

  public static ItemAiDialecticalDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiDialecticalDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiDialecticalDrugBinding)bind(component, view, R.layout.item_ai_dialectical_drug);
  }
}
