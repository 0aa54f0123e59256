/*
 * Declares the typed binding for the item_usage layout, which exposes one text view and one
 * bindable UsageBean. The static inflate and bind factories all hand R.layout.item_usage to
 * ViewDataBinding. The subclass implements setUsageBean to store the bean and schedule a rebind
 * that writes the bean's name and selection state into tvName.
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

import com.dralerix.common.bean.UsageBean;
import com.dralerix.prescription.R;

public abstract class ItemUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The bean last passed to setUsageBean. Its name and selected flag drive tvName on each rebind,
   * and a null bean clears both.
   */
  @Bindable
  protected UsageBean mUsageBean;

  protected ItemUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and request a rebind. getUsageBean only returns the stored
   * reference and triggers nothing.
   */
  public abstract void setUsageBean(@Nullable UsageBean usageBean);

  @Nullable
  public UsageBean getUsageBean() {
    return mUsageBean;
  }

  /**
   * Uses the default component; the deprecated overloads below take an explicit one.
   */
  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageBinding>inflateInternal(inflater, R.layout.item_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsageBinding>inflateInternal(inflater, R.layout.item_usage, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_usage.
   */
  public static ItemUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsageBinding)bind(component, view, R.layout.item_usage);
  }
}
