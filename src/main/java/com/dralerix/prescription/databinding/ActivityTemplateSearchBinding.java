/*
 * Gives typed access to the views of the template-search layout: a search row with an edit box and
 * search label, a result list, a divider and a finish button. The inflate overloads and bind all
 * end in the library's inflateInternal or bind with R.layout.activity_template_search, and the
 * library's concrete subclass for that layout finds the views and hands them to the constructor.
 * Callers then use the public final fields directly.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.ClearEditText;

/**
 * Abstract because this class only holds the found views; the layout-specific subclass does the
 * lookup and the rebind cycle.
 */
public abstract class ActivityTemplateSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelelctFinish;

  /**
   * Typed as the library's ClearEditText rather than a plain EditText, so the layout element must
   * be of that class or the subclass cast fails.
   */
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final ImageView imgTitleLeft1;

  @NonNull
  public final LinearLayout lineSearchTemplate;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps each to its
   * own bindings slot.
   */
  protected ActivityTemplateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelelctFinish, ClearEditText edtSearch,
      ImageView imgTitleLeft1, LinearLayout lineSearchTemplate, LinearLayout llytSearch,
      RecyclerView rv, TextView tvSearch, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelelctFinish = btnSelelctFinish;
    this.edtSearch = edtSearch;
    this.imgTitleLeft1 = imgTitleLeft1;
    this.lineSearchTemplate = lineSearchTemplate;
    this.llytSearch = llytSearch;
    this.rv = rv;
    this.tvSearch = tvSearch;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is only used for layout parameters and is not added as a
    // child.
    return ViewDataBinding.<ActivityTemplateSearchBinding>inflateInternal(inflater, R.layout.activity_template_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root into a window or
    // container itself.
    return ViewDataBinding.<ActivityTemplateSearchBinding>inflateInternal(inflater, R.layout.activity_template_search, null, false, component);
  }

  public static ActivityTemplateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_template_search tree; the library resolves
    // the subclass from this layout id before the cast.
    return (ActivityTemplateSearchBinding)bind(component, view, R.layout.activity_template_search);
  }
}
