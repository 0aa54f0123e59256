/*
 * Binds an inflated layout to a bean and two Boolean flags, turning the bean's isShowTvLeft() into
 * the visibility of vDivider and isChecked into the text color of tvSign. The constructor collects
 * the views through mapBindings and calls invalidateAll, so the first binding pass applies both
 * expressions. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those flags under the object lock and updates only the views whose bits
 * were set. Every read and write of mDirtyFlags happens inside synchronized(this), because setters
 * and the binding pass can run on different threads.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean;

public class FragmentDialogPrescriptionErrorSignBindingImpl extends FragmentDialogPrescriptionErrorSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 are not listed here,
        // so mapBindings fills them from the views it matches by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.llCheckbox, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.tvLeft, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewLineHBinding mboundView01;

    public FragmentDialogPrescriptionErrorSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array size, which covers the highest slot used below,
        // bindings[8]; a smaller count would make that access fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPrescriptionErrorSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange always returns
        // false; each cast throws ClassCastException if the slot holds a different view type.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // the included line layout is only bound when present
        this.mboundView01 = bindings[3] != null ? ViewLineHBinding.bind((View) bindings[3]) : null;
        // Slot 0 is the root LinearLayout; clearing its tag, and the tags of tvSign and vDivider,
        // removes the markers mapBindings used to find them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSign.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets both the divider
        // visibility and the text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the masks 0xa and 0xc in executeBindings both
                // contain it, so a full invalidate recomputes both expressions.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.isEditor == variableId) {
            setIsEditor((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((PrescriptionErrMsgBean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and marks no dirty bit, and executeBindings never reads mIsEditor, so
     * calling this changes no view.
     */
    public void setIsEditor(@Nullable Boolean IsEditor) {
        this.mIsEditor = IsEditor;
    }
    public void setBean(@Nullable PrescriptionErrMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed; it is tested through the mask 0xa when the
            // divider visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x4 marks isChecked as changed; it is tested through the mask 0xc when tvSign's
            // color is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        PrescriptionErrMsgBean bean = mBean;
        // isChecked
        java.lang.Boolean isChecked = mIsChecked;
        // bean.isShowTvLeft() ? View.VISIBLE : View.GONE
        int beanIsShowTvLeftViewVISIBLEViewGONE = 0;
        // bean.isShowTvLeft()
        boolean beanIsShowTvLeft = false;
        // isChecked ? R.color.colorPrimary : R.color.color_BFBFBF
        int isCheckedColorPrimaryColorColor_BFBFBF = 0;
        // isChecked
        boolean isCheckedJavaLangBooleanFalse = false;

        // Example: after setBean alone, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so this
        // branch runs; 0x2 & 0xc is zero, so tvSign's color is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null bean leaves beanIsShowTvLeft false, which makes the divider GONE.
            if (bean != null) {
                // read bean.isShowTvLeft()
                beanIsShowTvLeft = bean.isShowTvLeft();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsShowTvLeft) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read beanIsShowTvLeft ? View.VISIBLE : View.GONE
                beanIsShowTvLeftViewVISIBLEViewGONE = ((beanIsShowTvLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read isChecked
                isCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0xcL) != 0) {
                if(isCheckedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isChecked ? R.color.colorPrimary : R.color.color_BFBFBF
                isCheckedColorPrimaryColorColor_BFBFBF = ((isCheckedJavaLangBooleanFalse) ? (R.color.colorPrimary) : (R.color.color_BFBFBF));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // getColorFromResource resolves the color resource id to a color int through tvSign;
            // passing the raw id to setTextColor would show the wrong color.
            this.tvSign.setTextColor(ViewDataBinding.getColorFromResource(tvSign, isCheckedColorPrimaryColorColor_BFBFBF));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.vDivider.setVisibility(beanIsShowTvLeftViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
