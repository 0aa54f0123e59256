/*
 * Implements the use-limit row binding, in which one bean sets the text, text color and background
 * of a private TextView to give selected and unselected styles. setBean, or setVariable, sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the mask under the
 * lock and recomputes all three values together. The color and drawable are looked up from
 * resources each time the bean or a full pass is pending; they are not cached.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemUseLimitBindingImpl extends ItemUseLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so both slots are filled from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUseLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the styled TextView. Neither one is
        // exposed publicly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUseLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test below, so the first pass applies text and style even
                // before a bean is set.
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
        // Any other id returns false. A value of another type for this id fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.dralerix.prescription.ui.dialog.UseLimitDialogFragment.UseLimitSelectedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.prescription.ui.dialog.UseLimitDialogFragment.UseLimitSelectedBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // resetting the mask at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changing its selected flag in place restyles the row only
        // after another setBean call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together lets a setter that runs during this pass queue
            // a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.ui.dialog.UseLimitDialogFragment.UseLimitSelectedBean bean = mBean;
        android.graphics.drawable.Drawable beanSelectedBackground = null;
        int beanSelectedTextColor = 0;
        java.lang.String beanName = null;
        boolean beanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, selected stays false and the row takes the unselected color
                // and background.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.name
                    beanName = bean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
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
                beanSelectedTextColor = getColorFromResource(mboundView1, beanSelected ? R.color.colorPrimary : R.color.color_D9000000);
                // read bean.selected ? @drawable/bg_decoction_selected : @drawable/bg_decoction_normal
                beanSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), beanSelected ? R.drawable.bg_decoction_selected : R.drawable.bg_decoction_normal);


                // read (bean.name) + "次"
                beanName = beanName + "\u6b21";
        }
        // By this point the name already has a fixed suffix character appended, so a name of "3"
        // shows as 3 followed by that character. The color was resolved through the TextView's
        // resources, and the drawable through AppCompatResources using the TextView's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            // The text color and background switch together on the selected flag: colorPrimary
            // with bg_decoction_selected when selected, and color_D9000000 with
            // bg_decoction_normal otherwise.
            this.mboundView1.setTextColor(beanSelectedTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, beanSelectedBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
