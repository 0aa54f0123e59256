/*
 * Maps the ease_row_old_consultation layout onto typed fields: a Button btnRecord and six
 * TextViews below a ConstraintLayout root. inflate creates the row, optionally attaches it to a
 * parent, and delegates to bind, while bind alone serves a view that already exists. bind looks up
 * each child by id and either returns a complete holder or throws NullPointerException naming the
 * first id not found, so no holder ever has an empty field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowOldConsultationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRecord;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvConsultationInfo;

    @NonNull
    public final TextView tvConsultationType;

    @NonNull
    public final TextView tvIllness;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvTime;

    private EaseRowOldConsultationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRecord, @NonNull TextView timestamp,
            @NonNull TextView tvConsultationInfo, @NonNull TextView tvConsultationType,
            @NonNull TextView tvIllness, @NonNull TextView tvPatientName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.timestamp = timestamp;
        this.tvConsultationInfo = tvConsultationInfo;
        this.tvConsultationType = tvConsultationType;
        this.tvIllness = tvIllness;
        this.tvPatientName = tvPatientName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowOldConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when no container is known. The root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowOldConsultationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root params for that
        // container while still returning the root. If attachToParent is true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.ease_row_old_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowOldConsultationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Seven lookups run in a fixed order, and each first sets id, so at a failed check id
        // names exactly that view. Example: if tvIllness is missing, the four earlier lookups
        // succeed, id becomes R.id.tvIllness, and tvPatientName and tvTime are never searched.
        missingId: {
            id = R.id.btnRecord;
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tvConsultationInfo;
            TextView tvConsultationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultationInfo == null) {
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

            // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root type.
            return new EaseRowOldConsultationBinding((ConstraintLayout) rootView, btnRecord,
                    timestamp, tvConsultationInfo, tvConsultationType, tvIllness, tvPatientName,
                    tvTime);
        }
        // If id is not a resource known to the view's Resources, getResourceName throws
        // Resources.NotFoundException instead of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
