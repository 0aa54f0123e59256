/*
 * Abstract binding for the template-editor layout, exposing twenty-two view fields and two
 * bindable values: a drug bean and a boxed editor-type flag. The constructor assigns the views
 * once from arguments in a fixed order. setDrug and setEditorType are left to a subclass, while
 * getDrug and getEditorType read the protected fields it writes. The static factories inflate
 * activity_template_editor, or bind a view already inflated from it, with the default component or
 * a given one.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.dralerix.common.bean.XDrugBean;

public abstract class ActivityTemplateEditorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox ckbKeyBoard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clytTitle;
    /**
     * One of two SystemKeyboard fields; digitKeyboard and letterKeyboard share a type, so keep
     * their constructor positions straight.
     */
    @NonNull
    public final com.dralerix.prescription.keyboard.SystemKeyboard digitKeyboard;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgExplain;
    @NonNull
    public final android.widget.FrameLayout keyboardFlyt;
    @NonNull
    public final com.dralerix.prescription.keyboard.SystemKeyboard letterKeyboard;
    @NonNull
    public final android.widget.LinearLayout llytCount;
    @NonNull
    public final android.widget.LinearLayout llytLetter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    @NonNull
    public final android.widget.FrameLayout searchDrugLayout;
    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    @NonNull
    public final android.view.View systemKeyboardHeight;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvGoBackIM;
    @NonNull
    public final android.widget.TextView tvGram;
    @NonNull
    public final android.widget.TextView tvModifyMultiple;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvNoSearchDrugs;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvStateStore;
    @Bindable
    protected XDrugBean mDrug;
    /**
     * Boxed Boolean, so null is a third state beside true and false. Unboxing getEditorType()
     * without a null check throws NullPointerException.
     */
    @Bindable
    protected Boolean mEditorType;

    /**
     * All twenty-two views are positional. Nine are TextViews, and there are two each of
     * ImageView, FrameLayout, LinearLayout, RecyclerView and SystemKeyboard, so a swapped pair
     * still compiles but binds the wrong view.
     */
    protected ActivityTemplateEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox ckbKeyBoard
        , androidx.constraintlayout.widget.ConstraintLayout clytTitle
        , com.dralerix.prescription.keyboard.SystemKeyboard digitKeyboard
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgExplain
        , android.widget.FrameLayout keyboardFlyt
        , com.dralerix.prescription.keyboard.SystemKeyboard letterKeyboard
        , android.widget.LinearLayout llytCount
        , android.widget.LinearLayout llytLetter
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvSearch
        , android.widget.FrameLayout searchDrugLayout
        , android.view.View systemKeyboardHeight
        , android.widget.TextView tvClear
        , android.widget.TextView tvComplete
        , android.widget.TextView tvGoBackIM
        , android.widget.TextView tvGram
        , android.widget.TextView tvModifyMultiple
        , android.widget.TextView tvMoney
        , android.widget.TextView tvNoSearchDrugs
        , android.widget.TextView tvNum
        , android.widget.TextView tvStateStore
    ) {
        // Java requires the superclass call first; after it, each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ckbKeyBoard = ckbKeyBoard;
        this.clytTitle = clytTitle;
        this.digitKeyboard = digitKeyboard;
        this.imgBack = imgBack;
        this.imgExplain = imgExplain;
        this.keyboardFlyt = keyboardFlyt;
        this.letterKeyboard = letterKeyboard;
        this.llytCount = llytCount;
        this.llytLetter = llytLetter;
        this.rv = rv;
        this.rvSearch = rvSearch;
        this.searchDrugLayout = searchDrugLayout;
        this.systemKeyboardHeight = systemKeyboardHeight;
        this.tvClear = tvClear;
        this.tvComplete = tvComplete;
        this.tvGoBackIM = tvGoBackIM;
        this.tvGram = tvGram;
        this.tvModifyMultiple = tvModifyMultiple;
        this.tvMoney = tvMoney;
        this.tvNoSearchDrugs = tvNoSearchDrugs;
        this.tvNum = tvNum;
        this.tvStateStore = tvStateStore;
    }
    /**
     * The parameter is nullable, so clearing the drug by passing null is allowed.
     */
    public abstract void setDrug(@Nullable XDrugBean Drug);
    @Nullable
    public XDrugBean getDrug() {
        // Returns the current field value, which may be null.
        return mDrug;
    }
    /**
     * Same contract as setDrug, for the boxed editor-type flag.
     */
    public abstract void setEditorType(@Nullable Boolean EditorType);
    @Nullable
    public Boolean getEditorType() {
        return mEditorType;
    }
    @NonNull
    public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so it behaves like the deprecated
        // overload when that one is given the same component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<ActivityTemplateEditorBinding>inflateInternal(inflater, R.layout.activity_template_editor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ActivityTemplateEditorBinding>inflateInternal(inflater, R.layout.activity_template_editor, null, false, component);
    }
    public static ActivityTemplateEditorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemplateEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_template_editor layout.
        return (ActivityTemplateEditorBinding)bind(component, view, R.layout.activity_template_editor);
    }
}
