/*
 * Abstract data binding for a patient list row. It holds the row's views as public fields along
 * with the bound PatientBean. Its static factories either inflate R.layout.item_patients_list or
 * bind an existing view. The subclass supplies setBean, which stores the bean that getBean
 * returns.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.dralerix.common.bean.PatientBean;

public abstract class ItemPatientsListBinding extends ViewDataBinding {
  public final ImageView avatar;
  public final ConstraintLayout lineContact;
  public final LinearLayout llytHealthRecord;
  public final ImageView sexImage;
  public final TextView tvHealthRecord;
  public final TextView tvInfo;
  public final TextView tvName;
  public final TextView tvStatus;
  public final TextView tvType;
  /**
   * Null until setBean stores a bean, and getBean returns it unchanged.
   */
  @Bindable
  protected PatientBean mBean;
  /**
   * The view arguments are the views already located in the inflated layout; _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected ItemPatientsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout lineContact, LinearLayout llytHealthRecord,
      ImageView sexImage, TextView tvHealthRecord, TextView tvInfo, TextView tvName,
      TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lineContact = lineContact;
    this.llytHealthRecord = llytHealthRecord;
    this.sexImage = sexImage;
    this.tvHealthRecord = tvHealthRecord;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }
  public abstract void setBean(@Nullable PatientBean Bean);
  @Nullable
  public PatientBean getBean() {
    return mBean;
  }
  @NonNull
  public static ItemPatientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPatientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root when attachToRoot is true and returns its
    // binding cast to this type.
    return ViewDataBinding.<ItemPatientsListBinding>inflateInternal(inflater, R.layout.item_patients_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemPatientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPatientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemPatientsListBinding>inflateInternal(inflater, R.layout.item_patients_list, null, false, component);
  }
  public static ItemPatientsListBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_patients_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPatientsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout id to ViewDataBinding's bind, and casts the
    // result.
    return (ItemPatientsListBinding)bind(component, view, R.layout.item_patients_list);
  }
}
