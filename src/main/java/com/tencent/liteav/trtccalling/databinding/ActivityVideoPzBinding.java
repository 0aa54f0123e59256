/*
 * Gives typed, non-null access to the views of the activity_video_pz layout, among them a
 * Chronometer, a RecyclerView, a PzVideoLayoutManager and a toast row. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.activity_video_pz and return the concrete
 * subclass. That subclass fills every final field through the protected constructor, so the
 * references stay fixed to one inflated hierarchy.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoLayoutManager;

/**
 * Stores references only; the subclass handles dirty state and rebinding.
 */
public abstract class ActivityVideoPzBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInvite;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final PzVideoLayoutManager layout1v1;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llCheckAll;

    @NonNull
    public final LinearLayout llHangup;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final LinearLayout llSwitchCamera;

    @NonNull
    public final LinearLayout llytToast;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvPatientTime;

    @NonNull
    public final TextView tvToast;

    /**
     * ViewDataBinding receives 0 local fields from the subclass, so nothing is observed. The view
     * parameters must stay in the order the subclass casts its array slots.
     */
    protected ActivityVideoPzBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnInvite, Chronometer chronometer, ImageView ivClose,
        PzVideoLayoutManager layout1v1, LinearLayout llButton, LinearLayout llCheckAll,
        LinearLayout llHangup, LinearLayout llInvite, LinearLayout llSwitchCamera,
        LinearLayout llytToast, RecyclerView rvVideo, TextView tvInvite, TextView tvPatientTime,
        TextView tvToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.chronometer = chronometer;
        this.ivClose = ivClose;
        this.layout1v1 = layout1v1;
        this.llButton = llButton;
        this.llCheckAll = llCheckAll;
        this.llHangup = llHangup;
        this.llInvite = llInvite;
        this.llSwitchCamera = llSwitchCamera;
        this.llytToast = llytToast;
        this.rvVideo = rvVideo;
        this.tvInvite = tvInvite;
        this.tvPatientTime = tvPatientTime;
        this.tvToast = tvToast;
    }

    @NonNull
    public static ActivityVideoPzBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPzBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_video_pz and returns its binding, with
        // component passed through.
        return ViewDataBinding.<ActivityVideoPzBinding>inflateInternal(inflater, R.layout.activity_video_pz, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPzBinding inflate(@NonNull LayoutInflater inflater) {
        // Root and attachment are fixed to null and false, so the caller must place getRoot() into
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPzBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPzBinding>inflateInternal(inflater, R.layout.activity_video_pz, null, false, component);
    }

    @NonNull
    public static ActivityVideoPzBinding bind(@NonNull View view) {
        // Wraps an existing root view of activity_video_pz instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPzBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoPzBinding)bind(component, view, R.layout.activity_video_pz);
    }
}
