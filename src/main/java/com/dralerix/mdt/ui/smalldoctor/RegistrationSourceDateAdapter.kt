/*
 * Binds each ComposingClassBean as a date cell in a data-binding list, using the layout id given
 * to the constructor. A fully booked date gets a grey label and no click handler. Other dates show
 * a remark or a stop-registration label and take their colors from the bean's seleted flag. Their
 * clicks go to onItemClickListener with the bound position, except today's cell, which only shows
 * a toast.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Context
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ComposingClassBean
import com.dralerix.mdt.databinding.ItemSourceDateBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast

/**
 * layoutId defaults to R.layout.item_source_date and is stored as-is for getLayoutId.
 */
class RegistrationSourceDateAdapter(val mContext: Context, layoutId: Int = R.layout.item_source_date) : XBaseDataBindingAdapter<ComposingClassBean,ItemSourceDateBinding>() {

    var onItemClickListener: ((position: Int) -> Unit)? = null

    private val layoutRes:Int

    init {
        this.layoutRes=layoutId
    }
    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onBindViewHolder(
        mBinding: ItemSourceDateBinding,
        item: ComposingClassBean,
        position: Int
    ) {
        mBinding.bean = item
        mBinding.tvWeek.text = item.week
        if (item.aboutFull()) {
            mBinding.tvNumber.text = "约满"
            mBinding.tvNumber.setTextColor(mContext.resources.getColor(R.color.txtBlackD8))
            mBinding.tvNumber.setBackgroundResource(R.drawable.bg_source_date)
            // Clearing the listener matters because bound views are reused and may still carry a
            // handler from a bookable date.
            mBinding.root.setOnClickListener(null)

        } else {
            // Today's cell shows the stop-registration label in place of the remark.
            mBinding.tvNumber.text =
                if ("今天" == item.day) "停止挂号" else item.remark
            mBinding.tvNumber.setTextColor(
                if (item.seleted) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(
                    R.color.color_1890FF))
            mBinding.tvNumber.setBackgroundResource(
                if (item.seleted) R.drawable.bg_bottom_10 else R.drawable.bg_source_date)
            // 1 秒内的重复点击被忽略
            var lastTime = 0L
            mBinding.root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    if ("今天" == item.day) {
                        "当日停止挂号".toast()
                    } else {
                        onItemClickListener?.invoke(position)
                    }
                }
            }

        }
        mBinding.executePendingBindings()
    }
}
