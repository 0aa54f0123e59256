/*
 * Binds a custom tab view for consultation types: a LinearLayout root with one TextView, tvTab.
 * The inflate overloads build the tree detached, add it to the parent when asked, and pass it to
 * bind. bind returns the binding only if tvTab is found.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.chat.R;

/**
 * View binding for the <code>tab_custom_consultation_type.xml</code> layout.
 */
public final class TabCustomConsultationTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTab;

    private TabCustomConsultationTypeBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCustomConsultationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCustomConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here, because attach stays false and addView
        // attaches the root afterwards when asked.
        View root = inflater.inflate(R.layout.tab_custom_consultation_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCustomConsultationTypeBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the view that was not found.
        int id;
        // With a single lookup, a break always leaves id equal to R.id.tvTab.
        missingId: {
            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new TabCustomConsultationTypeBinding((LinearLayout) rootView, tvTab);
        }
        // The resource name of the missing id is put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
