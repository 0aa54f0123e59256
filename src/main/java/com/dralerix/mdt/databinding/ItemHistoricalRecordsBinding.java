/*
 * Gives typed access to the item_historical_records layout: seventeen views reached by id (one
 * RecyclerView, fifteen TextViews and one plain View), plus one HistorycaseNew.NewBean variable.
 * The inflate and bind overloads all end in the library's inflateInternal or bind with this
 * layout's id, and the ones without a component use DataBindingUtil.getDefaultComponent(). Of
 * these views, the subclass's binding pass writes only tvSike, tvDealwith and tvTimeInquiry. The
 * rest, including the RecyclerView's rows, are left to the code that holds the binding.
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
 * item_historical_records: the views the screen's code reaches by id.
 */
public abstract class ItemHistoricalRecordsBinding extends ViewDataBinding {

    /**
     * Nothing in the binding gives it an adapter or a layout manager, so it shows no rows until
     * the holder sets them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedicalRecord;

    /**
     * tvComplaint and tvComplaintInfo, like the other label and Info pairs below, receive no text
     * from the binding pass.
     */
    @NonNull
    public final android.widget.TextView tvComplaint;

    @NonNull
    public final android.widget.TextView tvComplaintInfo;

    @NonNull
    public final android.widget.TextView tvConsultationForm;

    /**
     * The subclass writes it from data.dealwith on each pass; a null bean gives it null text.
     */
    @NonNull
    public final android.widget.TextView tvDealwith;

    @NonNull
    public final android.widget.TextView tvDealwithInfo;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvDescriptionInfo;

    @NonNull
    public final android.widget.TextView tvDetailsInquiry;

    @NonNull
    public final android.widget.TextView tvMedicalRecord;

    /**
     * The subclass writes it from data.sike on each pass.
     */
    @NonNull
    public final android.widget.TextView tvSike;

    @NonNull
    public final android.widget.TextView tvSikeInfo;

    /**
     * The subclass writes it from data.time on each pass.
     */
    @NonNull
    public final android.widget.TextView tvTimeInquiry;

    @NonNull
    public final android.widget.TextView tvTreatmentInquiry;

    /**
     * Plain TextView; the binding attaches no click listener to it.
     */
    @NonNull
    public final android.widget.TextView tvViewAll;

    @NonNull
    public final android.widget.TextView tvYaotype;

    /**
     * A plain View with no content binding.
     */
    @NonNull
    public final android.view.View viewLine;

    /**
     * The only variable. Its sike, dealwith and time properties feed the three bound TextViews,
     * and it stays null until setData runs.
     */
    @Bindable
    protected com.fh.baselib.entity.HistorycaseNew.NewBean mData;

    /**
     * Parameters follow the bindings[] slot order 1 to 17 that the subclass passes. Swapping two
     * TextView parameters would still compile and would silently put views in the wrong fields.
     */
    protected ItemHistoricalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvMedicalRecord,
        android.widget.TextView tvComplaint,
        android.widget.TextView tvComplaintInfo,
        android.widget.TextView tvConsultationForm,
        android.widget.TextView tvDealwith,
        android.widget.TextView tvDealwithInfo,
        android.widget.TextView tvDescription,
        android.widget.TextView tvDescriptionInfo,
        android.widget.TextView tvDetailsInquiry,
        android.widget.TextView tvMedicalRecord,
        android.widget.TextView tvSike,
        android.widget.TextView tvSikeInfo,
        android.widget.TextView tvTimeInquiry,
        android.widget.TextView tvTreatmentInquiry,
        android.widget.TextView tvViewAll,
        android.widget.TextView tvYaotype,
        android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMedicalRecord = rvMedicalRecord;
        this.tvComplaint = tvComplaint;
        this.tvComplaintInfo = tvComplaintInfo;
        this.tvConsultationForm = tvConsultationForm;
        this.tvDealwith = tvDealwith;
        this.tvDealwithInfo = tvDealwithInfo;
        this.tvDescription = tvDescription;
        this.tvDescriptionInfo = tvDescriptionInfo;
        this.tvDetailsInquiry = tvDetailsInquiry;
        this.tvMedicalRecord = tvMedicalRecord;
        this.tvSike = tvSike;
        this.tvSikeInfo = tvSikeInfo;
        this.tvTimeInquiry = tvTimeInquiry;
        this.tvTreatmentInquiry = tvTreatmentInquiry;
        this.tvViewAll = tvViewAll;
        this.tvYaotype = tvYaotype;
        this.viewLine = viewLine;
    }

    public abstract void setData(@Nullable com.fh.baselib.entity.HistorycaseNew.NewBean data);

    @Nullable
    public com.fh.baselib.entity.HistorycaseNew.NewBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ItemHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHistoricalRecordsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_historical_records, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
     * against until it is added to a parent.
     */
    @NonNull
    public static ItemHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHistoricalRecordsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_historical_records, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the two-argument form relies on that view coming
     * from item_historical_records.
     */
    public static ItemHistoricalRecordsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoricalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoricalRecordsBinding)bind(component, view, com.dralerix.mdt.R.layout.item_historical_records);
    }
}
