/*
 * Provides typed handles to the ease_row_old_purchaseservice layout: an ImageView, a LinearLayout
 * and seven TextViews under a ConstraintLayout root. Rows are created through inflate, which
 * always goes through bind, or an existing view is passed to bind directly. bind performs nine id
 * lookups in field order and stops at the first that fails. Only when all nine succeed is an
 * instance built, so holders are all-or-nothing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowOldPurchaseserviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image1;

    /**
     * The child with id relTreatment is assigned as a LinearLayout, so a view of another class
     * under that id fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout relTreatment;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAllergy;

    @NonNull
    public final TextView tvConsultationType;

    @NonNull
    public final TextView tvIllness;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvdetails;

    private EaseRowOldPurchaseserviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image1, @NonNull LinearLayout relTreatment,
            @NonNull TextView timestamp, @NonNull TextView tvAllergy,
            @NonNull TextView tvConsultationType, @NonNull TextView tvIllness,
            @NonNull TextView tvPatientName, @NonNull TextView tvTime,
            @NonNull TextView tvdetails) {
        this.rootView = rootView;
        this.image1 = image1;
        this.relTreatment = relTreatment;
        this.timestamp = timestamp;
        this.tvAllergy = tvAllergy;
        this.tvConsultationType = tvConsultationType;
        this.tvIllness = tvIllness;
        this.tvPatientName = tvPatientName;
        this.tvTime = tvTime;
        this.tvdetails = tvdetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowOldPurchaseserviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the row comes back detached with default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowOldPurchaseserviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row root that bind expects. Any attach
        // happens in the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ease_row_old_purchaseservice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowOldPurchaseserviceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // id is set before every lookup, so when a check fails it still names that view. Example:
        // a layout lacking both tvAllergy and tvdetails breaks at the fourth lookup and reports
        // tvAllergy, and the remaining five lookups are skipped.
        missingId: {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.relTreatment;
            LinearLayout relTreatment = ViewBindings.findChildViewById(rootView, id);
            if (relTreatment == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tvAllergy;
            TextView tvAllergy = ViewBindings.findChildViewById(rootView, id);
            if (tvAllergy == null) {
                break missingId;
            }

            id = R.id.tvConsultationType;
            TextView tvConsultationType = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultationType == null) {
                break missingId;
            }

            id = R.id.tvIllness;
            TextView tvIllness = ViewBindings.findChildViewById(rootView, id);
            if (tvIllness == null) {
                break missingId;
            }

            id = R.id.tvPatientName;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The last of nine lookups; passing it is the only way to reach the constructor below.
            id = R.id.tvdetails;
            TextView tvdetails = ViewBindings.findChildViewById(rootView, id);
            if (tvdetails == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here after every child was found.
            return new EaseRowOldPurchaseserviceBinding((ConstraintLayout) rootView, image1,
                    relTreatment, timestamp, tvAllergy, tvConsultationType, tvIllness,
                    tvPatientName, tvTime, tvdetails);
        }
        // The resource name carries package and type, so the message ends in a name of the form
        // package:id/name for the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
