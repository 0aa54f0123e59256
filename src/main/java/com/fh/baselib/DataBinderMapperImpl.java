/*
 * Turns an inflated layout's root view into its generated binding for three layouts of this
 * library, checking the view's tag against the layout it came from. The resource id is first
 * mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills.
 * That number then picks the binding class. getLayoutId goes the other way, from tag to resource
 * id.
 */
package com.fh.baselib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.databinding.DialogLoadingBindingImpl;
import com.fh.baselib.databinding.LayoutItemTextviewBindingImpl;
import com.fh.baselib.databinding.LayoutRvEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this library's data-binding layouts to their binding classes (the app's mapper lists it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_LAYOUTITEMTEXTVIEW = 2;

  private static final int LAYOUT_LAYOUTRVEMPTY = 3;

  /**
   * A missing key reads back as 0, which getDataBinder treats as none of these layouts, so the
   * local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fh.baselib.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fh.baselib.R.layout.layout_item_textview, LAYOUT_LAYOUTITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fh.baselib.R.layout.layout_rv_empty, LAYOUT_LAYOUTRVEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked, so any of these three layouts arriving untagged
      // throws.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGLOADING: {
          // The tag names the layout file plus a _0 suffix. A view tagged for another layout
          // throws instead of binding.
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMTEXTVIEW: {
          if ("layout/layout_item_textview_0".equals(tag)) {
            return new LayoutItemTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_textview is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTRVEMPTY: {
          if ("layout/layout_rv_empty_0".equals(tag)) {
            return new LayoutRvEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rv_empty is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in the lookup, including id 0, give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so nothing is bound from several root views here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/dialog_loading_0": return com.fh.baselib.R.layout.dialog_loading;
      case "layout/layout_item_textview_0": return com.fh.baselib.R.layout.layout_item_textview;
      case "layout/layout_rv_empty_0": return com.fh.baselib.R.layout.layout_rv_empty;
    }
    // Unknown tags, like a null tag, give 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
