/*
 * Wraps the inflated medical-record head layout, whose root is a Toolbar, and holds direct
 * references to its image, edit label and title label. Either inflate overload loads the layout
 * and hands the root to bind, which finds each child by id and builds the instance through the
 * private constructor. bind can also be called on a view that is already inflated.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

/**
 * Instances are created only through bind, so every public field is non-null once construction
 * succeeds.
 */
public final class LayoutMedicalRecordHeadBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgTitleLeft;

  @NonNull
  public final TextView tvEditMedicalRecord;

  @NonNull
  public final TextView tvTitle;

  private LayoutMedicalRecordHeadBinding(@NonNull Toolbar rootView, @NonNull ImageView imgTitleLeft,
      @NonNull TextView tvEditMedicalRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTitleLeft = imgTitleLeft;
    this.tvEditMedicalRecord = tvEditMedicalRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root rather than the parent that inflate returns when attaching. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imgTitleLeft;
      ImageView imgTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvEditMedicalRecord;
      TextView tvEditMedicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMedicalRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a Toolbar, even when
      // all three children exist.
      return new LayoutMedicalRecordHeadBinding((Toolbar) rootView, imgTitleLeft,
          tvEditMedicalRecord, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // tvEditMedicalRecord is absent, the break leaves id at R.id.tvEditMedicalRecord and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
