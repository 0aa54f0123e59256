/*
 * A CoordinatorLayout behaviour for a LinearLayout child that makes it depend on every sibling
 * LinearLayout and reports a change whenever such a dependency changes, without moving the child
 * itself.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class DoctorFloatingBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    public DoctorFloatingBehavior() {

    }

    public DoctorFloatingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        //判断依赖是否为一个LinearLayout
        if (dependency instanceof LinearLayout){
            return true;
        }
        return false;
    }

    private void log(String str){
        Log.i("MyBehavior","str--"+str);
    }

    /**
     * Returning true tells CoordinatorLayout that the child changed, even though nothing here
     * alters it.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return true;
    }
}
