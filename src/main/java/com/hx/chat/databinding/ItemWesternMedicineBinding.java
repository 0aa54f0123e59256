/*
 * Wraps an inflated western-medicine list item, a RelativeLayout holding seven TextViews, so
 * callers reach each child through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order and builds the instance
 * only when all of them are found. The fields are final and set once, so a binding always refers
 * to the views of a single inflated tree.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.chat.R;

/**
 * View binding for the <code>item_western_medicine.xml</code> layout.
 */
public final class ItemWesternMedicineBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the given root to that class, so a layout with
     * another root type fails there with ClassCastException.
     */
    @NonNull
    /**
     * The root view.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInfos;

    @NonNull
    public final TextView tvNames;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private ItemWesternMedicineBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView tvCompany,
        @NonNull TextView tvInfo,
        @NonNull TextView tvInfos,
        @NonNull TextView tvNames,
        @NonNull TextView tvNum,
        @NonNull TextView tvPrice,
        @NonNull TextView tvType
    ) {
        this.rootView = rootView;
        this.tvCompany = tvCompany;
        this.tvInfo = tvInfo;
        this.tvInfos = tvInfos;
        this.tvNames = tvNames;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWesternMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWesternMedicineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate is always called with attach false, and attaching is done afterwards with
        // addView when asked, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_western_medicine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWesternMedicineBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the id of the view that was not found.
        int id;
        // Each step sets id before searching, so a break leaves id naming the first child that is
        // absent; for example, if tvInfo is missing, tvCompany has already passed and id is
        // R.id.tvInfo when the block exits.
        missingId: {
            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvInfos;
            TextView tvInfos = ViewBindings.findChildViewById(rootView, id);
            if (tvInfos == null) {
                break missingId;
            }

            id = R.id.tvNames;
            TextView tvNames = ViewBindings.findChildViewById(rootView, id);
            if (tvNames == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemWesternMedicineBinding((RelativeLayout) rootView, tvCompany, tvInfo,
                    tvInfos, tvNames, tvNum, tvPrice, tvType);
        }
        // Reached only through a break, and the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
