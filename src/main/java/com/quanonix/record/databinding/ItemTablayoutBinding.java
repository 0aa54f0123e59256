/*
 * Wraps item_tablayout, whose root view is itself a TextView, exposing that one view both as the
 * root and as tvTab. Because of this, bind does no child lookup; it only null-checks and casts.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanonix.record.R;

/**
 * A view binding class for the view layout {@code R.layout.item_tablayout}.
 */
@SuppressWarnings("unchecked")
public final class ItemTablayoutBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, not a child of it.
     */
    public final TextView tvTab;

    private ItemTablayoutBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so a null parent with attachToParent true
        // throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.item_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTablayoutBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at run time; a
        // non-TextView root fails the cast.
        if (rootView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        TextView tvTab = (TextView) rootView;
        return new ItemTablayoutBinding((TextView) rootView, tvTab);
    }
}
