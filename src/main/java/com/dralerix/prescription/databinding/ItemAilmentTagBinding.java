/*
 * Holds the five views with ids from the ailment tag row layout, plus its AilmentBean variable,
 * and offers static ways to create the binding. The views are fixed at construction. The bean can
 * be set only through the subclass's setBean, which stores it in mBean for getBean to return. The
 * overloads that take no component fetch DataBindingUtil's default component. They delegate to the
 * ones that take one, and those pass the fixed layout id to the library.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.AilmentBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.CustomLinearLayout;

/**
 * Base binding for R.layout.item_ailment_tag. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemAilmentTagBinding extends ViewDataBinding {
  /**
   * Edit text for the ailment name. Like the other view fields, it is set once in the constructor.
   */
  @NonNull
  public final EditText edtAlimentName;

  @NonNull
  public final ImageView imgDelete;

  /**
   * This field is typed as the app's own CustomLinearLayout. The layout must declare that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final CustomLinearLayout llytTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvLength;

  /**
   * Read back through getBean. It stays null until setBean is called.
   */
  @Bindable
  protected AilmentBean mBean;

  /**
   * The subclass passes the views in the order of its id table.
   */
  protected ItemAilmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtAlimentName, ImageView imgDelete, CustomLinearLayout llytTag, RecyclerView rvTag, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAlimentName = edtAlimentName;
    this.imgDelete = imgDelete;
    this.llytTag = llytTag;
    this.rvTag = rvTag;
    this.tvLength = tvLength;
  }

  public abstract void setBean(@Nullable AilmentBean bean);

  /**
   * Returns whatever setBean last stored, which may be null.
   */
  @Nullable
  public AilmentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAilmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ailment_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAilmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAilmentTagBinding>inflateInternal(inflater, R.layout.item_ailment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAilmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ailment_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAilmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the root is returned unattached.
    return ViewDataBinding.<ItemAilmentTagBinding>inflateInternal(inflater, R.layout.item_ailment_tag, null, false, component);
  }

  public static ItemAilmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAilmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ailment_tag layout.
    return (ItemAilmentTagBinding)bind(component, view, R.layout.item_ailment_tag);
  }
}
