/*
 * Declares the handles for a template list row whose root is an XSwipeMenuLayout. The row holds
 * name, brief, details and delete TextViews, a LinearLayout and an ImageView, plus a bindable
 * XTemplateBean. The inflate overloads create the item_xtemplate_list layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of it; the short forms use
 * DataBindingUtil.getDefaultComponent(). getBean returns whatever setBean stored last, or null.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.XTemplateBean;

public abstract class ItemXtemplateListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView brief;
    @NonNull
    public final android.widget.LinearLayout lineTemplate;
    @NonNull
    public final android.widget.TextView name;
    /**
     * The row's root view, mapped from slot 0 by the implementing class.
     */
    @NonNull
    public final com.dralerix.xbaselib.widget.XSwipeMenuLayout swipelayout;
    @NonNull
    public final android.widget.ImageView templateBox;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDetails;
    /**
     * The implementing class stores the bean here but binds none of its values to the views.
     */
    @Bindable
    protected XTemplateBean mBean;

    /**
     * The implementing class passes 0 for _localFieldCount, since no observable fields are
     * watched.
     */
    protected ItemXtemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView brief
        , android.widget.LinearLayout lineTemplate
        , android.widget.TextView name
        , com.dralerix.xbaselib.widget.XSwipeMenuLayout swipelayout
        , android.widget.ImageView templateBox
        , android.widget.TextView tvDelete
        , android.widget.TextView tvDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.lineTemplate = lineTemplate;
        this.name = name;
        this.swipelayout = swipelayout;
        this.templateBox = templateBox;
        this.tvDelete = tvDelete;
        this.tvDetails = tvDetails;
    }

    public abstract void setBean(@Nullable XTemplateBean bean);

    @Nullable
    public XTemplateBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemXtemplateListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemXtemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root as well as returned.
        return ViewDataBinding.<ItemXtemplateListBinding>inflateInternal(inflater, R.layout.item_xtemplate_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemXtemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemXtemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not resolved against a container.
        return ViewDataBinding.<ItemXtemplateListBinding>inflateInternal(inflater, R.layout.item_xtemplate_list, null, false, component);
    }
    @NonNull
    public static ItemXtemplateListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemXtemplateListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_xtemplate_list.
        return (ItemXtemplateListBinding)bind(component, view, R.layout.item_xtemplate_list);
    }
}
