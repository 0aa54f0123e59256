/*
 * Gives typed access to the activity_my_signature layout through a single public ImageView field,
 * imgSignature, assigned once in the constructor. Instances come from the static inflate overloads
 * or from bind on a view already inflated from this layout. Overloads without a component forward
 * DataBindingUtil's default one, and all resolve through base helpers keyed by
 * R.layout.activity_my_signature.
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
 * Field holder for activity_my_signature: one field per view with an id.
 */
public abstract class ActivityMySignatureBinding extends ViewDataBinding {
    /**
     * The binding sets no image on this view; any drawable or bitmap comes from code that holds
     * the binding.
     */
    @NonNull
    public final android.widget.ImageView imgSignature;

    protected ActivityMySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgSignature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSignature = imgSignature;
    }
    @NonNull
    public static ActivityMySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySignatureBinding>inflateInternal(inflater, R.layout.activity_my_signature, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // and the returned root is attached to nothing.
        return ViewDataBinding.<ActivityMySignatureBinding>inflateInternal(inflater, R.layout.activity_my_signature, null, false, component);
    }
    public static ActivityMySignatureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMySignatureBinding)bind(component, view, R.layout.activity_my_signature);
    }
}
