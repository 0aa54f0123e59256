/*
 * Concrete binding for the inquiry details layout: it locates the views once, casts them into the
 * parent's fields and keeps a dirty flag that the rebind cycle reads and clears. mapBindings walks
 * the root view tree into a 21-slot array, placing each id-carrying view at the index recorded in
 * sViewsWithIds, and the private constructor reads those slots by index. The layout binds no
 * expressions or variables, so executeBindings only resets the flag and setVariable stores
 * nothing.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public class ActivityInquiryinfoDetailsBindingImpl extends ActivityInquiryinfoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include mappings. The two included layouts are found by their ids at slots
        // 2 and 3 and are wrapped with their own bind methods in the constructor.
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor. Slots 0
        // and 1 are not listed because mapBindings places those two LinearLayouts from their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.question, 3);
        sViewsWithIds.put(R.id.imgTitleLeft, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.inquiryScroll, 6);
        sViewsWithIds.put(R.id.layoutInspection, 7);
        sViewsWithIds.put(R.id.tvInspectionData, 8);
        sViewsWithIds.put(R.id.tvReminder, 9);
        sViewsWithIds.put(R.id.tvViewInspectionPic, 10);
        sViewsWithIds.put(R.id.rvOtherImg, 11);
        sViewsWithIds.put(R.id.tvInspectionDescription, 12);
        sViewsWithIds.put(R.id.aiCheckImageView, 13);
        sViewsWithIds.put(R.id.layoutTongue, 14);
        sViewsWithIds.put(R.id.tvTongueData, 15);
        sViewsWithIds.put(R.id.tvTongueReminder, 16);
        sViewsWithIds.put(R.id.tvViewTonguePic, 17);
        sViewsWithIds.put(R.id.rvTongue, 18);
        sViewsWithIds.put(R.id.tvTongueDescription, 19);
        sViewsWithIds.put(R.id.aiTongueImageView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInquiryinfoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21, one more than the highest slot used (20, aiTongueImageView), so
        // every index from 0 to 20 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryinfoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. For the includes, bindings[2] and
        // bindings[3] are checked for null before bind is called, so a missing include yields a
        // null field instead of an exception.
        super(bindingComponent, root, 0
            , (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[13]
            , (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? LayoutInquiryBaseInfoBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[3] != null ? LayoutInquiryQuestionsDataBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is nothing to track per variable. Before
                // this, the field holds its all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run on the next rebind pass rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1 and the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag; after
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
