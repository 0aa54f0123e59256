/*
 * Concrete binding for activity_ordonnance: the constructor looks up 22 views by index, passes
 * twenty-one to the superclass and keeps bindings[1] as the one TextView whose text is bound.
 * setIsShowAiTips stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when bit 0x1 or the invalidate bit 0x2 is set, writes
 * one of two fixed notices into that TextView, chosen by the flag. Because the constructor calls
 * invalidateAll, the notice is written once even if the flag is never set, using its default
 * false.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityOrdonnanceBindingImpl extends ActivityOrdonnanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed: slot 0 is the root NestedScrollView and slot 1 the notice
        // TextView, both located by tag and cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llytPatientInfo, 2);
        sViewsWithIds.put(R.id.llytComplaint, 3);
        sViewsWithIds.put(R.id.edtComplaint, 4);
        sViewsWithIds.put(R.id.llHistory, 5);
        sViewsWithIds.put(R.id.tvHistory, 6);
        sViewsWithIds.put(R.id.tvHistoryShow, 7);
        sViewsWithIds.put(R.id.tvHistoryCheck, 8);
        sViewsWithIds.put(R.id.etHistory, 9);
        sViewsWithIds.put(R.id.llytDiseaseInfo, 10);
        sViewsWithIds.put(R.id.llImgTitle, 11);
        sViewsWithIds.put(R.id.tvRecord, 12);
        sViewsWithIds.put(R.id.tvShowAll, 13);
        sViewsWithIds.put(R.id.llytInspectionData, 14);
        sViewsWithIds.put(R.id.frameAllergy, 15);
        sViewsWithIds.put(R.id.tvAllergy, 16);
        sViewsWithIds.put(R.id.rvOrdonnance, 17);
        sViewsWithIds.put(R.id.llytAddPrescrition, 18);
        sViewsWithIds.put(R.id.llytCharge, 19);
        sViewsWithIds.put(R.id.btnSignatureConfirmation, 20);
        sViewsWithIds.put(R.id.viewPlaceholder, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityOrdonnanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrdonnanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // nsv is bindings[0], the root, so its tag is cleared together with the notice view.
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit alone; it is part of the 0x3 mask, so the next pass
                // rewrites the notice.
                mDirtyFlags = 0x2L;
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
        if (BR.isShowAiTips == variableId) {
            // Unboxing the Object: a null value with this id throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsShowAiTips((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowAiTips(boolean IsShowAiTips) {
        // The field write is outside the lock; only the dirty bit is guarded.
        this.mIsShowAiTips = IsShowAiTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of isShowAiTips before the rebind is requested.
        notifyPropertyChanged(BR.isShowAiTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowAiTips = mIsShowAiTips;
        java.lang.String isShowAiTipsMboundView1AndroidStringJavaLangObject = null;

        // 0x3 is 0x1 plus 0x2; after the constructor's invalidateAll with the flag unset, the
        // false branch gives the online-consultation notice, and setting true switches to the AI
        // notice on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {





                // read (isShowAiTips) ? AI-generated plan notice : online consultation notice
            isShowAiTipsMboundView1AndroidStringJavaLangObject = ((isShowAiTips) ? ("温馨提示：本治疗方案由AI生成，仅供参考。请按需修改") : ("温馨提示：互联网医疗仅适用于常见病及慢性病复诊"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so the text is written only when the flag or invalidation
            // marked it dirty.
            TextViewBindingAdapter.setText(this.mboundView1, isShowAiTipsMboundView1AndroidStringJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowAiTips
        flag 1 (0x2L): null
    flag mapping end*/
}
