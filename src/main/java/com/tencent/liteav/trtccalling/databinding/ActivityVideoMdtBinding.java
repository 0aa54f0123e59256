/*
 * Gives typed, non-null access to the views of the activity_video_mdt layout, including a message
 * list, a scrolling area, a RecyclerView and an MdtVideoLayoutManager. The static inflate and bind
 * methods resolve R.layout.activity_video_mdt through ViewDataBinding and return the concrete
 * subclass, which fills every field through the protected constructor. Because the fields are
 * final, they always refer to the hierarchy the binding was created with.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoLayoutManager;
import com.tencent.liteav.trtccalling.widget.HxChatMessageList;

/**
 * Holds references only; rebinding and dirty tracking live in the subclass.
 */
public abstract class ActivityVideoMdtBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMoreMessage;

    @NonNull
    public final TextView etInput;

    @NonNull
    public final HxChatMessageList hxImList;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivCheckCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final MdtVideoLayoutManager layout1v1;

    @NonNull
    public final FrameLayout ll1v1View;

    @NonNull
    public final NestedScrollView llAllView;

    @NonNull
    public final LinearLayout llCamera;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final LinearLayout llMdtInfo;

    @NonNull
    public final LinearLayout llMute;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvCheckAllView;

    @NonNull
    public final TextView tvCloseVideo;

    /**
     * The subclass passes 0 as _localFieldCount, so ViewDataBinding observes nothing. Argument
     * order must match the order in which the subclass casts its array slots, or views would land
     * in the wrong fields.
     */
    protected ActivityVideoMdtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnMoreMessage, TextView etInput, HxChatMessageList hxImList, ImageView ivCamera,
        ImageView ivCheckCamera, ImageView ivClose, ImageView ivMute,
        MdtVideoLayoutManager layout1v1, FrameLayout ll1v1View, NestedScrollView llAllView,
        LinearLayout llCamera, LinearLayout llList, LinearLayout llMdtInfo, LinearLayout llMute,
        RecyclerView rvVideo, TextView tvCheckAllView, TextView tvCloseVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreMessage = btnMoreMessage;
        this.etInput = etInput;
        this.hxImList = hxImList;
        this.ivCamera = ivCamera;
        this.ivCheckCamera = ivCheckCamera;
        this.ivClose = ivClose;
        this.ivMute = ivMute;
        this.layout1v1 = layout1v1;
        this.ll1v1View = ll1v1View;
        this.llAllView = llAllView;
        this.llCamera = llCamera;
        this.llList = llList;
        this.llMdtInfo = llMdtInfo;
        this.llMute = llMute;
        this.rvVideo = rvVideo;
        this.tvCheckAllView = tvCheckAllView;
        this.tvCloseVideo = tvCloseVideo;
    }

    @NonNull
    public static ActivityVideoMdtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. If attachToRoot is false, root only
        // provides layout parameters and the returned root view is not yet in any hierarchy.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMdtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_video_mdt through inflateInternal and forwards component
        // unchanged.
        return ViewDataBinding.<ActivityVideoMdtBinding>inflateInternal(inflater, R.layout.activity_video_mdt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoMdtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot fixed to false, the caller must attach getRoot() itself,
        // for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMdtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoMdtBinding>inflateInternal(inflater, R.layout.activity_video_mdt, null, false, component);
    }

    @NonNull
    public static ActivityVideoMdtBinding bind(@NonNull View view) {
        // Binds an existing view, which must be the root of an activity_video_mdt hierarchy,
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMdtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoMdtBinding)bind(component, view, R.layout.activity_video_mdt);
    }
}
