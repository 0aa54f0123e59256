/*
 * Binds the layout_search_history layout, whose root is itself a TextView, so getRoot returns that
 * TextView and no child lookups are needed. inflate builds the view and bind null-checks and casts
 * it.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysavan.patient.R;

public final class LayoutSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutSearchHistoryBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so bind gets the TextView itself, not the parent.
        View root = inflater.inflate(R.layout.layout_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
        // The only check bind makes, since no child views are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        return new LayoutSearchHistoryBinding((TextView) rootView);
    }
}
