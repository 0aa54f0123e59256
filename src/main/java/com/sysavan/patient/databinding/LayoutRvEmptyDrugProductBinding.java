/*
 * Wraps the layout_rv_empty_drug_product layout, whose RelativeLayout root is the only view this
 * binding keeps. inflate builds the tree and passes the root to bind, which checks it for null and
 * casts it, so no child ids are looked up.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysavan.patient.R;

/**
 * 成药 EmptyView
 */
public final class LayoutRvEmptyDrugProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutRvEmptyDrugProductBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRvEmptyDrugProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvEmptyDrugProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_rv_empty_drug_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRvEmptyDrugProductBinding bind(@NonNull View rootView) {
        // With no id lookups, this explicit check is the only guard against a null root; the
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new LayoutRvEmptyDrugProductBinding((RelativeLayout) rootView);
    }
}
