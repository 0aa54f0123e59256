/*
 * Writes a ReplyBean's nickname, and the text its sexText method returns, into two TextViews of
 * the row. The seven TextViews found by id go to the superclass untouched. setBean or setVariable
 * stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one requests a
 * rebind. executeBindings later takes the flags under the lock and rewrites both texts if either
 * bit is set. No observable fields are watched, so changing the same bean's values needs another
 * setBean or invalidateAll to show.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A consultation of the list: the patient's nickname and sex (bean); the fragment sets team, time, state and the buttons.
 */
public class ItemMdtListBindingImpl extends ItemMdtListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no binding expression; mapBindings puts each view into the slot given
        // here, 1 to 7.
        sViewsWithIds.put(R.id.tvAuditStatus, 1);
        sViewsWithIds.put(R.id.tvOpinion, 2);
        sViewsWithIds.put(R.id.tvPrescription, 3);
        sViewsWithIds.put(R.id.tvShowInfo, 4);
        sViewsWithIds.put(R.id.tvTeamName, 5);
        sViewsWithIds.put(R.id.tvTimesInfo, 6);
        sViewsWithIds.put(R.id.tvVideo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMdtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the seven id views at 1 to 7, and the two tagged TextViews at 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMdtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; the views are cast and passed in the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are cached in fields.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor also calls this, turning the all-ones start value into 0x2 so
                // the first pass writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than bean is ignored and answered with false.
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.ReplyBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // The OR keeps an invalidateAll that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every report is answered with no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setBean during this pass set its bit
            // again and get its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.ReplyBean bean = mBean;
        java.lang.String beanNickname = null;
        java.lang.String beanSexText = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, not 0, so both reads run even
        // though the bean bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and both TextViews are set from null.
                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.sexText()
                    beanSexText = bean.sexText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanNickname);
            // sexText is a method call, so it runs again on every pass that gets past the mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanSexText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
