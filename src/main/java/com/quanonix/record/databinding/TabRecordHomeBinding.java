/*
 * Wraps tab_record_home, a LinearLayout root holding the children img_tab and tv_tab. bind looks
 * up each child by id in turn and builds the binding only when both exist. Otherwise it throws
 * with the resource name of the first id it could not find.
 */
package com.quanonix.record.databinding;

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

import com.quanonix.record.R;

/**
 * A view binding class for the view layout {@code R.layout.tab_record_home}.
 */
@SuppressWarnings("unchecked")
public final class TabRecordHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final TextView tvTab;

    private TabRecordHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
                                 @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.tab_record_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabRecordHomeBinding bind(@NonNull View rootView) {
        // id holds whichever id is being looked up, so after the break the message names exactly
        // the absent view. For example, if img_tab is found but tv_tab is not, the message names
        // tv_tab.
        int id;
        missingId: {
            id = R.id.img_tab;
            // findChildViewById searches only below rootView, so an img_tab anywhere else in the
            // hierarchy is not picked up.
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; any other root type throws ClassCastException
            // here even when both children are present.
            return new TabRecordHomeBinding((LinearLayout) rootView, imgTab, tvTab);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
