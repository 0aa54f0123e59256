/*
 * Wraps a vertical RecyclerView inside a SmartRefreshLayout and drives page-based loading for an
 * XBaseDataBindingAdapter. The constructor reads the item layout and divider attributes, nests a
 * FrameLayout holding the list, and wires pull-to-refresh and load-more callbacks. A refresh
 * resets pageIndex to defaultPageIndex and asks the listener and the lambda from load() for data.
 * The caller then hands each page to addData, which replaces or appends rows, advances pageIndex
 * and ends both animations through stop().
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class MyRefreshRecyclerView : SmartRefreshLayout {
    private var adapter: XBaseDataBindingAdapter<*,*>? = null
    var recyclerView:RecyclerView? = null
    private var rootView: FrameLayout? = null

    var layoutId:Int = 0
    /**
     * One params object is reused for both the FrameLayout and the list, so each fills its parent.
     */
    private val MATCH_PARENT = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )


    /**
     * Transparent black parses to the int 0, so by default initDivider adds nothing.
     */
    private var divider:Int = Color.parseColor("#00000000")
    private var dividerHeight:Int = 1
    var defaultPageIndex:Int = 1
    /**
     * Holds the page to request next; it is reset on every refresh and incremented after each
     * addData.
     */
    var pageIndex = 1
    var pageSize = 20

    var listener:OnRefreshListener? = null
    /**
     * Set by load(), it runs after the listener on every refresh and load-more.
     */
    private var loadFunc:(() ->Unit?)? = null

    interface OnRefreshListener{
        fun loadData()
    }

    fun setLayout(layout:Int):MyRefreshRecyclerView{
        this.layoutId = layout
        return this
    }
    /**
     * A decoration is added only for a non-zero colour, and a height of 0 falls back to 2 pixels.
     */
    fun initDivider(){
        if(divider==0)return
        if(dividerHeight==0)dividerHeight = 2
        val decoration = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
        // A 1080-pixel-wide bitmap filled with the colour serves as the line drawable, and its
        // height sets the line thickness.
        val dividerBitmap = Bitmap.createBitmap(
            1080,dividerHeight, Bitmap.Config.ARGB_8888)
        dividerBitmap.eraseColor(divider)
        decoration.setDrawable(BitmapDrawable(dividerBitmap))

        recyclerView?.addItemDecoration(decoration)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MyRefreshRecyclerView)
        layoutId = arr.getResourceId(R.styleable.MyRefreshRecyclerView_item,0)
        divider = arr.getColor(R.styleable.MyRefreshRecyclerView_dividerLineColor,Color.parseColor("#00000000"))
        dividerHeight = arr.getDimensionPixelOffset(R.styleable.MyRefreshRecyclerView_dividerLineHeight,0)
        arr.recycle()
        initRootView()
        // Runs after initRootView so that recyclerView already exists to receive the decoration.
        initDivider()
    }

    private fun initRootView() {
        rootView = FrameLayout(context)
        // Calling super.addView makes the FrameLayout the refresh layout's own content.
        super.addView(rootView, MATCH_PARENT)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        rootView!!.addView(recyclerView, MATCH_PARENT)
        // Pull-to-refresh goes through refresh(), so the page index is reset before data is
        // requested.
        super.setOnRefreshListener {
            refresh()
        }
        this.setOnLoadMoreListener {
            listener?.loadData()
            loadFunc?.let { it() }
        }

    }

    fun <T, B : ViewDataBinding?> bindingAdapter(
        adapter: XBaseDataBindingAdapter<T, B>
    ) {
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    /**
     * One page of rows for the bound adapter: the first page replaces the rows, later pages append; then the next
     * page index is set and the animations end.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> addData(data: List<T>?) {
        // Returns silently when no adapter is bound; the unchecked cast assumes T matches the
        // bound adapter, and null data becomes an empty list.
        val a = adapter as XBaseDataBindingAdapter<T, *>? ?: return
        // For example, with defaultPageIndex 1, a refresh sets pageIndex to 1, so rows are
        // replaced and pageIndex becomes 2; the next load-more appends and moves it to 3.
        if (pageIndex == defaultPageIndex) a.setData(data.orEmpty()) else a.addData(data.orEmpty())
        pageIndex++
        stop()
    }

    fun refreshVisibility(){
    }

    /**
     * Passing any argument, true or false, triggers autoRefresh. Its refresh callback calls
     * refresh() again without arguments, which runs loadData and loadFunc once.
     */
    fun refresh(vararg autoRefresh:Boolean){
        pageIndex = defaultPageIndex
        if(autoRefresh.isNotEmpty()){
            autoRefresh()
        }else{
            listener?.loadData()
            loadFunc?.let { it() }
        }
    }
    /**
     * Stores the loader and starts an automatic refresh, whose callback reaches refresh() and so
     * runs the loader.
     */
    fun load( loadFunc:()->Unit?) {
        this.loadFunc = loadFunc
        this.autoRefresh()
    }

    fun notifyDataSetChanged() {
        recyclerView?.adapter?.notifyDataSetChanged()

    }

    fun setEmptyMessage(message:String){
    }
    /**
     * Ends whichever animation is running, load-more or refresh.
     */
    fun stop(){
        this.finishLoadMore()
        this.finishRefresh()
    }


}
