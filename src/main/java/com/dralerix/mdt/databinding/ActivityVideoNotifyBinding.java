/*
 * Exposes the video-notify layout's five text views and one image view as public fields. Static
 * methods either inflate activity_video_notify or bind a view that is already inflated. The
 * binding declares no variables, so screen code sets the content of these views itself. Overloads
 * without a component pass the library's default component to the deprecated overloads that take
 * one.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * activity_video_notify: the views the screen's code reaches by id.
 */
public abstract class ActivityVideoNotifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView gotoRoom;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView lateGoto;

    @NonNull
    public final android.widget.TextView nowGoto;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivityVideoNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView gotoRoom,
        android.widget.ImageView ivClose,
        android.widget.TextView lateGoto,
        android.widget.TextView nowGoto,
        android.widget.TextView tvInfo,
        android.widget.TextView tvTitle) {
        // super receives the count of observable fields; the subclass passes 0 because this layout
        // declares none.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so each one refers to the same view for the
        // binding's whole life.
        this.gotoRoom = gotoRoom;
        this.ivClose = ivClose;
        this.lateGoto = lateGoto;
        this.nowGoto = nowGoto;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityVideoNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that inflates through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoNotifyBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_video_notify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached, so the caller decides
        // where it is added.
        return androidx.databinding.ViewDataBinding.<ActivityVideoNotifyBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_video_notify, null, false, component);
    }
    public static ActivityVideoNotifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_video_notify; the layout id is passed so
        // the library can find the binding for it, and the result is cast to this type.
        return (ActivityVideoNotifyBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_video_notify);
    }
}
