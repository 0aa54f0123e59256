/*
 * Binds each doctor in the team list to a row: a circular avatar, an introduction that collapses
 * to two lines and is sized to the screen, and a click that reports the row position. The activity
 * supplies the rows through setData, and whoever sets onItemClickListener receives the clicks.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Context
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.show
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.MdtTeamDoctorIntroBean
import com.dralerix.mdt.databinding.ItemMdtTeamIntroBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class MdtTeamIntroAdapter(
        val mContext: Context,
        private val layoutId: Int = R.layout.item_mdt_team_intro
) : XBaseDataBindingAdapter<MdtTeamDoctorIntroBean, ItemMdtTeamIntroBinding>() {
    /**
     * Receives the position of a clicked row; while it is null, clicks do nothing.
     */
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun onBindViewHolder(
            binding: ItemMdtTeamIntroBinding,
            item: MdtTeamDoctorIntroBean, position: Int
    ) {
        binding.data = item

        ImgUtil.loadImgCircle(
            mContext, item.avatar, binding.imageDoctor,
            com.fh.baselib.R.drawable.ic_qr_place_holder, com.fh.baselib.R.drawable.ic_qr_place_holder
        )

        //设备屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        // The width is the screen width minus 20dp, the same as the activity's header text.
        binding.tvIntroduction.initWidth(screenWidth - ScreenUtils.dip2px(mContext, 20f))
        binding.tvIntroduction.setMaxLines(2)
        binding.tvIntroduction.setHasAnimation(true)
        //为实现换行后收缩CheckBox在文章内容后面添加“全文/收缩”勾选框
        binding.tvIntroduction.setCloseInNewLine(true)

        binding.tvIntroduction.setOpenSuffixColor(mContext.resources.getColor(R.color.color_1890FF))
        binding.tvIntroduction.setCloseSuffixColor(mContext.resources.getColor(R.color.color_1890FF))
        binding.tvIntroduction.originalText = "简介：${item.introduce}"
        // Only an exactly empty introduce hides the view, unlike the activity's null-or-empty
        // check.
        binding.tvIntroduction.show(item.introduce != "")



        val root = binding.root
        // lastTime is local to this bind call, so each bind starts a fresh one-second window used
        // only by this row's listener.
        var lastTime = 0L
        //防止重复点击，间隔1秒内的点击忽略
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A second tap 800 ms after the first is ignored; one at 1200 ms passes and resets
            // lastTime.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                // position is captured at bind time, so the reported index is the one from this
                // row's latest bind.
                onItemClickListener?.invoke(position)
            }
        }

        // Applies pending binding changes now so a recycled row shows this item at once rather
        // than the previous one.
        binding.executePendingBindings()

    }
}
