/*
 * Holds typed references to the seven views of the item_mystudent layout, plus static factories
 * that either inflate that layout or bind to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls ViewDataBinding with R.layout.item_mystudent.
 * ItemMystudentBindingImpl extends this class and passes in the views it finds through the
 * protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ItemMystudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView sex;

  /**
   * The view arguments come in the order of this parameter list, which is not layout order. The
   * subclass picks each one out of its bindings array by index, so reordering these parameters
   * needs the same change there. Several share the type TextView, so a swap would still compile.
   */
  protected ItemMystudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyStatus, TextView applyTime, ImageView avatar, TextView doctorName,
      TextView instruction, TextView school, ImageView sex) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.avatar = avatar;
    this.doctorName = doctorName;
    this.instruction = instruction;
    this.school = school;
    this.sex = sex;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the
   * inflated item.
   */
  @NonNull
  public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMystudentBinding>inflateInternal(inflater, R.layout.item_mystudent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is unattached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMystudentBinding>inflateInternal(inflater, R.layout.item_mystudent, null, false, component);
  }

  /**
   * Expects a view inflated from item_mystudent and binds it using the default binding component.
   */
  public static ItemMystudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMystudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMystudentBinding)bind(component, view, R.layout.item_mystudent);
  }
}
