/*
 * Holds typed references to the seven named children of the ease_row_inquiry_question layout,
 * under a ConstraintLayout root. The inflate overloads create the layout and hand its root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind resolves each child by
 * id in a fixed order and returns a holder only when every one is found, so every public field is
 * non-null once an instance exists.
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

public final class EaseRowInquiryQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRemind;

    @NonNull
    public final ImageView imgTips;

    @NonNull
    public final ConstraintLayout layoutInquiry;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvInquiry;

    @NonNull
    public final TextView tvRemind;

    private EaseRowInquiryQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRemind, @NonNull ImageView imgTips,
            @NonNull ConstraintLayout layoutInquiry, @NonNull RecyclerView rvQuestion,
            @NonNull TextView timestamp, @NonNull TextView tvInquiry, @NonNull TextView tvRemind) {
        this.rootView = rootView;
        this.btnRemind = btnRemind;
        this.imgTips = imgTips;
        this.layoutInquiry = layoutInquiry;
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
    public static EaseRowInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here. The inflater gets attachToRoot false so that it
        // returns the row root itself rather than the parent, and bind needs that root as its
        // starting view.
        View root = inflater.inflate(R.layout.ease_row_inquiry_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowInquiryQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run in field order, from btnRemind to tvRemind, and id always holds the id of
        // the lookup just attempted. For example, if both imgTips and tvRemind are absent, the
        // break happens at imgTips and only that id is reported.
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

            // The root is cast rather than checked, so a root view that is not a ConstraintLayout
            // ends in ClassCastException even when all seven children were found.
            return new EaseRowInquiryQuestionBinding((ConstraintLayout) rootView, btnRemind,
                    imgTips, layoutInquiry, rvQuestion, timestamp, tvInquiry, tvRemind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
