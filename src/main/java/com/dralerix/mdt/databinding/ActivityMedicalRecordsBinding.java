/*
 * Abstract binding for the activity_mdt_medical_records layout. It holds the patient detail text
 * views, the address icon, the tongue-data section, a radio group whose two buttons pair with two
 * record lists, and their RecyclerViews. It carries one bindable variable, a
 * HistorycaseNew.NewBean kept in mData. The setter for that variable is abstract, so the concrete
 * subclass can mark its dirty flags and request a rebind. The static inflate and bind helpers
 * create or attach the view tree for that layout, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.baselib.entity.HistorycaseNew;
import com.dralerix.mdt.R;

public abstract class ActivityMedicalRecordsBinding extends ViewDataBinding {
    /**
     * Its visibility is driven by the bean's showAdress value, the same value that shows or hides
     * tvAdress.
     */
    @NonNull
    public final ImageView imageAdress;
    @NonNull
    public final ConstraintLayout llytBaseInfo;
    @NonNull
    public final ConstraintLayout llytTongue;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rdbConsultationRecord;
    @NonNull
    public final RadioButton rdbHistoricalRecords;
    @NonNull
    public final RecyclerView rvConsultationRecord;
    @NonNull
    public final RecyclerView rvHistoricalRecords;
    /**
     * Its visibility comes from the bean's showTongueRecycleView value. tvNoTongue gets a separate
     * value, so the two are not forced to be opposites.
     */
    @NonNull
    public final RecyclerView rvTongueData;
    @NonNull
    public final TextView tvAdress;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAllergicHistory;
    @NonNull
    public final TextView tvAllergicHistoryInfo;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvHistoryDescriptionInfo;
    @NonNull
    public final TextView tvMedicalHistory;
    @NonNull
    public final TextView tvNoTongue;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSpecialPeriod;
    @NonNull
    public final TextView tvSpecialPeriodInfo;
    @NonNull
    public final TextView tvTongueData;
    /**
     * Only its visibility is bound, from showloadMoreTongue. Its text comes from the layout.
     */
    @NonNull
    public final TextView tvTongueDataLoadMore;
    @NonNull
    public final TextView tvWeight;
    /**
     * Read by the subclass's executeBindings. When it is null, every bound text is set to null and
     * every bound visibility to 0.
     */
    @Bindable
    protected HistorycaseNew.NewBean mData;
    /**
     * Parameters arrive in a fixed order, and the subclass casts array slots to match that order,
     * so reordering them would bind views to the wrong fields.
     */
    protected ActivityMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAdress,
            ConstraintLayout llytBaseInfo, ConstraintLayout llytTongue, RadioGroup radioGroup, RadioButton rdbConsultationRecord,
            RadioButton rdbHistoricalRecords, RecyclerView rvConsultationRecord, RecyclerView rvHistoricalRecords,
            RecyclerView rvTongueData, TextView tvAdress, TextView tvAge, TextView tvAllergicHistory, TextView tvAllergicHistoryInfo,
            TextView tvHeight, TextView tvHistoryDescriptionInfo, TextView tvMedicalHistory, TextView tvNoTongue,
            TextView tvPatientName, TextView tvSex, TextView tvSpecialPeriod, TextView tvSpecialPeriodInfo, TextView tvTongueData,
            TextView tvTongueDataLoadMore, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAdress = imageAdress;
        this.llytBaseInfo = llytBaseInfo;
        this.llytTongue = llytTongue;
        this.radioGroup = radioGroup;
        this.rdbConsultationRecord = rdbConsultationRecord;
        this.rdbHistoricalRecords = rdbHistoricalRecords;
        this.rvConsultationRecord = rvConsultationRecord;
        this.rvHistoricalRecords = rvHistoricalRecords;
        this.rvTongueData = rvTongueData;
        this.tvAdress = tvAdress;
        this.tvAge = tvAge;
        this.tvAllergicHistory = tvAllergicHistory;
        this.tvAllergicHistoryInfo = tvAllergicHistoryInfo;
        this.tvHeight = tvHeight;
        this.tvHistoryDescriptionInfo = tvHistoryDescriptionInfo;
        this.tvMedicalHistory = tvMedicalHistory;
        this.tvNoTongue = tvNoTongue;
        this.tvPatientName = tvPatientName;
        this.tvSex = tvSex;
        this.tvSpecialPeriod = tvSpecialPeriod;
        this.tvSpecialPeriodInfo = tvSpecialPeriodInfo;
        this.tvTongueData = tvTongueData;
        this.tvTongueDataLoadMore = tvTongueDataLoadMore;
        this.tvWeight = tvWeight;
    }
    /**
     * The implementation must store the value in mData and schedule a rebind. Assigning mData
     * directly would not refresh the views.
     */
    public abstract void setData(@Nullable HistorycaseNew.NewBean data);
    @Nullable
    public HistorycaseNew.NewBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the medical records layout and binds it. The view is added to root only when
        // attachToRoot is true and root is non-null.
        return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_mdt_medical_records, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_mdt_medical_records, null, false, component);
    }
    public static ActivityMedicalRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMedicalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_mdt_medical_records layout.
        return (ActivityMedicalRecordsBinding)bind(component, view, R.layout.activity_mdt_medical_records);
    }
}
