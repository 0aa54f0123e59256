/*
 * Binds one list row's views to a NextOneBean, an OrderBean, an Integer type and an Integer
 * inquiry status. The output is a title and text, a patient name, a sex-and-age line, an
 * appointment line, a colored inquiry-status badge and a one-character type badge. Setters store
 * their value, OR a bit into mDirtyFlags (data 0x1, orderBean 0x2, type 0x4, inquiryStatus 0x10)
 * and request a rebind; invalidateAll sets 0x20. executeBindings takes and clears those bits under
 * the lock, derives branch bits in a local copy, and writes only the view groups whose inputs
 * changed.
 */
package com.hx.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.BR;
import com.hx.chat.R;

public class ItemNextOneBindingImpl extends ItemNextOneBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression fill slots 8 to 10 of the 11-slot array from
     * mapBindings; slots 0 to 7 are the expression-bound views, found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llytHasPatient, 8);
        sViewsWithIds.put(R.id.infoLayout, 9);
        sViewsWithIds.put(R.id.tvReception, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Written by executeBindings: mboundView1 gets the data title, mboundView3 the patient name,
     * mboundView4 the sex-and-age string, mboundView5 the status badge and mboundView6 the
     * appointment line.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll. After that, only bits 0x1 to 0x20 are stored here; the higher bits live only
     * in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemNextOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 11 slots, 0 to 7 by binding tag
        // and 8 to 10 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNextOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the layout's binding marker after lookup;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOver.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask tested in executeBindings (0x21, 0x22, 0x24,
                // 0x30), so one pass rewrites every view group; plain assignment replaces any bits
                // already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a wrongly typed object throws
        // ClassCastException at the cast. Unknown ids change nothing and return false, telling the
        // caller the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.hx.chat.bean.NextOneBean) variable);
        }
        else if (BR.orderBean == variableId) {
            setOrderBean((com.dralerix.common.bean.OrderBean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.typeName == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else if (BR.inquiryStatus == variableId) {
            setInquiryStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.hx.chat.bean.NextOneBean Data) {
        // The flag is ORed under the lock so concurrent setters keep each other's bits, and
        // requestRebind folds several setter calls into one executeBindings pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable com.dralerix.common.bean.OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
    }
    @Override
    public void setInquiryStatus(@Nullable java.lang.Integer InquiryStatus) {
        this.mInquiryStatus = InquiryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inquiryStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count given to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets its bit
        // again in mDirtyFlags and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.hx.chat.bean.NextOneBean data = mData;
        com.dralerix.common.bean.OrderBean orderBean = mOrderBean;
        java.lang.Integer type = mType;
        java.lang.Integer inquiryStatus = mInquiryStatus;
        int typeInt = 0;
        int inquiryStatusInt = 0;
        boolean typeIsImg = false;
        boolean typeIsPhone = false;
        boolean typeIsVideo = false;
        boolean inquiryStatusIsWaiting = false;
        boolean inquiryStatusIsDone = false;
        java.lang.String dataTitle = null;
        java.lang.String patientBeanAge = null;
        java.lang.String dataText = null;
        java.lang.String orderBeanSexText = null;
        java.lang.String orderBeanPatientName = null;
        java.lang.String orderBeanArrangeDate = null;
        java.lang.String inquiryStatusText = null;
        int inquiryStatusTextColor = 0;
        android.graphics.drawable.Drawable inquiryStatusBackground = null;
        java.lang.String typeText = null;
        java.lang.String tvTypeText = null;
        android.graphics.drawable.Drawable tvTypeBackground = null;

        // Mask 0x21 means data changed or a full invalidate; a null data leaves both title and
        // text null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.text
                    dataText = data.getText();
                }
        }
        // Mask 0x22 means orderBean changed or a full invalidate. Concatenation runs even for a
        // null bean, and Java turns null into the text "null", so the age line becomes "null null"
        // plus the suffix. Example: sexText "F" and age "30" give "F 30" followed by the suffix
        // literal.
        if ((dirtyFlags & 0x22L) != 0) {



                if (orderBean != null) {
                    // read orderBean.age
                    patientBeanAge = orderBean.getAge();
                    // read orderBean.patient_name
                    orderBeanPatientName = orderBean.getPatient_name();
                    // read orderBean.sexText
                    orderBeanSexText = orderBean.getSexText();
                    // read orderBean.arrange_date
                    orderBeanArrangeDate = orderBean.getArrange_date();
                }


                // read (orderBean.sexText) + (" ")
                orderBeanSexText = (orderBeanSexText) + (" ");
                // read ("预约时间：") + (orderBean.arrange_date)
                orderBeanArrangeDate = ("预约时间：") + (orderBeanArrangeDate);
                // read (orderBeanSexText) + (patientBeanAge)
                orderBeanSexText = (orderBeanSexText) + (patientBeanAge);
                // read ((orderBeanSexText) + (patientBeanAge)) + ("岁")
                patientBeanAge = (orderBeanSexText) + ("岁");
        }
        // Mask 0x24 means type changed or a full invalidate, and safeUnbox maps a null type to 0.
        // Type 1 picks the image badge. Any other value marks 0x4000 (text undecided) and 0x10000
        // (background undecided), which the later blocks settle by testing for 2 and then 3.
        if ((dirtyFlags & 0x24L) != 0) {
                // read ViewDataBinding.safeUnbox(type)
                typeInt = ViewDataBinding.safeUnbox(type);
                // read ViewDataBinding.safeUnbox(type) == 1
                typeIsImg = typeInt == 1;
                if((dirtyFlags & 0x24L) != 0) {
                    if(typeIsImg) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        // Mask 0x30 means status changed or a full invalidate, and a null status unboxes to 0.
        // Status 1 marks 0x800, 0x80000 and 0x2000000. Any other status marks 0x400, 0x40000 and
        // 0x1000000, which together make up the 0x1040400 mask below.
        if ((dirtyFlags & 0x30L) != 0) {
                // read ViewDataBinding.safeUnbox(inquiryStatus)
                inquiryStatusInt = ViewDataBinding.safeUnbox(inquiryStatus);
                // read ViewDataBinding.safeUnbox(inquiryStatus) == 1
                inquiryStatusIsWaiting = inquiryStatusInt == 1;
                if((dirtyFlags & 0x30L) != 0) {
                    if(inquiryStatusIsWaiting) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // 0x14000 is 0x4000 or 0x10000, both set only when type is not 1. Type 2 marks 0x80 and
        // 0x200000; otherwise 0x40 and 0x100000 hand the choice to the type-3 test.
        if ((dirtyFlags & 0x14000L) != 0) {
                // read ViewDataBinding.safeUnbox(type)
                typeInt = ViewDataBinding.safeUnbox(type);
                // read ViewDataBinding.safeUnbox(type) == 2
                typeIsPhone = typeInt == 2;
                if((dirtyFlags & 0x4000L) != 0) {
                    if(typeIsPhone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(typeIsPhone) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }

        // Entered only when status is not 1, so inquiryStatusInt already holds the unboxed status
        // from the 0x30 block. Status 8 gives the blue background, color_1890FF and the done
        // label. Any other status, including null (0), gives green, color_2ACC4F and the
        // in-progress label.
        if ((dirtyFlags & 0x1040400L) != 0) {
                // read ViewDataBinding.safeUnbox(inquiryStatus) == 8
                inquiryStatusIsDone = inquiryStatusInt == 8;
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(inquiryStatusIsDone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(inquiryStatusIsDone) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(inquiryStatusIsDone) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    inquiryStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(),
                            inquiryStatusIsDone ? R.drawable.bg_frame_inquiry_blue : R.drawable.bg_frame_inquiry_green);
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    inquiryStatusTextColor = getColorFromResource(this.mboundView5,
                            inquiryStatusIsDone ? R.color.color_1890FF : R.color.color_2ACC4F);
                }
                if((dirtyFlags & 0x400L) != 0) {
                    inquiryStatusText = inquiryStatusIsDone ? "已问诊" : "问诊中";
                }
        }
        // Status 1 overrides with the orange background, color_FF8258 and the waiting label. The
        // else branch nulls these locals, and mboundView5 is not written in that case anyway.
        if ((dirtyFlags & 0x30L) != 0) {
                if(inquiryStatusIsWaiting) {
                    inquiryStatusText = "待问诊";
                    inquiryStatusTextColor = getColorFromResource(this.mboundView5, R.color.color_FF8258);
                    inquiryStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(),
                            R.drawable.bg_frame_inquiry_orange);
                }
        }
        else {
                inquiryStatusText = null;
                inquiryStatusTextColor = 0;
                inquiryStatusBackground = null;
        }

        // 0x100040 is 0x100000 or 0x40, set only when type is neither 1 nor 2. Type 3 picks its
        // label and bg_shape_visit_video; any other value, such as a null type unboxed to 0, picks
        // the other label and bg_shape_visit_video_special.
        if ((dirtyFlags & 0x100040L) != 0) {
                // read ViewDataBinding.safeUnbox(type) == 3
                typeIsVideo = typeInt == 3;
                if((dirtyFlags & 0x40L) != 0) {
                    if(typeIsVideo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(typeIsVideo) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    typeText = typeIsVideo ? "视" : "特";
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    tvTypeBackground = typeIsVideo
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvType.getContext(), R.drawable.bg_shape_visit_video)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvType.getContext(), R.drawable.bg_shape_visit_video_special);
                }
        }
        // Type 2 replaces the label with its own character. When 0x4000 is clear (type 1, or type
        // unchanged) typeText is nulled, because the image case supplies its own text below.
        if ((dirtyFlags & 0x4000L) != 0) {
                if(typeIsPhone) {
                    typeText = "电";
                }
        }
        else {
                typeText = null;
        }
        // Same rule for the background: type 2 takes bg_shape_visit_phone, and it is nulled when
        // 0x10000 is clear.
        if ((dirtyFlags & 0x10000L) != 0) {
                if(typeIsPhone) {
                    tvTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvType.getContext(), R.drawable.bg_shape_visit_phone);
                }
        }
        else {
                tvTypeBackground = null;
        }
        // Final pick: type 1 uses its own character and bg_shape_visit_img, otherwise the label
        // and background chosen above. Trace: type 2 gives the phone character and
        // bg_shape_visit_phone; type 5 gives the other label and bg_shape_visit_video_special.
        if ((dirtyFlags & 0x24L) != 0) {
                tvTypeText = typeIsImg ? "图" : typeText;
                if(typeIsImg) {
                    tvTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvType.getContext(), R.drawable.bg_shape_visit_img);
                }
        }
        else {
                tvTypeBackground = null;
                tvTypeText = null;
        }

        // Each view group is written only when its bits are set, so a data-only change (0x1)
        // leaves the patient, status and type views untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOver, dataText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderBeanPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, patientBeanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderBeanArrangeDate);
        }
        // Background, color and text are written together from the same status, so the badge keeps
        // one status's style.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, inquiryStatusBackground);
            this.mboundView5.setTextColor(inquiryStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inquiryStatusText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, tvTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeText);
        }
    }
}
