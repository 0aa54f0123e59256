/*
 * Exposes the single id-bearing view of activity_face_identification, the Button btnStartFace, and
 * offers the usual inflate and bind factories for this layout. The overloads without a component
 * argument substitute DataBindingUtil's default component. They forward to deprecated overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.activity_face_identification.
 * Callers obtain instances only through these factories, because the constructor is protected and
 * the subclass supplies the button.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for activity_face_identification: one field per view with an id.
 */
public abstract class ActivityFaceIdentificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnStartFace;

    /**
     * Receives the button that the subclass has already located. The local field count passed up
     * is 0.
     */
    protected ActivityFaceIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnStartFace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartFace = btnStartFace;
    }
    @NonNull
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the new tree.
        return ViewDataBinding.<ActivityFaceIdentificationBinding>inflateInternal(inflater, R.layout.activity_face_identification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates the tree without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the caller attaches the returned view.
        return ViewDataBinding.<ActivityFaceIdentificationBinding>inflateInternal(inflater, R.layout.activity_face_identification, null, false, component);
    }
    public static ActivityFaceIdentificationBinding bind(@NonNull View view) {
        // Binds to an existing tree instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast is valid because the layout id picks this binding class.
        return (ActivityFaceIdentificationBinding)bind(component, view, R.layout.activity_face_identification);
    }
}
