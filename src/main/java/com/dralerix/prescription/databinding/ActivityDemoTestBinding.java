/*
 * Abstract data binding base for the activity_demo_test layout. It exposes a button, an
 * ExpandLinearLayout and the main LinearLayout, and declares no bindable variables. The static
 * inflate and bind factories pass the layout id and a binding component to ViewDataBinding, which
 * creates the concrete subclass.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.ExpandLinearLayout;

public abstract class ActivityDemoTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final LinearLayout main;

  /**
   * Parameters follow alphabetical field order: btn, expandLayout, main. A generated subclass must
   * pass its resolved views in that order.
   */
  protected ActivityDemoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ExpandLinearLayout expandLayout, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.expandLayout = expandLayout;
    this.main = main;
  }

  @NonNull
  public static ActivityDemoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_demo_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDemoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_demo_test under root. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDemoTestBinding>inflateInternal(inflater, R.layout.activity_demo_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_demo_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDemoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view has no parent layout params.
    return ViewDataBinding.<ActivityDemoTestBinding>inflateInternal(inflater, R.layout.activity_demo_test, null, false, component);
  }

  public static ActivityDemoTestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDemoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_demo_test.
    return (ActivityDemoTestBinding)bind(component, view, R.layout.activity_demo_test);
  }
}
