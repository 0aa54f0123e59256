/*
 * Gives typed access to the activity_invite_patients layout through nine public final view fields:
 * seven TextViews, one LinearLayout and one ImageView, all set in the constructor. Instances come
 * from the static inflate overloads, which inflate and bind together, or from bind, which wraps a
 * view already inflated from this layout. Overloads without a component pass DataBindingUtil's
 * default component. Every path resolves through base helpers keyed by
 * R.layout.activity_invite_patients.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for activity_invite_patients: one field per view with an id.
 */
public abstract class ActivityInvitePatientsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView codeExpired;
    @NonNull
    public final android.widget.TextView codeRefresh;
    @NonNull
    public final android.widget.LinearLayout llLose;
    /**
     * qrCode is a plain ImageView with no bound expression, so any image it shows must be set by
     * code holding this binding.
     */
    @NonNull
    public final android.widget.ImageView qrCode;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPosition;

    /**
     * Parameters follow alphabetical id order, the same order in which the implementation passes
     * bindings[1] through bindings[9]. A parameter out of step with its slot would put the wrong
     * view into a field.
     */
    protected ActivityInvitePatientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , android.widget.TextView btnShare
        , android.widget.TextView codeExpired
        , android.widget.TextView codeRefresh
        , android.widget.LinearLayout llLose
        , android.widget.ImageView qrCode
        , android.widget.TextView tvHint
        , android.widget.TextView tvName
        , android.widget.TextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.codeExpired = codeExpired;
        this.codeRefresh = codeRefresh;
        this.llLose = llLose;
        this.qrCode = qrCode;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }
    @NonNull
    public static ActivityInvitePatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitePatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitePatientsBinding>inflateInternal(inflater, R.layout.activity_invite_patients, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitePatientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitePatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the root's layout_ attributes are
        // not applied and the root is returned outside any hierarchy.
        return ViewDataBinding.<ActivityInvitePatientsBinding>inflateInternal(inflater, R.layout.activity_invite_patients, null, false, component);
    }
    public static ActivityInvitePatientsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitePatientsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitePatientsBinding)bind(component, view, R.layout.activity_invite_patients);
    }
}
