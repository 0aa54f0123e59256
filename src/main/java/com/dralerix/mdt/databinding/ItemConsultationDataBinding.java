/*
 * Typed binding for item_consultation_data. It exposes twelve id'd views, four RecyclerViews,
 * seven TextViews and one plain View, and holds one ClinicData. All static inflate and bind
 * methods pass this layout id to ViewDataBinding, which builds the concrete subclass and fills
 * these fields. Callers then set the data and manage the exposed views themselves, since none of
 * them receives a value from an expression.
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
 * item_consultation_data: the views the screen's code reaches by id.
 */
public abstract class ItemConsultationDataBinding extends ViewDataBinding {

    /**
     * The binding sets nothing on the four RecyclerViews. Their adapters and contents come from
     * the code that holds this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoricalImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInspectionData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherDocuments;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescriptionHistory;

    /**
     * The seven TextViews carry no expression, so the caller decides their text and state.
     */
    @NonNull
    public final android.widget.TextView tvHistoricalImageLoadMore;

    @NonNull
    public final android.widget.TextView tvInspectionDataMore;

    @NonNull
    public final android.widget.TextView tvNoHistoricalImage;

    @NonNull
    public final android.widget.TextView tvNoInspectionData;

    @NonNull
    public final android.widget.TextView tvNoOtherDocuments;

    @NonNull
    public final android.widget.TextView tvNoPrescriptionHistory;

    @NonNull
    public final android.widget.TextView tvPrescriptionHistoryLoadMore;

    /**
     * Typed only as View, matching the cast the subclass applies to slot 12.
     */
    @NonNull
    public final android.view.View viewLine;

    /**
     * Marked bindable, which gives BR.data. It is null until setData runs.
     */
    @Bindable
    protected com.dralerix.mdt.bean.ClinicData mData;

    /**
     * The twelve views arrive in the order of slots 1 to 12 filled by mapBindings. This order must
     * match the subclass's casts.
     */
    protected ItemConsultationDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvHistoricalImage,
        androidx.recyclerview.widget.RecyclerView rvInspectionData,
        androidx.recyclerview.widget.RecyclerView rvOtherDocuments,
        androidx.recyclerview.widget.RecyclerView rvPrescriptionHistory,
        android.widget.TextView tvHistoricalImageLoadMore,
        android.widget.TextView tvInspectionDataMore,
        android.widget.TextView tvNoHistoricalImage,
        android.widget.TextView tvNoInspectionData,
        android.widget.TextView tvNoOtherDocuments,
        android.widget.TextView tvNoPrescriptionHistory,
        android.widget.TextView tvPrescriptionHistoryLoadMore,
        android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistoricalImage = rvHistoricalImage;
        this.rvInspectionData = rvInspectionData;
        this.rvOtherDocuments = rvOtherDocuments;
        this.rvPrescriptionHistory = rvPrescriptionHistory;
        this.tvHistoricalImageLoadMore = tvHistoricalImageLoadMore;
        this.tvInspectionDataMore = tvInspectionDataMore;
        this.tvNoHistoricalImage = tvNoHistoricalImage;
        this.tvNoInspectionData = tvNoInspectionData;
        this.tvNoOtherDocuments = tvNoOtherDocuments;
        this.tvNoPrescriptionHistory = tvNoPrescriptionHistory;
        this.tvPrescriptionHistoryLoadMore = tvPrescriptionHistoryLoadMore;
        this.viewLine = viewLine;
    }

    /**
     * The subclass's setData also raises the dirty flag and schedules the rebind.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.ClinicData data);

    @Nullable
    public com.dralerix.mdt.bean.ClinicData getData() {
        return mData;
    }

    /**
     * Pass the parent with attachToRoot false to keep its layout parameters without attaching.
     */
    @NonNull
    public static ItemConsultationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ItemConsultationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationDataBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_data, root, attachToRoot, component);
    }
    /**
     * With no parent, layout_ attributes on the top element are lost.
     */
    @NonNull
    public static ItemConsultationDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationDataBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_data, null, false, component);
    }
    /**
     * Builds a binding on an already inflated item_consultation_data view.
     */
    public static ItemConsultationDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to this class.
     */
    @Deprecated
    public static ItemConsultationDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConsultationDataBinding)bind(component, view, com.dralerix.mdt.R.layout.item_consultation_data);
    }
}
