/*
 * Binds each ComposingTimeBean as a time-slot cell, using the layout id given to the constructor.
 * Every bind first resets the row to an unclickable, unselected, plain-background state. Today's
 * slots and slots whose number is null or empty keep that state with grey text. Other slots show
 * the remaining count in blue, reflect the seleted flag with a selector background and check
 * image, and pass clicks to onItemClickListener with the bound position.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.fh.baselib.utils.show
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ComposingTimeBean
import com.dralerix.mdt.databinding.ItemSourceTimeBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class RegistrationSourceTimeQuantumAdapter(val mContext: Context, layoutId: Int = R.layout.item_source_time) : XBaseDataBindingAdapter<ComposingTimeBean,ItemSourceTimeBinding>() {

    var onItemClickListener: ((position: Int) -> Unit)? = null

    private val layoutRes:Int

    init {
        this.layoutRes=layoutId
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onBindViewHolder(
        mBinding: ItemSourceTimeBinding,
        item: ComposingTimeBean,
        position: Int
    ) {
        mBinding.bean = item
        // Resetting before the branches is needed because views are reused: a row for a today or
        // empty slot could otherwise keep the click handler or selected look of an earlier item.
        mBinding.root.setOnClickListener(null)
        mBinding.root.isClickable = false
        mBinding.root.setBackgroundResource(R.drawable.bg_fafafa_8)
        mBinding.imgSelected.show(false)
        if (item.today) {
            mBinding.tvNumber.text = "停止挂号"
            mBinding.tvNumber.setTextColor(mContext.resources.getColor(R.color.txtGray_3f))
            mBinding.tvTime.setTextColor(mContext.resources.getColor(R.color.txtGray_3f))
        } else {
            // A null or empty number is shown as zero remaining and leaves the row unclickable.
            if (item.number.isNullOrEmpty()) {
                mBinding.tvNumber.text = "剩余0"
                mBinding.tvNumber.setTextColor(mContext.resources.getColor(R.color.txtGray_3f))
                mBinding.tvTime.setTextColor(mContext.resources.getColor(R.color.txtGray_3f))
            }
            else{
                mBinding.tvNumber.setTextColor(mContext.resources.getColor(R.color.txtBlackD8))
                mBinding.tvTime.setTextColor(mContext.resources.getColor(R.color.txtBlackD8))
                // The prefix is three characters, so the span from index 3 to the end colors only
                // the count. If remainNumber() gives 5, the text is "剩余：5" and only index 3 is
                // blue.
                val str = "剩余：${item.remainNumber()}"
                val mSpannableStringBuilder = SpannableStringBuilder(str)
                //剩余数量蓝色显示
                val mForegroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#1890FF"))
                mSpannableStringBuilder.setSpan(mForegroundColorSpan2, 3, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvNumber.text=mSpannableStringBuilder
                mBinding.root.setBackgroundResource(if (item.seleted)
                    R.drawable.bg_source_time_selected_selector
                else
                    R.drawable.bg_fafafa_8)
                mBinding.imgSelected.show(item.seleted)
                // 1 秒内的重复点击被忽略
                var lastTime = 0L
                mBinding.root.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTime > 1000L) {
                        lastTime = currentTimeMillis
                        // The position passed here is the one captured at bind time, not looked up
                        // again on click.
                        onItemClickListener?.invoke(position)
                    }
                }
            }

        }
        mBinding.executePendingBindings()
    }
}
