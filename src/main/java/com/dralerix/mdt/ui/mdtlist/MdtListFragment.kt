/*
 * A fragment pages consultation records for one status string from MdtListViewModel, ten at a
 * time, and passes three totals to whoever set onTabTypeChangeListener. onResume and
 * pull-to-refresh reset to page 1, and load-more moves to the next page but steps back on failure.
 * The nested adapter binds each ReplyBean row and picks button labels from string codes. Row taps
 * either open screens by ARouter path or go back to the fragment through onToVideoListener, which
 * checks several conditions before starting the video activity. Set status before initViews,
 * because the adapter copies it when it is built.
 */
package com.dralerix.mdt.ui.mdtlist

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.constant.PermissionList
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hyphenate.easeui.dialog.EaseTipsDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ReplyBean
import com.dralerix.mdt.databinding.FragmentMdtListBinding
import com.dralerix.mdt.databinding.ItemMdtListBinding
import com.dralerix.mdt.route.RouterMdt
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

/**
 * 会诊列表fragment
 * 在这里获取的数据转发给tab
 */
class MdtListFragment:BaseMVVMFragment<FragmentMdtListBinding,MdtListViewModel>() {

    /**
     * Created in initRv; initListener sets a callback on it, so that must happen after initViews.
     */
    lateinit var adapter: MdtListAdapter
    /**
     * Called after each successful page load with the model's dtotal, wtotal and ftotal, in that
     * order.
     */
    var onTabTypeChangeListener:((un:Int,already:Int,finish:Int)->Unit)?=null

    //会诊状态
    var status = ""

    //列表数据
    val list = arrayListOf<ReplyBean>()

    //当前页码
    private var currentPage = 1

    //每页多少条
    private val perPage = 10

    override fun initViews() {
        initRv()
    }

