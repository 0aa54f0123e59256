/*
 * Binds one DecoctionBean to a single TextView that is the layout root. The bean's name becomes
 * the text, and its selected flag picks the text color and background drawable. setBean, or
 * setVariable with BR.bean, stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, and writes the view
 * only when the bean bit or the full-invalidation bit is set. mDirtyFlags is the state these
 * methods share.
 */
package com.dralerix.prescription.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.DecoctionBean;

public class ItemDecotionBindingImpl extends ItemDecotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views; the root TextView is the only bound
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. Bit 0x1
     * means the bean changed, and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemDecotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root view into a one-slot array, which the private constructor
        // reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDecotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((TextView) bindings[0]);
        // Clears the tag that mapBindings read to find this view; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the flags to 0x2 and requests a rebind, so the first executeBindings applies the
        // bean state even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (BR.bean == variableId) {
            // A non-DecoctionBean value for BR.bean throws ClassCastException here. Any other id
            // returns false and leaves state unchanged.
            setBean((DecoctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DecoctionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidation bit survives: after construction
            // the flags are 0x2, and setBean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // requestRebind schedules executeBindings rather than running it now, so several setBean
        // calls before the next pass collapse into one view update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setBean made during the view
            // writes below sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        int beanSelectedColorColorPrimaryColorD9000000 = 0;
        boolean beanSelected = false;
        DecoctionBean bean = mBean;
        Drawable beanSelectedMboundView0AndroidDrawableBgDecoctionSelectedMboundView0AndroidDrawableBgDecoctionNormal = null;

        // Mask 0x3 matches either the bean bit or the invalidation bit; for example, the flags 0x2
        // left by invalidateAll pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and name stays null. The view then gets
                // the normal background, the color_D9000000 color and null text.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.name
                    beanName = bean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits mark, in the local copy only, which branch of the two selected
                // ternaries applies: 0x8 and 0x20 for selected, 0x4 and 0x10 otherwise.
                if(beanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.selected ? @color/colorPrimary : @color/color_D9000000
                beanSelectedColorColorPrimaryColorD9000000 = beanSelected ? getColorFromResource(mboundView0, R.color.colorPrimary) : getColorFromResource(mboundView0, R.color.color_D9000000);
                // read bean.selected ? @drawable/bg_decoction_selected : @drawable/bg_decoction_normal
                beanSelectedMboundView0AndroidDrawableBgDecoctionSelectedMboundView0AndroidDrawableBgDecoctionNormal = beanSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_decoction_selected) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_decoction_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 mask guards the writes, so a pass with neither bit set changes nothing
            // on the view.
            this.mboundView0.setTextColor(beanSelectedColorColorPrimaryColorD9000000);
            ViewBindingAdapter.setBackground(this.mboundView0, beanSelectedMboundView0AndroidDrawableBgDecoctionSelectedMboundView0AndroidDrawableBgDecoctionNormal);
            TextViewBindingAdapter.setText(this.mboundView0, beanName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local observed fields, so there is
        // no field change to report.
        return false;
    }
}
