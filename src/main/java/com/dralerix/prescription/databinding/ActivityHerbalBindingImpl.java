/*
 * Locates the herbal screen's views and toggles a group of them by the editor type. When
 * editorType unboxes to true, two Space views, one plain View and tvModifyMultiple are shown and a
 * second plain View is hidden. When it is false or null, the reverse holds. setEditorType sets a
 * dirty bit and requests a rebind, while setDrug only stores the bean, since no expression reads
 * it. executeBindings takes and clears the bits under the object lock, and applies visibility only
 * when the editorType bit or the full-refresh bit is set.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityHerbalBindingImpl extends ActivityHerbalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are missing from this map because those views are found by binding tags.
        // They are the root RelativeLayout, two Space views, two plain Views, and tvModifyMultiple
        // at slot 4, which are the views driven by the editor type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clytTitle, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.llytStateStore, 8);
        sViewsWithIds.put(R.id.tvStateStore, 9);
        sViewsWithIds.put(R.id.tvGoBackIM, 10);
        sViewsWithIds.put(R.id.llytCount, 11);
        sViewsWithIds.put(R.id.tvNum, 12);
        sViewsWithIds.put(R.id.tvGram, 13);
        sViewsWithIds.put(R.id.tvMoney, 14);
        sViewsWithIds.put(R.id.imgExplain, 15);
        sViewsWithIds.put(R.id.tvViewDetils, 16);
        sViewsWithIds.put(R.id.tvComplete, 17);
        sViewsWithIds.put(R.id.tvClear, 18);
        sViewsWithIds.put(R.id.ckbKeyBoard, 19);
        sViewsWithIds.put(R.id.tvSetting, 20);
        sViewsWithIds.put(R.id.flytTips, 21);
        sViewsWithIds.put(R.id.llytSmallTips, 22);
        sViewsWithIds.put(R.id.tvSmall, 23);
        sViewsWithIds.put(R.id.llytSmallTipsDelete, 24);
        sViewsWithIds.put(R.id.llytConversionTips, 25);
        sViewsWithIds.put(R.id.tvClose, 26);
        sViewsWithIds.put(R.id.tvViewDetails, 27);
        sViewsWithIds.put(R.id.editorLayout, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.Space mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityHerbalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots span indexes 0 through 28, where 28 is the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHerbalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvModifyMultiple is taken from tagged slot 4 because its visibility is bound. Every
        // other view passed here comes from an id slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Each tagged view, including tvModifyMultiple through its superclass field, has its tag
        // cleared once mapping is done.
        this.tvModifyMultiple.setTag(null);
        setRootTag(root);
        // Requests a full refresh so the visibilities match an unset editorType, which is treated
        // as false, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and executeBindings' mask 0x5 includes it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // editorType is checked first and drug second. An id matching neither returns false
        // without changing state.
        if (BR.editorType == variableId) {
            setEditorType((Boolean) variable);
        }
        else if (BR.drug == variableId) {
            setDrug((XDrugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditorType(@Nullable Boolean EditorType) {
        this.mEditorType = EditorType;
        synchronized(this) {
            // Sets bit 0x1 before requesting the rebind so the scheduled pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editorType);
        super.requestRebind();
    }
    @Override
    public void setDrug(@Nullable XDrugBean Drug) {
        // Only stores the bean. No dirty bit is set and no rebind is requested, so changing the
        // drug never alters what this binding shows.
        this.mDrug = Drug;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps any bit set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editorType = mEditorType;
        int editorTypeViewVISIBLEViewGONE = 0;
        int androidBooleanBoxEditorTypeViewGONEViewVISIBLE = 0;
        boolean androidBooleanBoxEditorType = false;

        // Mask 0x5 combines the editorType bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(editorType)
            androidBooleanBoxEditorType = androidx.databinding.ViewDataBinding.safeUnbox(editorType);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidBooleanBoxEditorType) {
                        // These extra bits are set only on the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= androidBooleanBoxEditorType ? 0x40L : 0x20L;
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(editorType) ? View.VISIBLE : View.GONE
            editorTypeViewVISIBLEViewGONE = ((androidBooleanBoxEditorType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(editorType) ? View.GONE : View.VISIBLE
            androidBooleanBoxEditorTypeViewGONEViewVISIBLE = ((androidBooleanBoxEditorType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: TRUE gives VISIBLE for slots 1, 2 and 3 and for tvModifyMultiple, and GONE for
        // slot 5. FALSE or null gives GONE for those four and VISIBLE for slot 5.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(editorTypeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(editorTypeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(editorTypeViewVISIBLEViewGONE);
            // This is the only view that uses the inverted value, so it is visible exactly when
            // the other four are gone.
            this.mboundView5.setVisibility(androidBooleanBoxEditorTypeViewGONEViewVISIBLE);
            this.tvModifyMultiple.setVisibility(editorTypeViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editorType
        flag 2 (0x4L): null
    flag mapping end*/
}
