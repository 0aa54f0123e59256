/*
 * View binding for layout_ai_consult_tab, holding the root LinearLayout, the tvAiConsultTab text
 * and the viewAiConsultTabIndicator view. inflate creates the view tree and passes it to bind.
 * bind looks up each child by id and constructs the instance only when every lookup succeeds. A
 * missing child makes bind throw a NullPointerException that carries that id's resource name.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

public final class LayoutAiConsultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAiConsultTab;

  @NonNull
  public final View viewAiConsultTabIndicator;

  private LayoutAiConsultTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAiConsultTab, @NonNull View viewAiConsultTabIndicator) {
    this.rootView = rootView;
    this.tvAiConsultTab = tvAiConsultTab;
    this.viewAiConsultTabIndicator = viewAiConsultTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiConsultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiConsultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters derived from
    // parent. attachToParent is honored by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_consult_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiConsultTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. At
    // that point id still holds the id that failed.
    missingId: {
      id = R.id.tvAiConsultTab;
      TextView tvAiConsultTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAiConsultTab == null) {
        break missingId;
      }

      id = R.id.viewAiConsultTabIndicator;
      View viewAiConsultTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewAiConsultTabIndicator == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new LayoutAiConsultTabBinding((LinearLayout) rootView, tvAiConsultTab,
          viewAiConsultTabIndicator);
    }
    // Turns the numeric id into its resource name for the message. For example, if only the
    // indicator lookup returned null, the indicator's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
