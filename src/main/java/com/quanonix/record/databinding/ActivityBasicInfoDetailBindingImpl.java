/*
 * Concrete binding for activity_basic_info_detail, built from a 17-slot array that mapBindings
 * fills. Slot 0 is the NestedScrollView root and slot 1 is a LinearLayout, and neither has a
 * public field. Slot 2 holds the root of a title-tip view that the constructor wraps with
 * TitleTipViewBinding.bind when it is present. Slots 3 to 16 come from the id table and become the
 * public fields. No variables are declared, so the dirty-flag methods only record whether a rebind
 * is pending.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

public class ActivityBasicInfoDetailBindingImpl extends ActivityBasicInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These fourteen entries take slots 3 to 16; with slots 0 to 2 that makes the count of 17
        // passed to mapBindings.
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.dtHeightTab, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.titleRight, 6);
        sViewsWithIds.put(R.id.raTime, 7);
        sViewsWithIds.put(R.id.rgTimeDay, 8);
        sViewsWithIds.put(R.id.rgTimeWeek, 9);
        sViewsWithIds.put(R.id.rgTimeMonth, 10);
        sViewsWithIds.put(R.id.ivLeft, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.ivRight, 13);
        sViewsWithIds.put(R.id.lineChart, 14);
        sViewsWithIds.put(R.id.lineChartMonth, 15);
        sViewsWithIds.put(R.id.basic_list, 16);
    }
    /**
     * The root is held privately because it appears in no public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field is nullable: it stays null when slot 2 is empty after mapping.
     */
    @Nullable
    private final com.quanonix.record.databinding.TitleTipViewBinding mboundView10;

    public ActivityBasicInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot, 16, so it is 17; a lower count would leave no
        // room for the id-table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBasicInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's alphabetical parameters. For example,
        // bindings[10] is passed ninth as rgTimeMonth and bindings[9] tenth as rgTimeWeek.
        super(bindingComponent, root, 0
            , (com.quanonix.record.ui.basicinfo.BasicInfoView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The value is read from slot 2, whatever the local variable's name says.
        Object childBinding_10 = bindings[2];
        // A non-null slot is wrapped in its own title-tip binding, which looks up that view's
        // children; a null slot leaves the field null.
        this.mboundView10 = childBinding_10 != null ? com.quanonix.record.databinding.TitleTipViewBinding.bind((android.view.View) childBinding_10) : null;
        // The root is tagged with this binding so that a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind schedules executeBindings, which
                // resets the field to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, with nothing stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set here, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
