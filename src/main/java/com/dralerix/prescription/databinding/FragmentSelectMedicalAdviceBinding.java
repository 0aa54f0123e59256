/*
 * Exposes the confirm text, close image and swipe list of the select-medical-advice layout as
 * public final fields. Static entry points build the binding either by inflating that layout or by
 * attaching to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with the layout id fixed, and every bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * finds the three views and passes them to the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for R.layout.fragment_select_medical_advice. The fields are the views with ids.
 */
public abstract class FragmentSelectMedicalAdviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwipeRecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must come
   * in the order the subclass casts them: btnConfirm, imgClose, rv.
   */
  protected FragmentSelectMedicalAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView imgClose, SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_medical_advice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMedicalAdviceBinding>inflateInternal(inflater, R.layout.fragment_select_medical_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_medical_advice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentSelectMedicalAdviceBinding>inflateInternal(inflater, R.layout.fragment_select_medical_advice, null, false, component);
  }

  public static FragmentSelectMedicalAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectMedicalAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the result is then cast to this
    // type.
    return (FragmentSelectMedicalAdviceBinding)bind(component, view, R.layout.fragment_select_medical_advice);
  }
}
