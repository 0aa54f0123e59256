/*
 * Binds each team member record to a row: the bean goes to the data-binding variable, the avatar
 * is loaded as a circle with a placeholder, and the chief badge, department and specialty views
 * are shown or hidden from the record's fields. The avatar loader is passed mContext, so
 * setContext should be called before rows are bound.
 */
package com.dralerix.mdt.ui.team

import android.text.Html
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.fh.baselib.utils.show
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.DocInfoBean
import com.dralerix.mdt.databinding.ItemTeamMembersBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TeamMembersAdapter(@LayoutRes private val  layoutId: Int = R.layout.item_team_members)
    : XBaseDataBindingAdapter<DocInfoBean, ItemTeamMembersBinding>() {
    /**
     * Stays null until setContext is called, and is passed to the avatar loader on every bind.
     */
    var mContext: AppCompatActivity? = null

    override fun getLayoutId(): Int = layoutId

    fun setContext(context: AppCompatActivity) {
        mContext = context
    }

    override fun onBindViewHolder(
        binding: ItemTeamMembersBinding,
        item: DocInfoBean,
        position: Int
    ) {
        binding.setData(item)
        ImgUtil.loadImgCircle(
            mContext, item.avatar, binding.imageDoctor,
            com.fh.baselib.R.drawable.ic_qr_place_holder,
            com.fh.baselib.R.drawable.ic_qr_place_holder
        )

        binding.imageChief.show(item.leaderBool())
        binding.tvCid.show(item.twodepartment_name != "")
        binding.tvGoodAt.show(item.good != "")
        // The specialty text is placed inside HTML after a bold label, so any markup inside good
        // is rendered too.
        binding.tvGoodAt.text =
            Html.fromHtml("<font><b>擅长：</b>${item.good}</font>")
        // The fold and unfold labels are set on every bind, so a recycled row gets them again
        // before its text is replaced.
        binding.tvIntroductions.setFoldText(" 收起")
        binding.tvIntroductions.setUnFoldText(" 展开")
        binding.tvIntroductions.setText("简介：${item.introduce}",
            TextView.BufferType.NORMAL)
    }

    private fun dp2px(dpValue: Float): Int {
        val density: Float = mContext!!.getResources().getDisplayMetrics().density
        return if (dpValue < 0) {
            -((-dpValue * density + 0.5f).toInt())
        } else {
            (dpValue * density + 0.5f).toInt()
        }
    }
}
