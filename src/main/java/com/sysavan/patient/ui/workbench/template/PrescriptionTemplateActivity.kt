package com.sysavan.patient.ui.workbench.template

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityPrescriptionTemplateBinding
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.addFragment

class PrescriptionTemplateActivity : XBaseActivity<ActivityPrescriptionTemplateBinding>() {


    /**
     * Lazy, so the fragment added in initViews and the one reloaded in onResume are always the
     * same instance.
     */
    private val allElement by lazy {
        PrescriptionTemplateListFragment().apply {
            type = 11
        }
    }

    override fun initViews() {
        setTitle("处方模板")
        binding.btnNewtemplate.visibility = View.VISIBLE
        binding.btnSelelctFinish.visibility = View.GONE

        addFragment(R.id.flyt_container,allElement)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded from the first page on every resume instead of once in initData, so the list is
        // fetched again each time the user returns from the screens opened below.
        allElement.pageIndex = 1
        allElement.loadTemplateListByType(0)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Clicks within 1000 ms of the last accepted one are ignored
        var searchLastTime = 0L
        binding.lineSearchTemplate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - searchLastTime > 1000L) {
                searchLastTime = currentTimeMillis
                ARouter.getInstance().build("/workbench/searchTemplate")
                    .withInt("fromType",1).navigation(this@PrescriptionTemplateActivity)
            }
        }
        // This timestamp is kept apart from the search one, so a recent search click never blocks
        // a new-template click.
        var newTemplateLastTime = 0L
        binding.btnNewtemplate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - newTemplateLastTime > 1000L) {
                newTemplateLastTime = currentTimeMillis
                JumpUtil.jumpActivity("/home/templateDetails")
            }
        }
    }

}
