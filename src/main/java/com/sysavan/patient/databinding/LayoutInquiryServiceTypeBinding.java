/*
 * Gives typed access to the layout_inquiry_service_type layout: two LinearLayout containers and
 * two TextViews for the inquiry and service types. inflate creates the tree and passes its root to
 * bind. bind requires all four ids to be found below the root before the private constructor runs.
 * It throws a NullPointerException naming the first missing id, or a ClassCastException if the
 * root is not a LinearLayout.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

/**
 * 问诊/服务
 */
public final class LayoutInquiryServiceTypeBinding implements ViewBinding {
    /**
     * The same object bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytServiceType;

    @NonNull
    public final LinearLayout llytTypeInquiry;

    @NonNull
    public final TextView tvInquiryType;

    @NonNull
    public final TextView tvServiceType;

    /**
     * Reached only from bind, so every argument has already been checked as non-null.
     */
    private LayoutInquiryServiceTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llytServiceType, @NonNull LinearLayout llytTypeInquiry,
            @NonNull TextView tvInquiryType, @NonNull TextView tvServiceType) {
        this.rootView = rootView;
        this.llytServiceType = llytServiceType;
        this.llytTypeInquiry = llytTypeInquiry;
        this.tvInquiryType = tvInquiryType;
        this.tvServiceType = tvServiceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInquiryServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and so no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInquiryServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but false for attaching, so the returned view is this
        // layout's root; attaching follows by hand.
        View root = inflater.inflate(R.layout.layout_inquiry_service_type, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInquiryServiceTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks ids in the order llytServiceType, llytTypeInquiry, tvInquiryType, tvServiceType;
        // if the last two are absent, the break leaves id as R.id.tvInquiryType and only that name
        // appears in the error.
        missingId: {
            id = R.id.llytServiceType;
            LinearLayout llytServiceType = ViewBindings.findChildViewById(rootView, id);
            if (llytServiceType == null) {
                break missingId;
            }

            id = R.id.llytTypeInquiry;
            LinearLayout llytTypeInquiry = ViewBindings.findChildViewById(rootView, id);
            if (llytTypeInquiry == null) {
                break missingId;
            }

            id = R.id.tvInquiryType;
            TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryType == null) {
                break missingId;
            }

            id = R.id.tvServiceType;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            return new LayoutInquiryServiceTypeBinding((LinearLayout) rootView, llytServiceType,
                    llytTypeInquiry, tvInquiryType, tvServiceType);
        }
        // Turns the numeric id into its full resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
