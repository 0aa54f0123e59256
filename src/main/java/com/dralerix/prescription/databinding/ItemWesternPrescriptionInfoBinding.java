/*
 * Declares the view handles and the bindable drug entry for the prescription drug row, plus the
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_western_prescription_info layout, and bind wraps a
 * view already inflated from that layout. The short overloads pass
 * DataBindingUtil.getDefaultComponent(). The implementing class supplies setData, which stores a
 * DrugListDTO in mData and schedules the view update; getData returns whatever was stored last, or
 * null before any call.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ItemWesternPrescriptionInfoBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the slots found by the implementing
     * class, and is never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout llytDrugInfo;
    @NonNull
    public final android.widget.LinearLayout llytWesternMedicine;
    @NonNull
    public final android.widget.TextView tvDrugName;
    @NonNull
    public final android.widget.TextView tvDrugNum;
    @NonNull
    public final android.widget.TextView tvManufactor;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvSpecifications;
    @NonNull
    public final android.widget.TextView tvUsage;
    @NonNull
    public final android.widget.TextView tvUsageInfo;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Read by the implementing class on each binding pass. It stays null until setData runs.
     */
    @Bindable
    protected PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO mData;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The implementing
     * class passes 0, since it observes none.
     */
    protected ItemWesternPrescriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytDrugInfo
        , android.widget.LinearLayout llytWesternMedicine
        , android.widget.TextView tvDrugName
        , android.widget.TextView tvDrugNum
        , android.widget.TextView tvManufactor
        , android.widget.TextView tvNum
        , android.widget.TextView tvSpecifications
        , android.widget.TextView tvUsage
        , android.widget.TextView tvUsageInfo
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytDrugInfo = llytDrugInfo;
        this.llytWesternMedicine = llytWesternMedicine;
        this.tvDrugName = tvDrugName;
        this.tvDrugNum = tvDrugNum;
        this.tvManufactor = tvManufactor;
        this.tvNum = tvNum;
        this.tvSpecifications = tvSpecifications;
        this.tvUsage = tvUsage;
        this.tvUsageInfo = tvUsageInfo;
        this.vDivider = vDivider;
    }

    public abstract void setData(@Nullable PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO data);

    @Nullable
    public PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root. When
        // attachToRoot is true, the view is also added to root.
        return ViewDataBinding.<ItemWesternPrescriptionInfoBinding>inflateInternal(inflater, com.dralerix.prescription.R.layout.item_western_prescription_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes are not resolved against any
        // container.
        return ViewDataBinding.<ItemWesternPrescriptionInfoBinding>inflateInternal(inflater, com.dralerix.prescription.R.layout.item_western_prescription_info, null, false, component);
    }
    @NonNull
    public static ItemWesternPrescriptionInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternPrescriptionInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_western_prescription_info, since the
        // binding class is looked up by that layout id.
        return (ItemWesternPrescriptionInfoBinding)bind(component, view, com.dralerix.prescription.R.layout.item_western_prescription_info);
    }
}
