/*
 * Holds the four id'd views of the ailment fragment layout and offers static inflate and bind
 * entry points. Every entry ends in the data binding library, which builds the concrete subclass
 * for R.layout.fragment_ailment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_ailment. The fields are the views with ids.
 */
public abstract class FragmentAilmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAilment;

  @NonNull
  public final RecyclerView rvAilment;

  @NonNull
  public final RecyclerView rvAilmentTag;

  @NonNull
  public final TextView tvAilmentTypeValue;

  /**
   * The view arguments come from the subclass's bindings array in the order given here; the fields
   * are final, so they stay fixed for the binding's life.
   */
  protected FragmentAilmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtAilment, RecyclerView rvAilment, RecyclerView rvAilmentTag, TextView tvAilmentTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAilment = edtAilment;
    this.rvAilment = rvAilment;
    this.rvAilmentTag = rvAilmentTag;
    this.tvAilmentTypeValue = tvAilmentTypeValue;
  }

  @NonNull
  public static FragmentAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ailment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAilmentBinding>inflateInternal(inflater, R.layout.fragment_ailment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAilmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ailment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAilmentBinding>inflateInternal(inflater, R.layout.fragment_ailment, null, false, component);
  }

  public static FragmentAilmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAilmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast holds only when the view came from
    // fragment_ailment.
    return (FragmentAilmentBinding)bind(component, view, R.layout.fragment_ailment);
  }
}
