/*
 * Exposes the imgTop image, the rv list, the expandable tvIntroduction text and the tvTeamName
 * text of activity_mdt_team_intro. It also holds one bindable variable, teamDetail, of type
 * MdtTeamDetailBean. The screen stores the detail through setTeamDetail, whose body the subclass
 * supplies, and reads it back with getTeamDetail. Static inflate and bind methods produce a
 * binding for this layout, either by inflating it or by wrapping a view that already holds it.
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
 * activity_mdt_team_intro: the team picture, its name (bound from teamDetail), the collapsible introduction and the doctors.
 */
public abstract class ActivityMdtTeamIntroBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgTop;

    /**
     * This class attaches no adapter to rv; whoever uses the binding supplies it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Typed as the project's own ExpandableTextView, so the layout must declare that class for
     * this id or the cast when the binding is built fails.
     */
    @NonNull
    public final com.dralerix.mdt.widget.ExpandableTextView tvIntroduction;

    @NonNull
    public final android.widget.TextView tvTeamName;

    @Bindable
    protected com.dralerix.mdt.bean.MdtTeamDetailBean mTeamDetail;

    /**
     * Views arrive in the order the subclass finds them; the two TextView-derived parameters,
     * tvIntroduction and tvTeamName, must not be swapped.
     */
    protected ActivityMdtTeamIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgTop,
        androidx.recyclerview.widget.RecyclerView rv,
        com.dralerix.mdt.widget.ExpandableTextView tvIntroduction,
        android.widget.TextView tvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTop = imgTop;
        this.rv = rv;
        this.tvIntroduction = tvIntroduction;
        this.tvTeamName = tvTeamName;
    }

    /**
     * The subclass decides how storing the detail marks the binding dirty and schedules a rebind.
     */
    public abstract void setTeamDetail(@Nullable com.dralerix.mdt.bean.MdtTeamDetailBean teamDetail);

    @Nullable
    public com.dralerix.mdt.bean.MdtTeamDetailBean getTeamDetail() {
        // Returns whatever was last stored, null included.
        return mTeamDetail;
    }

    @NonNull
    public static ActivityMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; a null root attaches nothing.
        return androidx.databinding.ViewDataBinding.<ActivityMdtTeamIntroBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_team_intro, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtTeamIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityMdtTeamIntroBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_team_intro, null, false, component);
    }
    public static ActivityMdtTeamIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtTeamIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be this layout's root; the result is cast to this type.
        return (ActivityMdtTeamIntroBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_team_intro);
    }
}
