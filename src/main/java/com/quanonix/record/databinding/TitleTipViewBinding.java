/*
 * Wraps title_tip_view, a layout made of a single TextView root with no child fields. Other
 * bindings in this package call bind only when that view is present in their layouts.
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
 * A view binding class for the view layout {@code R.layout.title_tip_view}.
 */
@SuppressWarnings("unchecked")
public final class TitleTipViewBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private TitleTipViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleTipViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view, so a null parent with attachToParent
        // true throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.title_tip_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleTipViewBinding bind(@NonNull View rootView) {
        // Runtime null check, since @NonNull is not enforced; a root that is not a TextView fails
        // the cast.
        if (rootView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        return new TitleTipViewBinding((TextView) rootView);
    }
}
