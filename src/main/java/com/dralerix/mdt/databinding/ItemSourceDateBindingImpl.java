/*
 * Concrete binding for a date cell. The root, two id'd text views and one text view without an id
 * are mapped in one tree walk. Setting the bean raises the data flag and schedules a rebind. On
 * the next pass, executeBindings copies and clears the flags under the lock, reads the day only
 * when a flag is set and the bean is non-null, and writes it into the view without an id. Neither
 * tvNumber nor tvWeek is written here.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A bookable date: its day (bean.day, "今天" for today); the adapter sets the week and the remaining number.
 */
public class ItemSourceDateBindingImpl extends ItemSourceDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is index 0 and these views take 1 and 2; index 3 is a bound view without an id.
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.tvWeek, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view without an id, shown by the bean's day text and located through its layout tag at
     * index 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSourceDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two id'd views and the bound view without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSourceDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared tags mark these views as already located; the root is then tagged with this
        // binding for reuse by bind.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; executeBindings checks 0x3, so either bit
                // forces the day text to be rewritten.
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
        // Generic setter by BR id; a value that is not a ComposingClassBean makes the cast throw
        // ClassCastException, and other ids return false.
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.ComposingClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.ComposingClassBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Example: right after construction the mask is 0x2; setBean makes it 0x2 | 0x1 = 0x3,
            // and the next pass reads 0x3 and rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a setBean that races with this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.ComposingClassBean bean = mBean;
        java.lang.String beanDay = null;

        // 0x3 covers both the data bit and the full-rebind bit, so either one causes a fresh read
        // of the day.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanDay null, so the view is cleared rather than keeping the
                // previous day.
                if (bean != null) {
                    // read bean.day
                    beanDay = bean.getDay();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDay);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
