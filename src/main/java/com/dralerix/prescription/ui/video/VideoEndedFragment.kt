/*
 * Lists ended video visits and lets the user open a visit's summary or start a new video call.
 * With fromType 1 the rows come from the caller's list and nothing is fetched. Otherwise initData
 * loads the rows from the view model by orderId. A video tap first checks permissions, then asks
 * the view model for a room. It then sends a group chat message describing the call, and only once
 * that send succeeds does it open the video screen and finish the host activity.
 */
package com.dralerix.prescription.ui.video

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.fh.baselib.utils.show
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.common.utils.PermissionList
import com.dralerix.prescription.databinding.FragmentVideoEndedBinding
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class VideoEndedFragment :
    BaseMVVMFragment<FragmentVideoEndedBinding, VideoEndedViewModel>() {
    private var currentPage = 1
    var orderId = ""

    /**
     * This list is read only when initRv first fills the adapter, so it must be assigned before
     * the views are built.
     */
    var list: List<VisitPatientBean> = arrayListOf()

    // 1 显示提示 0 不显示
    var fromType = 0
    lateinit var adapter: VideoEndedAdapter

    override fun initViews() {
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)
        if (fromType == 1) {
            binding.tvHint.visible()
        }
        initRv()
    }

    private fun initRv() {
        adapter = VideoEndedAdapter()
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setData(list)
    }

    override fun initListener() {
        binding.smartRefresh.setOnLoadMoreListener {
            currentPage++; loadData()
        }
        binding.smartRefresh.setOnRefreshListener {
            binding.smartRefresh.resetNoMoreData(); currentPage = 1; loadData()
        }
        // it is the tapped row's bean, forwarded as "orderBean" to the summary screen together
        // with fromType 1.
        adapter.onItemHistoryClick = {
            ARouter.getInstance().build("/common/assSummary")
                .withInt("fromType", 1)
                .withSerializable("orderBean", it).navigation()
        }
        adapter.onItemVideoClick = {
            PermissionList.roomVideo.check(requireActivity()) {
                // room_id comes back from the view model. It is put in the chat message and later
                // passed to the video screen.
                viewModel.startVideo(it) { room_id ->
                    sendVideoStateMsg(it, room_id)
                }
            }
        }
    }

    override fun initData() {
        if (fromType != 1)
            loadData()
    }

    private fun loadData() {
        viewModel.getEndList(orderId) {
            // Both indicators are stopped, since either a refresh or a load-more could have
            // started this request.
            endRefresh()
            // tvHint.show receives true only when the returned list has rows.
            binding.tvHint.show(!it.isEmpty())
            adapter.setData(it)
        }
    }

    private fun endRefresh() {
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    private fun sendVideoStateMsg(bean: OrderBean, room_id: String) {
        val message = EMMessage.createTxtSendMessage("[视频问诊]", bean.hxgroupid)
        message.setUnread(false)
        message.setAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, true) //视频
        message.setAttribute(CommonParam.MSG_STATUS_DESC, "8") //视频状态
        message.setAttribute(CommonParam.MESSAGE_UUID, System.currentTimeMillis())
        message.setAttribute(CommonParam.MSG_ROOMID, room_id)
        message.setAttribute(CommonParam.MSG_ORDERID, bean.id)
        message.setAttribute(CommonParam.MSG_PID, bean.patient_id)
        message.setAttribute(CommonParam.MSG_PATIENT_NAME, bean.nickname)
        message.setAttribute(CommonParam.TYPE, "android")
        // Status and chat type are set locally before sending. The target group is bean.hxgroupid,
        // given when the message is created.
        message.status = EMMessage.Status.SUCCESS
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute(
            CommonParam.MSG_CHATTYPE, message.type.toString()
        )
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                // Navigation waits for the send callback, so the video screen receives the msgId
                // of a message that has been sent.
                ARouter.getInstance().build("/trtc/pzVideo").withString("roomId", room_id)
                    .withString("videoStateMsgId", message.msgId)
                    .withSerializable("orderBean", bean).navigation()
                // activity is null if the fragment is no longer attached, and then nothing is
                // finished.
                activity?.finish()
            }

            override fun onError(code: Int, error: String) {
                // The toast goes through Utils.runOnUiThread, so it shows on the main thread
                // whichever thread reports the error. The error code follows the colon.
                Utils.runOnUiThread {
                    ToastUtil.show("视频发起失败:$code")
                }
            }

            override fun onProgress(progress: Int, status: String) {
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }
}
