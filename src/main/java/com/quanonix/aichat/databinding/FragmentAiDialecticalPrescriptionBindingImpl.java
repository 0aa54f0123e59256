/*
 * Shows an AiPsBean as a prescription screen. It has text rows for process name, drug details,
 * usage and doctor advice, and four CompatibilityLogicBean rows (jun, chen, zuo, shi) that hide
 * when isEmpty reports their text empty. Two LinearLayouts are also shown, exactly one at a time,
 * depending on showDecoctionLayout. setBean sets dirty bit 0x1 and invalidateAll sets 0x2. Once
 * either bit is present, executeBindings reads the bean and its compatibility logic, derives every
 * visibility, then writes text and visibility to the views in one block. rvDrug is located here,
 * but this pass never fills it; four DotDividerView views are wrapped in their own bindings.
 */
package com.quanonix.aichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.BR;
import com.quanonix.aichat.R;

public class FragmentAiDialecticalPrescriptionBindingImpl extends FragmentAiDialecticalPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvDrug is the only view found by id, landing in slot 17, the last of the 18 slots.
        sViewsWithIds.put(R.id.rvDrug, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView10;
    /**
     * Nullable because the included view may be absent; the field names do not follow slot
     * numbers, since this one comes from slot 13 and mboundView111 from slot 11.
     */
    @Nullable
    private final com.quanonix.aichat.databinding.DotDividerViewBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView12;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.quanonix.aichat.databinding.DotDividerViewBinding mboundView31;
    @Nullable
    private final com.quanonix.aichat.databinding.DotDividerViewBinding mboundView32;
    @Nullable
    private final com.quanonix.aichat.databinding.DotDividerViewBinding mboundView33;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView4;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView5;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView6;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView7;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView8;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView9;

    public FragmentAiDialecticalPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots hold tagged views in 0 to 12, the four DotDividerView roots in 13 to 16 and
        // rvDrug in 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAiDialecticalPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[10];
        this.mboundView10.setTag(null);
        // When slot 13 is null the field stays null, so any use of it needs a null check.
        this.mboundView11 = bindings[13] != null ? com.quanonix.aichat.databinding.DotDividerViewBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 14 to 16 follow the same null-or-bind rule.
        this.mboundView31 = bindings[14] != null ? com.quanonix.aichat.databinding.DotDividerViewBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView32 = bindings[15] != null ? com.quanonix.aichat.databinding.DotDividerViewBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView33 = bindings[16] != null ? com.quanonix.aichat.databinding.DotDividerViewBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView4 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // like a new bean, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as 0x1 after setBean, until executeBindings clears
            // the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; other ids return false, and a value that is not an AiPsBean
        // fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.quanonix.aichat.bean.AiPsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanonix.aichat.bean.AiPsBean Bean) {
        // Stored before the bit is set, so the pass that bit triggers reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the bean property change to listeners, then schedules the pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the bean or its CompatibilityLogicBean show only
        // after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock the setters use, so a setBean during the pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean or its compatibility logic is null: every visibility
        // int is 0 (View.VISIBLE), every boolean false and every string null.
        int aiDialecticalDiagnosisItemViewProcessdecoctionVisibility = 0;
        int beanShowDecoctionLayoutAndroidxDatabindingViewDataBindingUIF00x2L8Visible = 0;
        java.lang.String beanDrugDetails = null;
        int aiDialecticalDiagnosisItemViewChenvisibilityViewVISIBLEViewGONE = 0;
        com.quanonix.aichat.bean.CompatibilityLogicBean beanCompatibilityLogic = null;
        java.lang.String beanDrugProcessName = null;
        java.lang.String beanCompatibilityLogicZuo = null;
        java.lang.String beanCompatibilityLogicJun = null;
        boolean beanCompatibilityLogicIsEmptyBeanCompatibilityLogicChenAndroidxDatabindingViewDataBindingUIF00x10L16 = false;
        java.lang.String beanUsageDesc = null;
        java.lang.String beanCompatibilityLogicChen = null;
        int aiDialecticalDiagnosisItemViewJunvisibilityViewVISIBLEViewGONE = 0;
        boolean beanCompatibilityLogicIsEmptyBeanCompatibilityLogicJun = false;
        boolean beanShowDecoctionLayout = false;
        java.lang.String beanCompatibilityLogicShi = null;
        int aiDialecticalDiagnosisItemViewZuovisibilityViewVISIBLEViewGONE = 0;
        java.lang.String beanDoctorAdvice = null;
        java.lang.String beanDoctorAdvice1 = null;
        boolean beanCompatibilityLogicIsEmptyBeanCompatibilityLogicZuo = false;
        // Read once, so the whole pass uses a single bean.
        com.quanonix.aichat.bean.AiPsBean bean = mBean;
        boolean beanCompatibilityLogicIsEmptyBeanCompatibilityLogicShi = false;
        int aiDialecticalDiagnosisItemViewShiScjszVisibilityViewGONEViewVISIBLE = 0;

        // Everything below runs only when bit 0x1 or 0x2 was set; a pass with neither writes
        // nothing to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the compatibility logic stays null and showDecoctionLayout
                // stays false. The steps below turn that into visible rows with null text,
                // mboundView111 visible and mboundView3 gone.
                if (bean != null) {
                    // read bean.compatibility_logic
                    beanCompatibilityLogic = bean.getCompatibility_logic();
                    // read bean.drug_process_name
                    beanDrugProcessName = bean.getDrug_process_name();
                    // read bean.usage_desc
                    beanUsageDesc = bean.getUsage_desc();
                    // read bean.showDecoctionLayout()
                    beanShowDecoctionLayout = bean.showDecoctionLayout();
                    // read bean.doctor_advice
                    beanDoctorAdvice = bean.getDoctor_advice();
                    // read bean.drugDetails()
                    beanDrugDetails = bean.drugDetails();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen showDecoctionLayout branch in the local copy of the bits,
                // following the flag mapping at the end of the class; these bits are not written
                // back to mDirtyFlags.
                if(beanShowDecoctionLayout) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Without a CompatibilityLogicBean, the jun, chen, zuo and shi strings stay null.
                if (beanCompatibilityLogic != null) {
                    // read beanCompatibilityLogic.chen
                    beanCompatibilityLogicChen = beanCompatibilityLogic.getChen();
                    // read beanCompatibilityLogic.zuo
                    beanCompatibilityLogicZuo = beanCompatibilityLogic.getZuo();
                    // read beanCompatibilityLogic.shi
                    beanCompatibilityLogicShi = beanCompatibilityLogic.getShi();
                    // read beanCompatibilityLogic.jun
                    beanCompatibilityLogicJun = beanCompatibilityLogic.getJun();
                }

                    // A plain copy of the advice string, and the only advice value written; it
                    // goes to two rows.
                    beanDoctorAdvice1 = beanDoctorAdvice;
                // mboundView111 is GONE (8) when showDecoctionLayout is true and VISIBLE (0) when
                // it is false.
                if (beanShowDecoctionLayout) {
                    aiDialecticalDiagnosisItemViewProcessdecoctionVisibility = 8;
                } else {
                    aiDialecticalDiagnosisItemViewProcessdecoctionVisibility = 0;
                }
                // mboundView3 gets the opposite value, so exactly one of the two layouts is
                // visible. true gives mboundView111 8 and mboundView3 0; false gives 0 and 8.
                if (beanShowDecoctionLayout) {
                    beanShowDecoctionLayoutAndroidxDatabindingViewDataBindingUIF00x2L8Visible = 0;
                } else {
                    beanShowDecoctionLayoutAndroidxDatabindingViewDataBindingUIF00x2L8Visible = 8;
                }
            // isEmpty is called on the CompatibilityLogicBean itself, once per string. If that
            // bean is null, all four results stay false and the four rows stay visible.
            if (beanCompatibilityLogic != null) {
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicChen)
                beanCompatibilityLogicIsEmptyBeanCompatibilityLogicChenAndroidxDatabindingViewDataBindingUIF00x10L16 = beanCompatibilityLogic.isEmpty(beanCompatibilityLogicChen);
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicZuo)
                beanCompatibilityLogicIsEmptyBeanCompatibilityLogicZuo = beanCompatibilityLogic.isEmpty(beanCompatibilityLogicZuo);
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicShi)
                beanCompatibilityLogicIsEmptyBeanCompatibilityLogicShi = beanCompatibilityLogic.isEmpty(beanCompatibilityLogicShi);
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicJun)
                beanCompatibilityLogicIsEmptyBeanCompatibilityLogicJun = beanCompatibilityLogic.isEmpty(beanCompatibilityLogicJun);
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits for chen go into the local copy only, as for showDecoctionLayout
                // above; zuo, shi and jun follow with their own pairs.
                if(beanCompatibilityLogicIsEmptyBeanCompatibilityLogicChenAndroidxDatabindingViewDataBindingUIF00x10L16) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCompatibilityLogicIsEmptyBeanCompatibilityLogicZuo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCompatibilityLogicIsEmptyBeanCompatibilityLogicShi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // After the last pair the four visibilities are derived: a true isEmpty result gives
            // View.GONE, and false gives View.VISIBLE. For example, isEmpty(jun) returning true
            // hides mboundView7 while its text is still set.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCompatibilityLogicIsEmptyBeanCompatibilityLogicJun) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }



                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicChen) ? View.GONE : View.VISIBLE
                aiDialecticalDiagnosisItemViewChenvisibilityViewVISIBLEViewGONE = ((beanCompatibilityLogicIsEmptyBeanCompatibilityLogicChenAndroidxDatabindingViewDataBindingUIF00x10L16) ? (View.GONE) : (View.VISIBLE));
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicZuo) ? View.GONE : View.VISIBLE
                aiDialecticalDiagnosisItemViewZuovisibilityViewVISIBLEViewGONE = ((beanCompatibilityLogicIsEmptyBeanCompatibilityLogicZuo) ? (View.GONE) : (View.VISIBLE));
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicShi) ? View.GONE : View.VISIBLE
                aiDialecticalDiagnosisItemViewShiScjszVisibilityViewGONEViewVISIBLE = ((beanCompatibilityLogicIsEmptyBeanCompatibilityLogicShi) ? (View.GONE) : (View.VISIBLE));
                // read beanCompatibilityLogic.isEmpty(beanCompatibilityLogicJun) ? View.GONE : View.VISIBLE
                aiDialecticalDiagnosisItemViewJunvisibilityViewVISIBLEViewGONE = ((beanCompatibilityLogicIsEmptyBeanCompatibilityLogicJun) ? (View.GONE) : (View.VISIBLE));
        }
        // All writes happen in one block once every value is known. On each compatibility row,
        // visibility is set before text, and the rows map as 7 jun, 8 chen, 9 zuo, 10 shi.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView10.setVisibility(aiDialecticalDiagnosisItemViewShiScjszVisibilityViewGONEViewVISIBLE);
            this.mboundView10.setValueDialectical(beanCompatibilityLogicShi);
            // The two layouts mboundView111 and mboundView3 receive only a visibility, never text.
            this.mboundView111.setVisibility(aiDialecticalDiagnosisItemViewProcessdecoctionVisibility);
            this.mboundView12.setValueDialectical(beanDoctorAdvice1);
            // Plain text rows are 2 process name, 4 drug details and 5 usage, with 6 and 12 both
            // showing the doctor advice.
            this.mboundView2.setValueDialectical(beanDrugProcessName);
            this.mboundView3.setVisibility(beanShowDecoctionLayoutAndroidxDatabindingViewDataBindingUIF00x2L8Visible);
            this.mboundView4.setValueDialectical(beanDrugDetails);
            this.mboundView5.setValueDialectical(beanUsageDesc);
            this.mboundView6.setValueDialectical(beanDoctorAdvice1);
            this.mboundView7.setVisibility(aiDialecticalDiagnosisItemViewJunvisibilityViewVISIBLEViewGONE);
            this.mboundView7.setValueDialectical(beanCompatibilityLogicJun);
            this.mboundView8.setVisibility(aiDialecticalDiagnosisItemViewChenvisibilityViewVISIBLEViewGONE);
            this.mboundView8.setValueDialectical(beanCompatibilityLogicChen);
            this.mboundView9.setVisibility(aiDialecticalDiagnosisItemViewZuovisibilityViewVISIBLEViewGONE);
            this.mboundView9.setValueDialectical(beanCompatibilityLogicZuo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flags 0x4L, 0x8L, 0x40L, 0x80L: beanShowDecoctionLayout
        flags 0x10L, 0x20L: beanCompatibilityLogic.isEmpty(beanCompatibilityLogicChen)
        flags 0x100L, 0x200L: beanCompatibilityLogic.isEmpty(beanCompatibilityLogicZuo)
        flags 0x400L, 0x800L: beanCompatibilityLogic.isEmpty(beanCompatibilityLogicShi)
        flags 0x1000L, 0x2000L: beanCompatibilityLogic.isEmpty(beanCompatibilityLogicJun)
    flag mapping end*/
}
