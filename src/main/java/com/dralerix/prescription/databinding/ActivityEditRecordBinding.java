/*
 * Declares the typed handle to the record-editing screen's layout: final public fields for each
 * view with an id, a bindable bean property and static factories. The layout is inflated, or an
 * existing tree wrapped, through the data binding library, which builds the concrete subclass.
 * That subclass fills every field once through the constructor and must supply setBean. Screen
 * code then reads and fills the views through the fields, passes an EditemrDetailBean in through
 * setBean and reads it back with getBean.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.EditemrDetailBean;
import com.dralerix.prescription.widget.AiAnalysisContentView;
import com.dralerix.prescription.widget.RecordEditView;
import com.dralerix.prescription.widget.ZpPhoneEditText;

public abstract class ActivityEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final AiAnalysisContentView aiCheckImage;

  @NonNull
  public final AiAnalysisContentView aiDiagnose;

  @NonNull
  public final AiAnalysisContentView aiDialectics;

  @NonNull
  public final AiAnalysisContentView aiDisease;

  @NonNull
  public final AiAnalysisContentView aiFaceImage;

  @NonNull
  public final AiAnalysisContentView aiOpinion;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText etBirthDetail;

  @NonNull
  public final EditText etFaceDescribe;

  @NonNull
  public final EditText etView;

  @NonNull
  public final FrameLayout flCheckImage;

  @NonNull
  public final FrameLayout flTongueImage;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView idCardType;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView kg;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llMarital;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * phone has the type ZpPhoneEditText rather than EditText, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final ZpPhoneEditText phone;

  /**
   * The radio buttons are exposed one by one as well as through the four RadioGroup fields below.
   * Code can check a single button directly or ask a group which of its buttons is checked.
   */
  @NonNull
  public final RadioButton rbCondition1;

  @NonNull
  public final RadioButton rbCondition2;

  @NonNull
  public final RadioButton rbCondition3;

  @NonNull
  public final RadioButton rbMarital1;

  @NonNull
  public final RadioButton rbMarital2;

  @NonNull
  public final RadioButton rbMarital3;

  @NonNull
  public final RadioButton rbMarital4;

  @NonNull
  public final RadioButton rbSpecial1;

  @NonNull
  public final RadioButton rbSpecial2;

  @NonNull
  public final RadioButton rbSpecial3;

  @NonNull
  public final RadioButton rbSpecial4;

  @NonNull
  public final RecordEditView reAllergy;

  @NonNull
  public final RecordEditView reDiagnose;

  @NonNull
  public final RecordEditView reDialectics;

  @NonNull
  public final RecordEditView reDisease;

  @NonNull
  public final RecordEditView reEditMainSuit;

  @NonNull
  public final RecordEditView reFamily;

  @NonNull
  public final RecordEditView reMainSuit;

  /**
   * reMarital shares the re prefix with the RecordEditView fields but is a plain TextView, so
   * RecordEditView methods are not available on it.
   */
  @NonNull
  public final TextView reMarital;

  @NonNull
  public final RecordEditView reMe;

  @NonNull
  public final RecordEditView reNowMedical;

  @NonNull
  public final RecordEditView reOpinion;

  @NonNull
  public final RecordEditView rePastMedical;

  @NonNull
  public final RecordEditView reSpecial;

  @NonNull
  public final RadioGroup rgCondition;

  @NonNull
  public final RadioGroup rgMarital;

  @NonNull
  public final RadioGroup rgMarital2;

  @NonNull
  public final RadioGroup rgSpecial;

  @NonNull
  public final TextView sex;

  @NonNull
  public final FrameLayout titleRootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongue;

  @NonNull
  public final TextView tvTongueNum;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View vBottom;

  @NonNull
  public final EditText weight;

  @Bindable
  protected EditemrDetailBean mBean;

  /**
   * Takes the views positionally, so the subclass must pass them in exactly this order. With
   * dozens of arguments of the same type (TextView, EditText, RadioButton, RecordEditView), a
   * swapped pair still compiles but leaves two fields pointing at each other's views.
   */
  protected ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiAnalysisContentView aiCheckImage, AiAnalysisContentView aiDiagnose,
      AiAnalysisContentView aiDialectics, AiAnalysisContentView aiDisease,
      AiAnalysisContentView aiFaceImage, AiAnalysisContentView aiOpinion, TextView btnCommit,
      TextView btnSave, TextView city, EditText etBirthDetail, EditText etFaceDescribe,
      EditText etView, FrameLayout flCheckImage, FrameLayout flTongueImage, EditText height,
      TextView idCard, TextView idCardType, ImageView imgLeft, TextView kg, LinearLayout layout_2,
      LinearLayout llMarital, LinearLayout llSpecial, TextView name, NestedScrollView nsv,
      ZpPhoneEditText phone, RadioButton rbCondition1, RadioButton rbCondition2,
      RadioButton rbCondition3, RadioButton rbMarital1, RadioButton rbMarital2,
      RadioButton rbMarital3, RadioButton rbMarital4, RadioButton rbSpecial1,
      RadioButton rbSpecial2, RadioButton rbSpecial3, RadioButton rbSpecial4,
      RecordEditView reAllergy, RecordEditView reDiagnose, RecordEditView reDialectics,
      RecordEditView reDisease, RecordEditView reEditMainSuit, RecordEditView reFamily,
      RecordEditView reMainSuit, TextView reMarital, RecordEditView reMe,
      RecordEditView reNowMedical, RecordEditView reOpinion, RecordEditView rePastMedical,
      RecordEditView reSpecial, RadioGroup rgCondition, RadioGroup rgMarital, RadioGroup rgMarital2,
      RadioGroup rgSpecial, TextView sex, FrameLayout titleRootView, TextView tv1, TextView tvCheck,
      TextView tvCheckNum, TextView tvCity, TextView tvDate, TextView tvDepartment,
      TextView tvHeight, TextView tvNo, TextView tvPhone, TextView tvTips, TextView tvTitle,
      TextView tvTongue, TextView tvTongueNum, TextView tvWeight, View vBottom, EditText weight) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // the view fields are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCheckImage = aiCheckImage;
    this.aiDiagnose = aiDiagnose;
    this.aiDialectics = aiDialectics;
    this.aiDisease = aiDisease;
    this.aiFaceImage = aiFaceImage;
    this.aiOpinion = aiOpinion;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.city = city;
    this.etBirthDetail = etBirthDetail;
    this.etFaceDescribe = etFaceDescribe;
    this.etView = etView;
    this.flCheckImage = flCheckImage;
    this.flTongueImage = flTongueImage;
    this.height = height;
    this.idCard = idCard;
    this.idCardType = idCardType;
    this.imgLeft = imgLeft;
    this.kg = kg;
    this.layout_2 = layout_2;
    this.llMarital = llMarital;
    this.llSpecial = llSpecial;
    this.name = name;
    this.nsv = nsv;
    this.phone = phone;
    this.rbCondition1 = rbCondition1;
    this.rbCondition2 = rbCondition2;
    this.rbCondition3 = rbCondition3;
    this.rbMarital1 = rbMarital1;
    this.rbMarital2 = rbMarital2;
    this.rbMarital3 = rbMarital3;
    this.rbMarital4 = rbMarital4;
    this.rbSpecial1 = rbSpecial1;
    this.rbSpecial2 = rbSpecial2;
    this.rbSpecial3 = rbSpecial3;
    this.rbSpecial4 = rbSpecial4;
    this.reAllergy = reAllergy;
    this.reDiagnose = reDiagnose;
    this.reDialectics = reDialectics;
    this.reDisease = reDisease;
    this.reEditMainSuit = reEditMainSuit;
    this.reFamily = reFamily;
    this.reMainSuit = reMainSuit;
    this.reMarital = reMarital;
    this.reMe = reMe;
    this.reNowMedical = reNowMedical;
    this.reOpinion = reOpinion;
    this.rePastMedical = rePastMedical;
    this.reSpecial = reSpecial;
    this.rgCondition = rgCondition;
    this.rgMarital = rgMarital;
    this.rgMarital2 = rgMarital2;
    this.rgSpecial = rgSpecial;
    this.sex = sex;
    this.titleRootView = titleRootView;
    this.tv1 = tv1;
    this.tvCheck = tvCheck;
    this.tvCheckNum = tvCheckNum;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvHeight = tvHeight;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTongue = tvTongue;
    this.tvTongueNum = tvTongueNum;
    this.tvWeight = tvWeight;
    this.vBottom = vBottom;
    this.weight = weight;
  }

  /**
   * The concrete subclass must implement this; the annotation allows null as the bean.
   */
  public abstract void setBean(@Nullable EditemrDetailBean bean);

  @Nullable
  public EditemrDetailBean getBean() {
    // Returns mBean as it stands, which is null if nothing has assigned it; reading it does not
    // trigger a rebind.
    return mBean;
  }

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and nothing is attached. If root is non-null,
    // the new tree is added to it only when attachToRoot is true; otherwise root just supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout params are not resolved against a
    // container and the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_edit_record; this wraps existing views
   * and inflates nothing.
   */
  public static ActivityEditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding type, hence the cast to this class.
    return (ActivityEditRecordBinding)bind(component, view, R.layout.activity_edit_record);
  }
}
