/*
 * Shows one hospitalization record file as either a PDF icon or a loaded image, depending on its
 * file type. The host must assign recordDetails before initData runs, or the lateinit read throws.
 * initData binds the bean and toggles which view is visible. initListener gives each view a click
 * handler that responds at most once per second.
 */
package com.quanonix.record.ui.casefolder.hospital

import com.fh.baselib.utils.dy.JumpUtil
import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.databinding.FragmentHospitalizationInformationBinding
import com.quanonix.record.utils.ImgRecordUtil
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

class HospitalizationInformationFragment :
    XBaseFragment<FragmentHospitalizationInformationBinding>() {

    lateinit var recordDetails: RecordDetailsBean

    override fun initViews() {

    }

    override fun initData() {
        binding.bean = recordDetails

        // Only the exact, case-sensitive string "pdf" selects the icon; any other type, "PDF"
        // included, is treated as an image loaded from file_path.
        if (recordDetails.file_type == "pdf"){
            binding.imgPdf.show(true)
            binding.img.show(false)
        }else{
            binding.imgPdf.show(false)
            binding.img.show(true)
            ImgRecordUtil.loadRecordImgDefault(mContext,recordDetails.file_path,binding.img)

        }

    }

    override fun initListener() {
        // 点击间隔需超过1000毫秒才响应
        var pdfLastTime = 0L
        binding.imgPdf.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - pdfLastTime > 1000L) {
                pdfLastTime = currentTimeMillis
                // The route gets an empty string extra, so the record's file path is not passed
                // along.
                JumpUtil.jumpActivityWithString("/pdf/xBasepdfView", "")
            }
        }
        // Each view keeps its own timestamp in its listener's closure, so a tap on one view does
        // not throttle the other.
        var imgLastTime = 0L
        binding.img.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - imgLastTime > 1000L) {
                imgLastTime = currentTimeMillis
                toast("功能待开发")
            }
        }
    }


}
