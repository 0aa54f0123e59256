/*
 * Shows one consultation opinion and, unless fromType is "1", lets the viewer confirm it. initData
 * fetches the opinion by fuzhenId and cscId, binds it and renders its HTML into the field. It also
 * keeps the returned ids and the raw content, which suggestok sends back unchanged. An RxBus code
 * sent after an edit in MdtOpinionActivity closes this screen.
 */
package com.dralerix.mdt.ui.opinions

import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.dralerix.mdt.databinding.ActivityOpinionsDetailsBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe

class OpinionsDetailsActivity : BaseMVVMActivity<ActivityOpinionsDetailsBinding, OpinionsDetailsViewModel>() {

    @JvmField
    var fuzhenId: String = ""

    @JvmField
    var cscId: String = ""

    @JvmField
    var fromType: String = "0"

    /**
     * Raw HTML from the server, kept because the field holds only the rendered text.
     */
    private var contentInfo = ""

    var cscCsId = ""

    override fun initViews() {
        title = "会诊意见详情"
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.btnConfirm, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                suggestok()
            }
        })
    }

    override fun initData() {
        viewModel.getSugget(fuzhenId, cscId, {
            binding.info = it
            contentInfo = it.content
            binding.editOpinion.setText(Html.fromHtml(it.content))
            cscCsId = it.suggest_check.csc_cs_id
            // Replaces the routed cscId with the server's value; suggestok sends this value.
            cscId = it.suggest_check.csc_id

            // Only for "1" does Glide load the doctor_name value as the image source, and setData
            // uses the same test to switch between the doctor section and the confirm bar.
            if (fromType == "1") {
                Glide.with(this)
                        .load(it.doctor_name)
                        .into(binding.imageDoctor)
            }
            setData()
        }, {
            it.show()
        })
    }

    private fun setData() {
        binding.llytConfirm.show(fromType != "1")
        binding.viewLine.show(fromType == "1")
        binding.llytDoctorInfo.show(fromType == "1")
    }

    private fun suggestok() {
        viewModel.suggestok(cscId, contentInfo, cscCsId, {
            "确认成功".toast()
            finish()
        }, {
            it.show()
        })
    }

    @Subscribe(code = RxBusCodes.MDT_CONSULTATION_OPINIONS)
    fun editSuccess() {
        finish()
    }
}
