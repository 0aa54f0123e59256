/*
 * Holds the single ailment-name text view of the ailment row layout and offers static ways to
 * create the binding. The layout has no bindable variables. The overloads that take no component
 * fetch DataBindingUtil's default component. They delegate to the ones that take one, and those
 * give the library the fixed layout id.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_ailment. The fields are the views with ids.
 */
public abstract class ItemAilmentBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass finds in slot 1 of its binding array.
   */
  @NonNull
  public final TextView tvAilmentName;

  /**
   * The local field count is passed on to the base class; the subclass passes 0.
   */
  protected ItemAilmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAilmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAilmentName = tvAilmentName;
  }

  @NonNull
  public static ItemAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ailment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAilmentBinding>inflateInternal(inflater, R.layout.item_ailment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAilmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ailment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent.
    return ViewDataBinding.<ItemAilmentBinding>inflateInternal(inflater, R.layout.item_ailment, null, false, component);
  }

  public static ItemAilmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAilmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ailment layout.
    return (ItemAilmentBinding)bind(component, view, R.layout.item_ailment);
  }
}
