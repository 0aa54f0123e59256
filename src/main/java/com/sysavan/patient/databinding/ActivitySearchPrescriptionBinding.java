/*
 * Binds the activity_search_prescription layout by plain view lookup, without observable fields.
 * inflate builds the tree and hands it to bind, which looks up the four required children and
 * keeps them in final fields next to the LinearLayout root that getRoot returns. bind either
 * returns an object with every field set or throws, so no field of a returned binding is null.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;
import com.fh.baselib.widget.FlowLayout;

public final class ActivitySearchPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field typed with a widget from com.fh.baselib rather than the platform.
   */
  @NonNull
  public final FlowLayout flowHistory;

  @NonNull
  public final FrameLayout flytContent;

  @NonNull
  public final RelativeLayout relHistory;

  @NonNull
  public final ImageView tvClear;

  private ActivitySearchPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowHistory, @NonNull FrameLayout flytContent,
      @NonNull RelativeLayout relHistory, @NonNull ImageView tvClear) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.flytContent = flytContent;
    this.relHistory = relHistory;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps a single path into bind; parent still
    // supplies layout parameters, and attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_search_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Labelled block: a failed lookup breaks out with id still naming that view, and only a full
    // set of four reaches the return. The lookups run in field order, so if both relHistory and
    // tvClear are absent, relHistory is the one reported.
    missingId: {
      id = R.id.flowHistory;
      FlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.flyt_content;
      FrameLayout flytContent = ViewBindings.findChildViewById(rootView, id);
      if (flytContent == null) {
        break missingId;
      }

      id = R.id.relHistory;
      RelativeLayout relHistory = ViewBindings.findChildViewById(rootView, id);
      if (relHistory == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchPrescriptionBinding((LinearLayout) rootView, flowHistory,
          flytContent, relHistory, tvClear);
    }
    // Reached only through a break, so id is always the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.sysavan.patient:id/tvClear".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
