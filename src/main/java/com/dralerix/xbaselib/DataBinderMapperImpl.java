/*
 * Builds the binding object for each of six layouts of this library from a layout resource id and
 * an inflated root view, and maps layout tag strings back to resource ids. A lookup takes two
 * steps. INTERNAL_LAYOUT_ID_LOOKUP first turns the resource id into a small local number for the
 * switch. The root view's tag must then name that same layout before its binding is built.
 * getLayoutId uses InnerLayoutIdLookup for the reverse direction, and collectDependencies adds the
 * data binding library's base-adapter mapper.
 */
package com.dralerix.xbaselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.databinding.ActivityXbasePdfBindingImpl;
import com.dralerix.xbaselib.databinding.DialogBaseBottomPopBindingImpl;
import com.dralerix.xbaselib.databinding.FragmentDialogBaseBindingImpl;
import com.dralerix.xbaselib.databinding.FragmentDialogShareXlqrBindingImpl;
import com.dralerix.xbaselib.databinding.FragmentDialogUploadAppBindingImpl;
import com.dralerix.xbaselib.databinding.RvEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this library's data-binding layouts to their binding classes, in the form the other
 * modules' generated mappers have (they list this class among their dependencies).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYXBASEPDF = 1;

  private static final int LAYOUT_DIALOGBASEBOTTOMPOP = 2;

  private static final int LAYOUT_FRAGMENTDIALOGBASE = 3;

  private static final int LAYOUT_FRAGMENTDIALOGSHAREXLQR = 4;

  private static final int LAYOUT_FRAGMENTDIALOGUPLOADAPP = 5;

  private static final int LAYOUT_RVEMPTY = 6;

  /**
   * Resource id to local number, sized for the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.activity_xbase_pdf, LAYOUT_ACTIVITYXBASEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.dialog_base_bottom_pop, LAYOUT_DIALOGBASEBOTTOMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.fragment_dialog_base, LAYOUT_FRAGMENTDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.fragment_dialog_share_xlqr, LAYOUT_FRAGMENTDIALOGSHAREXLQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.fragment_dialog_upload_app, LAYOUT_FRAGMENTDIALOGUPLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralerix.xbaselib.R.layout.rv_empty, LAYOUT_RVEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's plain tag is checked. A root with no tag cannot be matched to a
      // layout, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYXBASEPDF: {
          // The tag must name the same layout with the suffix _0. For example, a root tagged
          // layout/rv_empty_0 but passed with the pdf layout id throws below instead of getting
          // the wrong binding.
          if ("layout/activity_xbase_pdf_0".equals(tag)) {
            return new ActivityXbasePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xbase_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASEBOTTOMPOP: {
          if ("layout/dialog_base_bottom_pop_0".equals(tag)) {
            return new DialogBaseBottomPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGBASE: {
          if ("layout/fragment_dialog_base_0".equals(tag)) {
            return new FragmentDialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSHAREXLQR: {
          if ("layout/fragment_dialog_share_xlqr_0".equals(tag)) {
            return new FragmentDialogShareXlqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_share_xlqr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUPLOADAPP: {
          if ("layout/fragment_dialog_upload_app_0".equals(tag)) {
            return new FragmentDialogUploadAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_upload_app is invalid. Received: " + tag);
        }
        case  LAYOUT_RVEMPTY: {
          if ("layout/rv_empty_0".equals(tag)) {
            return new RvEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the tag of views[0] is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id passes the tag check and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, maps to 0.
    if (tag == null) {
      return 0;
    }
    // For example, layout/rv_empty_0 gives R.layout.rv_empty.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, giving _all. Any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper from the data binding library is the only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes delay building these tables until they are first used, because a Java
   * nested class is initialised on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Binding id 0 stands for all variables, as BR._all does.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, with one entry for
   * each layout in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_xbase_pdf_0", com.dralerix.xbaselib.R.layout.activity_xbase_pdf);
      sKeys.put("layout/dialog_base_bottom_pop_0", com.dralerix.xbaselib.R.layout.dialog_base_bottom_pop);
      sKeys.put("layout/fragment_dialog_base_0", com.dralerix.xbaselib.R.layout.fragment_dialog_base);
      sKeys.put("layout/fragment_dialog_share_xlqr_0", com.dralerix.xbaselib.R.layout.fragment_dialog_share_xlqr);
      sKeys.put("layout/fragment_dialog_upload_app_0", com.dralerix.xbaselib.R.layout.fragment_dialog_upload_app);
      sKeys.put("layout/rv_empty_0", com.dralerix.xbaselib.R.layout.rv_empty);
    }
  }
}
