/*
 * Holds the three text views of the AI content row layout and offers static ways to create the
 * binding. The layout has no bindable variables. The overloads that take no component use
 * DataBindingUtil's default component. They delegate to the ones that take one, and those hand the
 * fixed layout id to the library.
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
 * Base binding for R.layout.item_ai_content. The fields are the views with ids.
 */
public abstract class ItemAiContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view the subclass found by id. Because the field is final,
   * the reference stays the same for the whole life of the binding.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  /**
   * The subclass passes the views in the order of its id table: content, number, then right.
   */
  protected ItemAiContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvNum, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ai_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiContentBinding>inflateInternal(inflater, R.layout.item_ai_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ai_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiContentBinding>inflateInternal(inflater, R.layout.item_ai_content, null, false, component);
  }

  public static ItemAiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ai_content layout, because the cast treats the
    // library's result as this type.
    return (ItemAiContentBinding)bind(component, view, R.layout.item_ai_content);
  }
}
