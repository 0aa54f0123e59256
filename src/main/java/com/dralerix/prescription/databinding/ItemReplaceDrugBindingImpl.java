/*
 * Drives the replace-drug row's look from one Boolean. setSelected stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then picks a text color and a background drawable
 * for tvName from either the selected or the normal resources. invalidateAll sets bit 0x2, which
 * causes the same full redraw. mDirtyFlags is shared between the setter and the binding pass, so
 * each read and write of it happens under the object's lock.
 */
package com.dralerix.prescription.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemReplaceDrugBindingImpl extends ItemReplaceDrugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are located by ID; both the root and tvName are found through their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set at construction, so hasPendingBindings is true until the first binding pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemReplaceDrugBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout and index 1 is tvName, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemReplaceDrugBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply a look even when setSelected is never called; with mSelected
    // null, that look is the normal one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.selected == variableId) {
      // A value other than a Boolean or null fails this cast with a ClassCastException.
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
    // value.
    this.mSelected= Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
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
      // Taking and clearing the flags in one locked step means a setSelected during the pass
      // leaves its bit set for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedIntColorD9000000AndroidxDatabindingViewDataBindingSafeUnboxSelectedC901f23 = 0;
    Drawable androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    android.graphics.drawable.Drawable androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal1 = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Boolean into false, so a null selected gives the normal look:
      // color_D9000000 text on bg_replace_drug_normal.
      androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
        // For example, selected true gives color_901F23 text on the bg_replace_drug_selected
        // drawable, while false or null gives color_D9000000 on bg_replace_drug_normal.
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            androidxDatabindingViewDataBindingSafeUnboxSelectedIntColorD9000000AndroidxDatabindingViewDataBindingSafeUnboxSelectedC901f23 = getColorFromResource(tvName, R.color.color_901F23);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxSelectedIntColorD9000000AndroidxDatabindingViewDataBindingSafeUnboxSelectedC901f23 = getColorFromResource(tvName, R.color.color_D9000000);
        }

        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            // The drawable is resolved through tvName's context by AppCompatResources.
            androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvName.getContext(), R.drawable.bg_replace_drug_selected);
            androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal1 = androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal;
        } else {
            androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvName.getContext(), R.drawable.bg_replace_drug_normal);
            androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal1 = androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal;
        }
    }
    // Text color and background are applied together whenever bit 0x1 or 0x2 was set, so the two
    // always reflect the same selected value.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedIntColorD9000000AndroidxDatabindingViewDataBindingSafeUnboxSelectedC901f23);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, androidxDatabindingAdapterViewBindingAdapterPickDrawableTvNameContextAndroidxDatabindingViewDataBindingSafeUnboxSelectedBgReplaceDrugSelectedBgReplaceDrugNormal1);
    }
  }
}
