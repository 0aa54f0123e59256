/*
 * Binds an evaluation list item: it locates the layout's views once, then copies a nullable
 * EvaluationListBean into three text views. setBean and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits. If either bit was set, it reads the bean and writes its title, its text and a
 * prefixed creation time to the views. No observable fields are tracked, so edits made inside a
 * bean appear only after setBean or invalidateAll runs again.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class ItemEvaluationBindingImpl extends ItemEvaluationBinding {

    /**
     * sIncludes is null, so mapBindings resolves no included layouts through it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view id tv_evaluation to slot 6 of the bindings array; mapBindings places the
        // views of the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_evaluation, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.quanonix.record.databinding.TitleTipViewBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots from the root's view tree, and the private
        // constructor then reads slots 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 4 are handed to the superclass in its parameter order, so reordering them
        // would attach the wrong views to its fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 may be null. TitleTipViewBinding.bind throws on a null view, so it is wrapped
        // only when present.
        this.mboundView11 = bindings[5] != null ? com.quanonix.record.databinding.TitleTipViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings sets all three texts, with
        // null values while no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bean bit; 0x2 on its own still
                // passes the 0x3 test in executeBindings, so every view is refreshed.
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
        // Only BR.bean is accepted; any other id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.quanonix.record.bean.EvaluationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanonix.record.bean.EvaluationListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records the bean change under the same monitor that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observed field ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setBean arriving while the views are being
        // written then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPhysiqueText = null;
        com.quanonix.record.bean.EvaluationListBean bean = mBean;
        java.lang.String _temp = null;
        java.lang.String beanCreated_at = null;
        java.lang.String beanPhysiqueTitle = null;

        // With a null bean all three strings stay null. The time text then becomes the fixed
        // prefix followed by "null", because Java string concatenation renders a null reference
        // that way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.physiqueText()
                    beanPhysiqueText = bean.physiqueText();
                    // read bean.created_at
                    beanCreated_at = bean.getCreated_at();
                    // read bean.physiqueTitle()
                    beanPhysiqueTitle = bean.physiqueTitle();
                }
                // read ("测评时间：") + (beanCreated_at)
                _temp = ("测评时间：") + (beanCreated_at);
        }
        // Both checks use the same mask (0x1 bean, 0x2 invalidate), so any pending change rewrites
        // all three text views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPhysiqueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPhysiqueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, _temp);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
