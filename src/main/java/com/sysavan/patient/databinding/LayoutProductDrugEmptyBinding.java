/*
 * Binds the layout_product_drug_empty layout, a RelativeLayout with a message TextView and an
 * ImageView, to typed fields. inflate builds the tree and hands the root to bind, which finds both
 * views by id before constructing the binding. A missing view ends in a NullPointerException
 * naming the first absent id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class LayoutProductDrugEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyViewMessage;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Private; bind calls it only after both lookups succeed.
     */
    private LayoutProductDrugEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView emptyViewMessage, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.emptyViewMessage = emptyViewMessage;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDrugEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDrugEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so bind receives this layout's root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_drug_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDrugEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The message view is checked first, so it is the one named when both views are
            // missing.
            id = R.id.empty_view_message;
            TextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMessage == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutProductDrugEmptyBinding((RelativeLayout) rootView, emptyViewMessage,
                    ivEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
