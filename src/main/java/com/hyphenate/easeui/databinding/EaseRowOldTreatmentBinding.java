/*
 * Exposes the ease_row_old_treatment layout as typed fields: a LinearLayout bubble, an ImageView,
 * a RelativeLayout and six TextViews, under a ConstraintLayout root. The two inflate methods build
 * the row and then call bind, and bind can also wrap a view that was inflated elsewhere. bind
 * searches for each child by id in declaration order and throws NullPointerException with the
 * resource name of the first one missing, so any instance has all nine fields set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowOldTreatmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final ImageView imageHead;

    /**
     * Held as a RelativeLayout here, while the purchase-service row binds its relTreatment as a
     * LinearLayout. The id is shared in R.id, but each binding casts to the class its own layout
     * uses.
     */
    @NonNull
    public final RelativeLayout relTreatment;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvConsultationType;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private EaseRowOldTreatmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bubble, @NonNull ImageView imageHead,
            @NonNull RelativeLayout relTreatment, @NonNull TextView timestamp,
            @NonNull TextView tvConsultationType, @NonNull TextView tvPatientInfo,
            @NonNull TextView tvPatientName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.imageHead = imageHead;
        this.relTreatment = relTreatment;
        this.timestamp = timestamp;
        this.tvConsultationType = tvConsultationType;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientName = tvPatientName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowOldTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached result: no parent, no attach, and no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowOldTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the row root because attachToRoot is false. The parent, if given, only shapes
        // its layout params until addView runs, and attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ease_row_old_treatment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowOldTreatmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Nine lookups run from bubble to tvTime, and a failure breaks out with id naming that
        // view. Example: if only tvStatus is absent, eight lookups run, the ninth (tvTime) is
        // never tried, and tvStatus is reported.
        missingId: {
            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.imageHead;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.relTreatment;
            RelativeLayout relTreatment = ViewBindings.findChildViewById(rootView, id);
            if (relTreatment == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tvConsultationType;
            TextView tvConsultationType = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultationType == null) {
                break missingId;
            }

            id = R.id.tvPatientInfo;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }

            id = R.id.tvPatientName;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All nine children exist at this point. The root cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new EaseRowOldTreatmentBinding((ConstraintLayout) rootView, bubble, imageHead,
                    relTreatment, timestamp, tvConsultationType, tvPatientInfo, tvPatientName,
                    tvStatus, tvTime);
        }
        // Converts the failed id into its resource name for the message. This path ends the method
        // with an exception, never with a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
