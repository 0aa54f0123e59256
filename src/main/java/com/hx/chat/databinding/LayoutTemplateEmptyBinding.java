/*
 * Binds the empty-state template, a LinearLayout with a message TextView and an ImageView. The
 * inflate overloads create the tree without attaching it and hand it to bind. bind looks up both
 * children and throws if either is absent, so a binding never holds a null child.
 */
package com.hx.chat.databinding;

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

import com.hx.chat.R;

/**
 * View binding for the <code>layout_template_empty.xml</code> layout.
 */
public final class LayoutTemplateEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyViewMessage;

    @NonNull
    public final ImageView ivEmpty;

    private LayoutTemplateEmptyBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView emptyViewMessage,
        @NonNull ImageView ivEmpty
    ) {
        this.rootView = rootView;
        this.emptyViewMessage = emptyViewMessage;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false. When attachToParent is true the root is added with addView,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_template_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTemplateEmptyBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the view that was not found.
        int id;
        // The message view is searched first, so when both children are missing the exception
        // names empty_view_message.
        missingId: {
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

            // The root is cast to LinearLayout only after both children were found, so a missing
            // child is reported before a root of the wrong type.
            return new LayoutTemplateEmptyBinding((LinearLayout) rootView, emptyViewMessage, ivEmpty);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
