/*
 * Gives typed access to the views of the activity_medical_advice layout: an edit field, a custom
 * scroll view, two lists and five text views. Static factories create the binding, routing both
 * inflating and binding through ViewDataBinding with R.layout.activity_medical_advice. The
 * concrete subclass supplies each final field through the protected constructor, so its argument
 * order must match the parameter order declared here. The class holds no data variables, so it
 * serves only as a typed view lookup.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.NsvCustomScrollView;

public abstract class ActivityMedicalAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editReminder;

  @NonNull
  public final NsvCustomScrollView nsv;

  @NonNull
  public final RecyclerView rvTaboo;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTaboo;

  protected ActivityMedicalAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editReminder, NsvCustomScrollView nsv, RecyclerView rvTaboo, RecyclerView rvTime,
      TextView tvClear, TextView tvNumber, TextView tvSave, TextView tvSelect, TextView tvTaboo) {
    // The base class is set up first, with _localFieldCount sizing its table of observed fields,
    // before the nine view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editReminder = editReminder;
    this.nsv = nsv;
    this.rvTaboo = rvTaboo;
    this.rvTime = rvTime;
    this.tvClear = tvClear;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.tvTaboo = tvTaboo;
  }

  @NonNull
  public static ActivityMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns this layout's binding.
    return ViewDataBinding.<ActivityMedicalAdviceBinding>inflateInternal(inflater, R.layout.activity_medical_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityMedicalAdviceBinding>inflateInternal(inflater, R.layout.activity_medical_advice, null, false, component);
  }

  public static ActivityMedicalAdviceBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind receives this layout's resource id.
    return (ActivityMedicalAdviceBinding)bind(component, view, R.layout.activity_medical_advice);
  }
}
