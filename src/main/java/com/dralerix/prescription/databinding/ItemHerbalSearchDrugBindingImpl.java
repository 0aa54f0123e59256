/*
 * Implements the search row binding: it locates four views, then tracks pending work in a bitmask
 * that setDrug and invalidateAll set and executeBindings consumes. Each pass reads three values
 * from the drug bean and writes the name text, the name colour and the price text; tvStandard is
 * only located and is never bound here. The bitmask is changed under the instance lock and copied
 * then cleared at the start of a pass, so a setDrug arriving mid-pass schedules a further pass.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemHerbalSearchDrugBindingImpl extends ItemHerbalSearchDrugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvStandard is found by id; the root and the two bound text views are found by their
    // binding tags.
    sViewsWithIds.put(R.id.tvStandard, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemHerbalSearchDrugBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHerbalSearchDrugBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the lookup tags on the tag-located views once their references are held.
    this.tvDrugName.setTag(null);
    this.tvDrugPrice.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the views get their null-bean defaults even if setDrug is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 passes the 0x3 test in executeBindings, so every bound view is
        // rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a value that is not an XDrugBean fails at the cast.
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
    this.mDrug = Drug;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drug);
    // Repeated calls before the pass only set the same bit, so the views show the last bean.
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
      mDirtyFlags = 0;
    }
    com.dralerix.common.bean.XDrugBean drug = mDrug;
    // Holds the text colour resolved for tvDrugName in this pass.
    int drugIsFilterTvDrugNameAndroidColorColor25TvDrugNameAndroidColorTxtBlackD8 = 0;

    boolean drugIsFilter = false;
    java.lang.String drugShowPriceUnitName = null;
    java.lang.String drugShow_name = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both texts null and the filter flag false.
        if (drug != null) {
          // read drug.showPriceUnitName()
          drugShowPriceUnitName = drug.showPriceUnitName();
          // read drug.show_name
          drugShow_name = drug.getShow_name();
          // read drug.isIs_filter()
          drugIsFilter = drug.isIs_filter();
        }
        // Records the chosen colour branch in the local flags. The colour is then resolved from
        // tvDrugName's resources: color_25 when isIs_filter() is true, otherwise txtBlackD8, so a
        // null bean gets txtBlackD8.
        if((dirtyFlags & 0x3L) != 0) {
          if(drugIsFilter) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read drug.isIs_filter() ? @color/color_25 : @color/txtBlackD8
        drugIsFilterTvDrugNameAndroidColorColor25TvDrugNameAndroidColorTxtBlackD8 = ((drugIsFilter) ? (getColorFromResource(tvDrugName, R.color.color_25)) : (getColorFromResource(tvDrugName, R.color.txtBlackD8)));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: a bean with is_filter true shows its show_name in color_25, and tvDrugPrice gets
      // the bean's showPriceUnitName() text.
      this.tvDrugName.setTextColor(drugIsFilterTvDrugNameAndroidColorColor25TvDrugNameAndroidColorTxtBlackD8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, drugShow_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugPrice, drugShowPriceUnitName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): drug
      flag 1 (0x2L): null
      flag 2 (0x4L): @color/txtBlackD8
      flag 3 (0x8L): @color/color_25
    flag mapping end*/
}
