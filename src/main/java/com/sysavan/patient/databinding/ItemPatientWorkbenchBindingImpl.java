/*
 * Binds a patient workbench list item. It maps the layout's views, holds the variables set on it,
 * and on each rebind writes patient fields, a status badge and a visit type label into those
 * views. Setters record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views tied
 * to the changed inputs. The badge text, background and colour come from inquiryStatus, the type
 * label from type through InquiryMethodDef, and the other texts from the VisitPatientBean.
 */
package com.sysavan.patient.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.dralerix.common.bean.def.InquiryMethodDef;
import com.dralerix.common.databinding.ViewLineHBinding;

public class ItemPatientWorkbenchBindingImpl extends ItemPatientWorkbenchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 8 to 14 of the 15-slot bindings
        // array; slots 0 to 7 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.llytPatientInfo, 9);
        sViewsWithIds.put(R.id.tvPaitentInfo, 10);
        sViewsWithIds.put(R.id.llytIm, 11);
        sViewsWithIds.put(R.id.tvIm, 12);
        sViewsWithIds.put(R.id.tvInforTip, 13);
        sViewsWithIds.put(R.id.tvUnread, 14);
    }
    /**
     * Bound from slot 7 only when that slot holds a view; otherwise this field stays null.
     */
    @Nullable
    private final ViewLineHBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bits used below are 0x2 for inquiryStatus, 0x4 for data, 0x10 for type and 0x20 for a full
     * refresh. The higher bits are scratch bits, set only inside executeBindings to pick status
     * branches.
     */
    private long mDirtyFlags = -1L;

    public ItemPatientWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each mapped view index up to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPatientWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers once the views are mapped.
        this.llytConsult.setTag(null);
        this.mboundView0 =
        bindings[7] != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((View) bindings[7]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x22, 0x24 and 0x30 masks, so this one bit makes every view
                // section refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change or full refresh is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter with a cast, and a value of the wrong type
        // throws ClassCastException. An unknown id returns false, telling the caller that this
        // layout lacks that variable.
        if (38 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setInquiryStatus((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.dralerix.common.bean.VisitPatientBean) variable);
        }
        else if (21 == variableId) {
            setMethodDef((com.dralerix.common.bean.def.InquiryMethodDef) variable);
        }
        else if (37 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
    }
    /**
     * Marks bit 0x2 so the status badge is recomputed, notifies observers under the same id, then
     * schedules a rebind.
     */
    public void setInquiryStatus(@Nullable java.lang.Integer InquiryStatus) {
        this.mInquiryStatus = InquiryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the four patient texts and leaves the status badge untouched.
     */
    public void setData(@Nullable com.dralerix.common.bean.VisitPatientBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Like setTypeName, this stores the value without marking anything dirty.
     */
    public void setMethodDef(@Nullable com.dralerix.common.bean.def.InquiryMethodDef MethodDef) {
        this.mMethodDef = MethodDef;
    }
    /**
     * Bit 0x10 refreshes only the type label.
     */
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this rebind
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives every section below the same snapshot, even if a setter
        // runs meanwhile.
        java.lang.Integer inquiryStatus = mInquiryStatus;
        com.dralerix.common.bean.VisitPatientBean data = mData;
        java.lang.String type = mType;
        int safeUnboxInquiryStatus = 0;
        boolean inquiryStatusEquals1 = false;
        boolean inquiryStatusEquals8 = false;
        java.lang.String arrangeDateInquiryStatus = null;
        java.lang.String patient_name = null;
        java.lang.String remark = null;
        java.lang.String patientSexAge = null;
        java.lang.String visitTypeTagDesc = null;
        Drawable statusBackground = null;
        int statusColor = 0;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x22L) != 0) {
            // A null status unboxes to 0, so it falls into the branch for neither 1 nor 8.
            safeUnboxInquiryStatus = ViewDataBinding.safeUnbox(inquiryStatus);
            inquiryStatusEquals1 = safeUnboxInquiryStatus == 1;
            // Status 1 sets bits 0x80, 0x2000 and 0x8000, which no later block tests, so the
            // 0x5040 block is skipped. Any other value sets 0x40, 0x1000 and 0x4000 so that block
            // derives the text, background and colour.
            if (inquiryStatusEquals1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null bean the four texts stay null, and the views are cleared.
            if (data != null) {
                patientSexAge = data.getPatientSexAge();
                patient_name = data.getPatient_name();
                remark = data.getRemark();
                arrangeDateInquiryStatus = data.getArrangeDateInquiryStatus();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when type changed or on a full refresh; the label text is InquiryMethodDef's
            // mapping of the type string.
            visitTypeTagDesc = InquiryMethodDef.Companion.getVisitTypeTagDesc(type);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // For example, status 8 picks the blue background and colour with its own text. Status
            // 3, or a null status read as 0, picks the green pair and the other text.
            inquiryStatusEquals8 = safeUnboxInquiryStatus == 8;
            if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= inquiryStatusEquals8 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= inquiryStatusEquals8 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= inquiryStatusEquals8 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    statusBackground = AppCompatResources.getDrawable(mboundView5.getContext(), inquiryStatusEquals8 ? R.drawable.bg_frame_inquiry_blue : R.drawable.bg_frame_inquiry_green);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                    statusColor = getColorFromResource(mboundView5, inquiryStatusEquals8 ? R.color.color_1890FF : R.color.color_2ACC4F);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    statusText = inquiryStatusEquals8 ? "已问诊" : "问诊中";
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // status 1 (waiting) replaces text, background and colour of the other states
            if (inquiryStatusEquals1) {
                    statusText = "待问诊";
            }
            if (inquiryStatusEquals1) {
                    statusBackground = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_frame_inquiry_orange);
            }
            if (inquiryStatusEquals1) {
                    statusColor = getColorFromResource(mboundView5, R.color.color_FF8258);
            }
        }
        // Only a data change or a full refresh writes these views; a status-only change leaves
        // them as they are.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, patient_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientSexAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, arrangeDateInquiryStatus);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs only with bit 0x2 or 0x20, so a data-only change never clears the badge, even
            // though its locals are null on that pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statusText);
            // Within this block one branch has always set statusColor: either the status-1 block
            // or the 0x4000 branch.
            this.mboundView5.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, visitTypeTagDesc);
        }
    }
}
