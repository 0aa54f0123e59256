/*
 * Lets a doctor search visit patients by text and open a group chat for one of them. Each change
 * to the search field either empties the shared list or requests page one of matches from the view
 * model, which replaces the list's contents. Tapping an item's chat action opens ChatActivity at
 * once if ChatHelper already holds an order for the item's group id. Otherwise the activity first
 * fetches the patient's info and opens the chat only if that succeeds.
 */
package com.sysavan.patient.ui.workbench.reception

import android.content.Intent
import android.text.InputFilter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.databinding.ActivityReceptionBinding
import com.sysavan.patient.ui.workbench.WorkbenchPatientAdapter
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.ChatHelper
import com.hx.chat.ui.activity.ChatActivity
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.widget.EmojiInputFilter

/**
 * 医生接诊
 */
class ReceptionActivity : BaseMVVMActivity<ActivityReceptionBinding, ReceptionViewModel>() {
    /**
     * The empty view is off at creation and turned on in initRv, so it can appear only after
     * initData runs.
     */
    val adapter: WorkbenchPatientAdapter by lazy { WorkbenchPatientAdapter().apply {
        setShowEmptyView(false)
    } }
    /**
     * The adapter gets this same list again after each change, because results are written into it
     * in place.
     */
    val list: MutableList<VisitPatientBean> = ArrayList()
    /**
     * Nothing here changes this value, so every search asks for page 1.
     */
    var currentPage=1
    override fun initViews() {
        // Emoji are filtered out and the query is capped at 12 characters.
        binding.edtSearch.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(12))
        showInput(binding.edtSearch)
    }

    override fun initListener() {
        // The position argument i is not used; only the item's group id decides the path.
        adapter.onItemImClick = { i, item ->
            val orderBean = ChatHelper.getInstance().getOrderBean(item.hxgroupid)
            if (orderBean == null) {
                getPatientInfo(item)
            } else {
                gotoIm(item)
            }
        }
        // Ignore clicks that follow the previous one within 1000 ms
        var lastTime = 0L
        binding.imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                finish()
            }
        }
        binding.edtSearch.changed {
            // Clearing the field does not cancel a request already sent. Its result is dropped
            // later because the field no longer matches its query.
            if (it.length==0){
                list.clear()
                adapter.setData(list)
            }else{
                // currentPage stays 1, so only the first page is requested, and each result
                // replaces the list instead of appending to it. A result is applied only if the
                // field still holds the query it was requested for.
                val query = it.toString()
                viewModel.searchArrangeSeeDoctor(it,currentPage,{
                    if (binding.edtSearch.text.toString() == query) {
                        list.clear()
                        list.addAll(it.data)
                        adapter.setData(list)
                    }
                },{
                    // Errors are shown even when their query is no longer in the field.
                    it.toast()
                })
            }
        }
    }

    override fun initData() {
        initRv()
    }
    private fun initRv() {
        adapter.setShowEmptyView(true)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setData(list)
    }

    private fun getPatientInfo(bean: VisitPatientBean) {
        val pid: String = bean.patient_id
        val uid: String = bean.user_info_id
        // On failure the chat is not opened and a message is shown.
        viewModel.getPaitentInfo(pid, uid, { gotoIm(bean) }, {
            "获取患者信息失败".toast()
        })
    }

    private fun gotoIm(item: VisitPatientBean) {
        // Logs an analytics event before the chat opens, on both the direct path and the path
        // through the patient lookup.
        MobclickAgent.onEvent(
            this,
            UMengBuriedPoint.event_Home_Visit,
            User.getZname()
        )
        //进入im会话
        val intent = Intent(mContext, ChatActivity::class.java)
        // The chat target is the same group id used for the order lookup.
        intent.putExtra("userId", item.hxgroupid)
        intent.putExtra("chatType", 2)
        intent.putExtra("pid", item.patient_id)
        intent.putExtra("fromArrangeDiagnosis", 1)
        mContext.startActivity(intent)
    }
}
