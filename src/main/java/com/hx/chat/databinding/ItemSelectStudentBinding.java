/*
 * Abstract data-binding class for the item_select_student layout, exposing the content container,
 * icon, name, school and sex views. The static inflate overloads delegate down to
 * ViewDataBinding.inflateInternal with R.layout.item_select_student, and the bind overloads wrap
 * an existing view. Each overload that takes no component passes DataBindingUtil's default
 * component.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

public abstract class ItemSelectStudentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView sex;

  /**
   * Views are received as content, icon, name, school, sex, and a subclass must pass them in
   * exactly that order.
   */
  protected ItemSelectStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView icon, TextView name, TextView school, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.school = school;
    this.sex = sex;
  }

  @NonNull
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may still supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned binding's root to a parent.
    return (ItemSelectStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_student, null, false, component);
  }

  public static ItemSelectStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_select_student, because the result is cast to this
    // binding type.
    return (ItemSelectStudentBinding)bind(component, view, R.layout.item_select_student);
  }
}
