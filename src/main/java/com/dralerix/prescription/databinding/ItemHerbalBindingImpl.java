/*
 * Implements the item_herbal binding: it finds every view once, then keeps a bitmask of pending
 * changes so that setDrug and invalidateAll only mark work and executeBindings applies it later.
 * Two views depend on the drug bean: the delete icon is visible while the bean's numOnEdit is
 * true, and the badge text comes from drugTagValue(). The mask is guarded by the instance lock and
 * is copied and cleared at the start of each pass, so a change made during a pass sets a fresh bit
 * and schedules another.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemHerbalBindingImpl extends ItemHerbalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are absent
    // because the root and the two expression-bound views are found by their binding tags instead
    // of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llytItem, 3);
    sViewsWithIds.put(R.id.edtName, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.edtNum, 6);
    sViewsWithIds.put(R.id.tvUnit, 7);
    sViewsWithIds.put(R.id.tvLack, 8);
    sViewsWithIds.put(R.id.tvDecoction, 9);
    sViewsWithIds.put(R.id.tvStandard, 10);
    sViewsWithIds.put(R.id.tvTotalGram, 11);
    sViewsWithIds.put(R.id.tvPrice, 12);
    sViewsWithIds.put(R.id.tvTemplate, 13);
    sViewsWithIds.put(R.id.tvReplace, 14);
    sViewsWithIds.put(R.id.llytAdd, 15);
    sViewsWithIds.put(R.id.imgAddItem, 16);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemHerbalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots cover indexes 0 through 16, the highest index used in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemHerbalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes here must agree with the id map above; for example slot 1 holds imgDeleteItem,
    // slot 2 holds tvDrugBadge and slot 3 holds llytItem.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (com.dralerix.prescription.widget.CursorChangeEditText) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (com.dralerix.prescription.widget.CustomLinearLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the lookup tags on the tag-located views once their references are held.
    this.imgDeleteItem.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDrugBadge.setTag(null);
    // Stores this binding on the root so later lookups from the view return it.
    setRootTag(root);
    // Forces a first pass even if setDrug is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with the invalidate-all bit 0x2. Because executeBindings
        // tests 0x3, this one bit is enough to rewrite every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones start value that holds before the
      // constructor's invalidateAll runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the drug variable is known; any other id returns false. A value that is not an
    // XDrugBean fails with ClassCastException at the cast.
    if (BR.drug == variableId) {
      setDrug((com.dralerix.common.bean.XDrugBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDrug(@Nullable XDrugBean Drug) {
    // The field is written before the flag, so the pass triggered below reads the new bean.
    this.mDrug = Drug;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drug);
    // Schedules the pass. Calling setDrug repeatedly before it runs sets the same bit again, so
    // the views show the last bean.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means any bit set after this point belongs to the next pass.
      mDirtyFlags = 0;
    }
    com.dralerix.common.bean.XDrugBean drug = mDrug;

    boolean drugNumOnEdit = false;
    java.lang.String drugTagValueDrugJavaLangStringNull = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the defaults stay: the badge text is null and numOnEdit is false, so
        // the delete icon is hidden.
        if (drug != null) {
          // read drug.drugTagValue()
          drugTagValueDrugJavaLangStringNull = drug.drugTagValue();
          // read drug.numOnEdit
          drugNumOnEdit = drug.isNumOnEdit();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Marks in the local copy which branch of the visibility choice applies, matching the
          // VISIBLE and GONE bits named in the mapping below.
          if(drugNumOnEdit) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setDrug with a bean whose numOnEdit is true, the flags are 0x1, and 0x1 &
      // 0x3 is nonzero, so the icon becomes VISIBLE. With false it becomes GONE and takes no
      // layout space.
      this.imgDeleteItem.setVisibility(drugNumOnEdit ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugBadge, drugTagValueDrugJavaLangStringNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): drug
      flag 1 (0x2L): null
      flag 2 (0x4L): android.view.View.GONE
      flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
