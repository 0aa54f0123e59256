/*
 * Downloads a PDF from a URL passed in the launching intent and shows it page by page. onCreate
 * stores the URL before calling super.onCreate, then finishes if there is no network. initView
 * creates a RemotePDFViewPager for that URL with this activity as its DownloadFile.Listener. The
 * pager stays detached until onSuccess gives it a PDFPagerAdapter and updateLayout adds it to
 * pdfRoot. A failed download shows a toast and finishes.
 */
package com.sysavan.patient.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.NetWorkUtils

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class PdfActivity : BaseActivity(), DownloadFile.Listener {
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null

    private lateinit var pdfRoot: LinearLayout

    var urlPdf = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle: Bundle?= intent.getExtras()
        // A missing bundle or a missing extra "0" leaves urlPdf empty.
        urlPdf = if(bundle != null){
            bundle.getString("0") ?: ""
        }else{
            ""
        }

        LogUtil.i("urlpdf:"+urlPdf)
        super.onCreate(savedInstanceState)
        if (!NetWorkUtils.isConnectedByState(this)) {
            toast("网络异常请检查网络")
            finish()
        }
    }

    override fun layoutId(): Int =  R.layout.activity_pdf

    override fun initData() {
    }

    override fun initView() {

        pdfRoot = findViewById(R.id.pdfRoot)

        setToolbarTitle("查看报告")
        setDownloadButtonListener()
    }

    override fun initListener() {
    }

    override fun onSuccess(url: String, destinationPath: String) {
        // The adapter finds the downloaded file by the name extracted from the URL.
        adapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))
        remotePDFViewPager?.adapter = adapter
        updateLayout()
    }

    override fun onFailure(e: Exception) {
        toast("数据加载失败请重试")
        finish()
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    private fun updateLayout() {
        // Clearing pdfRoot first leaves the pager as its only child.
        pdfRoot.removeAllViewsInLayout()

        pdfRoot.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    protected fun setDownloadButtonListener() {
        remotePDFViewPager = RemotePDFViewPager(this, urlPdf, this)
        remotePDFViewPager!!.id = R.id.pdfViewPager
    }

    override fun onDestroy() {
        super.onDestroy()
        // adapter stays null unless a download succeeded, and then the close is skipped.
        adapter?.close()
    }
}
