/*
 * Typed access to the four child views of the view_item_home_case_folder layout: the name text,
 * the count row with its count text, and the upload button. The fields are final and set once by
 * the constructor, which the subclass calls with views it found by id. The inflate and bind
 * overloads differ only in whether they pass an explicit binding component; the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Case folder item: the name, the count row and the upload button.
 */
public abstract class ViewItemHomeCaseFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final LinearLayout llytNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters come in alphabetical order of the view names, not in layout order; the subclass
   * maps each one from its own slot in the bindings array.
   */
  protected ViewItemHomeCaseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpload, LinearLayout llytNum, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.llytNum = llytNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewItemHomeCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeCaseFolderBinding>inflateInternal(inflater, R.layout.view_item_home_case_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeCaseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeCaseFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the item view is returned detached;
    // callers that need parent layout parameters use the overload that takes root.
    return ViewDataBinding.<ViewItemHomeCaseFolderBinding>inflateInternal(inflater, R.layout.view_item_home_case_folder, null, false, component);
  }

  public static ViewItemHomeCaseFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHomeCaseFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemHomeCaseFolderBinding)bind(component, view, R.layout.view_item_home_case_folder);
  }
}
