/*
 * Binds an EditemrDetailBean to the edit-record screen, keeping eleven text views filled from the
 * bean and copying edits in four of them (height, phone, tvDate, weight) back into it. The
 * constructor maps the inflated view tree into a 72-slot array, hands the slots to the base class,
 * clears the tags on the bound views and calls invalidateAll to schedule a first pass. setBean
 * stores the bean, raises bit 0x1 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and copies the bean's fields into the views when either bit is set;
 * it installs the text watchers only when bit 0x2 is set. mDirtyFlags is the shared state, always
 * read and written while synchronized on this.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.EditemrDetailBean;
import com.dralerix.prescription.widget.RecordEditView;
import com.dralerix.prescription.widget.ZpPhoneEditText;

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding {

    /**
     * Null because no included layouts need binding objects of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the 72-entry bindings array, using slots 12 to
        // 71. Slots 0 to 11 are absent here and hold the root and the eleven views whose tags the
        // constructor clears. Each slot number must match the index the constructor casts: for
        // example, R.id.btnSave goes to slot 70, which is read as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRootView, 12);
        sViewsWithIds.put(R.id.imgLeft, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.nsv, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.tvTips, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.tvHeight, 19);
        sViewsWithIds.put(R.id.tvWeight, 20);
        sViewsWithIds.put(R.id.kg, 21);
        sViewsWithIds.put(R.id.tvCity, 22);
        sViewsWithIds.put(R.id.tvPhone, 23);
        sViewsWithIds.put(R.id.reMainSuit, 24);
        sViewsWithIds.put(R.id.reEditMainSuit, 25);
        sViewsWithIds.put(R.id.reNowMedical, 26);
        sViewsWithIds.put(R.id.rePastMedical, 27);
        sViewsWithIds.put(R.id.reAllergy, 28);
        sViewsWithIds.put(R.id.reMe, 29);
        sViewsWithIds.put(R.id.llSpecial, 30);
        sViewsWithIds.put(R.id.reSpecial, 31);
        sViewsWithIds.put(R.id.rgSpecial, 32);
        sViewsWithIds.put(R.id.rbSpecial1, 33);
        sViewsWithIds.put(R.id.rbSpecial2, 34);
        sViewsWithIds.put(R.id.rbSpecial3, 35);
        sViewsWithIds.put(R.id.rbSpecial4, 36);
        sViewsWithIds.put(R.id.llMarital, 37);
        sViewsWithIds.put(R.id.reMarital, 38);
        sViewsWithIds.put(R.id.rgMarital, 39);
        sViewsWithIds.put(R.id.rbMarital1, 40);
        sViewsWithIds.put(R.id.rbMarital2, 41);
        sViewsWithIds.put(R.id.rgMarital2, 42);
        sViewsWithIds.put(R.id.rbMarital3, 43);
        sViewsWithIds.put(R.id.rbMarital4, 44);
        sViewsWithIds.put(R.id.etBirthDetail, 45);
        sViewsWithIds.put(R.id.reFamily, 46);
        sViewsWithIds.put(R.id.tvCheck, 47);
        sViewsWithIds.put(R.id.tvCheckNum, 48);
        sViewsWithIds.put(R.id.flCheckImage, 49);
        sViewsWithIds.put(R.id.aiCheckImage, 50);
        sViewsWithIds.put(R.id.tvTongue, 51);
        sViewsWithIds.put(R.id.tvTongueNum, 52);
        sViewsWithIds.put(R.id.flTongueImage, 53);
        sViewsWithIds.put(R.id.aiFaceImage, 54);
        sViewsWithIds.put(R.id.etFaceDescribe, 55);
        sViewsWithIds.put(R.id.reDisease, 56);
        sViewsWithIds.put(R.id.aiDisease, 57);
        sViewsWithIds.put(R.id.reDialectics, 58);
        sViewsWithIds.put(R.id.aiDialectics, 59);
        sViewsWithIds.put(R.id.reDiagnose, 60);
        sViewsWithIds.put(R.id.aiDiagnose, 61);
        sViewsWithIds.put(R.id.reOpinion, 62);
        sViewsWithIds.put(R.id.aiOpinion, 63);
        sViewsWithIds.put(R.id.etView, 64);
        sViewsWithIds.put(R.id.rgCondition, 65);
        sViewsWithIds.put(R.id.rbCondition1, 66);
        sViewsWithIds.put(R.id.rbCondition2, 67);
        sViewsWithIds.put(R.id.rbCondition3, 68);
        sViewsWithIds.put(R.id.vBottom, 69);
        sViewsWithIds.put(R.id.btnSave, 70);
        sViewsWithIds.put(R.id.btnCommit, 71);
    }

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inverse side of the height field: on each text change, the current text is copied into the
     * bean's patient_height.
     */
    private InverseBindingListener heightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.patient_height
            String patient_height = TextViewBindingAdapter.getTextString(height);
            // Reads mBean once into a local so the null check and the setter act on the same
            // object, even if setBean swaps the bean meanwhile. With no bean, the typed text is
            // dropped.
            EditemrDetailBean bean = mBean;
            // Set true only when the bean is present; the setter below runs only then.
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setPatient_height(patient_height);
            }
        }
    };
    /**
     * Same pattern for the phone field, writing into patient_mobile; a null bean drops the text.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.patient_mobile
            String patient_mobile = TextViewBindingAdapter.getTextString(phone);
            EditemrDetailBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setPatient_mobile(patient_mobile);
            }
        }
    };
    /**
     * Same pattern for tvDate, writing into see_doc_time.
     */
    private InverseBindingListener tvDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.see_doc_time
            String see_doc_time = TextViewBindingAdapter.getTextString(tvDate);
            EditemrDetailBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setSee_doc_time(see_doc_time);
            }
        }
    };
    /**
     * Same pattern for the weight field, writing into patient_weight.
     */
    private InverseBindingListener weightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.patient_weight
            String patient_weight = TextViewBindingAdapter.getTextString(weight);
            EditemrDetailBean bean = mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setPatient_weight(patient_weight);
            }
        }
    };
    // bit 0x1: bean changed, bit 0x2: text watchers still to be installed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns a 72-slot array (indexes 0 to 71), filled
     * from sViewsWithIds and the layout's binding tags. The private constructor then unpacks that
     * array.
     */
    public ActivityEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the base class declares in that argument position. The
     * argument order must therefore line up with the base constructor, and the slot numbers with
     * sViewsWithIds; a mismatch throws ClassCastException at inflation.
     */
    private ActivityEditRecordBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The third argument, 0, declares no observable local fields, so onFieldChange never has
        // anything to react to.
        super(bindingComponent,
                root,
                0,
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[50],
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[61],
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[59],
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[57],
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[54],
                (com.dralerix.prescription.widget.AiAnalysisContentView) bindings[63],
                (TextView) bindings[71],
                (TextView) bindings[70],
                (TextView) bindings[10],
                (EditText) bindings[45],
                (EditText) bindings[55],
                (EditText) bindings[64],
                (android.widget.FrameLayout) bindings[49],
                (android.widget.FrameLayout) bindings[53],
                (EditText) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[13],
                (TextView) bindings[21],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[30],
                (TextView) bindings[4],
                (androidx.core.widget.NestedScrollView) bindings[15],
                (ZpPhoneEditText) bindings[11],
                (RadioButton) bindings[66],
                (RadioButton) bindings[67],
                (RadioButton) bindings[68],
                (RadioButton) bindings[40],
                (RadioButton) bindings[41],
                (RadioButton) bindings[43],
                (RadioButton) bindings[44],
                (RadioButton) bindings[33],
                (RadioButton) bindings[34],
                (RadioButton) bindings[35],
                (RadioButton) bindings[36],
                (RecordEditView) bindings[28],
                (RecordEditView) bindings[60],
                (RecordEditView) bindings[58],
                (RecordEditView) bindings[56],
                (RecordEditView) bindings[25],
                (RecordEditView) bindings[46],
                (RecordEditView) bindings[24],
                (TextView) bindings[38],
                (RecordEditView) bindings[29],
                (RecordEditView) bindings[26],
                (RecordEditView) bindings[62],
                (RecordEditView) bindings[27],
                (RecordEditView) bindings[31],
                (RadioGroup) bindings[65],
                (RadioGroup) bindings[39],
                (RadioGroup) bindings[42],
                (RadioGroup) bindings[32],
                (TextView) bindings[5],
                (android.widget.FrameLayout) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[22],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[2],
                (TextView) bindings[23],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[51],
                (TextView) bindings[52],
                (TextView) bindings[20],
                (View) bindings[69],
                (EditText) bindings[9]);
        // Clears the binding tags that mapBindings used on the eleven bound views and on the root.
        this.city.setTag(null);
        this.height.setTag(null);
        this.idCard.setTag(null);
        this.idCardType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.sex.setTag(null);
        this.tvDate.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvNo.setTag(null);
        this.weight.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first pass, which fills the texts and installs the four text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced. Nothing is lost, because
     * executeBindings copies text whenever either bit is set. Example: after the constructor the
     * flags are 0x2, so the next pass sets all eleven texts (all null without a bean) and also
     * installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from an invalidateAll or setBean call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.bean is recognised; any other id returns false and changes nothing. A BR.bean value
     * that is not an EditemrDetailBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((EditemrDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the flag is raised, so a pass started by the flag sees the
     * new bean. Null is allowed: the next pass sets every bound text to null. Example: flags 0x0
     * become 0x1, which refreshes the texts but does not reinstall the watchers.
     */
    @Override
    public void setBean(@Nullable EditemrDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered whose change could mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each pass refreshes all eleven texts together, because one bit covers the whole bean and
     * there is no per-field tracking.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setBean arriving during this pass raises a
        // fresh bit and triggers another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEmrSn = null;
        java.lang.String beanPatientMobile = null;
        java.lang.String beanSeeDocTime = null;
        java.lang.String beanPatientHeight = null;
        java.lang.String beanPatientIdcard = null;
        java.lang.String beanPatient = null;
        java.lang.String beanDepartmentName = null;
        java.lang.String beanIdTypeText = null;
        java.lang.String beanPatientWeight = null;
        java.lang.String beanPatientName = null;
        java.lang.String beanCityInfo = null;
        // Local copy so every getter below reads the same bean, even if setBean runs meanwhile.
        EditemrDetailBean bean = mBean;
        // With a null bean, each ternary leaves its value null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bean.patient_mobile
            beanPatientMobile = ((bean) != (null)) ? (bean.getPatient_mobile()) : (null);
            // read bean.patient
            beanPatient = ((bean) != (null)) ? (bean.getPatient()) : (null);
            // read bean.patient_name
            beanPatientName = ((bean) != (null)) ? (bean.getPatient_name()) : (null);
            // read bean.patient_height
            beanPatientHeight = ((bean) != (null)) ? (bean.getPatient_height()) : (null);
            // read bean.emr_sn
            beanEmrSn = ((bean) != (null)) ? (bean.getEmr_sn()) : (null);
            // read bean.patient_idcard
            beanPatientIdcard = ((bean) != (null)) ? (bean.getPatient_idcard()) : (null);
            // read bean.id_type_text
            beanIdTypeText = ((bean) != (null)) ? (bean.getId_type_text()) : (null);
            // read bean.cityInfo
            beanCityInfo = ((bean) != (null)) ? (bean.getCityInfo()) : (null);
            // read bean.department_name
            beanDepartmentName = ((bean) != (null)) ? (bean.getDepartment_name()) : (null);
            // read bean.see_doc_time
            beanSeeDocTime = ((bean) != (null)) ? (bean.getSee_doc_time()) : (null);
            // read bean.patient_weight
            beanPatientWeight = ((bean) != (null)) ? (bean.getPatient_weight()) : (null);
        }
        // Texts are set before the watchers are installed, so filling the views on the first pass
        // does not run the inverse listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.city, beanCityInfo);
            TextViewBindingAdapter.setText(this.height, beanPatientHeight);
            TextViewBindingAdapter.setText(this.idCard, beanPatientIdcard);
            TextViewBindingAdapter.setText(this.idCardType, beanIdTypeText);
            TextViewBindingAdapter.setText(this.name, beanPatientName);
            TextViewBindingAdapter.setText(this.phone, beanPatientMobile);
            TextViewBindingAdapter.setText(this.sex, beanPatient);
            TextViewBindingAdapter.setText(this.tvDate, beanSeeDocTime);
            TextViewBindingAdapter.setText(this.tvDepartment, beanDepartmentName);
            TextViewBindingAdapter.setText(this.tvNo, beanEmrSn);
            TextViewBindingAdapter.setText(this.weight, beanPatientWeight);
        }
        // Only invalidateAll raises 0x2, so the watchers are attached once per invalidation rather
        // than on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is passed; with the three callbacks null, each change to
            // the height text just runs heightandroidTextAttrChanged. Name, sex, city, idCard,
            // idCardType, tvDepartment and tvNo get no watcher, so their text flows one way only,
            // from bean to view.
            TextViewBindingAdapter.setTextWatcher(this.height, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, heightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weight, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, weightandroidTextAttrChanged);
        }
    }
}
