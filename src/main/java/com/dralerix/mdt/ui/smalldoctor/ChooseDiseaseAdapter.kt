/*
 * Binds each disease item to its list row and loads its banner, using the same drawable as
 * placeholder and error image. Row taps are reported to onItemClickListener by adapter position,
 * and repeat taps within one second are ignored.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Context
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.common.bean.XDiseaseBean
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ItemChooseDiseaseBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ChooseDiseaseAdapter(
    val mContext: Context,
    private val layoutId: Int = R.layout.item_choose_disease
) : XBaseDataBindingAdapter<XDiseaseBean, ItemChooseDiseaseBinding>() {

    //item点击事件
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(binding: ItemChooseDiseaseBinding, item: XDiseaseBean, position: Int) {
        //绑定数据
        binding.bean = item

        //单击事件
        var lastTime = 0L
        // lastTime is captured by this row's listener, so each bind starts a fresh window; e.g.
        // taps at 0 ms and 600 ms fire once, and a tap at 1500 ms fires again.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000) {
                lastTime = currentTimeMillis
                onItemClickListener?.run {
                    this(position)
                }
            }
        }
        //图片加载
        ImgUtil.loadImgPlaceHolderError(mContext,item.banner,binding.imgBanner,R.drawable.bg_item_diease,R.drawable.bg_item_diease)
        //防止闪烁
        binding.executePendingBindings()
    }

}
