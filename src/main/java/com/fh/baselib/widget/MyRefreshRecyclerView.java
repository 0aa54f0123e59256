/*
 * Turns a pull-to-refresh layout into a paged list: an inner FrameLayout stacks an empty-state
 * view under a RecyclerView, and only one of them is visible at a time. bindView builds a
 * BaseAdapter over the shared datas list, so the item layout must be set first and binding must
 * happen before data arrives. Refresh and load-more gestures, refresh() and load() all end in
 * listener.loadData or loadFunc, and their results are handed to addData. addData merges the page,
 * advances pageIndex, updates the adapter and visibility, and ends both animations.
 */
package com.fh.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.baselib.R;
import com.fh.baselib.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class MyRefreshRecyclerView extends SmartRefreshLayout {
    /**
     * Replaced by a new list on each bindView call; the adapter holds that same list, so addData
     * and removeItem change what it displays. Null until bindView runs.
     */
    public List<Object> datas;

    ItemViewListener<Object> listener3;
    ItemViewListener2<Object> listener2;
    int layoutId;

    public RecyclerView recyclerView;
    public OnRefreshListener listener;
    private RecyclerView.Adapter adapter;

    private LinearLayout emptyView;
    private TextView emptyMessage;
    private FrameLayout rootView;
    private Context context;

    /**
     * Number of the first page; refresh resets pageIndex to it, and addData compares against it to
     * decide whether to clear.
     */
    public int defaultPageIndex = 1;
    /**
     * Next page to request, recomputed by addData from the item count.
     */
    public int pageIndex = 1;
    public int pageSize = 20;


    private Function0 loadFunc;
    private ViewGroup.LayoutParams MATCH_PARENT = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private boolean test = false;
    /**
     * Fully transparent parses to 0, which initDivider treats as no divider.
     */
    private int divider = Color.parseColor("#00000000");
    private int dividerHeight = 1;

    public MyRefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRefreshRecyclerView);
        layoutId = typedArray.getResourceId(R.styleable.MyRefreshRecyclerView_item, 0);
        divider = typedArray.getColor(R.styleable.MyRefreshRecyclerView_dividerLineColor, Color.parseColor("#00000000"));
        dividerHeight = typedArray.getDimensionPixelOffset(R.styleable.MyRefreshRecyclerView_dividerLineHeight, 0);
        typedArray.recycle();
        // The views must exist before initDivider, which adds a decoration to recyclerView.
        initRootView();
        initDivider();
    }

    public MyRefreshRecyclerView setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public <T> void bindView(ItemViewListener<T> listener3) {
        datas = new ArrayList<>();
        // The adapter captures layoutId now, so a later setLayout call does not change it.
        adapter = new BaseAdapter(layoutId, (ArrayList) datas, (view, t, position) -> {
            if (listener3 != null) {
                listener3.item((View) view, (T) t, (Integer) position);
            }
            return null;
        });
        ((BaseAdapter) adapter).setTest(test);
        recyclerView.setAdapter(adapter);
        // Hidden until addData shows data; in test mode the list is shown at once and the empty
        // view hidden.
        recyclerView.setVisibility(GONE);
        if (isTest()) {
            emptyView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public <T> void bindView(ItemViewListener2<T> listener2) {
        datas = new ArrayList<>();
        adapter = new BaseAdapter(layoutId, (ArrayList) datas, (view, t, position) -> {
            if (listener2 != null) {
                listener2.item((View) view, (T) t);
            }
            return null;
        });
        ((BaseAdapter) adapter).setTest(test);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(GONE);
        if (isTest()) {
            emptyView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void initDivider() {
        // A color of 0, the default, means no decoration is added.
        if (divider == 0) {
            return;
        }
        // A missing or zero height attribute falls back to 2 pixels.
        if (dividerHeight == 0) {
            dividerHeight = 2;
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        // The bitmap's height sets the divider's thickness, and its fill is the divider color.
        Bitmap bitmap = Bitmap.createBitmap(1080, dividerHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(divider);
        Drawable drawable = new BitmapDrawable(bitmap);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
        // bindView copies test into each new adapter, so only an already existing one needs
        // updating here.
        if (adapter != null) {
            ((BaseAdapter) adapter).setTest(test);
        }
    }

    public boolean isEmptyData() {
        // datas stays null until the first bindView.
        if (datas == null) {
            return true;
        }
        return datas.isEmpty();
    }

    private void initRootView() {
        rootView = new FrameLayout(context);
        addView(rootView, MATCH_PARENT);
        initEmptyView();
        initRecyclerView();
    }

    private void initEmptyView() {
        emptyView = new LinearLayout(context);
        View v = View.inflate(context, R.layout.layout_rv_empty, null);
        emptyMessage = v.findViewById(R.id.empty_view_message);
        emptyView.addView(v, MATCH_PARENT);
        rootView.addView(emptyView, MATCH_PARENT);
    }

    private void initRecyclerView() {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        rootView.addView(recyclerView, MATCH_PARENT);

        // SmartRefreshLayout's own listener type is named in full because this class's nested
        // OnRefreshListener has the same simple name.
        setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Called with no arguments, so it resets pageIndex and invokes the loaders.
                refresh();
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more leaves pageIndex as addData last set it, so the loader asks for the
                // page after the items already held.
                if (listener != null) {
                    listener.loadData();
                }
                if (loadFunc != null) {
                    loadFunc.invoke();
                }
            }
        });
    }

    //手动刷新
    public void refresh(boolean... isFirst) {
        pageIndex = defaultPageIndex;
        // Only the presence of an argument matters, not its value: refresh(false) still calls
        // autoRefresh. That fires the refresh listener, which calls refresh() with no arguments
        // and reaches listener.loadData and loadFunc that way.
        if (isFirst == null || isFirst.length <= 0) {
            if (listener != null) {
                listener.loadData();
            }
            if (loadFunc != null) {
                loadFunc.invoke();
            }
        }else {
            autoRefresh();
        }
    }

    public void removeItem(Object object) {
        // The position is read before removal because remove shifts later items down;
        // remove(Object) drops the first item equal to object.
        int position = datas.indexOf(object);
        datas.remove(object);
        recyclerView.getAdapter().notifyItemRemoved(position);
    }

    public void setEmptyMessage(String message) {
        emptyMessage.setText(message);
    }

    public void load(Function0 loadFunc) {
        // autoRefresh starts the refresh animation and fires the refresh listener, which runs
        // refresh() and so invokes this function.
        this.loadFunc = loadFunc;
        autoRefresh();
    }

    public <T> void addData(List<T> data) {
        // With defaultPageIndex 1 and pageSize 20: a first page of 20 items clears the list and
        // sets pageIndex to 1 + 20/20 = 2; a load-more of 15 gives 35 items, and pageIndex stays 1
        // + 35/20 = 2; the next load-more finds 35 > (2 - 1) * 20, drops items 20 to 34 and
        // appends the refetched page.
        if (pageIndex == defaultPageIndex) {
            this.datas.clear();
        } else if (pageIndex > defaultPageIndex && datas.size() > (pageIndex - defaultPageIndex) * pageSize) {
            // A partly filled page requested again replaces its items instead of adding them twice.
            datas.subList((pageIndex - defaultPageIndex) * pageSize, datas.size()).clear();
        }
        if (data != null) {
            this.datas.addAll(data);
        }
        if (datas != null) {
            // Integer division counts only full pages, so a short last page is requested again on
            // the next load-more.
            pageIndex = defaultPageIndex + (datas.size() / pageSize);
        }
        // Uses the adapter field directly, so bindView must have run before the first addData.
        adapter.notifyDataSetChanged();
        refreshVisibility();
        // Ends whichever of the two animations started this load.
        stop();
    }

    public void notifyDataSetChanged(){
        // The null checks let this run before bindView, while the RecyclerView has no adapter.
        if(recyclerView!=null){
            if(recyclerView.getAdapter()!=null){
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void refreshVisibility() {
        // Requires datas to be non-null, that is, bindView has run.
        if (datas.size() > 0) {
            emptyView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        }
    }

    public void stop() {
        finishLoadMore();
        finishRefresh();
    }

    /**
     * Item callback that also receives the adapter position; the first bindView overload takes it.
     */
    public interface ItemViewListener<T> {
        void item(View v, T data, int position);
    }

    /**
     * Page loader called on refresh and on load-more; the list shows nothing new until addData
     * receives its result.
     */
    public interface OnRefreshListener {
        void loadData();
    }

    /**
     * Item callback without a position, taken by the second bindView overload.
     */
    public interface ItemViewListener2<T> {
        void item(View v, T data);
    }
}
