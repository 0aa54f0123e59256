/*
 * Lets data binding find the binding class for two layouts of this library. getDataBinder first
 * turns the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against that layout's tag and builds the matching Impl. Ids it doesn't know
 * give null, so the runtime can ask other mappers. getLayoutId maps a tag back to a resource id,
 * and collectDependencies adds the two base modules' mappers.
 */
package com.hyphenate.easeui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.databinding.DialogComplaintBindingImpl;
import com.hyphenate.easeui.databinding.FragmentSelectPicOldBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this library's data-binding layouts to their binding classes (the app's mapper lists it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCOMPLAINT = 1;

  private static final int LAYOUT_FRAGMENTSELECTPICOLD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hyphenate.easeui.R.layout.dialog_complaint, LAYOUT_DIALOGCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hyphenate.easeui.R.layout.fragment_select_pic_old, LAYOUT_FRAGMENTSELECTPICOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1.
    // A layout id from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding puts a tag on the root of each layout it processes, so a missing tag means
      // the view didn't come from such a layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGCOMPLAINT: {
          // A tag naming any other layout file is rejected here instead of being bound with the
          // wrong class.
          if ("layout/dialog_complaint_0".equals(tag)) {
            return new DialogComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaint is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTPICOLD: {
          if ("layout/fragment_select_pic_old_0".equals(tag)) {
            return new FragmentSelectPicOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pic_old is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is mapped for multiple root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/dialog_complaint_0": return com.hyphenate.easeui.R.layout.dialog_complaint;
      case "layout/fragment_select_pic_old_0": return com.hyphenate.easeui.R.layout.fragment_select_pic_old;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are declared in this library, so no BR id has a name to return.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    return result;
  }
}
