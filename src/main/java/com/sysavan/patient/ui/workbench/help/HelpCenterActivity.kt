/*
 * Builds a help screen with two question lists, loaded by separate type 1 and type 2 requests
 * through the view model, each feeding its own adapter and backing list. initViews attaches both
 * adapters before starting the requests, so the callbacks always find a bound adapter. Tapping a
 * question routes to a web page whose address carries the question id and the list type. The
 * hotline row opens a call dialog route. Both click handlers ignore taps within one second of the
 * last accepted one.
 */
package com.sysavan.patient.ui.workbench.help

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.HelpCenterBean
import com.sysavan.patient.databinding.ActivityHelpCenterBinding
import com.sysavan.patient.databinding.ItemHelpBinding
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class HelpCenterActivity : BaseMVVMActivity<ActivityHelpCenterBinding, HelpCenterViewModel>() {
    /**
     * Type 2 adapter shown in binding.rv; its header includes the app name.
     */
    val adapter: HelpAdapter by lazy { HelpAdapter(2) }
    /**
     * Only appended to, so repeating a request would collect duplicates here, while the adapter
     * receives just the newest batch.
     */
    var listCommon: MutableList<HelpCenterBean> = ArrayList()
    val adapterCommon: HelpAdapter by lazy { HelpAdapter(1) }
    var list: MutableList<HelpCenterBean> = ArrayList()

    override fun initViews() {
        title = getString(R.string.help_center)
        initRv()
        // Two independent requests; the callback routes each result by its type, not by arrival
        // order.
        commonProblem(1)
        commonProblem(2)
    }

    /**
     * Type 1 fills the common list; any other type value goes to the second list.
     */
    private fun commonProblem(type: Int) {
        viewModel.commonProblem(type, { bean ->
            when (type) {
                //常见问题
                1 -> {
                    listCommon.addAll(bean)
                    adapterCommon.setData(bean)
                }
                else -> {
                    list.addAll(bean)
                    adapter.setData(bean)
                }
            }
        }, {
            // Failure message is only toasted; lists and adapters stay unchanged.
            it.toast()
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        binding.rvCommon.layoutManager = LinearLayoutManager(mContext)
        binding.rvCommon.adapter = adapterCommon
    }

    override fun initListener() {
        binding.llytHotline.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime starting at 0, so the first tap always passes;
            // taps at 5000 and 5800 ms give 800, not over 1000, so the second is dropped, while
            // one at 6100 passes.
            private var lastTime: Long = 0L
            override fun onClick(v: View?) {//绑定点击事件
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1 * 1000) {
                    lastTime = currentTimeMillis
                    JumpUtil.jumpActivity("/dialog/callphone")
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * type picks the header text and the type query value sent to the web page.
     */
    inner class HelpAdapter(val type: Int, private val layoutId: Int = R.layout.item_help) : XBaseDataBindingAdapter<HelpCenterBean, ItemHelpBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(view: ItemHelpBinding, bean: HelpCenterBean, i: Int) {
            // Only the first row shows the header, giving each list a single title above its
            // questions.
            if (i == 0) {
                view.llytTitle.visibility = View.VISIBLE
            } else {
                view.llytTitle.visibility = View.GONE
            }
            view.tvTitle.text =  if (type == 2) "关于"+ resources.getString(R.string.app_name) else "常见问题"
            view.tvQuestion.text = bean.question
            // A new listener is made on every bind, so the tap throttle restarts when a row is
            // rebound.
            view.root.setOnClickListener(object : View.OnClickListener {
                private var lastTime: Long = 0L
                override fun onClick(v: View?) {//绑定点击事件
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTime > 1 * 1000) {
                        lastTime = currentTimeMillis
                        // For id 7 in the type 2 list, the address ends with "7&type=2".
                        ARouter.getInstance().build("/web/webView")
                                .withString(/* key = */ "0", /* value = */DyApi.DO_MAIN_H5 + CommonParam.HELP_CENTER +bean.id+"&type=$type")
                                .withBoolean(/* key = */ "helpCenter", /* value = */true)
                                .navigation()
                    }
                }
            })
            // Applies the binding changes now rather than on the next frame.
            view.executePendingBindings()
        }
    }
}
