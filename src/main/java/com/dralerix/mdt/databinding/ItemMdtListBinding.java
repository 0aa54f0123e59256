/*
 * Abstract base for the item_mdt_list row. It exposes seven TextViews that outside code sets
 * directly, and it keeps the ReplyBean variable that getBean returns. The concrete subclass
 * supplies those views and implements setBean. Each static inflate and bind method ends in the
 * library's inflateInternal or bind with the item_mdt_list layout id, and the shorter overloads
 * add DataBindingUtil's default component.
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
 * item_mdt_list: the views the screen's code reaches by id.
 */
public abstract class ItemMdtListBinding extends ViewDataBinding {

    /**
     * None of the seven public TextViews is written by a binding expression; each is passed in
     * from a view found by id so callers can reach it.
     */
    @NonNull
    public final android.widget.TextView tvAuditStatus;

    @NonNull
    public final android.widget.TextView tvOpinion;

    @NonNull
    public final android.widget.TextView tvPrescription;

    @NonNull
    public final android.widget.TextView tvShowInfo;

    @NonNull
    public final android.widget.TextView tvTeamName;

    @NonNull
    public final android.widget.TextView tvTimesInfo;

    @NonNull
    public final android.widget.TextView tvVideo;

    /**
     * Written only by setBean, which then flags a rebind; getBean returns it as is, possibly null.
     */
    @Bindable
    protected com.dralerix.mdt.bean.ReplyBean mBean;

    /**
     * The seven views arrive in order from tvAuditStatus to tvVideo, matching slots 1 to 7 of the
     * subclass's mapped array.
     */
    protected ItemMdtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvAuditStatus,
        android.widget.TextView tvOpinion,
        android.widget.TextView tvPrescription,
        android.widget.TextView tvShowInfo,
        android.widget.TextView tvTeamName,
        android.widget.TextView tvTimesInfo,
        android.widget.TextView tvVideo) {
        // The library sizes its observable-field listeners by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuditStatus = tvAuditStatus;
        this.tvOpinion = tvOpinion;
        this.tvPrescription = tvPrescription;
        this.tvShowInfo = tvShowInfo;
        this.tvTeamName = tvTeamName;
        this.tvTimesInfo = tvTimesInfo;
        this.tvVideo = tvVideo;
    }

    /**
     * The subclass stores the bean, marks the row dirty and requests a rebind.
     */
    public abstract void setBean(@Nullable com.dralerix.mdt.bean.ReplyBean bean);

    @Nullable
    public com.dralerix.mdt.bean.ReplyBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument form it calls is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_mdt_list into root, attaches it only when attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ItemMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_list, null, false, component);
    }
    public static ItemMdtListBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated item_mdt_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding by layout id, and the cast gives the typed class.
        return (ItemMdtListBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_list);
    }
}
