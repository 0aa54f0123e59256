/*
 * Binds each consultation center item to its row and loads its ct_pic image. Row taps are
 * forwarded by position to onItemClickListener, with a one-second guard against repeat taps.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Context
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.MdtCenterBean
import com.dralerix.mdt.databinding.ItemMdtCenterBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class MdtCenterAdapter(
    val mContext: Context,
    private val layoutId: Int = R.layout.item_mdt_center
) : XBaseDataBindingAdapter<MdtCenterBean, ItemMdtCenterBinding>() {

    //item点击事件
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(binding: ItemMdtCenterBinding, item: MdtCenterBean, position: Int) {
        //绑定数据
        binding.bean = item

        //图片加载
        ImgUtil.loadImg(mContext, item.ct_pic, binding.img)
        //单击事件
        var lastTime = 0L
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last fire time is held per bound row, and a tap fires only if more than 1000 ms
            // have passed since then. A tap exactly 1000 ms later is ignored.
            if (currentTimeMillis - lastTime > 1000) {
                lastTime = currentTimeMillis
                if (onItemClickListener != null) {
                    (onItemClickListener)?.invoke(position)
                }
            }
        }

        //防止闪烁
        binding.executePendingBindings()
    }

}
