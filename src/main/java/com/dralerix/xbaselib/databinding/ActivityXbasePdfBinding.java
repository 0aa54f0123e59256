/*
 * Abstract binding for activity_xbase_pdf that exposes its PDFView, while DataBinderMapperImpl
 * builds the concrete ActivityXbasePdfBindingImpl. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through the registered mappers,
 * which check the root's tag. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public abstract class ActivityXbasePdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected ActivityXbasePdfBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityXbasePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXbasePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXbasePdfBinding>inflateInternal(inflater, R.layout.activity_xbase_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXbasePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXbasePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root has no layout params from a parent.
    return ViewDataBinding.<ActivityXbasePdfBinding>inflateInternal(inflater, R.layout.activity_xbase_pdf, null, false, component);
  }

  public static ActivityXbasePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXbasePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only narrows the mapper's result. A root tagged for another layout makes the mapper
    // throw before this point.
    return (ActivityXbasePdfBinding)bind(component, view, R.layout.activity_xbase_pdf);
  }
}
