/*
 * Gives typed access to the views of the fragment_mine layout: an avatar image, a name text and
 * eleven MineItemView rows. The static inflate and bind methods pass the layout id fragment_mine
 * to ViewDataBinding, which builds the concrete subclass. That subclass then hands the located
 * views to the protected constructor, which stores them in the public final fields. Callers read
 * the fields after inflate or bind returns; the class declares no variables to set.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for fragment_mine: one field per view with an id.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Holds the avatar ImageView found in the layout; the subclass casts it from its mapped slot,
     * so a view of another type there fails with a ClassCastException before this field is set.
     */
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemEditProfile;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemEditOrderFlow;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemAccount;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemCa;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemInquiry;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemMystudent;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemConver;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemHelp;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemHotline;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemAbout;

    /**
     * Takes the views in the same order as the fields; the subclass passes them from slots 1 to 12
     * of its mapped view array.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatar
        , android.widget.TextView tvName
        , com.sysavan.patient.widget.MineItemView itemEditProfile
        , com.sysavan.patient.widget.MineItemView itemEditOrderFlow
        , com.sysavan.patient.widget.MineItemView itemAccount
        , com.sysavan.patient.widget.MineItemView itemCa
        , com.sysavan.patient.widget.MineItemView itemInquiry
        , com.sysavan.patient.widget.MineItemView itemMystudent
        , com.sysavan.patient.widget.MineItemView itemConver
        , com.sysavan.patient.widget.MineItemView itemHelp
        , com.sysavan.patient.widget.MineItemView itemHotline
        , com.sysavan.patient.widget.MineItemView itemAbout
    ) {
        // The parent must receive the root and the local field count before any field is assigned,
        // because Java runs the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
        this.itemEditProfile = itemEditProfile;
        this.itemEditOrderFlow = itemEditOrderFlow;
        this.itemAccount = itemAccount;
        this.itemCa = itemCa;
        this.itemInquiry = itemInquiry;
        this.itemMystudent = itemMystudent;
        this.itemConver = itemConver;
        this.itemHelp = itemHelp;
        this.itemHotline = itemHotline;
        this.itemAbout = itemAbout;
    }
    /**
     * Uses whatever DataBindingUtil holds as its default component, which is null unless one was
     * set, and forwards to the four-argument overload.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_mine into root when attachToRoot is true, otherwise only
     * using root for layout parameters, and returns the binding built for the new view tree.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate with a null parent and attachToRoot false, but with an
     * explicit binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from fragment_mine, using the default component.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view was inflated from fragment_mine; ViewDataBinding.bind picks
     * the binding class by that layout id.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
