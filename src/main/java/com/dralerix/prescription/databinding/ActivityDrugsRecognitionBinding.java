/*
 * Declares the typed handle to the drug recognition screen's layout. It has one final public field
 * per view with an id, filled once by the constructor, and static factories to obtain it. Callers
 * either inflate activity_drugs_recognition through inflate, which creates the views and the
 * concrete binding together, or wrap an existing view tree with bind. Both paths go through the
 * data binding library, using the default component unless one is passed, and callers then reach
 * the views through the fields instead of findViewById.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.ui.intelligence.view.VoicePrintView;

public abstract class ActivityDrugsRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final View KeyBoardView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final EditText etDrugs;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrugsImg;

  @NonNull
  public final TextView tvDrugsVoice;

  @NonNull
  public final TextView tvVoiceHint;

  @NonNull
  public final TextView tvVoiceStop;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final VoicePrintView vocalPrint;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order; because
   * many of them share the TextView type, swapping two still compiles but leaves the fields
   * pointing at the wrong views.
   */
  protected ActivityDrugsRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View KeyBoardView, ConstraintLayout bottomView, EditText etDrugs, LinearLayout llVoice,
      View spaceView, TextView tvClear, TextView tvConfirm, TextView tvDrugsImg, TextView tvDrugsVoice,
      TextView tvVoiceHint, TextView tvVoiceStop, TextView tvVoiceTime, VoicePrintView vocalPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeyBoardView = KeyBoardView;
    this.bottomView = bottomView;
    this.etDrugs = etDrugs;
    this.llVoice = llVoice;
    this.spaceView = spaceView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvDrugsImg = tvDrugsImg;
    this.tvDrugsVoice = tvDrugsVoice;
    this.tvVoiceHint = tvVoiceHint;
    this.tvVoiceStop = tvVoiceStop;
    this.tvVoiceTime = tvVoiceTime;
    this.vocalPrint = vocalPrint;
  }

  @NonNull
  public static ActivityDrugsRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null the new tree is added to root; with root non-null
    // and attachToRoot false, root only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrugsRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugsRecognitionBinding>inflateInternal(inflater, R.layout.activity_drugs_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugsRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrugsRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a window or
    // container itself.
    return ViewDataBinding.<ActivityDrugsRecognitionBinding>inflateInternal(inflater, R.layout.activity_drugs_recognition, null, false, component);
  }

  /**
   * Expects a view whose tree came from activity_drugs_recognition; this does not inflate
   * anything.
   */
  public static ActivityDrugsRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrugsRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDrugsRecognitionBinding)bind(component, view, R.layout.activity_drugs_recognition);
  }
}
