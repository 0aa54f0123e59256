/*
 * Declares the typed view holder for the item_video_ended layout: ten view references taken from
 * the inflated layout, and one bindable VisitPatientBean. Callers get an instance from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 * setData is abstract: ItemVideoEndedBindingImpl stores the bean and pushes its values into the
 * views. getData only returns the stored bean.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.VisitPatientBean;
import com.dralerix.prescription.R;

public abstract class ItemVideoEndedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llytConsult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvPaitentInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideo;

  /**
   * Last bean handed to setData. It is null until setData runs, or after setData(null), and
   * getData returns it unchanged.
   */
  @Bindable
  protected VisitPatientBean mData;

  protected ItemVideoEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, LinearLayout llPatientInfo, LinearLayout llVideo,
      LinearLayout llytConsult, TextView tv1, TextView tv2, TextView tvMainSuit,
      TextView tvPaitentInfo, TextView tvType, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.llPatientInfo = llPatientInfo;
    this.llVideo = llVideo;
    this.llytConsult = llytConsult;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMainSuit = tvMainSuit;
    this.tvPaitentInfo = tvPaitentInfo;
    this.tvType = tvType;
    this.tvVideo = tvVideo;
  }

  public abstract void setData(@Nullable VisitPatientBean data);

  @Nullable
  public VisitPatientBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoEndedBinding>inflateInternal(inflater, R.layout.item_video_ended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemVideoEndedBinding>inflateInternal(inflater, R.layout.item_video_ended, null, false, component);
  }

  public static ItemVideoEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates. The cast throws
    // ClassCastException if the view did not come from item_video_ended.
    return (ItemVideoEndedBinding)bind(component, view, R.layout.item_video_ended);
  }
}
