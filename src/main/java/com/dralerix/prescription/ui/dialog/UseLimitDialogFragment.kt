/*
 * Shows a bottom dialog with a three-column grid of limits "1" through "6", with the cell equal to
 * the current limit highlighted. Tapping a cell moves the highlight to it, passes that cell's name
 * to onLimitSelectListener and dismisses the dialog. Each call to setAdapterData rebuilds the
 * fragment's list of beans, and the adapter's click handler updates the selection flags of those
 * same beans.
 */
package com.dralerix.prescription.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dralerix.common.widget.GridDividerItemDecoration
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDialogUselimitBinding
import com.dralerix.prescription.databinding.ItemUseLimitBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment

class UseLimitDialogFragment : XBaseBottomDialogFragment<FragmentDialogUselimitBinding>() {

    var onLimitSelectListener: ((limit: String) -> Unit)? = null

    /**
     * Name of the highlighted cell. A value outside "1" to "6" leaves no cell selected.
     */
    var limit = "1"

    val list = mutableListOf<UseLimitSelectedBean>()

    val adapter by lazy {
        UseLimitAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    /**
     * Can run before or after initViews, because setAdapterData only needs the lazily built
     * adapter. initRv rebuilds the list again from the stored limit.
     */
    fun setData(limit: String) {
        this.limit = limit
        setAdapterData()
    }

    override fun initViews() {
        setContentViewBackground(R.drawable.bg_shape_white_top_16)
        initRv()
    }

    override fun initListener() {
    }

    private fun initRv() {
        subViewBinding.rv.layoutManager = GridLayoutManager(subViewBinding.root.context, 3)
        subViewBinding.rv.adapter = adapter
        val divider = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        val dividerColor = Color.parseColor("#FFF2F2F2")
        subViewBinding.rv.addItemDecoration(GridDividerItemDecoration(divider, dividerColor))
        // Reads the name from the fragment's list rather than from the bound item, so the list
        // must stay in step with the adapter's rows.
        adapter.onItemClick = { position ->
            onLimitSelectListener?.invoke(list[position].name)
            dismiss()
        }
        setAdapterData()
    }

    inner class UseLimitAdapter(private val layoutId: Int = R.layout.item_use_limit) :
        XBaseDataBindingAdapter<UseLimitSelectedBean, ItemUseLimitBinding>() {
        override fun getLayoutId(): Int = layoutId


        var onItemClick: ((position: Int) -> Unit)? = null

        override fun onBindViewHolder(binding: ItemUseLimitBinding, item: UseLimitSelectedBean, position: Int) {
            binding.bean = item
            binding.root.setOnClickListener(object : View.OnClickListener {
                // A new listener object is created on every bind, so the one-second gate applies
                // to each bound row, not to the whole grid.
                private var lastTime = 0L
                override fun onClick(view: View) {
                    val nowTime = System.currentTimeMillis()
                    // Ignore repeated clicks within one second
                    if (nowTime - lastTime > 1000) {
                        lastTime = nowTime
                        // Sets selected only on the tapped index and clears every other cell
                        // before the grid redraws.
                        this@UseLimitDialogFragment.list.forEachIndexed { index, useLimitSelectedBean ->
                            useLimitSelectedBean.selected = index == position
                        }
                        notifyDataSetChanged()
                        onItemClick?.invoke(position)
                    }
                }
            })
            binding.executePendingBindings()
        }
    }

    private fun setAdapterData() {
        // Clearing first keeps repeated calls from setData and initRv from appending a second set
        // of six cells.
        list.clear()
        for (i in 1..6) {
            val str = i.toString()
            UseLimitSelectedBean().apply {
                name = str
                // For example, limit "3" highlights the third cell.
                selected = limit == name
                list.add(this)
            }
        }
        adapter.setData(list)
    }

    inner class UseLimitSelectedBean {
        var selected = false
        var name = ""
    }
}
