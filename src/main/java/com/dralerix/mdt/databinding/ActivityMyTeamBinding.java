/*
 * Declares typed references to the my-team layout's image, tab strip and list, plus static
 * factories that inflate that layout or attach to an existing view. The layout has no bindable
 * variables, so the class holds only views, which the constructor stores after the subclass has
 * located them by id. The shorter factory overloads pass the default component from
 * DataBindingUtil to the deprecated ones that accept a component.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iamgeTeam;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTeamInfo;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabTeam;


    protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iamgeTeam,
        androidx.recyclerview.widget.RecyclerView rvTeamInfo,
        com.google.android.material.tabs.TabLayout tabTeam) {
        // The fields are final and are assigned only here, so they are never reassigned after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.iamgeTeam = iamgeTeam;
        this.rvTeamInfo = rvTeamInfo;
        this.tabTeam = tabTeam;
    }

    /**
     * Forwards to the four-argument form with the default component; attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_my_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_my_team, null, false, component);
    }
    public static ActivityMyTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyTeamBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_team.
        return (ActivityMyTeamBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_my_team);
    }


}
