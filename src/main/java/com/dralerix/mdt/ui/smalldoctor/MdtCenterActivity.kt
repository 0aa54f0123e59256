/*
 * Shows the consultation center list for one disease. ARouter fills diseaseId, initViews checks it
 * and sets up the RecyclerView, and initData asks the view model for the list. The list fills the
 * adapter on success; on failure the activity toasts the message and closes.
 */
package com.dralerix.mdt.ui.smalldoctor

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dralerix.mdt.databinding.ActivityMdtCenterBinding
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class MdtCenterActivity : BaseMVVMActivity<ActivityMdtCenterBinding, MdtCenterViewModel>() {

    @Autowired
    @JvmField
    var diseaseId:String ?= null

    private lateinit var adapter: MdtCenterAdapter

    /**
     * 初始化View
     */
    override fun initViews() {
        setTitle("肺部肿瘤会诊中心")
        if (diseaseId.isNullOrEmpty()) {
            toast("疾病ID不能为空，请重试")
            finish()
        }
        initRv()
    }

    private fun initRv() {
        adapter = MdtCenterAdapter(mContext = mContext)
        adapter.setData(emptyList())
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        getMdtCenterlist()

    }

    private fun getMdtCenterlist() {
        // orEmpty() passes an empty string when diseaseId is null, and the next two arguments are
        // fixed strings.
        viewModel.getMdtCenterlist(diseaseId.orEmpty(),"1","2",{
            //成功回调
            adapter.setData(it)
        }){
            // The failure message is shown before the activity closes.
            toast(it)
            finish()
        }
    }

    /**
     * 初始化监听
     */
    override fun initListener() {

    }
}
