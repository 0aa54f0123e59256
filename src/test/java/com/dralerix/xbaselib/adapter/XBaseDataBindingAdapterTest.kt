/*
 * The tests check XBaseDataBindingAdapter's rows, which are inflated through DataBindingUtil. A
 * small subclass binds strings into the library's rv_empty layout and is laid out inside a
 * RecyclerView on a plain Activity. For data, each row shows its position and item. For an empty
 * list, a single TYPE_EMPTY row appears, which setShowEmptyView(false) removes.
 */
package com.dralerix.xbaselib.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.databinding.RvEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rows of a data-binding adapter are inflated through DataBindingUtil, i.e. through the app's
 * mapper chain (androidx.databinding.DataBinderMapperImpl -> each module's generated mapper), and
 * an empty list shows the library's empty row. The row layout here is the library's own rv_empty
 * (RvEmptyBinding), used as an item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
class XBaseDataBindingAdapterTest {

    class MessageAdapter : XBaseDataBindingAdapter<String, RvEmptyBinding>() {
        override fun getLayoutId(): Int = R.layout.rv_empty
        override fun onBindViewHolder(binding: RvEmptyBinding, item: String, position: Int) {
            // Writing the position into the text shows that each row is bound with its own index,
            // for example 1:黄芪 for the second item.
            binding.emptyViewMessage.text = "$position:$item"
        }
    }

    /**
     * There is no frame loop driving layout here, so the view is measured and laid out by hand at
     * 1080×1920 px to make the RecyclerView create its rows.
     */
    private fun laidOut(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
        activity.setContentView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun bindsItemsIntoRecyclerView() {
        val adapter = MessageAdapter()
        val rv = laidOut(adapter)
        // The data arrives after the first layout, so the view is measured and laid out again to
        // create rows for it.
        adapter.setData(listOf("当归", "黄芪"))
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)

        // Both rows fit in 1920 px, so both are attached as children.
        assertEquals(2, rv.childCount)
        assertEquals("0:当归", rv.getChildAt(0).findViewById<TextView>(R.id.empty_view_message).text.toString())
        assertEquals("1:黄芪", rv.getChildAt(1).findViewById<TextView>(R.id.empty_view_message).text.toString())
    }

    @Test
    fun emptyListShowsOneEmptyRowUnlessTurnedOff() {
        val adapter = MessageAdapter()
        adapter.setData(emptyList())
        // An empty list still counts one item, the empty row.
        assertEquals(1, adapter.itemCount)
        assertEquals(XBaseDataBindingAdapter.TYPE_EMPTY, adapter.getItemViewType(0))
        val rv = laidOut(adapter)
        assertEquals(1, rv.childCount)
        // The empty row is inflated through DataBindingUtil, so a binding is attached to its root
        // view.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(0)) is RvEmptyBinding)

        adapter.setShowEmptyView(false)
        // With the empty row turned off, an empty list has no items at all.
        assertEquals(0, adapter.itemCount)
    }
}
