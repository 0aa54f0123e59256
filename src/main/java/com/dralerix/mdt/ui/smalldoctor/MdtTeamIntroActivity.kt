/*
 * Shows a team's introduction screen: a top image, a collapsible description and a list of
 * doctors. initRv creates the adapter that the success callback in initData fills, so it must have
 * run before the response arrives. ctId comes from the launching intent, and a failed load shows
 * the reason and closes the screen.
 */
package com.dralerix.mdt.ui.smalldoctor

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.show
import com.fh.baselib.widget.MyDivider
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityMdtTeamIntroBinding
import com.dralerix.xbaselib.ext.fullScreen
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class MdtTeamIntroActivity :
        BaseMVVMActivity<ActivityMdtTeamIntroBinding, MdtTeamIntroViewModel>() {
    private lateinit var adapter: MdtTeamIntroAdapter

    @JvmField
    var ctId: String? = null

    override fun initViews() {
        fullScreen = true
        initRv()
    }

    private fun initRv() {
        adapter = MdtTeamIntroAdapter(mContext)

        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(MyDivider(mContext))
        binding.rv.adapter = adapter
    }

    override fun initData() {

        // Without a ctId the request falls back to "32".
        viewModel.getMdtTeamIntro(
            ctId ?: "32", {
                ImgUtil.loadImg(mContext,it.teamDetail.ct_pic,binding.imgTop)

                binding.teamDetail = it.teamDetail
                //设备屏幕宽度
                val screenWidth = windowManager.defaultDisplay.width
                // The text width is the screen width less 20dp; at density 2 on a 1080px-wide
                // screen that is 1080 - 40 = 1040px.
                binding.tvIntroduction.initWidth(screenWidth - dp2px(20f))
                binding.tvIntroduction.setMaxLines(2)
                binding.tvIntroduction.setHasAnimation(true)
                //为实现换行后收缩CheckBox在文章内容后面添加“全文/收缩”勾选框
                binding.tvIntroduction.setCloseInNewLine(true)

                binding.tvIntroduction.setOpenSuffixColor(mContext!!.resources.getColor(R.color.color_1890FF))
                binding.tvIntroduction.setCloseSuffixColor(mContext!!.resources.getColor(R.color.color_1890FF))
                binding.tvIntroduction.originalText = "简介：${it.teamDetail.detail}"
                // The description is hidden when detail is null or empty.
                binding.tvIntroduction.show(!it.teamDetail.detail.isNullOrEmpty())

                adapter.setData(it.doctorList)

            }, {
            toast(it)
            // On failure the screen toasts the reason and closes, since it has nothing to show.
            finish()
        })

    }

    /**
     * Converts dp to pixels, rounding half away from zero: 20dp at density 2.75 gives 55.5, then
     * 55; -20dp gives -55.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale =
                mContext!!.resources.displayMetrics.density
        return (if (dpValue < 0) -(-dpValue * scale + 0.5f) else dpValue * scale + 0.5f).toInt()
    }

    override fun initListener() {

    }
}
