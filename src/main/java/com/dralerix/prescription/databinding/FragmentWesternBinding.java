/*
 * Typed handle on the views of the fragment_western layout: an EditText, two SystemKeyboard views,
 * a FrameLayout, a NestedScrollView, two RecyclerViews, several LinearLayouts and plain divider
 * views. It also carries a drug bean and a Boolean editor type as bindable variables. The
 * protected constructor stores each view once in a final field. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass that supplies
 * those views. Variables are written through the abstract setters the subclass implements and read
 * back through the getters.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.keyboard.SystemKeyboard;

public abstract class FragmentWesternBinding extends ViewDataBinding {
  @NonNull
  public final SystemKeyboard digitKeyboard;

  @NonNull
  public final EditText edtWesternDrug;

  @NonNull
  public final View keyInterval;

  @NonNull
  public final FrameLayout keyboardFlyt;

  @NonNull
  public final SystemKeyboard letterKeyboard;

  @NonNull
  public final LinearLayout llytLetter;

  @NonNull
  public final LinearLayout llytWesternEdt;

  @NonNull
  public final NestedScrollView nstSvWestern;

  @NonNull
  public final RecyclerView rvWestern;

  @NonNull
  public final RecyclerView rvWesternSearch;

  @NonNull
  public final LinearLayout searchEmptyLayout;

  @NonNull
  public final View systemKeyboardHeight;

  @NonNull
  public final TextView tvEmpirical;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  /**
   * Null until setDrug is called; getDrug returns it unchanged.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Boxed Boolean, so null is possible and callers unboxing getEditorType must handle it.
   */
  @Bindable
  protected Boolean mEditorType;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is stored once in the matching final field.
   */
  protected FragmentWesternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SystemKeyboard digitKeyboard, EditText edtWesternDrug, View keyInterval,
      FrameLayout keyboardFlyt, SystemKeyboard letterKeyboard, LinearLayout llytLetter,
      LinearLayout llytWesternEdt, NestedScrollView nstSvWestern, RecyclerView rvWestern,
      RecyclerView rvWesternSearch, LinearLayout searchEmptyLayout, View systemKeyboardHeight,
      TextView tvEmpirical, View viewDivider, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.edtWesternDrug = edtWesternDrug;
    this.keyInterval = keyInterval;
    this.keyboardFlyt = keyboardFlyt;
    this.letterKeyboard = letterKeyboard;
    this.llytLetter = llytLetter;
    this.llytWesternEdt = llytWesternEdt;
    this.nstSvWestern = nstSvWestern;
    this.rvWestern = rvWestern;
    this.rvWesternSearch = rvWesternSearch;
    this.searchEmptyLayout = searchEmptyLayout;
    this.systemKeyboardHeight = systemKeyboardHeight;
    this.tvEmpirical = tvEmpirical;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mDrug for
   * getDrug.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  /**
   * Implemented by the concrete subclass; null is a valid argument.
   */
  public abstract void setEditorType(@Nullable Boolean editorType);

  @Nullable
  public Boolean getEditorType() {
    return mEditorType;
  }

  @NonNull
  public static FragmentWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_western and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWesternBinding>inflateInternal(inflater, R.layout.fragment_western, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWesternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<FragmentWesternBinding>inflateInternal(inflater, R.layout.fragment_western, null, false, component);
  }

  @NonNull
  public static FragmentWesternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWesternBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_western layout, because the base bind
    // looks up the binding by this layout id.
    return (FragmentWesternBinding)bind(component, view, R.layout.fragment_western);
  }
}
