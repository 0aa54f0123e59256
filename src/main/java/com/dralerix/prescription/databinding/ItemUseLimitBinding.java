/*
 * Declares the binding for the item_use_limit layout. It exposes no view fields and one bindable
 * variable, the selected-state bean defined in UseLimitDialogFragment. Its inflate and bind
 * factories pass R.layout.item_use_limit to ViewDataBinding. The subclass implements setBean to
 * store the bean and schedule a rebind that styles the one text view inside the layout.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.ui.dialog.UseLimitDialogFragment;

public abstract class ItemUseLimitBinding extends ViewDataBinding {
  /**
   * The bean whose name and selected flag the subclass turns into the text, text color and
   * background of the row.
   */
  @Bindable
  protected UseLimitDialogFragment.UseLimitSelectedBean mBean;

  /**
   * Takes no view arguments: the one bound TextView is held privately by the subclass, so callers
   * change the row only through the bean.
   */
  protected ItemUseLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and request a rebind. getBean only returns the stored
   * reference.
   */
  public abstract void setBean(@Nullable UseLimitDialogFragment.UseLimitSelectedBean bean);

  @Nullable
  public UseLimitDialogFragment.UseLimitSelectedBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. attachToRoot works as it does in LayoutInflater.
   */
  @NonNull
  public static ItemUseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUseLimitBinding>inflateInternal(inflater, R.layout.item_use_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUseLimitBinding>inflateInternal(inflater, R.layout.item_use_limit, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_use_limit.
   */
  public static ItemUseLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUseLimitBinding)bind(component, view, R.layout.item_use_limit);
  }
}
