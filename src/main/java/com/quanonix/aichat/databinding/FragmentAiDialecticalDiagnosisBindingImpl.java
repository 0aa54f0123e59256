/*
 * Shows an AiElectronicMedicalBean as seven AiDialecticalDiagnosisItemView rows inside a
 * NestedScrollView, one bean string per row. setBean stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings later takes and clears
 * the bits under the object lock. When either bit is set, it reads all seven getters and hands
 * each value to its row with setValueDialectical. The dirty-flag word is the state shared between
 * the setters and that pass, and every access to it synchronizes on the binding.
 */
package com.quanonix.aichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.BR;
import com.quanonix.aichat.R;

public class FragmentAiDialecticalDiagnosisBindingImpl extends FragmentAiDialecticalDiagnosisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.llContent to slot 8 of the array that mapBindings fills, so that view is found
        // by its id; slots 0 to 7 get no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView1;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView2;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView3;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView4;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView5;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView6;
    @NonNull
    private final com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView mboundView7;

    /**
     * Has mapBindings walk the view tree under root into a 9-slot array, then hands the array to
     * the private constructor, which casts each slot to its field type.
     */
    public FragmentAiDialecticalDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAiDialecticalDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, and slot 8 is passed up as the LinearLayout
        // the base class holds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quanonix.aichat.widget.AiDialecticalDiagnosisItemView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 from setBean is replaced by 0x2. That
                // value still lies inside the 0x3 mask executeBindings tests, so a full pass runs
                // even when no bean was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; after setBean alone the word is 0x1, and this
            // returns true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; any other id returns false and changes nothing, and a value
        // that is not an AiElectronicMedicalBean makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.quanonix.aichat.bean.AiElectronicMedicalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanonix.aichat.bean.AiElectronicMedicalBean Bean) {
        // The bean is stored before its bit is set, so the pass that bit triggers reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a bean that is already set never
        // trigger a pass; setBean has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use, so a setBean that lands
        // during the pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDiagnosisIllness = null;
        java.lang.String beanEtiology = null;
        java.lang.String beanTreatmentPrinciple = null;
        java.lang.String beanDiseaseLocation = null;
        java.lang.String beanDiseaseCourse = null;
        java.lang.String beanFourDiagnosticSynthesis = null;
        java.lang.String beanPathogenesis = null;
        com.quanonix.aichat.bean.AiElectronicMedicalBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all seven locals stay null, and each row is given null.
                if (bean != null) {
                    // read bean.diagnosis_illness
                    beanDiagnosisIllness = bean.getDiagnosis_illness();
                    // read bean.etiology
                    beanEtiology = bean.getEtiology();
                    // read bean.treatment_principle
                    beanTreatmentPrinciple = bean.getTreatment_principle();
                    // read bean.disease_location
                    beanDiseaseLocation = bean.getDisease_location();
                    // read bean.disease_course
                    beanDiseaseCourse = bean.getDisease_course();
                    // read bean.four_diagnostic_synthesis
                    beanFourDiagnosticSynthesis = bean.getFour_diagnostic_synthesis();
                    // read bean.pathogenesis
                    beanPathogenesis = bean.getPathogenesis();
                }
        }
        // Rows are filled in layout order, not read order: 1 illness, 2 etiology, 3 pathogenesis,
        // 4 course, 5 location, 6 treatment principle, 7 four-diagnostic synthesis.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setValueDialectical(beanDiagnosisIllness);
            this.mboundView2.setValueDialectical(beanEtiology);
            this.mboundView3.setValueDialectical(beanPathogenesis);
            this.mboundView4.setValueDialectical(beanDiseaseCourse);
            this.mboundView5.setValueDialectical(beanDiseaseLocation);
            this.mboundView6.setValueDialectical(beanTreatmentPrinciple);
            this.mboundView7.setValueDialectical(beanFourDiagnosticSynthesis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
