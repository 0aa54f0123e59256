/*
 * Gives typed access to the five views with ids in the activity_xmodify_multiple layout, one of
 * them the project's own SystemKeyboard view, and offers static factories to inflate the layout or
 * wrap an inflated view. Short inflate and bind overloads add DataBindingUtil's default component
 * and delegate to longer ones, which pass R.layout.activity_xmodify_multiple to ViewDataBinding.
 * The concrete binding returned fills the five fields from its constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.keyboard.SystemKeyboard;

/**
 * Base binding for R.layout.activity_xmodify_multiple. The fields are the views with ids.
 */
public abstract class ActivityXmodifyMultipleBinding extends ViewDataBinding {
  /**
   * Typed as the project's SystemKeyboard, so the layout must declare that class under this id for
   * the implementation's cast to succeed.
   */
  @NonNull
  public final SystemKeyboard digitKeyboard;

  @NonNull
  public final EditText edtDouble;

  @NonNull
  public final ImageView imgDeleteDialog;

  /**
   * tvCurrentCount and tvModifyCount are plain TextViews; nothing in the binding writes their
   * text, and the same holds for edtDouble.
   */
  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvModifyCount;

  /**
   * Views arrive in the implementation's slot order 1 to 5; _localFieldCount is zero, so nothing
   * is observed.
   */
  protected ActivityXmodifyMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, SystemKeyboard digitKeyboard, EditText edtDouble, ImageView imgDeleteDialog, TextView tvCurrentCount, TextView tvModifyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.edtDouble = edtDouble;
    this.imgDeleteDialog = imgDeleteDialog;
    this.tvCurrentCount = tvCurrentCount;
    this.tvModifyCount = tvModifyCount;
  }

  @NonNull
  public static ActivityXmodifyMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xmodify_multiple, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXmodifyMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityXmodifyMultipleBinding>inflateInternal(inflater, R.layout.activity_xmodify_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmodifyMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xmodify_multiple, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXmodifyMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityXmodifyMultipleBinding>inflateInternal(inflater, R.layout.activity_xmodify_multiple, null, false, component);
  }

  public static ActivityXmodifyMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityXmodifyMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_xmodify_multiple, the layout id the
    // lookup uses.
    return (ActivityXmodifyMultipleBinding)bind(component, view, R.layout.activity_xmodify_multiple);
  }
}
