/*
 * Shows a list of diseases and opens a web page for the one tapped. The adapter is lateinit and
 * created in initRv, so the callback from getDisease depends on initViews having run first. If
 * loading fails, the screen logs an analytics event, shows the message and closes itself.
 */
package com.dralerix.mdt.ui.smalldoctor

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.dralerix.mdt.databinding.ActivityChooseiseaseBinding
import com.dralerix.xbaselib.ext.initTitle
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class ChooseDiseaseActivity: BaseMVVMActivity<ActivityChooseiseaseBinding,ChooseDiseaseViewModel>() {
    private lateinit var adapter: ChooseDiseaseAdapter
    override fun initViews() {
        initTitle("选择疾病")
        initRv()
    }

    private fun initRv() {
        adapter = ChooseDiseaseAdapter(mContext)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        // The tapped position indexes adapter.data, and that entry's id goes into the H5 URL
        // together with the current user token. For example, id 7 gives DO_MAIN_H5 +
        // "/ct_list?id=7&app_token=" followed by the token.
        adapter.onItemClickListener = { i ->
            logi("点击了第 $i 个item")
            JumpUtil.jumpActivityWithString("/web/webView",DyApi.DO_MAIN_H5+"/ct_list?id=${adapter.data[i].id}&app_token=${User.token}")
        }
    }

    override fun initData() {
        getDisease()
    }

    override fun initListener() {

    }

    /**
     * 获取疾病分类
     */
    fun getDisease() {
        viewModel.getDisease({
            adapter.setData(it)
        },{
            // mContext!! throws if the context is null when this failure callback runs.
            UMengBuriedPoint.umengPointInfo(mContext!!, UMengBuriedPoint.event_MDT_SMALL_DOCTOR,"ChooseDisease","获取疾病列表失败-->consultation/disease接口错误信息："+it)
            toast(it)
            finish()
        })
    }
}
