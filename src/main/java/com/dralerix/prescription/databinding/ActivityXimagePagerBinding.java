/*
 * Gives typed access to the four views with ids in the activity_ximage_pager layout, and provides
 * static factories that inflate the layout or wrap a view inflated from it. Short inflate and bind
 * overloads pass DataBindingUtil's default component to the longer ones, which hand
 * R.layout.activity_ximage_pager to ViewDataBinding. The returned object is the concrete binding
 * the library maps to that id, and its constructor supplies the four views in slot order.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_ximage_pager. The fields are the views with ids.
 */
public abstract class ActivityXimagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNum;

  /**
   * An androidx ViewPager; the binding sets no adapter or page on it, so its content depends on
   * what callers set.
   */
  @NonNull
  public final ViewPager vPager;

  /**
   * Views arrive in the implementation's slot order 1 to 4; _localFieldCount is zero for this
   * layout, so no observables are watched.
   */
  protected ActivityXimagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, RelativeLayout rlTitle, TextView tvNum, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rlTitle = rlTitle;
    this.tvNum = tvNum;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityXimagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ximage_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXimagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityXimagePagerBinding>inflateInternal(inflater, R.layout.activity_ximage_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXimagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ximage_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXimagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root stays detached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityXimagePagerBinding>inflateInternal(inflater, R.layout.activity_ximage_pager, null, false, component);
  }

  public static ActivityXimagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityXimagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ximage_pager, since the binding is
    // looked up through that layout id.
    return (ActivityXimagePagerBinding)bind(component, view, R.layout.activity_ximage_pager);
  }
}