    private fun initRv() {
        // The same status goes in twice: the constructor value decides whether the audit label
        // shows, and setStatusInfo decides the time format; both test against "1".
        adapter = MdtListAdapter(context = mContext, consulattionStatus = status)
        adapter.setStatusInfo(status)
        adapter.onImageClickListener = {
            if (it.cons_host_id == "0"){
                var dialog = EaseTipsDialog()
                dialog.content = "会诊资料未上传完成，请稍后查看。"
                dialog.confirm = "知道了"
                dialog.show(childFragmentManager, "")
            }else {
                //会诊资料查看
                ARouter.getInstance().build("/mdt/consultationData")
                    .withString("host_id", it.cons_host_id)
                    .withString("pid", it.pid)
                    .withString("ct_id", it.consultation_id)
                    .withString("uid", it.uid)
                    .withString("register_id", it.id)
                    .navigation()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        // The adapter gets this same list, which getListData fills in place before calling setData
        // again.
        adapter.setData(list)
    }

    override fun initData() {
    }

    override fun initListener() {
        adapter.onToVideoListener = {
            toVideo(it)
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        currentPage = 1
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // The page number moves up before the request; the failure branch in getListData moves it
        // back, so the same page is asked for on the next try.
        currentPage++
        getListData()
    }

    /**
     * The checks run in order: an active float window, then missing room fields (also logged with
     * the ids), then the room permission. Only after these does it fetch the team list, whose
     * result is handed with the bean to MdtVideoActivity.
     */
    private fun toVideo(bean: MdtRoomInfoBean) {
        if (XCommonConfig.isShowFloatWindow) {
            ToastUtil.show("您正在视频中")
            return
        }
        if (bean.nullFlag()) {
            ToastUtil.show("日程已结束")
            UMengBuriedPoint.umengMdtVideoInfo(
                mContext, 2,
                "进入诊室信息有空值,ct_id=" + bean.ct_id
                        + ",schedule_id=" + bean.schedule_id
                        + ",room_id=" + bean.room_id + ",group_id=" + bean.group_id
            )
            return
        }
        PermissionList.roomVideo.check(activity as FragmentActivity) {
            viewModel.getUserList(bean.ct_id,bean.schedule_id,{
                MdtVideoActivity.startCallSomeone(mContext, bean,it)
            },{
                it.show()
                UMengBuriedPoint.umengMdtVideoInfo(mContext, 2, "团队列表请求失败")
            })
        }
    }


    override fun onResume() {
        super.onResume()
        // Any return to this fragment, including from screens the rows open, reloads page 1 and
        // replaces the list once the request succeeds.
        currentPage = 1
        getListData()
    }

    private fun getListData() {
        viewModel.getMdtList(status,currentPage,perPage,{ model->
            finishRefresh()
            // With perPage 10, a page of 7 ends paging; a full page of 10 keeps load-more on, even
            // if the next page then comes back empty.
            if (model.list.size < perPage) {
                finishLoadMoreWithNoMoreData()
            } else {
                finishLoadMore()
            }
            // Only page 1 clears the list, so refresh replaces rows and load-more appends them.
            if (currentPage==1){
                list.clear()
            }
            list.addAll(model.list)
            adapter.setData(list)
            onTabTypeChangeListener?.invoke(model.dtotal,model.wtotal,model.ftotal)
        },{
            finishLoadMore()
            finishRefresh()
            // If page 3 fails, the counter drops to 2, so the next load-more asks for 3 again;
            // page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--
            }
            // An empty error message is not shown.
            if (it.isNotEmpty()) it.show()
        })
    }

    override fun enableRefreshLoadMore(): Boolean {
        return true
    }

    /**
     * Builds one row per ReplyBean; its buttons hand work back through the two listener fields or
     * open screens directly.
     */
    class MdtListAdapter(
        private val layoutId: Int = R.layout.item_mdt_list,
        val context: Context,
        val consulattionStatus:String
    ) : XBaseDataBindingAdapter<ReplyBean, ItemMdtListBinding>() {

        override fun getLayoutId() = layoutId

        var status = ""

        var onImageClickListener: ((ReplyBean) -> Unit)? = null

        var onToVideoListener: ((MdtRoomInfoBean) -> Unit)? = null

        fun setStatusInfo(typeId: String) {
            this.status = typeId
        }

        override fun onBindViewHolder(
            binding: ItemMdtListBinding,
            item: ReplyBean,
            position: Int
        ) {
            binding.bean=item
            //处理普通会诊 日常会诊的会诊时间 1为日常会诊
            if (TextUtils.equals("1", status)) {
                // For day "Mon", start "09:00" and end "10:00" this gives "Mon 09:00-10:00"; when
                // both times are null or empty only the day is shown.
                binding.tvTimesInfo.text = item.day + (if (item.start_time.isNullOrEmpty() && item.end_time.isNullOrEmpty()) "" else (" " + item.start_time + "-" + item.end_time))
            } else {
                binding.tvTimesInfo.text = item.real_consultation_time
            }
            binding.tvTeamName.text = item.consultation_name

            //会诊状态为2状态 才显示进入会诊按钮
            binding.tvVideo.show(item.consultation_status=="2")
            //显示意见
            binding.tvOpinion.show(item.consultation_status!="1")
            //显示处方
            binding.tvPrescription.show(item.consultation_status!="1")

            //显示会诊意见的不同按钮值
            binding.tvOpinion.text = getOpinionButtonValue(item.opinion_button)
            //显示处方 & 治疗方案 的不同按钮值
            binding.tvPrescription.text = getYfButtonValue(item.yf_button)
            //显示审核状态
            binding.tvAuditStatus.show(consulattionStatus == "1")

            // The audit text comes from the bean; its colour is blue when auditedBool() is true
            // and orange otherwise.
            binding.tvAuditStatus.text = item.getConsEditStatusDesc()
            binding.tvAuditStatus.setTextColor(context.resources.getColor(if (item.auditedBool()) R.color.color_1890FF else R.color.color_FF7F21))

            SingleClickUtil.proxyOnClickListener(binding.tvShowInfo) {
                onImageClickListener?.invoke(item)
            }
            SingleClickUtil.proxyOnClickListener(binding.tvVideo) {
                // A row without classroomId only shows a toast; the fragment is never called for
                // it.
                if (item.classroomId==null){
                    "会诊房间参数异常无法进入".toast()
                }else{
                    onToVideoListener?.invoke(item.classroomId)
                }
            }
            //忽略1秒内的重复点击
            var lastTime = 0L
            // lastTime is a local captured by this listener, so each bind starts a fresh
            // one-second window for that row.
            binding.tvPrescription.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps at 0 ms and 600 ms after a first accepted tap: the second is ignored, and
                // one at 1100 ms passes again.
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    // "0" opens a new prescription, and "2" edits one but needs
                    // prescription_order_id. Every other value, "1" included, opens the treatment
                    // plan.
                    if (item.yf_button=="0"){
                        //开具处方
                        RouterMdt.mdtToOrdonnance(item.pid,item.id,item.consultation_id)
                    }else{
                        if (item.yf_button=="2"){
                            //修改处方
                            //修改处方的时候 需要传递处方订单ID
                            if (item.prescription_order_id.isNullOrEmpty()){
                                "处方订单Id为空，无法修改处方".toast()
                            }else{
                                RouterMdt.mdtUpdateToOrdonnance(item.pid,item.id,item.consultation_id,item.prescription_order_id)
                            }
                        }else{
                            //跳转到治疗方案
                            ARouter.getInstance().build("/mdt/treatmentPlan")
                                .withString("fuzhen_id", item.id)
                                .withString("pid", item.pid)
                                .withString("team_id", item.consultation_id)//会诊id
                                .withString("consultation_plan_id",item.consultation_plan_id)
                                .withString("from_type", "1")
                                .navigation()
                        }
                    }
                }
            }

            SingleClickUtil.proxyOnClickListener(binding.tvOpinion) {
                // "1" opens the read-only view; "2" opens the editor with editOpinion 2; any other
                // value opens it with editOpinion 0 to write a new opinion.
                if (item.opinion_button=="1"){
                    //查看意见
                    ARouter.getInstance().build("/mdt/opinionsDetails")
                        .withString("fuzhen_id", item.id)
                        .withString("from_type", "1")
                        .withString("csc_id", "")
                        .navigation()
                }else{
                    if (item.opinion_button=="2"){
                        //修改意见
                        //需要传递团队id、fuzhen_id,from_type
                        ARouter.getInstance().build("/mdt/mdtOpinion")
                            .withString("fuzhen_id", item.id)  //复诊id   *
                            .withString("team_id", item.consultation_id) //会诊id*
                            .withString("from_type", "1")
                            .withInt("editOpinion",2)//2修改意见
                            .navigation()
                    }else{
                        //写意见
                        ARouter.getInstance().build("/mdt/mdtOpinion")
                            .withString("fuzhen_id", item.id)  //复诊id   *
                            .withString("team_id", item.consultation_id) //会诊id*
                            .withString("from_type", "1")
                            .withInt("editOpinion",0)//0写意见
                            .navigation()
                    }
                }
            }
        }

        /**
         * An unknown code gives an empty label, yet the button stays visible whenever
         * consultation_status is not "1".
         */
        private fun getYfButtonValue(yfButton: String): String {
            return when(yfButton){
                "0" -> "开处方"
                "1" -> "治疗方案"//查看治疗方案
                "2" -> "修改处方"
                else -> ""
            }
        }

        private fun getOpinionButtonValue(opinionButton: String): String {
            return when(opinionButton){
                "0" -> "写意见"
                "1" -> "查看意见"
                "2" -> "修改意见"
                else -> ""
            }
        }
    }
}
