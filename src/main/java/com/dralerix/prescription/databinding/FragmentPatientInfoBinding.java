/*
 * Wraps the fragment_patient_info layout, exposing its ten views as final fields and one bindable
 * boolean variable, isAi. The constructor stores views that FragmentPatientInfoBindingImpl
 * located; that subclass also implements setIsAi, while getIsAi here returns the last stored
 * value. Each inflate overload goes through ViewDataBinding.inflateInternal with the layout id,
 * and each bind overload wraps an already inflated view. The forms without a component argument
 * use DataBindingUtil's default component.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.AutoCompleteClearTextView;

public abstract class FragmentPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiThinking;

  @NonNull
  public final AutoCompleteClearTextView autoTvPaitentName;

  @NonNull
  public final EditText edtAge;

  @NonNull
  public final ConstraintLayout layoutInquiryTitle;

  @NonNull
  public final LinearLayout layoutPaitentInfo;

  @NonNull
  public final LinearLayout llytInquiry;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton rdoBtnMan;

  @NonNull
  public final RadioButton rdoBtnWoman;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected boolean mIsAi;

  /**
   * Views arrive in alphabetical order of field name, not layout order. rdoBtnMan and rdoBtnWoman
   * share a type, as do the three LinearLayouts, so a swapped argument still compiles.
   */
  protected FragmentPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiThinking, AutoCompleteClearTextView autoTvPaitentName, EditText edtAge,
      ConstraintLayout layoutInquiryTitle, LinearLayout layoutPaitentInfo, LinearLayout llytInquiry,
      RadioGroup radioGroupSex, RadioButton rdoBtnMan, RadioButton rdoBtnWoman, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiThinking = aiThinking;
    this.autoTvPaitentName = autoTvPaitentName;
    this.edtAge = edtAge;
    this.layoutInquiryTitle = layoutInquiryTitle;
    this.layoutPaitentInfo = layoutPaitentInfo;
    this.llytInquiry = llytInquiry;
    this.radioGroupSex = radioGroupSex;
    this.rdoBtnMan = rdoBtnMan;
    this.rdoBtnWoman = rdoBtnWoman;
    this.tvSex = tvSex;
  }

  /**
   * Left abstract so the subclass decides what storing the value triggers; setVariable with
   * BR.isAi also lands here.
   */
  public abstract void setIsAi(boolean isAi);

  public boolean getIsAi() {
    return mIsAi;
  }

  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientInfoBinding>inflateInternal(inflater, R.layout.fragment_patient_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<FragmentPatientInfoBinding>inflateInternal(inflater, R.layout.fragment_patient_info, null, false, component);
  }

  public static FragmentPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for this layout id, and the cast narrows it.
    return (FragmentPatientInfoBinding)bind(component, view, R.layout.fragment_patient_info);
  }
}
