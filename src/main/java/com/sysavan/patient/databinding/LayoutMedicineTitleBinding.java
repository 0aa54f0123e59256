/*
 * Binds the layout_medicine_title layout, a RelativeLayout root with one TextView, to a typed
 * field. inflate builds the tree and passes the root to bind, which returns a binding only when
 * that TextView is found; otherwise it throws a NullPointerException carrying the id's resource
 * name.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class LayoutMedicineTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMedicineTitle;

    private LayoutMedicineTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvMedicineTitle) {
        this.rootView = rootView;
        this.tvMedicineTitle = tvMedicineTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedicineTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedicineTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root is what bind needs, so attaching happens by hand afterwards; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_medicine_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedicineTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With a single lookup, R.id.tv_medicine_title is the only id that can reach the throw
        // below.
        missingId: {
            id = R.id.tv_medicine_title;
            TextView tvMedicineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutMedicineTitleBinding((RelativeLayout) rootView, tvMedicineTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
