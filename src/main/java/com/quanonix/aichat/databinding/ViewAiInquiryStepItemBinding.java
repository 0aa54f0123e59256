/*
 * View binding for the view_ai_inquiry_step_item layout, whose root is a LinearLayout that holds a
 * step-name TextView and a step-number TextView. Both inflate paths inflate without attaching, add
 * the root to the parent themselves if asked, and then pass the root to bind. bind looks up each
 * child by id and builds the holder. No dirty state and no rebinding are involved; the fields are
 * fixed references for as long as the view exists.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

/**
 * 问诊步骤
 */
public final class ViewAiInquiryStepItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStepName;

    @NonNull
    public final TextView tvStepNum;

    private ViewAiInquiryStepItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStepName, @NonNull TextView tvStepNum) {
        this.rootView = rootView;
        this.tvStepName = tvStepName;
        this.tvStepNum = tvStepNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAiInquiryStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAiInquiryStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build layout params, and it
        // returns the item root, so bind works on the item rather than on the parent.
        View root = inflater.inflate(R.layout.view_ai_inquiry_step_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAiInquiryStepItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to the id that
        // failed. For example, if tvStepName is found but tvStepNum is not, the error names
        // tvStepNum.
        missingId: {
            id = R.id.tvStepName;
            TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
            if (tvStepName == null) {
                break missingId;
            }

            id = R.id.tvStepNum;
            TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStepNum == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ViewAiInquiryStepItemBinding((LinearLayout) rootView, tvStepName, tvStepNum);
        }
        // getResourceName turns the integer id into its full resource name so the exception
        // message can name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
