/*
 * Connects a fragment layout of 64 view slots to three bindable variables (an Emr object, a
 * Boolean flag and a TopData object) and pushes their values into seven tagged views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears that mask, then refreshes only the view groups whose bits
 * are set. TopData supplies four header lines, each a fixed label plus a value; the Boolean shows
 * or hides one view; Emr fills one text view and decides whether it is shown. invalidateAll sets a
 * bit that every group listens to, so all groups refresh on the next pass.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.TopData;

public class FragmentCurrentMedicalRecordBindingImpl extends FragmentCurrentMedicalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the array that mapBindings fills. Slots 7 to
        // 63 are views reached by id only, while slots 0 to 6 are absent here and are the root and
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEditMedicalRecord, 7);
        sViewsWithIds.put(R.id.llCenter, 8);
        sViewsWithIds.put(R.id.lineOne, 9);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 10);
        sViewsWithIds.put(R.id.tvChiefComplaint, 11);
        sViewsWithIds.put(R.id.llWrittenChiefComplaint, 12);
        sViewsWithIds.put(R.id.tvWrittenChiefComplaintInfo, 13);
        sViewsWithIds.put(R.id.tvWrittenChiefComplaint, 14);
        sViewsWithIds.put(R.id.tvHistoryPresentInfo, 15);
        sViewsWithIds.put(R.id.tvHistoryPresent, 16);
        sViewsWithIds.put(R.id.tvPastMedicalHistoryInfo, 17);
        sViewsWithIds.put(R.id.tvPastMedicalHistory, 18);
        sViewsWithIds.put(R.id.llAllergyHistory, 19);
        sViewsWithIds.put(R.id.tvAllergyHistoryInfo, 20);
        sViewsWithIds.put(R.id.tvAllergyHistory, 21);
        sViewsWithIds.put(R.id.tvPersonalHistoryInfo, 22);
        sViewsWithIds.put(R.id.tvPersonalHistory, 23);
        sViewsWithIds.put(R.id.llSpecialPeriod, 24);
        sViewsWithIds.put(R.id.tvSpecialPeriodInfo, 25);
        sViewsWithIds.put(R.id.tvSpecialPeriod, 26);
        sViewsWithIds.put(R.id.llMarriageHistory, 27);
        sViewsWithIds.put(R.id.tvMarriageHistoryInfo, 28);
        sViewsWithIds.put(R.id.tvMarriageHistory, 29);
        sViewsWithIds.put(R.id.tvFamilyHistoryInfo, 30);
        sViewsWithIds.put(R.id.tvFamilyHistory, 31);
        sViewsWithIds.put(R.id.tvcbDisease, 32);
        sViewsWithIds.put(R.id.llDisease, 33);
        sViewsWithIds.put(R.id.tvDiseaseInfo, 34);
        sViewsWithIds.put(R.id.tvDisease, 35);
        sViewsWithIds.put(R.id.llSyndrome, 36);
        sViewsWithIds.put(R.id.tvSyndromeInfo, 37);
        sViewsWithIds.put(R.id.tvSyndrome, 38);
        sViewsWithIds.put(R.id.llDiagnosis, 39);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 40);
        sViewsWithIds.put(R.id.tvDiagnosis, 41);
        sViewsWithIds.put(R.id.tvOpinionsInfo, 42);
        sViewsWithIds.put(R.id.tvOpinions, 43);
        sViewsWithIds.put(R.id.llPatientCondition, 44);
        sViewsWithIds.put(R.id.tvPatientConditionInfo, 45);
        sViewsWithIds.put(R.id.tvPatientCondition, 46);
        sViewsWithIds.put(R.id.tvDocotrName, 47);
        sViewsWithIds.put(R.id.imageDoctor, 48);
        sViewsWithIds.put(R.id.tvReminder, 49);
        sViewsWithIds.put(R.id.tvViewInspectionPic, 50);
        sViewsWithIds.put(R.id.rvOtherImg, 51);
        sViewsWithIds.put(R.id.tvInspectionDescription, 52);
        sViewsWithIds.put(R.id.lineThree, 53);
        sViewsWithIds.put(R.id.tvTongueData, 54);
        sViewsWithIds.put(R.id.tvTongueReminder, 55);
        sViewsWithIds.put(R.id.tvViewTonguePic, 56);
        sViewsWithIds.put(R.id.rvTongue, 57);
        sViewsWithIds.put(R.id.tvTongueDescription, 58);
        sViewsWithIds.put(R.id.lineFour, 59);
        sViewsWithIds.put(R.id.tvQuestionsData, 60);
        sViewsWithIds.put(R.id.tvRemindQuestions, 61);
        sViewsWithIds.put(R.id.rvQuestions, 62);
        sViewsWithIds.put(R.id.tvQuestionsDescription, 63);
    }

    public FragmentCurrentMedicalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 64 is the highest slot, 63, plus one; an id added with a higher slot and no
        // larger count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange never
        // reports a change. The casts are positional and must follow the superclass constructor's
        // parameter order exactly; a slot passed to the wrong parameter either throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[48]
            , (View) bindings[59]
            , (View) bindings[9]
            , (View) bindings[53]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[51]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[57]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[47]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[52]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[60]
            , (TextView) bindings[63]
            , (TextView) bindings[3]
            , (TextView) bindings[61]
            , (TextView) bindings[49]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[1]
            , (TextView) bindings[54]
            , (TextView) bindings[58]
            , (TextView) bindings[6]
            , (TextView) bindings[55]
            , (TextView) bindings[50]
            , (TextView) bindings[56]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[32]
            );
        // These seven views carried layout tags that mapBindings used to find them; clearing them
        // frees the tags, and setRootTag then stores this binding on the root so a later bind of
        // the same root finds it.
        this.llytNewRecord.setTag(null);
        this.tvActualVisitTime.setTag(null);
        this.tvAppointmentTime.setTag(null);
        this.tvRegistrationTime.setTag(null);
        this.tvTips.setTag(null);
        this.tvTongueManifestation.setTag(null);
        this.tvVisitsNum.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can reach all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no setter but is part of every group mask in executeBindings
                // (0x9, 0xa and 0xc). This alone makes all three groups refresh even before any
                // variable is set, with nulls giving empty header text and hidden views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // Dispatches on the BR id. An id not listed returns false and leaves state untouched,
        // while a value of the wrong type for a listed id throws ClassCastException at the cast.
        if (BR.emrData == variableId) {
            setEmrData((Emr) variable);
        }
        else if (BR.showAiTips == variableId) {
            setShowAiTips((Boolean) variable);
        }
        else if (BR.topData == variableId) {
            setTopData((TopData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmrData(@Nullable Emr EmrData) {
        // Bit 0x1 marks the Emr group. The field is written before the lock is taken, so it is the
        // bit that tells executeBindings to read it again.
        this.mEmrData = EmrData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emrData);
        super.requestRebind();
    }

    @Override
    public void setShowAiTips(@Nullable Boolean ShowAiTips) {
        this.mShowAiTips = ShowAiTips;
        synchronized(this) {
            // Bit 0x2 marks the tips-visibility group, which executeBindings tests through the
            // mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAiTips);
        super.requestRebind();
    }

    @Override
    public void setTopData(@Nullable TopData TopData) {
        this.mTopData = TopData;
        synchronized(this) {
            // Bit 0x4 marks the four header lines, which executeBindings tests through the mask
            // 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emr emrData = mEmrData;
        Boolean showAiTips = mShowAiTips;
        TopData topData = mTopData;

        boolean emrDataShowAdminFaceDescribe = false;
        String emrDataAdmin_face_describe = null;
        int tongueManifestationVisibility = View.VISIBLE;
        // Runs when the Emr bit or the full-invalidation bit is set. A null Emr leaves the flag
        // false and the text null, so the view ends up GONE with no text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (emrData != null) {
                    emrDataShowAdminFaceDescribe = emrData.showAdminFaceDescribe();
                    emrDataAdmin_face_describe = emrData.getAdmin_face_describe();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(emrDataShowAdminFaceDescribe) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Visibility depends only on showAdminFaceDescribe, not on whether the describe string
            // is null, so a true flag with a null string shows an empty view.
            tongueManifestationVisibility = emrDataShowAdminFaceDescribe ? View.VISIBLE : View.GONE;
        }

        int tipsVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the tips view
            // rather than throwing.
            boolean showAiTipsUnboxed = ViewDataBinding.safeUnbox(showAiTips);
            if((dirtyFlags & 0xaL) != 0) {
                if(showAiTipsUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            tipsVisibility = showAiTipsUnboxed ? View.VISIBLE : View.GONE;
        }

        String topDataClassDate = null;
        String topDataRegisterOrderNum = null;
        String topDataCreatedAt = null;
        String topDataStartTime = null;
        boolean classDateIsNull = false;
        boolean registerOrderNumIsNull = false;
        boolean createdAtIsNull = false;
        boolean startTimeIsNull = false;
        // A null TopData leaves all four strings null, so all four IsNull flags become true and
        // every header line is cleared below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (topData != null) {
                topDataClassDate = topData.getClassDate();
                topDataRegisterOrderNum = topData.getRegisterOrderNum();
                topDataCreatedAt = topData.getCreatedAt();
                topDataStartTime = topData.getStartTime();
            }
            classDateIsNull = topDataClassDate == null;
            registerOrderNumIsNull = topDataRegisterOrderNum == null;
            createdAtIsNull = topDataCreatedAt == null;
            startTimeIsNull = topDataStartTime == null;
            // For each non-null value this sets a bit that the label builders below check: class
            // date 0x40, register order number 0x4000, created-at 0x1000, start time 0x400.
            if((dirtyFlags & 0xcL) != 0) {
                if(classDateIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(registerOrderNumIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(createdAtIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(startTimeIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Each line is built only when its bit is set. For example, a created-at value of "09:30"
        // yields the fixed label followed by "09:30", while a null value gives null here and an
        // empty string at the setText call.
        String registrationTimeText = (dirtyFlags & 0x1000L) != 0 ? "\u6302\u53f7\u65f6\u95f4\uff1a" + topDataCreatedAt : null;
        String appointmentTimeText = (dirtyFlags & 0x40L) != 0 ? "\u9884\u7ea6\u770b\u8bca\u65f6\u95f4\uff1a" + topDataClassDate : null;
        String visitsNumText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // The order number gets both a leading label and a trailing unit, so "3" becomes the
            // label, then "3", then the unit text.
            String visitsNumPrefix = "\u770b\u8bca\u6b21\u6570\uff1a" + topDataRegisterOrderNum;
            visitsNumText = visitsNumPrefix + "\u6b21";
        }
        String actualVisitTimeText = (dirtyFlags & 0x400L) != 0 ? "\u5b9e\u9645\u770b\u8bca\u65f6\u95f4\uff1a" + topDataStartTime : null;

        // All four lines are rewritten together whenever the TopData bit or the full-invalidation
        // bit is set, even if only one value changed.
        if ((dirtyFlags & 0xcL) != 0) {
            // Empty text when the underlying value is missing
            TextViewBindingAdapter.setText(this.tvActualVisitTime, startTimeIsNull ? "" : actualVisitTimeText);
            TextViewBindingAdapter.setText(this.tvAppointmentTime, classDateIsNull ? "" : appointmentTimeText);
            TextViewBindingAdapter.setText(this.tvRegistrationTime, createdAtIsNull ? "" : registrationTimeText);
            TextViewBindingAdapter.setText(this.tvVisitsNum, registerOrderNumIsNull ? "" : visitsNumText);
        }
        // Visibility is touched only when the flag bit or a full invalidation is pending, so other
        // changes leave the tips view as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text is set even when it is null, and the visibility computed from the flag is
            // applied right after.
            TextViewBindingAdapter.setText(this.tvTongueManifestation, emrDataAdmin_face_describe);
            this.tvTongueManifestation.setVisibility(tongueManifestationVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
