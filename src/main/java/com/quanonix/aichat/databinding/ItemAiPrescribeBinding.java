/*
 * Abstract data-binding type for the item_ai_prescribe layout, exposing a single view,
 * itemLabelView, of the app's AiPrescribeItemLabelView type. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * The forms without a component supply DataBindingUtil.getDefaultComponent() first. The subclass
 * hands the view to the protected constructor, which stores it in the final field.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;
import com.quanonix.aichat.widget.AiPrescribeItemLabelView;

public abstract class ItemAiPrescribeBinding extends ViewDataBinding {
  /**
   * Final, so it is never reassigned after construction. The concrete subclass fills it with the
   * layout's root view itself.
   */
  @NonNull
  public final AiPrescribeItemLabelView itemLabelView;

  protected ItemAiPrescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiPrescribeItemLabelView itemLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabelView = itemLabelView;
  }

  /**
   * Attaches to parent only when attachToParent is true; otherwise parent only informs the root's
   * layout parameters.
   */
  @NonNull
  public static ItemAiPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAiPrescribeBinding>inflateInternal(inflater, R.layout.item_ai_prescribe, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAiPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ItemAiPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiPrescribeBinding>inflateInternal(inflater, R.layout.item_ai_prescribe, null, false, component);
  }

  public static ItemAiPrescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view already inflated from item_ai_prescribe and casts the runtime's
   * result to this type.
   */
  @Deprecated
  public static ItemAiPrescribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiPrescribeBinding)bind(component, view, R.layout.item_ai_prescribe);
  }
}
