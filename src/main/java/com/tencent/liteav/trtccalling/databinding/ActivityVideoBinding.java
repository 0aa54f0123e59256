/*
 * Gives typed, non-null access to the views of the activity_video layout, so code holding the
 * binding never looks views up by id. Instances come only from the static inflate and bind
 * methods, which go through ViewDataBinding with R.layout.activity_video and return the concrete
 * subclass for that layout. That subclass calls the protected constructor and supplies every view.
 * The fields are final, so each binding keeps pointing at the views of the one hierarchy it was
 * created for.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.ThreeDotView;

/**
 * Holds no dirty tracking or rebinding logic of its own; those belong to the subclass, which also
 * decides which inflated view lands in which field.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final ThreeDotView dotView;

    @NonNull
    public final Guideline glHorizontalBottom;

    @NonNull
    public final Guideline glHorizontalTop;

    @NonNull
    public final Group groupInviting;

    @NonNull
    public final Group groupSponsor;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDialing;

    @NonNull
    public final ImageView ivHangup;

    @NonNull
    public final ImageView ivSponsorAvatar;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llDialing;

    @NonNull
    public final LinearLayout llHangup;

    @NonNull
    public final LinearLayout llImgContainer;

    @NonNull
    public final LinearLayout llSwitchCamera;

    @NonNull
    public final LinearLayout llytToast;

    @NonNull
    public final View shadeSponsor;

    @NonNull
    public final TRTCVideoLayoutManager trtcLayoutManager;

    @NonNull
    public final TextView tvInvitingTag;

    @NonNull
    public final TextView tvPatientTime;

    @NonNull
    public final TextView tvSponsorUserName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final TextView tvWait;

    /**
     * ViewDataBinding first records the component, the root and how many local fields it must
     * observe; the subclass passes 0 for that count, so no observers are registered. The view
     * arguments must keep this exact order, because the subclass casts its array slots in the same
     * sequence.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThreeDotView dotView, Guideline glHorizontalBottom, Guideline glHorizontalTop,
        Group groupInviting, Group groupSponsor, ImageView ivClose, ImageView ivDialing,
        ImageView ivHangup, ImageView ivSponsorAvatar, ImageView ivSwitchCamera,
        LinearLayout llButton, LinearLayout llDialing, LinearLayout llHangup,
        LinearLayout llImgContainer, LinearLayout llSwitchCamera, LinearLayout llytToast,
        View shadeSponsor, TRTCVideoLayoutManager trtcLayoutManager, TextView tvInvitingTag,
        TextView tvPatientTime, TextView tvSponsorUserName, TextView tvTime, TextView tvToast,
        TextView tvWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.glHorizontalBottom = glHorizontalBottom;
        this.glHorizontalTop = glHorizontalTop;
        this.groupInviting = groupInviting;
        this.groupSponsor = groupSponsor;
        this.ivClose = ivClose;
        this.ivDialing = ivDialing;
        this.ivHangup = ivHangup;
        this.ivSponsorAvatar = ivSponsorAvatar;
        this.ivSwitchCamera = ivSwitchCamera;
        this.llButton = llButton;
        this.llDialing = llDialing;
        this.llHangup = llHangup;
        this.llImgContainer = llImgContainer;
        this.llSwitchCamera = llSwitchCamera;
        this.llytToast = llytToast;
        this.shadeSponsor = shadeSponsor;
        this.trtcLayoutManager = trtcLayoutManager;
        this.tvInvitingTag = tvInvitingTag;
        this.tvPatientTime = tvPatientTime;
        this.tvSponsorUserName = tvSponsorUserName;
        this.tvTime = tvTime;
        this.tvToast = tvToast;
        this.tvWait = tvWait;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil. When attachToRoot is true
        // the new view is added to root; otherwise root only supplies layout parameters and the
        // caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_video and returns the binding created for it;
        // component is forwarded unchanged.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no container layout parameters and stays
        // detached; the caller must add getRoot() to a hierarchy, for example through
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_video instead of inflating a new
        // one; the view passed must be the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
