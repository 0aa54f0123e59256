/*
 * Binds the no-record placeholder layout, whose root is itself a single TextView, so there are no
 * children to look up. Both inflate overloads end in bind, which only checks for null and casts
 * the root.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.chat.R;

/**
 * View binding for the <code>layout_no_record_data.xml</code> layout.
 */
public final class LayoutNoRecordDataBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutNoRecordDataBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoRecordDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView only when asked, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_no_record_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoRecordDataBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with ClassCastException.
        return new LayoutNoRecordDataBinding((TextView) rootView);
    }
}
