/*
 * Wraps the LinearLayout root of item_medical_record in a ViewBinding that exposes only that root,
 * with no child view fields, so bind needs just a non-null view of the right type.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanonix.record.R;

/**
 * A view binding class for the view layout {@code R.layout.item_medical_record}.
 */
@SuppressWarnings("unchecked")
public final class ItemMedicalRecordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ItemMedicalRecordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent still supplies layout
        // params; with attachToParent true a null parent throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.item_medical_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMedicalRecordBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, hence the explicit check; a root
        // that is not a LinearLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        return new ItemMedicalRecordBinding((LinearLayout) rootView);
    }
}
