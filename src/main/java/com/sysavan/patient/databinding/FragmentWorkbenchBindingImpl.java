/*
 * Binds the workbench fragment's layout to typed view fields and keeps one text view showing the
 * waiting count. A static table maps 41 view ids to slots 3–43 of a 44-entry array. The
 * constructor casts each slot into the matching field of the parent class. Setters store a value
 * and set a bit in mDirtyFlags under the object lock, then requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits and rewrites only the text whose
 * inputs changed. Bit 0x1 stands for the waiting number and bit 0x4 for a full refresh.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.sysavan.patient.bean.StatisticsBean;

public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding {

    /**
     * Null because this layout lists no included layouts for mapBindings to bind; the includeType
     * view in slot 3 is wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not in this table; they hold the root coorLayout, topLayout and
        // mboundView2, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeType, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collToollbar, 5);
        sViewsWithIds.put(R.id.clyt_top, 6);
        sViewsWithIds.put(R.id.img_avatar, 7);
        sViewsWithIds.put(R.id.tv_doctor_name, 8);
        sViewsWithIds.put(R.id.tv_approve, 9);
        sViewsWithIds.put(R.id.img_welcome, 10);
        sViewsWithIds.put(R.id.llyt_income, 11);
        sViewsWithIds.put(R.id.tv_todays_earnings, 12);
        sViewsWithIds.put(R.id.img_income_query, 13);
        sViewsWithIds.put(R.id.llyt_item, 14);
        sViewsWithIds.put(R.id.tvUnconfirmedNum, 15);
        sViewsWithIds.put(R.id.tvUnconfirmedNumAdd, 16);
        sViewsWithIds.put(R.id.tvPatientNum, 17);
        sViewsWithIds.put(R.id.tvPatientNumAdd, 18);
        sViewsWithIds.put(R.id.tvPrescriptionNum, 19);
        sViewsWithIds.put(R.id.tvPrescriptionNumAdd, 20);
        sViewsWithIds.put(R.id.tvUnconfirmedLabel, 21);
        sViewsWithIds.put(R.id.viewUnconfirmed, 22);
        sViewsWithIds.put(R.id.tvPatientNumLabel, 23);
        sViewsWithIds.put(R.id.viewPatient, 24);
        sViewsWithIds.put(R.id.tvPrescriptionNumLabel, 25);
        sViewsWithIds.put(R.id.viewPrescription, 26);
        sViewsWithIds.put(R.id.clytAiConsult, 27);
        sViewsWithIds.put(R.id.imgAi, 28);
        sViewsWithIds.put(R.id.tvAiTitle, 29);
        sViewsWithIds.put(R.id.tvAiSubContent, 30);
        sViewsWithIds.put(R.id.flytQuickInquiryNotice, 31);
        sViewsWithIds.put(R.id.flytNotice, 32);
        sViewsWithIds.put(R.id.llytGird, 33);
        sViewsWithIds.put(R.id.rv_grid, 34);
        sViewsWithIds.put(R.id.llytSearch, 35);
        sViewsWithIds.put(R.id.image, 36);
        sViewsWithIds.put(R.id.templateSearchInput, 37);
        sViewsWithIds.put(R.id.dividerSearch, 38);
        sViewsWithIds.put(R.id.tvDate, 39);
        sViewsWithIds.put(R.id.flytCalendar, 40);
        sViewsWithIds.put(R.id.nst, 41);
        sViewsWithIds.put(R.id.rvPatient, 42);
        sViewsWithIds.put(R.id.tvEmpty, 43);
    }
    /**
     * The only view this class writes to; executeBindings sets its text from the waiting number.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length, one entry for each slot index from 0 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor exactly, and each cast assumes the view
        // type the layout declares; a mismatch throws ClassCastException here. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false. Slot
        // 3 is wrapped as LayoutInquiryServiceTypeBinding only when the view exists, otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , bindings[3] != null ? com.sysavan.patient.databinding.LayoutInquiryServiceTypeBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            );
        // Clears the tag each view carried, so the marker used to find it is not left behind for
        // app code.
        this.coorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first bind pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x4. Because 0x4 falls
                // inside the 0x5 mask, the next pass always rewrites the waiting text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 40 routes to setWaitingNumber and id 28 to setSBean. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        if (40 == variableId) {
            setWaitingNumber((Integer) variable);
        }
        else if (28 == variableId) {
            setSBean((StatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitingNumber(@Nullable Integer WaitingNumber) {
        this.mWaitingNumber = WaitingNumber;
        synchronized(this) {
            // OR keeps bits other setters already set. notifyPropertyChanged(40) then tells
            // listeners, and requestRebind schedules the pass that redraws the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSBean(@Nullable StatisticsBean SBean) {
        this.mSBean = SBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer waitingNumber = mWaitingNumber;
        java.lang.String waitingNumberMboundView2 = null;

        // Mask 0x5 covers the waiting-number bit 0x1 and the refresh bit 0x4. Example:
        // waitingNumber 3 gives "(待问诊3" and then "(待问诊3人)". A null Integer is concatenated by Java
        // as "null".
        if ((dirtyFlags & 0x5L) != 0) {

                // read "(待问诊" + waitingNumber
                waitingNumberMboundView2 = ("(待问诊" + waitingNumber);
                // read ("(待问诊" + waitingNumber) + "人)"
                waitingNumberMboundView2 = (waitingNumberMboundView2) + "人)";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask, so the text is set only when the string above was built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waitingNumberMboundView2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
