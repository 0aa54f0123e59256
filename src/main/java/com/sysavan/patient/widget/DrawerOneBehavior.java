/*
 * Moves a LinearLayout inside a CoordinatorLayout in step with a NoScrollViewPager, sliding it
 * down from above the top edge as the pager moves up. layoutDependsOn picks the pager as the
 * dependency, and each pager move calls onDependentViewChanged, which maps the distance travelled
 * onto the child's Y. The pager's first position and the travel needed for a full reveal are kept
 * in fields between calls.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fh.baselib.BaseApplication;
import com.fh.baselib.utils.ScreenUtils;
import com.fh.baselib.widget.NoScrollViewPager;

/**
 * 一级抽屉
 */
public class DrawerOneBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    /**
     * mStartY is the dependency's first Y, with 0 meaning not yet captured; sapceY is how far the
     * dependency must travel for the child to be fully shown.
     */
    private float mStartY, sapceY;


    public DrawerOneBehavior() {

    }

    public DrawerOneBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {


        return dependency instanceof NoScrollViewPager;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        // A dependency whose first Y is exactly 0 is captured again on every call, since 0 is also
        // the not-yet-set value.
        if (mStartY == 0) {
            mStartY = dependency.getY();
            sapceY = mStartY - child.getHeight();
        }
        float space = mStartY - dependency.getY();

        // Example: child height 200, start Y 800 gives sapceY 600; dependency at 500 gives space
        // 300, percent 0.5, so Y = -200 + 0.5 × 200 = -100.
        float percent = space / sapceY;
        child.setY(-child.getHeight() + percent * child.getHeight());
        // Once the child comes within 24dp of the top it is pinned at -12dp instead of following
        // the pager the rest of the way.
        if (child.getY() > -ScreenUtils.dip2px(BaseApplication.Companion.getAppContext(), 24f)) {
            child.setY(-ScreenUtils.dip2px(BaseApplication.Companion.getAppContext(), 12f));
        } else {
            child.setY(-child.getHeight() + percent * child.getHeight());
        }


        return true;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        //根据status_bar_height资源的ID获取尺寸值
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }


}
