/*
 * Holds typed references to the views of the item_take_medicine_drugs layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which inflates the layout and hands its
 * root to bind, or from bind called directly on a view already inflated from this layout. bind
 * looks up each required child by id in a fixed order and builds the binding only if every lookup
 * succeeds. The first missing id ends the search with an exception that names it, and getRoot
 * returns the root the lookups searched under.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class ItemTakeMedicineDrugsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind also stores this same object in llytContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtUsageDosage;

  /**
   * This field is not found by id: bind puts the root view itself here, so llytContent and
   * getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytHerbalMedicine;

  @NonNull
  public final LinearLayout llytWesternMedicine;

  @NonNull
  public final TextView tvDecoction;

  @NonNull
  public final TextView tvDoseInt;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugPrice;

  @NonNull
  public final TextView tvDrugProducer;

  @NonNull
  public final TextView tvDrugStand;

  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvDurgNum;

  @NonNull
  public final TextView tvLack;

  /**
   * viewInterval and viewTopMargin are typed as plain View, so a view of any class with these ids
   * satisfies bind. The TextView, EditText and LinearLayout fields instead fail with
   * ClassCastException when the found view has another class.
   */
  @NonNull
  public final View viewInterval;

  @NonNull
  public final View viewTopMargin;

  /**
   * Private so that instances come only from bind, which passes each argument only after checking
   * it is non-null.
   */
  private ItemTakeMedicineDrugsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtUsageDosage, @NonNull LinearLayout llytContent,
      @NonNull LinearLayout llytHerbalMedicine, @NonNull LinearLayout llytWesternMedicine,
      @NonNull TextView tvDecoction, @NonNull TextView tvDoseInt, @NonNull TextView tvDrugName,
      @NonNull TextView tvDrugPrice, @NonNull TextView tvDrugProducer,
      @NonNull TextView tvDrugStand, @NonNull TextView tvDrugs, @NonNull TextView tvDurgNum,
      @NonNull TextView tvLack, @NonNull View viewInterval, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.edtUsageDosage = edtUsageDosage;
    this.llytContent = llytContent;
    this.llytHerbalMedicine = llytHerbalMedicine;
    this.llytWesternMedicine = llytWesternMedicine;
    this.tvDecoction = tvDecoction;
    this.tvDoseInt = tvDoseInt;
    this.tvDrugName = tvDrugName;
    this.tvDrugPrice = tvDrugPrice;
    this.tvDrugProducer = tvDrugProducer;
    this.tvDrugStand = tvDrugStand;
    this.tvDrugs = tvDrugs;
    this.tvDurgNum = tvDurgNum;
    this.tvLack = tvLack;
    this.viewInterval = viewInterval;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that need a container are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ItemTakeMedicineDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeMedicineDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams for that container, but attach is always
    // false: with true, inflate would return parent instead of the layout root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_take_medicine_drugs, parent, false);
    // The root is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast both for llytContent and for the
   * constructor.
   */
  @NonNull
  public static ItemTakeMedicineDrugsBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block.
    // The code after the block therefore sees the id of the first missing view. For example, if
    // tv_drug_price is absent the search stops there, and tv_drug_producer and the later ids are
    // never checked.
    missingId: {
      id = R.id.edt_usage_dosage;
      EditText edtUsageDosage = ViewBindings.findChildViewById(rootView, id);
      if (edtUsageDosage == null) {
        break missingId;
      }

      // No lookup and no break here: if the root has another type, the cast throws
      // ClassCastException rather than the missing-view exception below.
      LinearLayout llytContent = (LinearLayout) rootView;

      id = R.id.llyt_herbal_medicine;
      LinearLayout llytHerbalMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llytHerbalMedicine == null) {
        break missingId;
      }

      id = R.id.llyt_western_medicine;
      LinearLayout llytWesternMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llytWesternMedicine == null) {
        break missingId;
      }

      id = R.id.tv_decoction;
      TextView tvDecoction = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoction == null) {
        break missingId;
      }

      id = R.id.tv_dose_int;
      TextView tvDoseInt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseInt == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_drug_price;
      TextView tvDrugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrice == null) {
        break missingId;
      }

      id = R.id.tv_drug_producer;
      TextView tvDrugProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugProducer == null) {
        break missingId;
      }

      id = R.id.tv_drug_stand;
      TextView tvDrugStand = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugStand == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      TextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tv_durg_num;
      TextView tvDurgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDurgNum == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.view_interval;
      View viewInterval = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemTakeMedicineDrugsBinding((LinearLayout) rootView, edtUsageDosage, llytContent,
          llytHerbalMedicine, llytWesternMedicine, tvDecoction, tvDoseInt, tvDrugName, tvDrugPrice,
          tvDrugProducer, tvDrugStand, tvDrugs, tvDurgNum, tvLack, viewInterval, viewTopMargin);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
