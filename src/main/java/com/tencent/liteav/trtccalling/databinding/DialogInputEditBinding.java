/*
 * Binds the dialog_input_edit layout, with a RelativeLayout root, to a message EditText, an input
 * LinearLayout, a send TextView and the root itself. inflate builds the tree and calls bind, which
 * looks up three child ids in turn and then stores them through a private constructor. A missing
 * id stops bind with a NullPointerException naming that id.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtccalling.R;

public final class DialogInputEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout rlInputView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvSend;

  private DialogInputEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull LinearLayout rlInputView, @NonNull RelativeLayout rlOutsideView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.rlInputView = rlInputView;
    this.rlOutsideView = rlOutsideView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the dialog's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, which is why the root is never looked up
      // by id and is taken by a cast instead.
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rlInputView;
      LinearLayout rlInputView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputView == null) {
        break missingId;
      }

      // The root view itself serves as the outside view
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as rlOutsideView; a root that is not a
      // RelativeLayout fails the cast with ClassCastException.
      return new DialogInputEditBinding((RelativeLayout) rootView, etMessage, rlInputView,
          rlOutsideView, tvSend);
    }
    // Reached only by a break, with id set to the lookup that failed; the thrown message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
