/*
 * Gives typed access to the item_mdt_team_intro layout. It exposes an image view and an
 * ExpandableTextView by id and holds an MdtTeamDoctorIntroBean as the bindable data variable. The
 * inflate and bind methods return the concrete binding that the data binding library builds for
 * this layout. The subclass's setData stores the bean and fills the row's other text views from
 * it.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * item_mdt_team_intro: the views the screen's code reaches by id.
 */
public abstract class ItemMdtTeamIntroBinding extends ViewDataBinding {

    /**
     * Public so that calling code can load the picture itself; the binding's rebind never writes
     * to it.
     */
    @NonNull
    public final android.widget.ImageView imageDoctor;

    /**
     * executeBindings does not touch this view, so callers set its text directly.
     */
    @NonNull
    public final com.dralerix.mdt.widget.ExpandableTextView tvIntroduction;

    /**
     * Holds the last value passed to setData, and is null before the first call.
     */
    @Bindable
    protected com.dralerix.mdt.bean.MdtTeamDoctorIntroBean mData;

    /**
     * The two views arrive already cast by the subclass, from slots 1 and 2 of its mapped array.
     */
    protected ItemMdtTeamIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageDoctor,
        com.dralerix.mdt.widget.ExpandableTextView tvIntroduction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDoctor = imageDoctor;
        this.tvIntroduction = tvIntroduction;
    }

    /**
     * The subclass implements this by storing the bean and scheduling a rebind that fills four
     * text views.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.MdtTeamDoctorIntroBean data);

    @Nullable
    public com.dralerix.mdt.bean.MdtTeamDoctorIntroBean getData() {
        return mData;
    }

    /**
     * Passes the default component, so this overload stands in for the deprecated one that takes a
     * component.
     */
    @NonNull
    public static ItemMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the row is returned detached.
        return androidx.databinding.ViewDataBinding.<ItemMdtTeamIntroBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_team_intro, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view where it is needed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtTeamIntroBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_team_intro, null, false, component);
    }
    /**
     * The view must already be inflated from item_mdt_team_intro; the layout id below selects the
     * binding type.
     */
    public static ItemMdtTeamIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtTeamIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMdtTeamIntroBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_team_intro);
    }
}
