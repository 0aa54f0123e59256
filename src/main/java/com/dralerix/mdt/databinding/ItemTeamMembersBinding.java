/*
 * Typed view holder for the item_team_members layout. It exposes two image views, two text views
 * and an ExpandableTextView, all reached by id, and holds a DocInfoBean variable named data. A
 * concrete subclass writes several of the bean's strings into views that have no id. Instances
 * come from the inflate overloads or from bind. Each overload passes the layout id to
 * ViewDataBinding and falls back to the default component.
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
 * item_team_members: the views the screen's code reaches by id.
 */
public abstract class ItemTeamMembersBinding extends ViewDataBinding {

    /**
     * Image view mapped from the imageChief id; the subclass never writes it.
     */
    @NonNull
    public final android.widget.ImageView imageChief;

    /**
     * Image view mapped from the imageDoctor id; the subclass never writes it.
     */
    @NonNull
    public final android.widget.ImageView imageDoctor;

    /**
     * Text view mapped from the tvCid id; the subclass fills it from data's twodepartment_name.
     */
    @NonNull
    public final android.widget.TextView tvCid;

    /**
     * Text view mapped from the tvGoodAt id; the subclass never writes it.
     */
    @NonNull
    public final android.widget.TextView tvGoodAt;

    /**
     * Custom ExpandableTextView mapped from the tvIntroductions id; the mapped view must be of
     * this type for the cast in the subclass to succeed.
     */
    @NonNull
    public final com.dralerix.mdt.widget.ExpandableTextView tvIntroductions;

    @Bindable
    protected com.dralerix.mdt.bean.DocInfoBean mData;

    /**
     * Stores the five located views in parameter order; _localFieldCount is the number of observed
     * fields.
     */
    protected ItemTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageChief,
        android.widget.ImageView imageDoctor,
        android.widget.TextView tvCid,
        android.widget.TextView tvGoodAt,
        com.dralerix.mdt.widget.ExpandableTextView tvIntroductions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageChief = imageChief;
        this.imageDoctor = imageDoctor;
        this.tvCid = tvCid;
        this.tvGoodAt = tvGoodAt;
        this.tvIntroductions = tvIntroductions;
    }

    public abstract void setData(@Nullable com.dralerix.mdt.bean.DocInfoBean data);

    @Nullable
    public com.dralerix.mdt.bean.DocInfoBean getData() {
        return mData;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so only its layout params are
     * applied.
     */
    @NonNull
    public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTeamMembersBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_team_members, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container-derived layout params are set on the root.
     */
    @NonNull
    public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTeamMembersBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_team_members, null, false, component);
    }
    /**
     * The view must come from item_team_members for the cast in the overload below to succeed.
     */
    public static ItemTeamMembersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeamMembersBinding)bind(component, view, com.dralerix.mdt.R.layout.item_team_members);
    }
}
