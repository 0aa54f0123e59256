/*
 * Binds the activity_search_template layout by direct view lookup. inflate creates the tree and
 * passes it to bind, which finds a Button, a SmartRefreshLayout and two RecyclerViews under the
 * LinearLayout root. bind either returns with all four set or throws, so the fields of a returned
 * binding are never null.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelelctFinish;

  /**
   * Despite its name, this field is typed as a SmartRefreshLayout, matching the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout flytContent;

  @NonNull
  public final RecyclerView rvTemp;

  @NonNull
  public final RecyclerView rvTemplate;

  private ActivitySearchTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelelctFinish, @NonNull SmartRefreshLayout flytContent,
      @NonNull RecyclerView rvTemp, @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.btnSelelctFinish = btnSelelctFinish;
    this.flytContent = flytContent;
    this.rvTemp = rvTemp;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards so that every path ends in bind;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTemplateBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the first absent view. For
    // example, if btn_selelct_finish is missing, none of the later ids are looked up.
    missingId: {
      id = R.id.btn_selelct_finish;
      Button btnSelelctFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnSelelctFinish == null) {
        break missingId;
      }

      id = R.id.flyt_content;
      SmartRefreshLayout flytContent = ViewBindings.findChildViewById(rootView, id);
      if (flytContent == null) {
        break missingId;
      }

      // rvTemp and rvTemplate are separate ids and separate lists; each must be present.
      id = R.id.rvTemp;
      RecyclerView rvTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvTemp == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ActivitySearchTemplateBinding((LinearLayout) rootView, btnSelelctFinish,
          flytContent, rvTemp, rvTemplate);
    }
    // Only a break leads here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.sysavan.patient:id/rvTemplate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
