/*
 * Binds the herbal prescription fragment layout, holding twelve id-bearing views as final fields:
 * two SystemKeyboard views, three layout containers, a NestedScrollView, two RecyclerViews, two
 * TextViews and two plain Views. No variables are declared. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_herbal, and the bind overloads attach to
 * a root already inflated from it. Any overload lacking a component supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.keyboard.SystemKeyboard;

/**
 * Base binding for R.layout.fragment_herbal. The fields are the views with ids.
 */
public abstract class FragmentHerbalBinding extends ViewDataBinding {
  /**
   * digitKeyboard and letterKeyboard share the SystemKeyboard type, so only the subclass's slot
   * order, 1 and 3, keeps them from being swapped.
   */
  @NonNull
  public final SystemKeyboard digitKeyboard;

  @NonNull
  public final FrameLayout keyboardFlyt;

  @NonNull
  public final SystemKeyboard letterKeyboard;

  @NonNull
  public final LinearLayout llytLetter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ConstraintLayout searchDrugLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View systemKeyboardHeight;

  @NonNull
  public final TextView tvDoseCommonUsage;

  @NonNull
  public final TextView tvNoSearchDrugs;

  @NonNull
  public final View viewDivider;

  /**
   * The twelve views arrive in the same order as the subclass's slots 1 to 12; _localFieldCount is
   * 0 there.
   */
  protected FragmentHerbalBinding(Object _bindingComponent, View _root, int _localFieldCount, SystemKeyboard digitKeyboard, FrameLayout keyboardFlyt, SystemKeyboard letterKeyboard, LinearLayout llytLetter, NestedScrollView nsv, RecyclerView rv, RecyclerView rvSearch, ConstraintLayout searchDrugLayout, View systemKeyboardHeight, TextView tvDoseCommonUsage, TextView tvNoSearchDrugs, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.keyboardFlyt = keyboardFlyt;
    this.letterKeyboard = letterKeyboard;
    this.llytLetter = llytLetter;
    this.nsv = nsv;
    this.rv = rv;
    this.rvSearch = rvSearch;
    this.searchDrugLayout = searchDrugLayout;
    this.systemKeyboardHeight = systemKeyboardHeight;
    this.tvDoseCommonUsage = tvDoseCommonUsage;
    this.tvNoSearchDrugs = tvNoSearchDrugs;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToRoot true adds the view to root; false takes only layout parameters from it.
   */
  @NonNull
  public static FragmentHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_herbal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHerbalBinding>inflateInternal(inflater, R.layout.fragment_herbal, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no container layout parameters.
   */
  @NonNull
  public static FragmentHerbalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_herbal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHerbalBinding>inflateInternal(inflater, R.layout.fragment_herbal, null, false, component);
  }

  /**
   * Binds a root inflated elsewhere using the default component.
   */
  public static FragmentHerbalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHerbalBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding looked up for this layout id by cast.
    return (FragmentHerbalBinding)bind(component, view, R.layout.fragment_herbal);
  }
}
