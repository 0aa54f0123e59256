/*
 * Exposes the four views of the activity_empirical_prescription layout as final fields: a
 * ClearEditText search field, a LinearLayout, a RecyclerView and a TextView. It also provides
 * static factories. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind the layout through ViewDataBinding
 * and cast the result to this type. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.xbaselib.widget.ClearEditText;
import com.dralerix.prescription.R;

public abstract class ActivityEmpiricalPrescriptionBinding extends ViewDataBinding {

    public final ClearEditText etSearch;
    public final LinearLayout lineSearchTemplate;

    public final RecyclerView rv;
    public final TextView tvEmpty;

    /**
     * Views are assigned once; the subclass passes them already cast from its mapped array.
     */
    protected ActivityEmpiricalPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etSearch, LinearLayout lineSearchTemplate, RecyclerView rv, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.lineSearchTemplate = lineSearchTemplate;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static ActivityEmpiricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmpiricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEmpiricalPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_empirical_prescription, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityEmpiricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmpiricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEmpiricalPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_empirical_prescription, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating one.
     */
    public static ActivityEmpiricalPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmpiricalPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmpiricalPrescriptionBinding) bind(component, view, R.layout.activity_empirical_prescription);
    }
}
