/*
 * Shows the dosage-conversion ratios read-only, with an HTML-styled hint above them. It also has
 * links to the conversion settings screen and to the granule guide web page.
 */
package com.dralerix.prescription.ui.conversion

import android.text.Html
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.prescription.databinding.ActivityConversionDetailsBinding
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class ConversionDetailsActivity : BaseMVVMActivity<ActivityConversionDetailsBinding, ConversionViewModel>() {
    override fun initViews() {
        setTitle("新标准颗粒输入剂量转化")
        binding.tvHint.text =
            Html.fromHtml("新标准颗粒的工艺、质控要求上有全面提升，系统根据<font color='#901F23'>《中药配方颗粒国标省标产品临床使用指引》</font>对您输入的新标准颗粒剂量进行自动转化")
    }

    /**
     * Reloading in onResume rather than initData means ratios saved on the settings screen appear
     * when the user comes back. This uses the same empty id that the settings screen sends for
     * doctor-type users.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getDosageDetail("", {
            binding.viewOrdinary.setInputNumber(it.ordinary_ratio)
            binding.viewToxic.setInputNumber(it.toxic_ratio)
            binding.viewDiarrhea.setInputNumber(it.diarrhea_ratio)
        }, {
            it.show()
        })
    }

    override fun initListener() {
        binding.btnSetting.click {
            JumpUtil.jumpActivity("/conversion/conversion")
        }
        binding.tvWeb.click {
            JumpUtil.jumpActivityWithString("/web/webView", DyApi.DO_MAIN_H5 + CommonParam.GRANULE_GUIDE)
        }
    }

    /**
     * Data loading happens in onResume, so nothing is needed here.
     */
    override fun initData() {
    }
}
