/*
 * BasicInfoView is a card that shows a title, an optional right-side action and a table of up to
 * five columns backed by a RecyclerView. initView inflates the layout, reads the title and
 * right-text flag from the BasicInfoView styleable, and sets up the throttled click and the
 * adapter. initTab fixes the header count in tabItem. The inner adapter reads that count while
 * binding, so initTab should come before setAdapterData. Each value cell can carry a TALL or LOW
 * icon taken from its Numerical type.
 */
package com.quanonix.record.ui.basicinfo

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.fh.baselib.widget.MyDivider
import com.quanonix.record.R
import com.quanonix.record.bean.BasicInfoBean
import com.quanonix.record.bean.Numerical
import com.quanonix.record.bean.NumericalType
import com.quanonix.record.databinding.ItemBasicInfoViewBinding
import com.quanonix.record.databinding.ViewBasicInfoBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class BasicInfoView : LinearLayout {


    lateinit var binding: ViewBasicInfoBinding
    /**
     * This is inner to the view so that binding can read tabItem and the view's context.
     */
    private lateinit var mAdapter: AiContentAdapter

    /**
     * This field is handed to the adapter once, in initRv. Later setAdapterData and addAdapterData
     * calls send their lists straight to the adapter and do not reassign it.
     */
    var list: MutableList<BasicInfoBean> = mutableListOf() //数据
    /**
     * Its size sets how many header and row columns are visible, capped at five.
     */
    var tabItem: Array<String> = emptyArray() //表头


    /**
     * This is invoked from the right title text. Taps are dropped if they come within 1000 ms of
     * the last accepted tap.
     */
    var onRightClickListener: (() -> Unit)? = null

    private lateinit var mTypedArray: TypedArray

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }


    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_basic_info, this, true
        )
        // The right-side text defaults to visible when show_right_text is absent. The TypedArray
        // is recycled only after every attribute has been read.
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicInfoView)
        binding.title.text = mTypedArray.getString(R.styleable.BasicInfoView_title)
        binding.titleRight.show(mTypedArray.getBoolean(R.styleable.BasicInfoView_show_right_text,true))
        initListener()
        initRv(context)
        mTypedArray.recycle()
    }

    private fun initListener() {
        // 防止重复点击：1000ms 内只响应一次
        var lastTime = 0L
        binding.titleRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, a tap accepted at t=5000 blocks a tap at 5800, since 800 is not over
            // 1000. A tap at 6001 passes and becomes the new reference time.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onRightClickListener?.invoke()
            }
        }
    }

    /**
     * Header i goes to tab i for the first five entries. Extra headers are ignored, and any tab
     * without a header is hidden.
     */
    fun initTab(tab: Array<String>) {
        tabItem = tab
        val tabViews: Array<TextView>
        binding.apply {
            tabViews = arrayOf(tvTab1, tvTab2, tvTab3, tvTab4, tvTab5)
        }
        for (i in 0..4) {
            if (i < tabItem.size) {
                tabViews[i].text = tabItem[i]
            } else {
                tabViews[i].show(false)
            }
        }
    }

    private fun initRv(context: Context) {
        mAdapter = AiContentAdapter()
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = mAdapter
        mAdapter.setData(list)
        mAdapter.setShowEmptyView(false)
        binding.rvContent.addItemDecoration(MyDivider(R.drawable.divider_shape, context))
    }

    fun initTitle(title: String) {
        binding.title.text = title
    }

    /**
     * The table container is shown only for a non-empty list, so an empty list hides the header
     * row together with the rows.
     */
    fun setAdapterData(data: MutableList<BasicInfoBean>) {
        mAdapter.setData(data)
        binding.llLayout.show(data.isNotEmpty())
    }

    /**
     * Unlike setAdapterData, this leaves llLayout's visibility unchanged.
     */
    fun addAdapterData(data: MutableList<BasicInfoBean>) {
        mAdapter.addData(data)
    }


    inner class AiContentAdapter(private val layoutId: Int = R.layout.item_basic_info_view) :
        XBaseDataBindingAdapter<BasicInfoBean, ItemBasicInfoViewBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bdItem: ItemBasicInfoViewBinding,
            item: BasicInfoBean,
            position: Int
        ) {
            val tvViews: Array<View>

            bdItem.apply {
                // Value columns 1 and 2 are wrapped in containers, so those wrappers are hidden
                // rather than the text views. Cell i is shown only when i is less than the header
                // count. Every value is still written, even into hidden cells.
                tvViews = arrayOf(tvTime, llItem1, llItem2, tvItem3, tvItem4)
            }
            for (i in 0..4) {
                tvViews[i].show(i < tabItem.size)
            }
            bdItem.tvTime.text = item.time
            setContentText(bdItem.tvItem1, item.value1)
            setContentText(bdItem.tvItem2, item.value2)
            setContentText(bdItem.tvItem3, item.value3)
            setContentText(bdItem.tvItem4, item.value4)
        }

        /**
         * The icon sits at the end side of the text. The 20 px left padding appears only with an
         * icon and is reset to 0 otherwise, so recycled rows do not keep stale padding or icons.
         */
        private fun setContentText(view: TextView, item: Numerical) {
            view.text = item.value

            val drawable: Drawable? = when (item.type) {
                NumericalType.TALL -> ContextCompat.getDrawable(context, R.drawable.ic_data_tall)
                NumericalType.LOW -> ContextCompat.getDrawable(context, R.drawable.ic_data_low)
                else -> null
            }

            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            view.setPadding(
                if (drawable != null) {
                    20
                } else {
                    0
                }, 0, 0, 0
            )
        }


    }
}
