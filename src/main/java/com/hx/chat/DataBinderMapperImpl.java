/*
 * Connects this module's layout resources to their data-binding classes for the Android data
 * binding library. A layout resource id is first turned into a small local constant through a
 * static table. That constant picks a switch branch, and the root view's tag must equal the tag
 * string expected for that layout before the matching binding class is built. Two nested holder
 * classes answer the reverse questions: which layout id a tag string names, and which property
 * name a numeric binding id stands for. collectDependencies returns mappers from seven other
 * packages to sit alongside this one.
 */
package com.hx.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.databinding.ActivityAddCommonWordsBindingImpl;
import com.hx.chat.databinding.ActivityInstitutionalRecordsBindingImpl;
import com.hx.chat.databinding.ActivityOrderChangeBindingImpl;
import com.hx.chat.databinding.ActivityQuickWordsBindingImpl;
import com.hx.chat.databinding.ActivityRefundDetailsBindingImpl;
import com.hx.chat.databinding.ActivitySelectStudentBindingImpl;
import com.hx.chat.databinding.ActivityTelCnsultationBindingImpl;
import com.hx.chat.databinding.FragmentDialogSelectedNextOneBindingImpl;
import com.hx.chat.databinding.FragmentEaseRecycleConversationListBindingImpl;
import com.hx.chat.databinding.ItemInstitutionalRecordBindingImpl;
import com.hx.chat.databinding.ItemNextOneBindingImpl;
import com.hx.chat.databinding.ItemQuickWordsBindingImpl;
import com.hx.chat.databinding.ItemSelectStudentBindingImpl;
import com.hx.chat.databinding.LayoutInquiryHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static and filled once during class
 * initialization, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 14 with no gaps, and none may be 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMONWORDS = 1;

  private static final int LAYOUT_ACTIVITYINSTITUTIONALRECORDS = 2;

  private static final int LAYOUT_ACTIVITYORDERCHANGE = 3;

  private static final int LAYOUT_ACTIVITYQUICKWORDS = 4;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSELECTSTUDENT = 6;

  private static final int LAYOUT_ACTIVITYTELCNSULTATION = 7;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTEDNEXTONE = 8;

  private static final int LAYOUT_FRAGMENTEASERECYCLECONVERSATIONLIST = 9;

  private static final int LAYOUT_ITEMINSTITUTIONALRECORD = 10;

  private static final int LAYOUT_ITEMNEXTONE = 11;

  private static final int LAYOUT_ITEMQUICKWORDS = 12;

  private static final int LAYOUT_ITEMSELECTSTUDENT = 13;

  private static final int LAYOUT_LAYOUTINQUIRYHEAD = 14;

  /**
   * Keys are R.layout ids and values are the local constants above. Adding a layout needs an entry
   * here, a constant, a switch case and a matching tag entry in InnerLayoutIdLookup; without the
   * entry here, getDataBinder returns null for that layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout maps to exactly one constant, so the put order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_common_words, LAYOUT_ACTIVITYADDCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institutional_records, LAYOUT_ACTIVITYINSTITUTIONALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_change, LAYOUT_ACTIVITYORDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_words, LAYOUT_ACTIVITYQUICKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_student, LAYOUT_ACTIVITYSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tel_cnsultation, LAYOUT_ACTIVITYTELCNSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_selected_next_one, LAYOUT_FRAGMENTDIALOGSELECTEDNEXTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ease_recycle_conversation_list, LAYOUT_FRAGMENTEASERECYCLECONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_institutional_record, LAYOUT_ITEMINSTITUTIONALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_one, LAYOUT_ITEMNEXTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_words, LAYOUT_ITEMQUICKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_student, LAYOUT_ITEMSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inquiry_head, LAYOUT_LAYOUTINQUIRYHEAD);
  }

  /**
   * Builds the binding for a single root view in three steps: translate the layout id to a local
   * constant, require a tag on the view, then check that the tag equals the one string this layout
   * expects before calling the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an id from another module's layout gives 0
    // and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails outright instead of returning null, because a known layout whose
        // view lacks a tag cannot be told apart from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOMMONWORDS: {
          // Example: R.layout.item_next_one maps to 11, which selects the LAYOUT_ITEMNEXTONE
          // branch further down; a tag of "layout/item_next_one_0" builds ItemNextOneBindingImpl,
          // while any other tag, such as "layout/item_next_one_1", throws. Every branch follows
          // this pattern.
          if ("layout/activity_add_common_words_0".equals(tag)) {
            return new ActivityAddCommonWordsBindingImpl(component, view);
          }
          // A tag mismatch throws rather than falling through, and the message carries the
          // received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_add_common_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTIONALRECORDS: {
          if ("layout/activity_institutional_records_0".equals(tag)) {
            return new ActivityInstitutionalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institutional_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCHANGE: {
          if ("layout/activity_order_change_0".equals(tag)) {
            return new ActivityOrderChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKWORDS: {
          if ("layout/activity_quick_words_0".equals(tag)) {
            return new ActivityQuickWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILS: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new ActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTUDENT: {
          if ("layout/activity_select_student_0".equals(tag)) {
            return new ActivitySelectStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELCNSULTATION: {
          if ("layout/activity_tel_cnsultation_0".equals(tag)) {
            return new ActivityTelCnsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tel_cnsultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSELECTEDNEXTONE: {
          if ("layout/fragment_dialog_selected_next_one_0".equals(tag)) {
            return new FragmentDialogSelectedNextOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_selected_next_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEASERECYCLECONVERSATIONLIST: {
          if ("layout/fragment_ease_recycle_conversation_list_0".equals(tag)) {
            return new FragmentEaseRecycleConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ease_recycle_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTITUTIONALRECORD: {
          if ("layout/item_institutional_record_0".equals(tag)) {
            return new ItemInstitutionalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_institutional_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTONE: {
          if ("layout/item_next_one_0".equals(tag)) {
            return new ItemNextOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKWORDS: {
          if ("layout/item_quick_words_0".equals(tag)) {
            return new ItemQuickWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSTUDENT: {
          if ("layout/item_select_student_0".equals(tag)) {
            return new ItemSelectStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_student is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINQUIRYHEAD: {
          if ("layout/layout_inquiry_head_0".equals(tag)) {
            return new LayoutInquiryHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inquiry_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each known branch either returns
    // or throws; null marks the layout as not handled by this mapper.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, which checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_quick_words_0" to its R.layout id,
   * returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its map is built only once a tag
    // is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null from the map, which becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name, for example 11 into "isAi". SparseArray.get returns
   * null for an id outside 0 to 29, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for exactly the seven mappers added below, so callers
   * may change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtccalling.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.prescription.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-id table kept in its own nested class so that its static block runs only on the first
   * call to convertBrIdToString. Ids are dense from 0 to 29, which matches the initial capacity of
   * 30.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 maps to "_all", the entry the data binding library uses to stand for all properties
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "advice");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "docType");
      sKeys.put(5, "drug");
      sKeys.put(6, "editorType");
      sKeys.put(7, "emr");
      sKeys.put(8, "emrData");
      sKeys.put(9, "info");
      sKeys.put(10, "inquiryStatus");
      sKeys.put(11, "isAi");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isEditor");
      sKeys.put(14, "isShowAiTips");
      sKeys.put(15, "isSizeFontDefault");
      sKeys.put(16, "isSuccess");
      sKeys.put(17, "orderBean");
      sKeys.put(18, "page");
      sKeys.put(19, "patientData");
      sKeys.put(20, "payStatus");
      sKeys.put(21, "position");
      sKeys.put(22, "selected");
      sKeys.put(23, "showAiTips");
      sKeys.put(24, "stateBean");
      sKeys.put(25, "str");
      sKeys.put(26, "topData");
      sKeys.put(27, "type");
      sKeys.put(28, "typeName");
      sKeys.put(29, "usageBean");
    }
  }

  /**
   * Tag-to-layout table, also built on first use. Its 14 keys must match, character for character,
   * the tag strings tested in getDataBinder, or getLayoutId and getDataBinder will disagree about
   * which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", the same form as the
      // strings checked in the switch.
      sKeys.put("layout/activity_add_common_words_0", com.hx.chat.R.layout.activity_add_common_words);
      sKeys.put("layout/activity_institutional_records_0", com.hx.chat.R.layout.activity_institutional_records);
      sKeys.put("layout/activity_order_change_0", com.hx.chat.R.layout.activity_order_change);
      sKeys.put("layout/activity_quick_words_0", com.hx.chat.R.layout.activity_quick_words);
      sKeys.put("layout/activity_refund_details_0", com.hx.chat.R.layout.activity_refund_details);
      sKeys.put("layout/activity_select_student_0", com.hx.chat.R.layout.activity_select_student);
      sKeys.put("layout/activity_tel_cnsultation_0", com.hx.chat.R.layout.activity_tel_cnsultation);
      sKeys.put("layout/fragment_dialog_selected_next_one_0", com.hx.chat.R.layout.fragment_dialog_selected_next_one);
      sKeys.put("layout/fragment_ease_recycle_conversation_list_0", com.hx.chat.R.layout.fragment_ease_recycle_conversation_list);
      sKeys.put("layout/item_institutional_record_0", com.hx.chat.R.layout.item_institutional_record);
      sKeys.put("layout/item_next_one_0", com.hx.chat.R.layout.item_next_one);
      sKeys.put("layout/item_quick_words_0", com.hx.chat.R.layout.item_quick_words);
      sKeys.put("layout/item_select_student_0", com.hx.chat.R.layout.item_select_student);
      sKeys.put("layout/layout_inquiry_head_0", com.hx.chat.R.layout.layout_inquiry_head);
    }
  }
}
