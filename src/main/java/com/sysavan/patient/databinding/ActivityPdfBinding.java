/*
 * View binding for activity_pdf that holds the root LinearLayout, an inner LinearLayout with id
 * pdfRoot, and a PDF pager view. inflate always inflates without attaching and then adds the root
 * to parent itself when asked. bind looks up each required child by id and throws as soon as one
 * is absent.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pdfRoot;

  @NonNull
  public final PDFViewPager pdfViewPager;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pdfRoot,
      @NonNull PDFViewPager pdfViewPager) {
    this.rootView = rootView;
    this.pdfRoot = pdfRoot;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs so it can cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      // parent is used only here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out with id still holding the missing view's id, so
    // the error message can name it.
    missingId: {
      id = R.id.pdfRoot;
      LinearLayout pdfRoot = ViewBindings.findChildViewById(rootView, id);
      if (pdfRoot == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      // This cast holds because the root element of activity_pdf is a LinearLayout.
      return new ActivityPdfBinding((LinearLayout) rootView, pdfRoot, pdfViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
