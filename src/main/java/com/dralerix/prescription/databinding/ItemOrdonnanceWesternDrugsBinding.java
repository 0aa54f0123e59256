/*
 * Abstract binding for the item_ordonnance_western_drugs layout, holding its four id'd views as
 * final fields and one bindable XDrugBean. Every static inflate and bind helper passes the layout
 * id to ViewDataBinding.inflateInternal or bind. The data-binding library then picks the concrete
 * subclass, which does the real view mapping. The short overloads differ from the long ones only
 * in passing DataBindingUtil.getDefaultComponent() as the component. Callers hand data in through
 * setBean, which the subclass implements to mark the binding dirty and schedule a redraw.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_ordonnance_western_drugs. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemOrdonnanceWesternDrugsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtUseLimit;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBottom;

  /**
   * Protected so the subclass setter can store the bean; getBean returns it unchanged, which is
   * null until setBean is first called.
   */
  @Bindable
  protected XDrugBean mBean;

  /**
   * The views come in already found by the subclass, and _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemOrdonnanceWesternDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtUseLimit, TextView tvFactory, TextView tvPrice, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtUseLimit = edtUseLimit;
    this.tvFactory = tvFactory;
    this.tvPrice = tvPrice;
    this.viewBottom = viewBottom;
  }

  /**
   * Implemented by the subclass, which stores the bean and queues a rebind rather than updating
   * views at once.
   */
  public abstract void setBean(@Nullable XDrugBean bean);

  @Nullable
  public XDrugBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOrdonnanceWesternDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ordonnance_western_drugs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrdonnanceWesternDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Non-null root supplies layout params; with attachToRoot false the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemOrdonnanceWesternDrugsBinding>inflateInternal(inflater, R.layout.item_ordonnance_western_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdonnanceWesternDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ordonnance_western_drugs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrdonnanceWesternDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ItemOrdonnanceWesternDrugsBinding>inflateInternal(inflater, R.layout.item_ordonnance_western_drugs, null, false, component);
  }

  public static ItemOrdonnanceWesternDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrdonnanceWesternDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ordonnance_western_drugs, so the library
    // resolves this binding class for it.
    return (ItemOrdonnanceWesternDrugsBinding)bind(component, view, R.layout.item_ordonnance_western_drugs);
  }
}
