/*
 * Data-binding base type for layout_editor_title that offers only static factories;
 * LayoutEditorTitleBindingImpl supplies the binding logic. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin.
 * That twin calls ViewDataBinding with the fixed layout id, so every path yields a binding for the
 * same layout.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class LayoutEditorTitleBinding extends ViewDataBinding {
  /**
   * Arguments go straight to ViewDataBinding. _localFieldCount is the number of observed fields
   * the subclass tracks, which LayoutEditorTitleBindingImpl sets to 0.
   */
  protected LayoutEditorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching are left to ViewDataBinding.inflateInternal, which receives root and
    // attachToRoot unchanged.
    return ViewDataBinding.<LayoutEditorTitleBinding>inflateInternal(inflater, R.layout.layout_editor_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<LayoutEditorTitleBinding>inflateInternal(inflater, R.layout.layout_editor_title, null, false, component);
  }

  @NonNull
  public static LayoutEditorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditorTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here. The cast
    // therefore assumes view was inflated from layout_editor_title.
    return (LayoutEditorTitleBinding)bind(component, view, R.layout.layout_editor_title);
  }
}
