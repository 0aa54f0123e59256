/*
 * Drives the prescription error dialog from two values, a bean and a check state. Each setter
 * stores its value, ORs its bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and recomputes only the groups
 * whose bits are set. The bean group sits behind mask 0x5 and the check group behind 0x6, so the
 * 0x4 that invalidateAll sets in the constructor makes the first pass write every bound view;
 * later passes touch only what changed.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * Dirty bits: 0x1L bean, 0x2L isChecked, 0x4L a full rebind. The bean gives the title (text, icon red with
 * titleImgRed), the hint (tvHintText, html, shown with showTvHint), the suggestion (tvContent) and the buttons'
 * texts and visibility (leftText/showTvLeft, rightText/showTvRight, the sign row with showSign); isChecked the sign
 * button's colour.
 */
public class FragmentDialogPrescriptionErrorBindingImpl extends FragmentDialogPrescriptionErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvDrugs is the only view with an id and no expression, at slot 9; slots 1 to 8 hold the
        // views that executeBindings writes to.
        sViewsWithIds.put(R.id.rvDrugs, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDialogPrescriptionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 8, and rvDrugs at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPrescriptionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not the base class's parameter order: checkbox 5, rvDrugs 9,
        // tvContent 4, tvLeft 7, tvRight 8, tvSign 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on every view that executeBindings writes to; rvDrugs, reached by id
        // alone, is left as it is.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 lies in both masks, so the pass that follows refreshes
                // every bound view.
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
        // Two ids are recognised; a value of the wrong type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: calling setBean and then setIsChecked before the next pass leaves 0x3, and
            // a single pass runs both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Only 0x2 is set, so the next pass skips the bean group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            // The bits are taken and cleared together under the lock the setters use, so a change
            // made during the pass sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean bean = mBean;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String beanText = null;
        java.lang.String beanTvHintText = null;
        java.lang.String beanSuggestContent = null;
        java.lang.String beanLeftText = null;
        java.lang.String beanRightText = null;
        boolean beanTitleImgRed = false;
        boolean beanShowTvHint = false;
        boolean beanIsShowTvLeft = false;
        boolean beanShowTvRight = false;
        boolean beanShowSign = false;
        android.text.Spanned htmlFromHtmlBeanTvHintText = null;
        android.graphics.drawable.Drawable beanTitleImgRedHintDrawable = null;
        int beanTitleImgRedTitleColor = 0;
        int beanShowTvHintViewVISIBLEViewGONE = 0;
        int beanIsShowTvLeftViewVISIBLEViewGONE = 0;
        int beanShowTvRightViewVISIBLEViewGONE = 0;
        int beanShowSignViewVISIBLEViewGONE = 0;
        boolean isCheckedBoolean = false;
        int isCheckedTvSignColor = 0;

        // Example: flags 0x2 give 0x2 & 0x5 = 0, so the bean group is skipped and the views keep
        // the bean values from the last pass. With a null bean every boolean stays false, so the
        // texts are null and the hint is an empty Spanned. The title is orange with the plain
        // icon, and the hint, both buttons and the sign row are all GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves every text null and every view but the left button's hidden (as the bean's defaults would show)
                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                    // read bean.tvHintText
                    beanTvHintText = bean.getTvHintText();
                    // read bean.suggestContent
                    beanSuggestContent = bean.getSuggestContent();
                    // read bean.leftText
                    beanLeftText = bean.getLeftText();
                    // read bean.rightText
                    beanRightText = bean.getRightText();
                    // read bean.titleImgRed
                    beanTitleImgRed = bean.getTitleImgRed();
                    // read bean.showTvHint
                    beanShowTvHint = bean.getShowTvHint();
                    // read bean.isShowTvLeft()
                    beanIsShowTvLeft = bean.isShowTvLeft();
                    // read bean.showTvRight
                    beanShowTvRight = bean.getShowTvRight();
                    // read bean.showSign
                    beanShowSign = bean.getShowSign();
                }

                // read Html.fromHtml(bean.tvHintText ?? "")
                htmlFromHtmlBeanTvHintText = android.text.Html.fromHtml(beanTvHintText != null ? beanTvHintText : "");
                // read bean.titleImgRed ? @drawable/ic_drugs_hint_red : @drawable/ic_drugs_hint
                beanTitleImgRedHintDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), beanTitleImgRed ? R.drawable.ic_drugs_hint_red : R.drawable.ic_drugs_hint);
                // read bean.titleImgRed ? @color/dialog_drugs_title_red : @color/dialog_drugs_title_orange
                beanTitleImgRedTitleColor = beanTitleImgRed ? getColorFromResource(mboundView2, R.color.dialog_drugs_title_red) : getColorFromResource(mboundView2, R.color.dialog_drugs_title_orange);
                // read bean.showTvHint ? View.VISIBLE : View.GONE
                beanShowTvHintViewVISIBLEViewGONE = beanShowTvHint ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.isShowTvLeft() ? View.VISIBLE : View.GONE
                beanIsShowTvLeftViewVISIBLEViewGONE = beanIsShowTvLeft ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.showTvRight ? View.VISIBLE : View.GONE
                beanShowTvRightViewVISIBLEViewGONE = beanShowTvRight ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.showSign ? View.VISIBLE : View.GONE
                beanShowSignViewVISIBLEViewGONE = beanShowSign ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on 0x2 or 0x4; unboxing maps a null isChecked to false, which gives color_BFBFBF,
        // while true gives colorPrimary.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isChecked.booleanValue()
                isCheckedBoolean = safeUnbox(isChecked);
                // read isChecked.booleanValue() ? @color/colorPrimary : @color/color_BFBFBF
                isCheckedTvSignColor = isCheckedBoolean ? getColorFromResource(tvSign, R.color.colorPrimary) : getColorFromResource(tvSign, R.color.color_BFBFBF);
        }
        // Uses the same mask as the compute step, so the locals written here were filled above; on
        // a check-only pass they would still hold defaults and must not reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            // The checkbox and tvSign share one visibility, both taken from showSign.
            this.checkbox.setVisibility(beanShowSignViewVISIBLEViewGONE);
            // The icon is loaded through AppCompatResources with this image view's context, red or
            // plain according to titleImgRed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, beanTitleImgRedHintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
            // The title colour follows the same flag as the icon: red or orange.
            this.mboundView2.setTextColor(beanTitleImgRedTitleColor);
            // The hint is set as a Spanned from Html.fromHtml, with null replaced by an empty
            // string before parsing, so HTML markup in tvHintText is rendered rather than shown as
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlFromHtmlBeanTvHintText);
            this.mboundView3.setVisibility(beanShowTvHintViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanSuggestContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, beanLeftText);
            this.tvLeft.setVisibility(beanIsShowTvLeftViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, beanRightText);
            this.tvRight.setVisibility(beanShowTvRightViewVISIBLEViewGONE);
            this.tvSign.setVisibility(beanShowSignViewVISIBLEViewGONE);
        }
        // Guarded by 0x6 like its compute step, so a bean-only pass leaves the sign colour
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSign.setTextColor(isCheckedTvSignColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
