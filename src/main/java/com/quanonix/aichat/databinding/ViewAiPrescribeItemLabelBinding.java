/*
 * View binding for the view_ai_prescribe_item_label layout, which is inflated straight into a
 * caller's parent. Because bind then runs on that parent, the parent itself becomes the binding's
 * root. bind finds the label and value TextViews by id, and it throws with the resource name of
 * the first one that is absent.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

/**
 * 处方
 */
public final class ViewAiPrescribeItemLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    private ViewAiPrescribeItemLabelBinding(@NonNull View rootView, @NonNull TextView tvLabel,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAiPrescribeItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check enforces @NonNull at runtime, because the inflation below has to attach into
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent. The following
        // bind(parent) means getRoot() returns the parent, not a separate item view.
        inflater.inflate(R.layout.view_ai_prescribe_item_label, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAiPrescribeItemLabelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block leaves id holding the first lookup that failed, and the code after the
        // block turns that id into the exception message.
        missingId: {
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // rootView is whatever view was passed in; on the inflate path it is the caller's
            // parent.
            return new ViewAiPrescribeItemLabelBinding(rootView, tvLabel, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
