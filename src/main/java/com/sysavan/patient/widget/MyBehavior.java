/*
 * CoordinatorLayout behavior for a TextView that declares a dependency on the sibling with the
 * viewpager id, while leaving the reaction to dependency changes to the base class.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sysavan.patient.R;

public class MyBehavior extends CoordinatorLayout.Behavior<TextView> {

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 表明依赖view的类型
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull TextView child, @NonNull View dependency) {
        // CoordinatorLayout asks this for each sibling; a match lays the viewpager out first and
        // routes its changes to onDependentViewChanged.
        return dependency.getId() == R.id.viewpager;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull TextView child, @NonNull View dependency) {
        // The base implementation returns false, meaning the child's size or position was not
        // changed.
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void log(String str) {
        Log.i("MyBehavior" , "str--" + str);
    }
}
