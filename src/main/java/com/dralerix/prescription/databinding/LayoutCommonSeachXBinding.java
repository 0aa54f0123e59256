/*
 * Holds direct references to the root LinearLayout of layout_common_seach_x and to four child
 * views, so callers can read them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also wrap a view tree that was inflated elsewhere. bind looks up each child by id
 * in a fixed order. It either returns an instance with every field filled or throws, so no public
 * field of a returned binding is null.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.ClearEditText;

public final class LayoutCommonSeachXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final ImageView imgTitleLeft1;

  @NonNull
  public final LinearLayout lineSearchTemplate;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private LayoutCommonSeachXBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edtSearch,
      @NonNull ImageView imgTitleLeft1, @NonNull LinearLayout lineSearchTemplate,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgTitleLeft1 = imgTitleLeft1;
    this.lineSearchTemplate = lineSearchTemplate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSeachXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSeachXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, but attachToRoot is always
    // false. Attaching happens by hand below, so root stays the inflated view rather than parent.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_common_seach_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSeachXBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving this block leaves it naming the first
    // view that was not found. For example, if edt_search is found and img_title_left1 is not, the
    // last two lookups are skipped and the message names img_title_left1.
    missingId: {
      id = R.id.edt_search;
      ClearEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_title_left1;
      ImageView imgTitleLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLeft1 == null) {
        break missingId;
      }

      id = R.id.lineSearchTemplate;
      LinearLayout lineSearchTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchTemplate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutCommonSeachXBinding((LinearLayout) rootView, edtSearch, imgTitleLeft1,
          lineSearchTemplate, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
