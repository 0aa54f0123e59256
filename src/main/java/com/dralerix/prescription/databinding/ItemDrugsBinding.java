/*
 * Holds the views of the item_drugs layout. bind looks up fifteen child views by ID under a
 * ConstraintLayout root and passes them to the private constructor, which stores them in public
 * final fields. The inflate overloads inflate the layout and hand the root to bind, so every
 * instance comes from bind with all its fields set. A missing view makes bind throw a
 * NullPointerException that names the resource of the missing ID.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dralerix.prescription.R;

public final class ItemDrugsBinding implements ViewBinding {

    /**
     * This is the root of the inflated layout. bind casts it to ConstraintLayout, so a layout with
     * any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TvPrescritionDescription;

    @NonNull
    public final View drugViewLine;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llytDrugsInfo;

    @NonNull
    public final LinearLayout llytMedicalAdviceInfo;

    /**
     * llytMiwan, llytXiaoMiwan and llytYinPian are FlexboxLayouts, not LinearLayouts, even though
     * they share the llyt prefix.
     */
    @NonNull
    public final FlexboxLayout llytMiwan;

    @NonNull
    public final LinearLayout llytUsage;

    @NonNull
    public final FlexboxLayout llytXiaoMiwan;

    @NonNull
    public final FlexboxLayout llytYinPian;

    @NonNull
    public final View medicalAdviceInfoViewLine;

    /**
     * The nested list view is only exposed here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final TextView tvMedicalAdvice;

    @NonNull
    public final TextView tvPharmacy;

    @NonNull
    public final TextView tvPrescription;

    @NonNull
    public final View usageViewLine;

    /**
     * Only bind calls this constructor, and it does no checks of its own, so the non-null
     * annotations hold only because bind checks each lookup first.
     */
    private ItemDrugsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvPrescritionDescription,
            @NonNull View drugViewLine, @NonNull ImageView imageView, @NonNull LinearLayout llytDrugsInfo,
            @NonNull LinearLayout llytMedicalAdviceInfo, @NonNull FlexboxLayout llytMiwan,
            @NonNull LinearLayout llytUsage, @NonNull FlexboxLayout llytXiaoMiwan,
            @NonNull FlexboxLayout llytYinPian, @NonNull View medicalAdviceInfoViewLine,
            @NonNull RecyclerView rvDrugsList, @NonNull TextView tvMedicalAdvice, @NonNull TextView tvPharmacy,
            @NonNull TextView tvPrescription, @NonNull View usageViewLine) {
        this.rootView = rootView;
        this.TvPrescritionDescription = TvPrescritionDescription;
        this.drugViewLine = drugViewLine;
        this.imageView = imageView;
        this.llytDrugsInfo = llytDrugsInfo;
        this.llytMedicalAdviceInfo = llytMedicalAdviceInfo;
        this.llytMiwan = llytMiwan;
        this.llytUsage = llytUsage;
        this.llytXiaoMiwan = llytXiaoMiwan;
        this.llytYinPian = llytYinPian;
        this.medicalAdviceInfoViewLine = medicalAdviceInfoViewLine;
        this.rvDrugsList = rvDrugsList;
        this.tvMedicalAdvice = tvMedicalAdvice;
        this.tvPharmacy = tvPharmacy;
        this.tvPrescription = tvPrescription;
        this.usageViewLine = usageViewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ItemDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent is used only to build
        // layout params, and the view is added explicitly below.
        View root = inflater.inflate(R.layout.item_drugs, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrugsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. At that point
        // id still holds the ID of the lookup that failed.
        missingId: {
            id = R.id.TvPrescritionDescription;
            // The lookups run in field order and stop at the first one that returns null.
            TextView TvPrescritionDescription = ViewBindings.findChildViewById(rootView, id);
            if (TvPrescritionDescription == null) {
                break missingId;
            }

            id = R.id.drugViewLine;
            View drugViewLine = ViewBindings.findChildViewById(rootView, id);
            if (drugViewLine == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llytDrugsInfo;
            LinearLayout llytDrugsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llytDrugsInfo == null) {
                break missingId;
            }

            id = R.id.llytMedicalAdviceInfo;
            LinearLayout llytMedicalAdviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (llytMedicalAdviceInfo == null) {
                break missingId;
            }

            id = R.id.llytMiwan;
            FlexboxLayout llytMiwan = ViewBindings.findChildViewById(rootView, id);
            if (llytMiwan == null) {
                break missingId;
            }

            id = R.id.llytUsage;
            LinearLayout llytUsage = ViewBindings.findChildViewById(rootView, id);
            if (llytUsage == null) {
                break missingId;
            }

            id = R.id.llytXiaoMiwan;
            FlexboxLayout llytXiaoMiwan = ViewBindings.findChildViewById(rootView, id);
            if (llytXiaoMiwan == null) {
                break missingId;
            }

            id = R.id.llytYinPian;
            FlexboxLayout llytYinPian = ViewBindings.findChildViewById(rootView, id);
            if (llytYinPian == null) {
                break missingId;
            }

            id = R.id.medicalAdviceInfoViewLine;
            View medicalAdviceInfoViewLine = ViewBindings.findChildViewById(rootView, id);
            if (medicalAdviceInfoViewLine == null) {
                break missingId;
            }

            id = R.id.rvDrugsList;
            RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugsList == null) {
                break missingId;
            }

            id = R.id.tvMedicalAdvice;
            TextView tvMedicalAdvice = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicalAdvice == null) {
                break missingId;
            }

            id = R.id.tvPharmacy;
            TextView tvPharmacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPharmacy == null) {
                break missingId;
            }

            id = R.id.tvPrescription;
            TextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPrescription == null) {
                break missingId;
            }

            id = R.id.usageViewLine;
            View usageViewLine = ViewBindings.findChildViewById(rootView, id);
            if (usageViewLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned a view.
            return new ItemDrugsBinding((ConstraintLayout) rootView, TvPrescritionDescription, drugViewLine,
                    imageView, llytDrugsInfo, llytMedicalAdviceInfo, llytMiwan, llytUsage, llytXiaoMiwan,
                    llytYinPian, medicalAdviceInfoViewLine, rvDrugsList, tvMedicalAdvice, tvPharmacy, tvPrescription,
                    usageViewLine);
        }
        // Example: if rvDrugsList is absent, id is R.id.rvDrugsList, and the message ends with the
        // full resource name that getResourceName gives for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
