/*
 * Resolves data binding objects for this module's 22 layouts and translates between layout ids,
 * view tags and property-name ids. getDataBinder first turns an R.layout id into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding class. getLayoutId runs the
 * reverse path, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All three tables are static, filled once in
 * static initializers and only read afterwards, and collectDependencies names the five other
 * mappers that sit alongside this one.
 */
package com.quanonix.aichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.databinding.ActivityAiAllMaterialsBindingImpl;
import com.quanonix.aichat.databinding.ActivityAiChatBindingImpl;
import com.quanonix.aichat.databinding.ActivityAiConsultBindingImpl;
import com.quanonix.aichat.databinding.ActivityAiDialecticalTinkingBindingImpl;
import com.quanonix.aichat.databinding.ActivityAiMedicalConsultationFormBindingImpl;
import com.quanonix.aichat.databinding.FragmentAiChatBindingImpl;
import com.quanonix.aichat.databinding.FragmentAiConsultBindingImpl;
import com.quanonix.aichat.databinding.FragmentAiDialecticalDiagnosisBindingImpl;
import com.quanonix.aichat.databinding.FragmentAiDialecticalPrescriptionBindingImpl;
import com.quanonix.aichat.databinding.FragmentAiSelectPicBindingImpl;
import com.quanonix.aichat.databinding.ItemAiAllMaterialsBindingImpl;
import com.quanonix.aichat.databinding.ItemAiConsultOrderBindingImpl;
import com.quanonix.aichat.databinding.ItemAiConsultPatientAssBindingImpl;
import com.quanonix.aichat.databinding.ItemAiConsultPatientBindingImpl;
import com.quanonix.aichat.databinding.ItemAiDialecticalDrugBindingImpl;
import com.quanonix.aichat.databinding.ItemAiMaterialsImageBindingImpl;
import com.quanonix.aichat.databinding.ItemAiMedicalConsultationFormQuestionBindingImpl;
import com.quanonix.aichat.databinding.ItemAiMedicalConsultationFromBindingImpl;
import com.quanonix.aichat.databinding.ItemAiPrescribeBindingImpl;
import com.quanonix.aichat.databinding.ItemPatientInfoViewBindingImpl;
import com.quanonix.aichat.databinding.LayoutAiConsultEmptyBindingImpl;
import com.quanonix.aichat.databinding.ViewAiDialecticalDiagnosisItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 22 with no gaps and no zero: SparseIntArray.get returns 0 for
   * a missing key, so 0 has to stay free to mean that a layout id does not belong to this module.
   * A new layout needs a fresh code here, an entry in the lookup below and a matching switch case
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAIALLMATERIALS = 1;

  private static final int LAYOUT_ACTIVITYAICHAT = 2;

  private static final int LAYOUT_ACTIVITYAICONSULT = 3;

  private static final int LAYOUT_ACTIVITYAIDIALECTICALTINKING = 4;

  private static final int LAYOUT_ACTIVITYAIMEDICALCONSULTATIONFORM = 5;

  private static final int LAYOUT_FRAGMENTAICHAT = 6;

  private static final int LAYOUT_FRAGMENTAICONSULT = 7;

  private static final int LAYOUT_FRAGMENTAIDIALECTICALDIAGNOSIS = 8;

  private static final int LAYOUT_FRAGMENTAIDIALECTICALPRESCRIPTION = 9;

  private static final int LAYOUT_FRAGMENTAISELECTPIC = 10;

  private static final int LAYOUT_ITEMAIALLMATERIALS = 11;

  private static final int LAYOUT_ITEMAICONSULTORDER = 12;

  private static final int LAYOUT_ITEMAICONSULTPATIENT = 13;

  private static final int LAYOUT_ITEMAICONSULTPATIENTASS = 14;

  private static final int LAYOUT_ITEMAIDIALECTICALDRUG = 15;

  private static final int LAYOUT_ITEMAIMATERIALSIMAGE = 16;

  private static final int LAYOUT_ITEMAIMEDICALCONSULTATIONFORMQUESTION = 17;

  private static final int LAYOUT_ITEMAIMEDICALCONSULTATIONFROM = 18;

  private static final int LAYOUT_ITEMAIPRESCRIBE = 19;

  private static final int LAYOUT_ITEMPATIENTINFOVIEW = 20;

  private static final int LAYOUT_LAYOUTAICONSULTEMPTY = 21;

  private static final int LAYOUT_VIEWAIDIALECTICALDIAGNOSISITEM = 22;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; sized for the 22 entries
   * put in the static block and not modified anywhere else in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every R.layout id registered here also appears as a value in InnerLayoutIdLookup, so
    // getDataBinder and getLayoutId cover the same 22 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_all_materials, LAYOUT_ACTIVITYAIALLMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_consult, LAYOUT_ACTIVITYAICONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_dialectical_tinking, LAYOUT_ACTIVITYAIDIALECTICALTINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_medical_consultation_form, LAYOUT_ACTIVITYAIMEDICALCONSULTATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_chat, LAYOUT_FRAGMENTAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_consult, LAYOUT_FRAGMENTAICONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_dialectical_diagnosis, LAYOUT_FRAGMENTAIDIALECTICALDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_dialectical_prescription, LAYOUT_FRAGMENTAIDIALECTICALPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_select_pic, LAYOUT_FRAGMENTAISELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_all_materials, LAYOUT_ITEMAIALLMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_consult_order, LAYOUT_ITEMAICONSULTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_consult_patient, LAYOUT_ITEMAICONSULTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_consult_patient_ass, LAYOUT_ITEMAICONSULTPATIENTASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_dialectical_drug, LAYOUT_ITEMAIDIALECTICALDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_materials_image, LAYOUT_ITEMAIMATERIALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_medical_consultation_form_question, LAYOUT_ITEMAIMEDICALCONSULTATIONFORMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_medical_consultation_from, LAYOUT_ITEMAIMEDICALCONSULTATIONFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_prescribe, LAYOUT_ITEMAIPRESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_info_view, LAYOUT_ITEMPATIENTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_consult_empty, LAYOUT_LAYOUTAICONSULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ai_dialectical_diagnosis_item, LAYOUT_VIEWAIDIALECTICALDIAGNOSISITEM);
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId R.layout.fragment_ai_chat
   * the lookup yields 6, the view's tag must equal "layout/fragment_ai_chat_0", and a
   * FragmentAiChatBindingImpl is returned; a layout id not in the table skips all checks and
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids give 0 here, so the view's tag is only read, and only required, for this
    // module's own layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to a binding, so this
      // fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 22 codes has a case and each case either returns or throws, so once
      // localizedLayoutId is positive the method never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIALLMATERIALS: {
          // The tag must match exactly, including the _0 suffix; a view of the right layout with
          // any other tag string throws IllegalArgumentException naming the layout and the tag
          // received, rather than falling through to null.
          if ("layout/activity_ai_all_materials_0".equals(tag)) {
            return new ActivityAiAllMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_all_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHAT: {
          if ("layout/activity_ai_chat_0".equals(tag)) {
            return new ActivityAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICONSULT: {
          if ("layout/activity_ai_consult_0".equals(tag)) {
            return new ActivityAiConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDIALECTICALTINKING: {
          if ("layout/activity_ai_dialectical_tinking_0".equals(tag)) {
            return new ActivityAiDialecticalTinkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_dialectical_tinking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIMEDICALCONSULTATIONFORM: {
          if ("layout/activity_ai_medical_consultation_form_0".equals(tag)) {
            return new ActivityAiMedicalConsultationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_medical_consultation_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICHAT: {
          if ("layout/fragment_ai_chat_0".equals(tag)) {
            return new FragmentAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICONSULT: {
          if ("layout/fragment_ai_consult_0".equals(tag)) {
            return new FragmentAiConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDIALECTICALDIAGNOSIS: {
          if ("layout/fragment_ai_dialectical_diagnosis_0".equals(tag)) {
            return new FragmentAiDialecticalDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_dialectical_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDIALECTICALPRESCRIPTION: {
          if ("layout/fragment_ai_dialectical_prescription_0".equals(tag)) {
            return new FragmentAiDialecticalPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_dialectical_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISELECTPIC: {
          if ("layout/fragment_ai_select_pic_0".equals(tag)) {
            return new FragmentAiSelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIALLMATERIALS: {
          if ("layout/item_ai_all_materials_0".equals(tag)) {
            return new ItemAiAllMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_all_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICONSULTORDER: {
          if ("layout/item_ai_consult_order_0".equals(tag)) {
            return new ItemAiConsultOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_consult_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICONSULTPATIENT: {
          if ("layout/item_ai_consult_patient_0".equals(tag)) {
            return new ItemAiConsultPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_consult_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICONSULTPATIENTASS: {
          if ("layout/item_ai_consult_patient_ass_0".equals(tag)) {
            return new ItemAiConsultPatientAssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_consult_patient_ass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIDIALECTICALDRUG: {
          if ("layout/item_ai_dialectical_drug_0".equals(tag)) {
            return new ItemAiDialecticalDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_dialectical_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMATERIALSIMAGE: {
          if ("layout/item_ai_materials_image_0".equals(tag)) {
            return new ItemAiMaterialsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_materials_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMEDICALCONSULTATIONFORMQUESTION: {
          if ("layout/item_ai_medical_consultation_form_question_0".equals(tag)) {
            return new ItemAiMedicalConsultationFormQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_medical_consultation_form_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMEDICALCONSULTATIONFROM: {
          if ("layout/item_ai_medical_consultation_from_0".equals(tag)) {
            return new ItemAiMedicalConsultationFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_medical_consultation_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIPRESCRIBE: {
          if ("layout/item_ai_prescribe_0".equals(tag)) {
            return new ItemAiPrescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_prescribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENTINFOVIEW: {
          if ("layout/item_patient_info_view_0".equals(tag)) {
            return new ItemPatientInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAICONSULTEMPTY: {
          if ("layout/layout_ai_consult_empty_0".equals(tag)) {
            return new LayoutAiConsultEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_consult_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAIDIALECTICALDIAGNOSISITEM: {
          // Unlike every other case, this binding's constructor takes an array of views, so the
          // single root view is wrapped in a one-element array; the array overload below reaches
          // the same constructor with the caller's views.
          if ("layout/view_ai_dialectical_diagnosis_item_0".equals(tag)) {
            return new ViewAiDialecticalDiagnosisItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_ai_dialectical_diagnosis_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null reports that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Builds a binding for a layout given as several root views. Only
   * view_ai_dialectical_diagnosis_item has a case here; any other registered layout matches no
   * case and returns null, even though the single-view overload would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below always exists; a null or empty array returns null
    // without consulting the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the constructor
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWAIDIALECTICALDIAGNOSISITEM: {
          if ("layout/view_ai_dialectical_diagnosis_item_0".equals(tag)) {
            return new ViewAiDialecticalDiagnosisItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ai_dialectical_diagnosis_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a layout tag back to its R.layout id. Example: "layout/item_ai_prescribe_0" gives
   * R.layout.item_ai_prescribe, while null, a tag without the _0 suffix or a tag of a layout
   * outside this module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown keys; the null check on the next line keeps the
    // unboxing to int from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null when the id has no entry; ids
   * 0 through 25 are present, so 2 gives "bean", while 26 or a negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new instance of each of the five mappers, in the
   * order they are added; the initial capacity of 5 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fh.baselib.DataBinderMapperImpl());
    result.add(new com.dralerix.common.DataBinderMapperImpl());
    result.add(new com.dralerix.prescription.DataBinderMapperImpl());
    result.add(new com.dralerix.xbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built only when the class is first used, which within
   * this file is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 25 with no gaps, one name each; the capacity of 26 matches the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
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
      sKeys.put(10, "isAi");
      sKeys.put(11, "isChecked");
      sKeys.put(12, "isEditor");
      sKeys.put(13, "isShowAiTips");
      sKeys.put(14, "isSizeFontDefault");
      sKeys.put(15, "isSuccess");
      sKeys.put(16, "page");
      sKeys.put(17, "patientData");
      sKeys.put(18, "payStatus");
      sKeys.put(19, "position");
      sKeys.put(20, "selected");
      sKeys.put(21, "showAiTips");
      sKeys.put(22, "stateBean");
      sKeys.put(23, "str");
      sKeys.put(24, "topData");
      sKeys.put(25, "usageBean");
    }
  }

  /**
   * Like InnerBrLookup, this table is initialized lazily, here on the first getLayoutId call with
   * a non-null tag, since a null tag returns before the map is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string getDataBinder compares against, and each value is an
     * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps from, so changing a tag or adding a layout
     * means editing this map, that lookup and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_ai_all_materials_0", R.layout.activity_ai_all_materials);
      sKeys.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
      sKeys.put("layout/activity_ai_consult_0", R.layout.activity_ai_consult);
      sKeys.put("layout/activity_ai_dialectical_tinking_0", R.layout.activity_ai_dialectical_tinking);
      sKeys.put("layout/activity_ai_medical_consultation_form_0", R.layout.activity_ai_medical_consultation_form);
      sKeys.put("layout/fragment_ai_chat_0", R.layout.fragment_ai_chat);
      sKeys.put("layout/fragment_ai_consult_0", R.layout.fragment_ai_consult);
      sKeys.put("layout/fragment_ai_dialectical_diagnosis_0", R.layout.fragment_ai_dialectical_diagnosis);
      sKeys.put("layout/fragment_ai_dialectical_prescription_0", R.layout.fragment_ai_dialectical_prescription);
      sKeys.put("layout/fragment_ai_select_pic_0", R.layout.fragment_ai_select_pic);
      sKeys.put("layout/item_ai_all_materials_0", R.layout.item_ai_all_materials);
      sKeys.put("layout/item_ai_consult_order_0", R.layout.item_ai_consult_order);
      sKeys.put("layout/item_ai_consult_patient_0", R.layout.item_ai_consult_patient);
      sKeys.put("layout/item_ai_consult_patient_ass_0", R.layout.item_ai_consult_patient_ass);
      sKeys.put("layout/item_ai_dialectical_drug_0", R.layout.item_ai_dialectical_drug);
      sKeys.put("layout/item_ai_materials_image_0", R.layout.item_ai_materials_image);
      sKeys.put("layout/item_ai_medical_consultation_form_question_0", R.layout.item_ai_medical_consultation_form_question);
      sKeys.put("layout/item_ai_medical_consultation_from_0", R.layout.item_ai_medical_consultation_from);
      sKeys.put("layout/item_ai_prescribe_0", R.layout.item_ai_prescribe);
      sKeys.put("layout/item_patient_info_view_0", R.layout.item_patient_info_view);
      sKeys.put("layout/layout_ai_consult_empty_0", R.layout.layout_ai_consult_empty);
      sKeys.put("layout/view_ai_dialectical_diagnosis_item_0", R.layout.view_ai_dialectical_diagnosis_item);
    }
  }
}
