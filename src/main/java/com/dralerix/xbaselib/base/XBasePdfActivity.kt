/*
 * Activity that shows a PDF whose address arrives in the launch intent extras under the key "0",
 * with an optional "title" extra for the title bar.
 */
package com.dralerix.xbaselib.base

import androidx.lifecycle.lifecycleScope
import com.dralerix.xbaselib.databinding.ActivityXbasePdfBinding
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.utils.PdfLoader
import kotlinx.coroutines.launch
import android.os.Bundle

class XBasePdfActivity : XBaseActivity<ActivityXbasePdfBinding>() {

    var urlPdf = ""
    var titleName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        urlPdf = extras?.getString("0")?:""
        titleName = extras?.getString("title")?:""
        "pdf文件地址：$urlPdf".logi()
        // Extras are read first because the base onCreate calls initViews, which uses urlPdf and
        // titleName.
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initViews() {
        if (titleName.length > 0){
            title = titleName
        }
        // Runs in lifecycleScope, so loading is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val loader = PdfLoader()
            loader.loadAndDisplayPdf(mContext, urlPdf, binding.pdfView)
        }
    }
}
