/*
 * Binds the layout_edit_item_view layout, a RelativeLayout holding a key TextView and a value
 * EditText, to typed fields. inflate builds the tree and hands its root to bind, which looks up
 * both views by id and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class LayoutEditItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView editItemKeyTv;

    @NonNull
    public final EditText editItemValueEt;

    private LayoutEditItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView editItemKeyTv, @NonNull EditText editItemValueEt) {
        this.rootView = rootView;
        this.editItemKeyTv = editItemKeyTv;
        this.editItemValueEt = editItemValueEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so the layout's root, not the parent, reaches
        // bind; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_edit_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditItemViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The key view is checked first, so if both views are missing the message names
            // edit_item_key_tv.
            id = R.id.edit_item_key_tv;
            TextView editItemKeyTv = ViewBindings.findChildViewById(rootView, id);
            if (editItemKeyTv == null) {
                break missingId;
            }

            id = R.id.edit_item_value_et;
            EditText editItemValueEt = ViewBindings.findChildViewById(rootView, id);
            if (editItemValueEt == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutEditItemViewBinding((RelativeLayout) rootView, editItemKeyTv,
                    editItemValueEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
