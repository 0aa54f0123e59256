/*
 * Holds typed references to the seven views with ids in the view_ai_analysis_content layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to its sibling. Those siblings hand R.layout.view_ai_analysis_content to
 * ViewDataBinding, which builds the concrete binding for that layout and fills these fields.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.ExpandLinearLayout;

/**
 * Base binding for R.layout.view_ai_analysis_content. The fields are the views with ids.
 */
public abstract class ViewAiAnalysisContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnfold;

  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLeftIcon;

  @NonNull
  public final TextView tvTopIcon;

  /**
   * The final fields are set once here from views the subclass has already found. btnUnfold,
   * tvLeftIcon and tvTopIcon are all TextViews, so passing them in a different order would still
   * compile but would bind the wrong view to each field.
   */
  protected ViewAiAnalysisContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUnfold, ExpandLinearLayout expandLayout, LinearLayout llLayout, LinearLayout llytRoot, RecyclerView rvContent, TextView tvLeftIcon, TextView tvTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnfold = btnUnfold;
    this.expandLayout = expandLayout;
    this.llLayout = llLayout;
    this.llytRoot = llytRoot;
    this.rvContent = rvContent;
    this.tvLeftIcon = tvLeftIcon;
    this.tvTopIcon = tvTopIcon;
  }

  @NonNull
  public static ViewAiAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated tree, and when attachToRoot is true the
    // tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ai_analysis_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAiAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, and the result is cast to this class.
    return ViewDataBinding.<ViewAiAnalysisContentBinding>inflateInternal(inflater, R.layout.view_ai_analysis_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAiAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ai_analysis_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAiAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what leave the result detached; callers add getRoot() to
    // a parent themselves.
    return ViewDataBinding.<ViewAiAnalysisContentBinding>inflateInternal(inflater, R.layout.view_ai_analysis_content, null, false, component);
  }

  public static ViewAiAnalysisContentBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, for example one found inside a larger
    // hierarchy, and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAiAnalysisContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_ai_analysis_content; a view from another
    // layout would not give a binding of this class.
    return (ViewAiAnalysisContentBinding)bind(component, view, R.layout.view_ai_analysis_content);
  }
}
