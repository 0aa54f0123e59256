package com.sysavan.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each shown by its custom view, that share the width and scroll when they don't
 * fit. Tapping a tab selects it and tells the listeners (onTabSelected, onTabUnselected for the
 * one before, or onTabReselected); the first tab added is selected. With zoom on, the selected
 * tab's view is drawn larger.
 */
public class ScienceTabLayout extends HorizontalScrollView {

    /** how much larger the selected tab is drawn while zoom is on */
    private static final float ZOOM_SCALE = 1.2f;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;
    private boolean zoom = true;

    public ScienceTabLayout(Context context) {
        this(context, null);
    }

    public ScienceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScienceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isZoom() {
        return zoom;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
        for (Tab tab : tabs) {
            tab.applyScale(tab == selectedTab);
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        View view = tab.getCustomView();
        if (view == null) {
            view = new View(getContext());
            tab.setCustomView(view);
        }
        strip.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        view.setOnClickListener(v -> tab.select());
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            tab.applyScale(false);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.applyScale(false);
            previous.setSelectedState(false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        }
        tab.applyScale(true);
        tab.setSelectedState(true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
    }

    /** one tab of the row */
    public static class Tab {
        private final ScienceTabLayout parent;
        private View customView;
        int position = -1;

        Tab(ScienceTabLayout parent) {
            this.parent = parent;
        }

        public View getCustomView() {
            return customView;
        }

        public void setCustomView(View view) {
            this.customView = view;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        void setSelectedState(boolean selected) {
            if (customView != null) customView.setSelected(selected);
        }

        void applyScale(boolean selected) {
            if (customView == null) return;
            float scale = selected && parent.zoom ? ZOOM_SCALE : 1f;
            customView.setScaleX(scale);
            customView.setScaleY(scale);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** selects the tab of the page a ViewPager turns to */
    public static class TabLayoutOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private final ScienceTabLayout tabLayout;

        public TabLayoutOnPageChangeListener(ScienceTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.tabs.size()) {
                tabLayout.selectTab(tabLayout.tabs.get(position));
            }
        }
    }

    /** turns a ViewPager to the page of the selected tab */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
