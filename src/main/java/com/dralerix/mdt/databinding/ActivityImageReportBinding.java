/*
 * Abstract data-binding class for the activity_image_report layout. It exposes the title
 * container, image list, type label and divider as final view fields. The static inflate overloads
 * build the view tree from that layout resource and bind it, while bind attaches to a view that is
 * already inflated. The overloads without a component argument supply DataBindingUtil's default
 * component. No bindable variables are declared here, so the binding only gives typed access to
 * views.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.mdt.R;

public abstract class ActivityImageReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llytTitleInfo;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvTypaNmae;
    @NonNull
    public final View viewLine;
    /**
     * Receives views the subclass has already located in the inflated tree. _localFieldCount is
     * passed straight through to ViewDataBinding.
     */
    protected ActivityImageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llytTitleInfo,
                                         RecyclerView rvImage, TextView tvTypaNmae, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytTitleInfo = llytTitleInfo;
        this.rvImage = rvImage;
        this.tvTypaNmae = tvTypaNmae;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ActivityImageReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityImageReportBinding>inflateInternal(inflater, R.layout.activity_image_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ActivityImageReportBinding>inflateInternal(inflater, R.layout.activity_image_report, null, false, component);
    }
    public static ActivityImageReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_image_report layout.
        return (ActivityImageReportBinding)bind(component, view, R.layout.activity_image_report);
    }
}
