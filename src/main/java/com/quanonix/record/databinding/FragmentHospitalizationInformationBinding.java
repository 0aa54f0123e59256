/*
 * Exposes two image views of the fragment_hospitalization_information layout and a bindable
 * RecordDetailsBean that the layout reads, with static factories that either inflate the layout or
 * bind an existing view. Code sets the data with setBean, whose subclass implementation stores the
 * bean and schedules a rebind. getBean returns whatever was last stored, or null until then.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.quanonix.record.bean.RecordDetailsBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Hospitalization information: hospital, department, days and the original file.
 */
public abstract class FragmentHospitalizationInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPdf;

  @Bindable
  protected RecordDetailsBean mBean;

  /**
   * Stores only the two image views; the bean stays null until setBean is called.
   */
  protected FragmentHospitalizationInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView imgPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgPdf = imgPdf;
  }

  /**
   * The bean may be null; the subclass then clears the bound texts on the next pass.
   */
  public abstract void setBean(@Nullable RecordDetailsBean bean);

  @Nullable
  public RecordDetailsBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated tree joins root. A null root leaves it detached.
   */
  @NonNull
  public static FragmentHospitalizationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalizationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalizationInformationBinding>inflateInternal(inflater, R.layout.fragment_hospitalization_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospitalizationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalizationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalizationInformationBinding>inflateInternal(inflater, R.layout.fragment_hospitalization_information, null, false, component);
  }

  /**
   * Requires a view from fragment_hospitalization_information; no inflation happens.
   */
  public static FragmentHospitalizationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalizationInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHospitalizationInformationBinding)bind(component, view, R.layout.fragment_hospitalization_information);
  }
}
