/*
 * Holds typed references to the views of the layout_edit_drugs_title layout, so callers reach its
 * drug totals, action texts and toggles without repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each of the fourteen child views by id and
 * only then calls the private constructor, so an instance exists only when every view was found.
 * The root must be a LinearLayout because bind casts it, and a missing view ends bind with a
 * NullPointerException that names that view's resource id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class LayoutEditDrugsTitleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out by getRoot; the child views are reached through the
     * public fields below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CheckedTextView ckbKeyboard;

    @NonNull
    public final LinearLayout llytCount;

    @NonNull
    public final TextView tvBackIm;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDrugSum;

    @NonNull
    public final TextView tvDrugSumPrice;

    @NonNull
    public final TextView tvDrugSumPriceDetail;

    @NonNull
    public final TextView tvDrugSumWeight;

    @NonNull
    public final TextView tvGram;

    @NonNull
    public final TextView tvModifyMultiple;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStoreType;

    /**
     * Typed as a plain View, so the layout may use any view class for this id; bind checks only
     * that it exists.
     */
    @NonNull
    public final View viewLineMultiple;

    /**
     * Private so instances come only from bind, after every lookup returned non-null; it stores
     * the references as given.
     */
    private LayoutEditDrugsTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CheckedTextView ckbKeyboard, @NonNull LinearLayout llytCount,
            @NonNull TextView tvBackIm, @NonNull TextView tvClear, @NonNull TextView tvDrugSum,
            @NonNull TextView tvDrugSumPrice, @NonNull TextView tvDrugSumPriceDetail,
            @NonNull TextView tvDrugSumWeight, @NonNull TextView tvGram,
            @NonNull TextView tvModifyMultiple, @NonNull TextView tvSave,
            @NonNull TextView tvStoreType, @NonNull View viewLineMultiple) {
        this.rootView = rootView;
        this.back = back;
        this.ckbKeyboard = ckbKeyboard;
        this.llytCount = llytCount;
        this.tvBackIm = tvBackIm;
        this.tvClear = tvClear;
        this.tvDrugSum = tvDrugSum;
        this.tvDrugSumPrice = tvDrugSumPrice;
        this.tvDrugSumPriceDetail = tvDrugSumPriceDetail;
        this.tvDrugSumWeight = tvDrugSumWeight;
        this.tvGram = tvGram;
        this.tvModifyMultiple = tvModifyMultiple;
        this.tvSave = tvSave;
        this.tvStoreType = tvStoreType;
        this.viewLineMultiple = viewLineMultiple;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view to place in an activity
     * or container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and the caller must add it somewhere.
     */
    @NonNull
    public static LayoutEditDrugsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only while attachToParent is false, because attaching calls addView on
     * parent.
     */
    @NonNull
    public static LayoutEditDrugsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done by hand below, so the returned view is the layout's
        // own root rather than the parent, which is what bind needs; parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.layout_edit_drugs_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any expected id, so a layout and binding that
        // disagree fail here at inflate time.
        return bind(root);
    }

    /**
     * Looks views up in field order, and the first null one ends the search, so the error names
     * only that view even when several are missing. Example: if tv_gram is absent, id holds
     * R.id.tv_gram when the break runs and the message ends in id/tv_gram.
     */
    @NonNull
    public static LayoutEditDrugsTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ckb_keyboard;
            CheckedTextView ckbKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ckbKeyboard == null) {
                break missingId;
            }

            id = R.id.llytCount;
            LinearLayout llytCount = ViewBindings.findChildViewById(rootView, id);
            if (llytCount == null) {
                break missingId;
            }

            id = R.id.tv_back_im;
            TextView tvBackIm = ViewBindings.findChildViewById(rootView, id);
            if (tvBackIm == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_drug_sum;
            TextView tvDrugSum = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugSum == null) {
                break missingId;
            }

            id = R.id.tv_drug_sum_price;
            TextView tvDrugSumPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugSumPrice == null) {
                break missingId;
            }

            id = R.id.tv_drug_sum_price_detail;
            TextView tvDrugSumPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugSumPriceDetail == null) {
                break missingId;
            }

            id = R.id.tv_drug_sum_weight;
            TextView tvDrugSumWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugSumWeight == null) {
                break missingId;
            }

            id = R.id.tv_gram;
            TextView tvGram = ViewBindings.findChildViewById(rootView, id);
            if (tvGram == null) {
                break missingId;
            }

            id = R.id.tv_modify_multiple;
            TextView tvModifyMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyMultiple == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_store_type;
            TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreType == null) {
                break missingId;
            }

            id = R.id.view_line_multiple;
            View viewLineMultiple = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMultiple == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, for example when bind
            // is given the root of a different layout.
            return new LayoutEditDrugsTitleBinding((LinearLayout) rootView, back, ckbKeyboard,
                    llytCount, tvBackIm, tvClear, tvDrugSum, tvDrugSumPrice, tvDrugSumPriceDetail,
                    tvDrugSumWeight, tvGram, tvModifyMultiple, tvSave, tvStoreType,
                    viewLineMultiple);
        }
        // Turns the numeric id into its resource name so the message names the view, in the form
        // "com.sysavan.patient:id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
