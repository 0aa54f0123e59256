/*
 * Concrete binding for the drugs dialog that turns the info object and the checked flag into text,
 * text colours and a hint icon. Each setter stores its value, sets a dirty bit (0x1 for info, 0x2
 * for isChecked) and requests a rebind; invalidateAll sets 0x4, meaning everything.
 * executeBindings takes and clears the bits under the lock, then recomputes only the groups that
 * were touched: mask 0x5 covers the info-driven views and mask 0x6 the sign colour. It writes only
 * to the hint image, title, content, left and right texts and the sign text; the other views are
 * just located.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class FragmentDialogDrugsBindingImpl extends FragmentDialogDrugsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are found by id, and they take slots 8 to 13.
        // Before them come the root at 0, the image at 1, five text views at 2 to 6 and slot 7, so
        // mapBindings needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.rvDrugs, 9);
        sViewsWithIds.put(R.id.llCheckbox, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.hint, 12);
        sViewsWithIds.put(R.id.vDivider, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the view in slot 7, built with its own bind call; it stays null when that slot
     * is empty.
     */
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentDialogDrugsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDrugsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are out of sequence:
        // checkbox 11, hint 12, llCheckbox 10, rvDrugs 9, title 2, tvContent 3, tvHint 8, tvLeft
        // 4, tvRight 5, tvSign 6, vDivider 13.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dralerix.xbaselib.widget.MaxHeightRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on the root and on each view that executeBindings writes, once
        // the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[7] != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvSign.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Field initialisers have already set every bit. invalidateAll replaces them with 0x4, so
        // the first pass still runs both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, but it falls inside both masks 0x5 and 0x6, so it
                // forces every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll still waits for executeBindings
            // to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter. An unknown id returns false and changes nothing; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.info == variableId) {
            setInfo((com.dralerix.prescription.bean.DialogDrugsShowInfo) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.dralerix.prescription.bean.DialogDrugsShowInfo Info) {
        // Stores the value, marks bit 0x1 so the next pass redraws the info views, notifies
        // property observers, then schedules that pass. The views change only when the pass runs.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // Same sequence with bit 0x2, which only affects the colour of tvSign.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter called during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so every branch of this pass works from the same
        // values.
        final com.dralerix.prescription.bean.DialogDrugsShowInfo info = mInfo;
        final java.lang.Boolean isChecked = mIsChecked;
        java.lang.String infoRightText = null;
        java.lang.String infoLeftText = null;
        java.lang.String infoTitle = null;
        java.lang.String infoContent = null;
        boolean infoIsLeftBlue = false;
        boolean infoIsRightBlue = false;
        boolean infoIsRed = false;
        int infoIsLeftBlueTvLeftColor = 0;
        int infoIsRightBlueTvRightColor = 0;
        int infoIsRedTitleColor = 0;
        android.graphics.drawable.Drawable infoIsRedHintDrawable = null;
        boolean isCheckedBoolean = false;
        int isCheckedTvSignColor = 0;

        // Runs for setInfo (0x1) or invalidateAll (0x4); setIsChecked alone (0x2) skips it. With
        // info null, every text stays null and every flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.rightText
                    infoRightText = info.getRightText();
                    // read info.isLeftBlue()
                    infoIsLeftBlue = info.isLeftBlue();
                    // read info.isRightBlue()
                    infoIsRightBlue = info.isRightBlue();
                    // read info.isRed()
                    infoIsRed = info.isRed();
                    // read info.leftText
                    infoLeftText = info.getLeftText();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.content
                    infoContent = info.getContent();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // For example, isLeftBlue true gives tvLeft colorPrimary, while false or a
                    // null info gives base_text_85. isRightBlue chooses the colour of tvRight the
                    // same way.
                    if(infoIsLeftBlue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(infoIsRightBlue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // isRed true picks the dialog_drugs_title_red title colour and the
                // ic_drugs_hint_red icon. Otherwise the title is orange and the icon is
                // ic_drugs_hint.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoIsRed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read info.isLeftBlue() ? @color/colorPrimary : @color/base_text_85
                infoIsLeftBlueTvLeftColor = infoIsLeftBlue ? getColorFromResource(tvLeft, R.color.colorPrimary) : getColorFromResource(tvLeft, R.color.base_text_85);
                // read info.isRightBlue() ? @color/colorPrimary : @color/base_text_85
                infoIsRightBlueTvRightColor = infoIsRightBlue ? getColorFromResource(tvRight, R.color.colorPrimary) : getColorFromResource(tvRight, R.color.base_text_85);
                // read info.isRed() ? @color/dialog_drugs_title_red : @color/dialog_drugs_title_orange
                infoIsRedTitleColor = infoIsRed ? getColorFromResource(title, R.color.dialog_drugs_title_red) : getColorFromResource(title, R.color.dialog_drugs_title_orange);
                // read AppCompatResources.getDrawable(mboundView1.getContext(), info.isRed() ? @drawable/ic_drugs_hint_red : @drawable/ic_drugs_hint)
                infoIsRedHintDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), infoIsRed ? R.drawable.ic_drugs_hint_red : R.drawable.ic_drugs_hint);
        }
        // Runs for setIsChecked (0x2) or invalidateAll (0x4). safeUnbox turns a null isChecked
        // into false, so null gives tvSign color_BFBFBF, and only true gives colorPrimary.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isChecked.booleanValue()
                    isCheckedBoolean = safeUnbox(isChecked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isChecked.booleanValue() ? @color/colorPrimary : @color/color_BFBFBF
                isCheckedTvSignColor = (isCheckedBoolean) ? (getColorFromResource(tvSign, R.color.colorPrimary)) : (getColorFromResource(tvSign, R.color.color_BFBFBF));
        }
        // Writes happen only for dirty groups. After setIsChecked alone, the title, texts and
        // image keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, infoIsRedHintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
            this.title.setTextColor(infoIsRedTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, infoLeftText);
            this.tvLeft.setTextColor(infoIsLeftBlueTvLeftColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, infoRightText);
            this.tvRight.setTextColor(infoIsRightBlueTvRightColor);
        }
        // Only the sign colour depends on isChecked; the checkbox's own checked state is not set
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSign.setTextColor(isCheckedTvSignColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
