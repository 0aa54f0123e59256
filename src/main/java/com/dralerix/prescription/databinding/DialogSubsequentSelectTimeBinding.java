/*
 * Holds the id-bearing views of R.layout.dialog_subsequent_select_time. These are a create text
 * view, a close image, a RadioGroup with four RadioButtons, a RecyclerView and a TabLayout from
 * the material library. Static factories inflate the layout or attach to an existing view, and
 * they all route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. When no component is passed, they use DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each final field exactly once.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.dialog_subsequent_select_time. The fields are the views with ids.
 */
public abstract class DialogSubsequentSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgRegistrationType;

  @NonNull
  public final RecyclerView rvClinicaltime;

  /**
   * Bound from the layout id tb_arrange; the field name is its camel-case form.
   */
  @NonNull
  public final TabLayout tbArrange;

  @NonNull
  public final RadioButton typeImage;

  @NonNull
  public final RadioButton typePhone;

  @NonNull
  public final RadioButton typeSpecial;

  @NonNull
  public final RadioButton typeVideo;

  /**
   * Only subclasses call this. Its nine view arguments are stored strictly by position, so
   * swapping two RadioButtons here would silently swap the typeImage, typePhone, typeSpecial and
   * typeVideo fields, because all four share one type and no cast would fail. _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected DialogSubsequentSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCreate, ImageView ivClose, RadioGroup rgRegistrationType, RecyclerView rvClinicaltime, TabLayout tbArrange, RadioButton typeImage, RadioButton typePhone, RadioButton typeSpecial, RadioButton typeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.ivClose = ivClose;
    this.rgRegistrationType = rgRegistrationType;
    this.rvClinicaltime = rvClinicaltime;
    this.tbArrange = tbArrange;
    this.typeImage = typeImage;
    this.typePhone = typePhone;
    this.typeSpecial = typeSpecial;
    this.typeVideo = typeVideo;
  }

  @NonNull
  public static DialogSubsequentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subsequent_select_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsequentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // matching binding as this type.
    return ViewDataBinding.<DialogSubsequentSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_subsequent_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubsequentSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subsequent_select_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsequentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<DialogSubsequentSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_subsequent_select_time, null, false, component);
  }

  public static DialogSubsequentSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSubsequentSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_subsequent_select_time, or the cast
    // fails.
    return (DialogSubsequentSelectTimeBinding)bind(component, view, R.layout.dialog_subsequent_select_time);
  }
}
