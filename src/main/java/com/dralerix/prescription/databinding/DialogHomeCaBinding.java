/*
 * Holds final references to the id-bearing views of R.layout.dialog_home_ca. Its static factories
 * either inflate that layout or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and it passes
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. Subclasses fill the
 * fields once through the protected constructor.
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

/**
 * Base binding for R.layout.dialog_home_ca. The fields are the views with ids.
 */
public abstract class DialogHomeCaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caBg;

  @NonNull
  public final TextView caCertification;

  @NonNull
  public final TextView caHint;

  @NonNull
  public final TextView caTitle;

  @NonNull
  public final ImageView close;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding as the number of
   * observable fields to track, and each view argument is stored in the final field of the same
   * position.
   */
  protected DialogHomeCaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView caBg, TextView caCertification, TextView caHint, TextView caTitle, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caBg = caBg;
    this.caCertification = caCertification;
    this.caHint = caHint;
    this.caTitle = caTitle;
    this.close = close;
  }

  @NonNull
  public static DialogHomeCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, so
    // without that call this inflates with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_home_ca, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHomeCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout cast to this type.
    return ViewDataBinding.<DialogHomeCaBinding>inflateInternal(inflater, R.layout.dialog_home_ca, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params have no container to resolve against
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_home_ca, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHomeCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCaBinding>inflateInternal(inflater, R.layout.dialog_home_ca, null, false, component);
  }

  public static DialogHomeCaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHomeCaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_home_ca, because a binding made for another layout
    // fails this cast.
    return (DialogHomeCaBinding)bind(component, view, R.layout.dialog_home_ca);
  }
}
