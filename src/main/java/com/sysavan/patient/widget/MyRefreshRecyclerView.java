/*
 * SmartRefreshLayout holding a FrameLayout in which an empty-state view lies under a vertical
 * RecyclerView, with page-based loading. Pull-to-refresh and refresh() reset pageIndex and call
 * the loaders; load-more calls them without the reset, so a loader reads pageIndex to know which
 * page to fetch. bindView must run before addData, because it creates datas and the adapter that
 * addData uses. addData merges a page, recomputes pageIndex, switches between list and empty view,
 * and ends both loading animations.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.fh.baselib.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class MyRefreshRecyclerView extends SmartRefreshLayout {

    public RecyclerView recyclerView;
    /**
     * Item layout from styleable index 2, defaulting to 0; it is read only when bindView builds
     * the adapter.
     */
    int layoutId;
    private Context context;

    public MyRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRefreshRecyclerView);
        layoutId = a.getResourceId(2, 0);
        a.recycle();

        initRootView();

    }

    /**
     * Returns this for chaining and affects only adapters built afterwards.
     */
    public MyRefreshRecyclerView setLayout(int layout) {
        layoutId = layout;
        return this;
    }

    /**
     * Every call replaces datas and the adapter, so previously added items are dropped; the
     * adapter's three callback arguments are cast to View, T and Integer.
     */
    public <T> void bindView(ItemViewListener<T> listener3) {
        datas = new ArrayList<>();
        BaseAdapter adapter = new BaseAdapter(layoutId, datas, new Function3() {
            @Override
            public Object invoke(Object itemView, Object o, Object position) {
                if (listener3 != null) {
                    listener3.item((View) itemView, (T) o, (Integer) position);
                }
                return null;
            }
        });
        adapter.setTest(test);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

    }

    /**
     * Same as the other bindView, but the position argument is ignored.
     */
    public <T> void bindView(ItemViewListener2<T> listener2) {
        datas = new ArrayList<>();

        BaseAdapter adapter = new BaseAdapter(layoutId, datas, new Function3() {
            @Override
            public Object invoke(Object itemView, Object o, Object position) {
                if (listener2 != null) {
                    listener2.item((View) itemView, (T) o);
                }
                return null;
            }
        });
        adapter.setTest(test);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

    }

    public boolean isTest() {
        return test;
    }

    /**
     * Also applied to a future adapter, since bindView passes the flag on.
     */
    public void setTest(boolean test) {
        this.test = test;
        if (adapter != null) {
            ((BaseAdapter) adapter).setTest(test);
        }
    }

    private boolean test = false;

    public interface ItemViewListener2<T> {
        void item(View itemView, T o);
    }

    public interface ItemViewListener<T> {
        void item(View itemView, T o, int position);
    }

    private RecyclerView.Adapter adapter;
    public List<Object> datas;
    public int defaultPageIndex = 1;
    /**
     * Next page to request, reset to defaultPageIndex on refresh and recomputed from the list size
     * in addData.
     */
    public int pageIndex = defaultPageIndex;
    public int pageSize = 20;

    private FrameLayout rootView;

    private void initRootView() {
        rootView = new FrameLayout(context);
        addView(rootView, MATCH_PARENT);
        initEmptyView();
        initRecyclerView();
    }

    private LinearLayout emptyView;
    private TextView emptyMessage;

    private void initEmptyView() {
        emptyView = new LinearLayout(context);
        View e = View.inflate(context, R.layout.layout_rv_empty, null);
        emptyMessage = e.findViewById(R.id.empty_view_message);
        emptyView.addView(e, MATCH_PARENT);
        rootView.addView(emptyView, MATCH_PARENT);
    }

    /**
     * Field initializers run before the constructor body, so this is set by the time initRootView
     * uses it.
     */
    private ViewGroup.LayoutParams MATCH_PARENT = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private void initRecyclerView() {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Added after the empty view, so it draws above it; refreshVisibility shows only one of
        // the two.
        rootView.addView(recyclerView, MATCH_PARENT);

        this.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        this.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps pageIndex, so the loader requests the page after the items
                // already held.
                if (listener != null) listener.loadData();
                if (loadFunc != null) loadFunc.invoke();
            }
        });
    }

    /**
     * Any argument, even false, calls autoRefresh instead of loadFunc. The header's refresh
     * callback then runs refresh() with no arguments, which calls listener.loadData and then
     * loadFunc.
     */
    public void refresh(boolean... useHeader) {
        // Reset before the loaders run so they fetch the first page.
        pageIndex = defaultPageIndex;
        if (useHeader != null && useHeader.length > 0) {
            autoRefresh();
        } else {
            if (listener != null) listener.loadData();
            if (loadFunc != null) loadFunc.invoke();
        }
    }

    public void setEmptyMessage(String message) {
        emptyMessage.setText(message);
    }

    public <T> void addData(List<T> datas) {
        // The list is cleared only on the first page, so a refresh replaces the data and later
        // pages append to it. Items beyond the full pages before pageIndex are replaced.
        if (pageIndex == defaultPageIndex) this.datas.clear();
        else if (pageIndex > defaultPageIndex && this.datas.size() > (pageIndex - defaultPageIndex) * pageSize)
            this.datas.subList((pageIndex - defaultPageIndex) * pageSize, this.datas.size()).clear();
        if (datas != null) this.datas.addAll(datas);
        // Example: pageSize 20 and 45 items give 1 + 45 / 20 = 3, so the next load asks for page 3
        // and its addData keeps 40 items, replacing the 5 from the partial page.
        if (this.datas != null) pageIndex = this.defaultPageIndex + (this.datas.size() / this.pageSize);
        // Requires bindView to have created the adapter.
        adapter.notifyDataSetChanged();
        this.refreshVisibility();
        // Stops whichever animation, refresh or load-more, was running.
        this.stop();
    }

    public void refreshVisibility() {
        if (datas.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public interface OnRefreshListener {
        void loadData();
    }

    public OnRefreshListener listener;
    private Function0 loadFunc;

    public void stop() {
        this.finishLoadMore();
        this.finishRefresh();
    }

    /**
     * autoRefresh fires the header's refresh listener, which calls refresh() and therefore this
     * loader.
     */
    public void load(Function0 loadFunc) {
        this.loadFunc = loadFunc;
        autoRefresh();
    }

}
