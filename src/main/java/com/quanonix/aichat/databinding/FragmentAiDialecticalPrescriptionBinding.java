/*
 * Declares the RecyclerView field and bean slot of the fragment_ai_dialectical_prescription
 * layout, plus the static entry points that build a binding for it. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins call inflateInternal or bind with the layout id. A concrete subclass
 * supplies setBean and the code that pushes the bean into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.aichat.R;
import com.quanonix.aichat.bean.AiPsBean;

public abstract class FragmentAiDialecticalPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDrug;

  @Bindable
  protected AiPsBean mBean;

  protected FragmentAiDialecticalPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDrug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrug = rvDrug;
  }

  public abstract void setBean(@Nullable AiPsBean bean);

  @Nullable
  public AiPsBean getBean() {
    // Returns the last bean set, or null before any setBean.
    return mBean;
  }

  @NonNull
  public static FragmentAiDialecticalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiDialecticalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAiDialecticalPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_ai_dialectical_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiDialecticalPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiDialecticalPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAiDialecticalPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_ai_dialectical_prescription, null, false, component);
  }

  public static FragmentAiDialecticalPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiDialecticalPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_ai_dialectical_prescription layout.
    return (FragmentAiDialecticalPrescriptionBinding)bind(component, view, R.layout.fragment_ai_dialectical_prescription);
  }
}
