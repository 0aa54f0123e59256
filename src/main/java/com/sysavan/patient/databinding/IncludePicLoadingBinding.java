/*
 * Wraps the include_pic_loading layout, whose root LinearLayout is also exposed as llImgloading,
 * together with its tv_loading text view. inflate builds the tree and passes it to bind, which
 * looks up the child and throws if it is absent.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class IncludePicLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImgloading;

  @NonNull
  public final TextView tvLoading;

  private IncludePicLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImgloading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.llImgloading = llImgloading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_pic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePicLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the llImgloading view. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llImgloading = (LinearLayout) rootView;

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new IncludePicLoadingBinding((LinearLayout) rootView, llImgloading, tvLoading);
    }
    // Reached only through the break. id still holds the id that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
