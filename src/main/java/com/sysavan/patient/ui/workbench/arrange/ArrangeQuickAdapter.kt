/*
 * Binds each day into a row with month, day and weekday, plus either an add button when it has no
 * class times or a nested ArrangeQuickTimeAdapter that lists them. Actions go out through
 * callbacks the host sets: add, copy, stop or recover the whole day, or switch one slot, with slot
 * events tagged with their parent day.
 */
package com.sysavan.patient.ui.workbench.arrange

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.bean.ArrangeQuickBean
import com.sysavan.patient.databinding.ItemArrangeQuickBinding
import com.fh.baselib.utils.DateFormatUtils
import com.dralerix.xbaselib.adapter.XBaseGroupBindingAdapter
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

class ArrangeQuickAdapter(private val layoutId: Int = R.layout.item_arrange_quick) :
    XBaseGroupBindingAdapter<ArrangeQuickBean, ItemArrangeQuickBinding>() {

    /**
     * Type values passed to onClassAllSwitch; they match the is_stop codes the slot adapter sends,
     * where "1" stops and "0" recovers.
     */
    companion object {
        const val SWITCH_STOP = "1"
        const val SWITCH_RECOVER = "0"
    }

    val list = data

    /**
     * Read only when a day has class times; binding such a day before assigning it throws.
     */
    lateinit var mContext: Context

    var onAddClickListener: ((bean: ArrangeQuickBean) -> Unit)? = null

    var onCopyClickListener: ((bean: ArrangeQuickBean) -> Unit)? = null

    var onClassAllSwitch: ((bean: ArrangeQuickBean, type: String) -> Unit)? = null
    var onClassTimeOneSwitch: ((bean: ArrangeQuickBean, classesTimeId: String, isStop: String) -> Unit)? =
        null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemArrangeQuickBinding,
        item: ArrangeQuickBean,
        position: Int
    ) {
        binding.isSing = position % 2 == 1

        val noArrange =  item.class_times.isEmpty()

        // item.date is taken as seconds and scaled to milliseconds; toInt drops the month's
        // leading zero, e.g. "03" becomes "3", while the day keeps two digits.
        var month = DateFormatUtils.longPrecise(item.date.toLong() * 1000, "MM").toInt().toString()
        var day = DateFormatUtils.longPrecise(item.date.toLong() * 1000, "dd")
        var week = item.week
        binding.tvMonth.text = "${month}月"
        binding.tvDay.text = day
        binding.tvWeek.text = "(周$week)"

        binding.tvAddArrange.show(noArrange)
        binding.rvTime.show(!noArrange)

        binding.tvStop.isEnabled = !noArrange
        binding.tvRecover.isEnabled = !noArrange

        binding.tvAddArrange.onSafeClick { onAddClickListener?.invoke(item) }
        binding.tvCopy.onSafeClick {
            // Copy is only forwarded for a day with no times; otherwise a toast blocks it.
            if (!noArrange)
                toast("该日期已有排班，无法复制前一天排班信息")
            else
                onCopyClickListener?.invoke(item)
        }

        binding.tvStop.onSafeClick {
            onClassAllSwitch?.invoke(item, SWITCH_STOP)
        }
        binding.tvRecover.onSafeClick { onClassAllSwitch?.invoke(item, SWITCH_RECOVER) }

        if (!noArrange) {
            val timeAdapter = ArrangeQuickTimeAdapter()
            timeAdapter.showEmptyView = false
            binding.rvTime.layoutManager = LinearLayoutManager(mContext)
            binding.rvTime.adapter = timeAdapter
            timeAdapter.setData(item.class_times)

            // Tapping any slot reports the whole day through the add callback.
            timeAdapter.onItemClickListener = { onAddClickListener?.invoke(item) }
            timeAdapter.onSwitchListener = { classesTimeId, isStop ->
                onClassTimeOneSwitch?.invoke(item, classesTimeId, isStop)
            }
        }


    }

}

/** Runs [block] on click, ignoring clicks within 1000 ms of the last handled one. */
private inline fun View.onSafeClick(crossinline block: () -> Unit) {
    // Each call, including each rebind, starts a fresh lastTime; the check is strict, so a click
    // exactly 1000 ms after the last handled one is still ignored.
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 1000L) {
            lastTime = currentTime
            block()
        }
    }
}
