/*
 * Declares the binding for item_physical_examination: an ImageView, a RecordImageView, a title
 * TextView and a bindable RecordListBean, with setBean left abstract. Each inflate and bind
 * overload passes this layout id to ViewDataBinding.inflateInternal or bind and casts the result
 * to this type. Overloads without a component use DataBindingUtil's default component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;
import com.quanonix.record.bean.RecordListBean;
import com.quanonix.record.widget.RecordImageView;

public abstract class ItemPhysicalExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final RecordImageView imgRecord;

  @NonNull
  public final TextView tvContentTitle;

  @Bindable
  protected RecordListBean mBean;

  /**
   * The subclass supplies the views in this parameter order along with the number of observable
   * fields it tracks.
   */
  protected ItemPhysicalExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPdf, RecordImageView imgRecord, TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPdf = imgPdf;
    this.imgRecord = imgRecord;
    this.tvContentTitle = tvContentTitle;
  }

  public abstract void setBean(@Nullable RecordListBean bean);

  @Nullable
  public RecordListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhysicalExaminationBinding>inflateInternal(inflater, R.layout.item_physical_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemPhysicalExaminationBinding>inflateInternal(inflater, R.layout.item_physical_examination, null, false, component);
  }

  public static ItemPhysicalExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhysicalExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the returned binding.
    return (ItemPhysicalExaminationBinding)bind(component, view, R.layout.item_physical_examination);
  }
}
