/*
 * View binding for a reminder item: a LinearLayout root holding a text, an edit area and two
 * icons. inflate creates the layout, and bind looks up all four child views by id. bind throws as
 * soon as one lookup fails, so a returned binding has every field set.
 */
package com.sysavan.patient.databinding;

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

import com.sysavan.patient.R;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReminderDelete;

  @NonNull
  public final ImageView ivReminderUpdate;

  @NonNull
  public final LinearLayout llReminderCompile;

  @NonNull
  public final TextView tvItemReminder;

  private ItemReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReminderDelete, @NonNull ImageView ivReminderUpdate,
      @NonNull LinearLayout llReminderCompile, @NonNull TextView tvItemReminder) {
    this.rootView = rootView;
    this.ivReminderDelete = ivReminderDelete;
    this.ivReminderUpdate = ivReminderUpdate;
    this.llReminderCompile = llReminderCompile;
    this.tvItemReminder = tvItemReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first missing id stops bind with a NullPointerException
    // whose message holds that id's resource name, and the later views are not checked.
    ImageView ivReminderDelete = ViewBindings.findChildViewById(rootView, R.id.iv_reminder_delete);
    if (ivReminderDelete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_reminder_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView ivReminderUpdate = ViewBindings.findChildViewById(rootView, R.id.iv_reminder_update);
    if (ivReminderUpdate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_reminder_update);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The found view is assigned as a LinearLayout, so a view of another type under this id fails
    // with ClassCastException.
    LinearLayout llReminderCompile = ViewBindings.findChildViewById(rootView, R.id.ll_reminder_compile);
    if (llReminderCompile == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_reminder_compile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvItemReminder = ViewBindings.findChildViewById(rootView, R.id.tv_item_reminder);
    if (tvItemReminder == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_reminder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself is cast to LinearLayout, so any other root type fails here.
    return new ItemReminderBinding((LinearLayout) rootView, ivReminderDelete, ivReminderUpdate,
        llReminderCompile, tvItemReminder);
  }
}
