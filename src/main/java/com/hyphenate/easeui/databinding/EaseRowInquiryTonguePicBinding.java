/*
 * Binds the views of the ease_row_inquiry_tongue_pic layout to typed fields: a Button, an
 * ImageView, a nested ConstraintLayout, a RecyclerView and three TextViews, all found by id, plus
 * relRefund. Both inflate overloads funnel into bind, which is also the entry point for an
 * existing view. Unlike the other fields, relRefund is not searched for. It is the root view
 * itself, so it and getRoot() return the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowInquiryTonguePicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRemind;

    @NonNull
    public final ImageView imgTips;

    @NonNull
    public final ConstraintLayout layoutInquiry;

    /**
     * Refers to the same view as rootView, so changing its layout or visibility changes the whole
     * row.
     */
    @NonNull
    public final ConstraintLayout relRefund;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvInquiry;

    @NonNull
    public final TextView tvRemind;

    private EaseRowInquiryTonguePicBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRemind, @NonNull ImageView imgTips,
            @NonNull ConstraintLayout layoutInquiry, @NonNull ConstraintLayout relRefund,
            @NonNull RecyclerView rvQuestion, @NonNull TextView timestamp,
            @NonNull TextView tvInquiry, @NonNull TextView tvRemind) {
        this.rootView = rootView;
        this.btnRemind = btnRemind;
        this.imgTips = imgTips;
        this.layoutInquiry = layoutInquiry;
        this.relRefund = relRefund;
        this.rvQuestion = rvQuestion;
        this.timestamp = timestamp;
        this.tvInquiry = tvInquiry;
        this.tvRemind = tvRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowInquiryTonguePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowInquiryTonguePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the call returns the row root, not the parent. The parent
        // still supplies layout params, and addView below does the attach only when asked.
        View root = inflater.inflate(R.layout.ease_row_inquiry_tongue_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowInquiryTonguePicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.btnRemind;
            Button btnRemind = ViewBindings.findChildViewById(rootView, id);
            if (btnRemind == null) {
                break missingId;
            }

            id = R.id.imgTips;
            ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
            if (imgTips == null) {
                break missingId;
            }

            id = R.id.layoutInquiry;
            ConstraintLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
            if (layoutInquiry == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than a lookup, so relRefund never causes the
            // missing-view exception. A root that is not a ConstraintLayout throws
            // ClassCastException here, before rvQuestion is searched.
            ConstraintLayout relRefund = (ConstraintLayout) rootView;

            id = R.id.rvQuestion;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tvInquiry;
            TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiry == null) {
                break missingId;
            }

            id = R.id.tvRemind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            return new EaseRowInquiryTonguePicBinding((ConstraintLayout) rootView, btnRemind,
                    imgTips, layoutInquiry, relRefund, rvQuestion, timestamp, tvInquiry, tvRemind);
        }
        // Reaching here means one lookup failed, and id still holds that child's id.
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
