/*
 * Runs a doctor's multi-party video consultation screen. It joins a TRTC room, shows participants
 * in a two-column grid or a 1v1 layout, carries a group chat through EMClient, and obeys host
 * commands that arrive over a WebSocket service. The room and member beans from the launch intent
 * drive initData, which joins the room, reports state 1, then builds the self tile, the grid and
 * the chat. TRTC delegate callbacks then insert and remove entries in videoList and point render
 * targets at tiles. videoList, videoMode and selfUserId together decide which view getVideoView
 * returns. stopCameraAndFinish is the common exit: it hangs up, detaches the delegate, finishes
 * and reports state 2.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.fh.baselib.BaseApplication
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.manager.User
import com.fh.baselib.utils.DensityUtil
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.show
import com.fh.baselib.websocket.StopServiceEvent
import com.fh.baselib.websocket.WebSocketConfig
import com.fh.baselib.websocket.WebSocketEvent
import com.fh.baselib.websocket.WebSocketMdtBean
import com.fh.baselib.websocket.WebSocketService
import com.fh.baselib.widget.SpaceItemDecoration
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.trtccalling.R
import com.tencent.liteav.trtccalling.databinding.ActivityVideoMdtBinding
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.InputEditDialog
import com.tencent.trtc.TRTCCloudDef
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.common.bean.MdtRoomInfoBean
import com.fh.baselib.entity.MdtUserInfoBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import java.util.ArrayList
import java.util.LinkedList

class MdtVideoActivity : BaseMVVMActivity<ActivityVideoMdtBinding, MdtVideoViewModel>() {
    /**
     * Prefix for the log lines written by userEnter and userLeave.
     */
    val Tag: String = "TagMdtVideoActivity:-->"
    /**
     * True while the local microphone is muted. Only the llMute click handler flips it;
     * confirmOpenMicOrCamera and closeMicOrCamera read it to decide whether to simulate that
     * click.
     */
    private var isMuteMic = false //麦克状态
    /**
     * True while the local camera preview is stopped. Only the llCamera click handler flips it,
     * and host commands read it to decide whether a simulated click is needed.
     */
    private var isCloseCamera = false //摄像头状态
    /**
     * Ordered participants backing the grid adapter, so a list index is also the adapter position.
     * getVideoView relies on that to map a tx_id to a tile. initUserInfo adds the self entry
     * first, and userEnter inserts the rest by their sort index.
     */
    var videoList: LinkedList<MdtUserInfoBean> = LinkedList<MdtUserInfoBean>()
    private lateinit var adapter: BaseAdapter<MdtUserInfoBean>
    /**
     * Built in initData as the prefix plus roomId, e.g. room 1024 gives "con-doctor-android_1024",
     * and passed to groupCall.
     */
    private var streamId = ""
    var mTRTCCalling: TRTCCalling? = null
    private var hxgroupid: String = ""          // 环信群ID
    /**
     * Own TRTC id from User.getTXDoctorId; it is compared with each entry's tx_id to tell the
     * local tile from remote ones.
     */
    var selfUserId: String = ""          // 自己TXID
    /**
     * tx_id of the tile last clicked to open the 1v1 view; the return-to-grid handler uses it to
     * move that user's render back.
     */
    var selectUserId: String = ""          // 选中TXID
    /**
     * Network bucket from matchQuality: -1 before any report, then 1 good, 2 poor, 3 unavailable.
     */
    private var mSelfQuality = -1
    var selfUserInfo: MdtUserInfoBean? = null  //自己信息
    /**
     * True shows the grid and makes getVideoView search the RecyclerView. False shows layout1v1
     * and makes lookups go to it instead.
     */
    var videoMode: Boolean = true                  //视频模式
    /**
     * Kept up to date by the chat list scroll listener; true when the last chat row is visible or
     * all rows fit on screen.
     */
    private var isLoadLast = false  //是否在底部
    private lateinit var roomInfoBean: MdtRoomInfoBean
    private lateinit var userInfoBean: MdtMemberBean
    private lateinit var mInputEditDialog: InputEditDialog
    /**
     * Camera facing passed to switchCamera on each toggle; it starts true to match the front
     * camera chosen in initData.
     */
    private var checkCamera = true
    /**
     * Taken from roomInfoBean in initData; it is also sent with both updateState calls and written
     * into every analytics string.
     */
    private var roomId: Int = 0

    companion object {
        /**
         * Both extras are read with getSerializableExtra and cast without a null check, so a
         * launch without them fails in initData.
         */
        val PARAM_ROOM_INFO = "room_info"

        val PARAM_USER_INFO = "user_info"
        /**
         * Only launcher shown for this screen; it puts both beans under the keys above and starts
         * the activity from the given context.
         */
        fun startCallSomeone(context: Context, bean: MdtRoomInfoBean, member: MdtMemberBean) {
            val starter = Intent(context, MdtVideoActivity::class.java)
            starter.putExtra(PARAM_ROOM_INFO, bean)
            starter.putExtra(PARAM_USER_INFO, member)
            context.startActivity(starter)
        }
    }

    /**
     * isSwipe is set before super.onCreate so it is already in place while the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isSwipe = false
        super.onCreate(savedInstanceState)
        // Lets the call screen appear over the keyguard, wake the display and keep it on for the
        // whole call.
        window.addFlags(
            (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        )
        // Hides the navigation bar; dialogs and the input box bring it back, so several handlers
        // below hide it again.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

    }


    override fun initViews() {}

    /**
     * Order matters: the shared TRTC instance and delegate are set up before groupCall joins, so
     * early room callbacks reach this activity. The beans must be read before roomId and streamId
     * are derived. initUserInfo adds the self entry before initRv hands videoList to the adapter.
     * State 1 is reported to the server right after joining.
     */
    override fun initData() {
        umVideoState("医生进入")
        // Shared instance; onDestroy releases it with destroySharedInstance, so each visit to this
        // screen gets a fresh one.
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this)
        mTRTCCalling?.addDelegate(mTRTCCallingDelegate)
        mTRTCCalling?.switchCamera(true)//设置前置摄像头
        roomInfoBean = intent.getSerializableExtra(PARAM_ROOM_INFO) as MdtRoomInfoBean
        userInfoBean = intent.getSerializableExtra(PARAM_USER_INFO) as MdtMemberBean
        roomId = roomInfoBean.roomId();
        hxgroupid = roomInfoBean.getGroup_id()
        streamId = "con-doctor-android_$roomId"
        // Joins with an empty member list; remote participants are only learned later through
        // onUserEnter.
        mTRTCCalling?.groupCall(mutableListOf(), roomId, streamId)

        //进入视频,上传进入状态
        viewModel?.updateState(roomId,1,roomInfoBean.getSchedule_id(),success = {}, failure = {
            it.toast()
        })

        initUserInfo();
        initRv()
        //初始化环信
        initHxIm()

        startWebSocket()
    }


    /**
     * Looks up the signed-in doctor in the member bean by matching user_id to User.doctorId. If
     * the doctor is missing, the screen exits at once. Otherwise the bean becomes the self entry:
     * type 1 like other doctors, sort index 0 when is_leader is 1 and 1 otherwise, with mic and
     * camera flagged as on.
     */
    private fun initUserInfo() {
        selfUserId = User.getTXDoctorId()
        val selfInfo: MdtUserInfoBean? = userInfoBean.getDoctor().firstOrNull {
            it.user_id == User.doctorId
        }
        if (selfInfo == null) {
            //出现异常，没在视频
            stopCameraAndFinish()
            return;
        }
        selfUserInfo = selfInfo
        // The sort index set here is what userEnter compares against when it places later entries
        // after this one.
        selfInfo.setTxInfo(selfUserId, 1, if (selfInfo.is_leader == 1) 0 else 1)
        selfInfo.isMute = false
        selfInfo.isCamera = false
        videoList.add(selfInfo)
        binding.layout1v1.setMySelfUserId(this@MdtVideoActivity.selfUserId)
        // Delayed 100 ms so the RecyclerView has laid out the self tile; getVideoView returns null
        // for a position that has no view yet.
        Handler().postDelayed({ mTRTCCalling?.startLocalPreview(getVideoView(selfUserId)?.videoView) }, 100)
    }

    /**
     * Wires the chat input dialog and every button. The mic and camera buttons also act as the
     * single path for host mute and camera commands, through performClick.
     */
    override fun initListener() {

        mInputEditDialog = InputEditDialog(this, R.style.InputDialog, "请输入文字")
        mInputEditDialog.setmOnTextSendListener(object : InputEditDialog.OnTextSendListener {
            override fun onTextSend(msg: String) {
                val message = EMMessage.createTxtSendMessage(msg, hxgroupid)
                // Text goes to the consultation group; sendMessage adds the group chat type and
                // the attributes.
                sendMessage(message!!)
            }

            // Hides the navigation bar again once the input dialog closes.
            override fun onDismiss() {
                ImmersionBar.with(this@MdtVideoActivity)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init()
            }
        })
        binding.etInput.setOnClickListener {
            mInputEditDialog.show()
        }
        // Toggles the mic in the SDK, the icon, the own tile and the self bean. The bean keeps the
        // state so that a rebind through initUserInfo shows the same mute state.
        SingleClickUtil.proxyOnClickListener(binding.llMute, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                isMuteMic = !isMuteMic
                mTRTCCalling?.setMicMute(isMuteMic)
                binding.ivMute.isActivated = isMuteMic
                val tv = getVideoView(selfUserId)
                tv?.setAudioAvailable(!isMuteMic)
                getUserInfo(selfUserId)?.apply {
                    isMute = isMuteMic
                }
            }
        })
        // Stops or restarts the local preview. Restarting renders into whichever self view
        // getVideoView finds in the current mode.
        SingleClickUtil.proxyOnClickListener(binding.llCamera, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                isCloseCamera = !isCloseCamera
                if (isCloseCamera) {
                    mTRTCCalling?.stopLocalPreview()
                } else {
                    mTRTCCalling?.startLocalPreview(getVideoView(selfUserId)?.videoView)
                }
                binding.ivCamera.isActivated = isCloseCamera
                val tv = getVideoView(selfUserId)
                tv?.setVideoAvailable(!isCloseCamera)
                getUserInfo(selfUserId)?.apply {
                    isCamera = isCloseCamera
                }
            }

        })

        // Flips between front (true) and back camera on each click.
        SingleClickUtil.proxyOnClickListener(binding.ivCheckCamera, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                checkCamera = !checkCamera
                mTRTCCalling!!.switchCamera(checkCamera)
            }

        })

        // Returns from 1v1 to the grid. videoMode is set first so the update calls find grid tiles
        // instead of layout1v1 views. The 1v1 views of the selected user and self are recycled
        // only after their renders are moved away. The selected user is switched back to FIT
        // rendering.
        SingleClickUtil.proxyOnClickListener(binding.tvCheckAllView, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                videoMode = true
                updateRemoteView(selectUserId)
                updateLocalPreview()
                adapter.notifyDataSetChanged()
                binding.llAllView.visibility = View.VISIBLE
                binding.ll1v1View.visibility = View.GONE
                binding.layout1v1.recyclerCloudViewView(selectUserId)
                binding.layout1v1.recyclerCloudViewView(selfUserId)
                mTRTCCalling?.setRemoteRenderParams(selectUserId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
            }
        })

        // Minimizes the call into the floating video window service.
        SingleClickUtil.proxyOnClickListener(binding.ivClose, object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                startVideoService()
            }

        })

        // Asks for confirmation before leaving; the dialog itself calls stopCameraAndFinish.
        SingleClickUtil.proxyOnClickListener(binding.tvCloseVideo, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                stopDialog()
            }

        })

        //成员列表
        SingleClickUtil.proxyOnClickListener(binding.llList, object : SingleClickUtil.SingleClickListener {
            // Requests the member list for this schedule; the success callback does nothing here,
            // and only a failure shows a toast.
            override fun onClick(v: View?) {
                viewModel?.getUserList(roomInfoBean.getCt_id(), roomInfoBean.getSchedule_id(), { }, {
                    it.toast()
                })
            }

        })

        SingleClickUtil.proxyOnClickListener(binding.llMdtInfo, object : SingleClickUtil.SingleClickListener{
            // Opens the floating window first so the call keeps rendering while the list route
            // opens with from-type 1.
            override fun onClick(v: View?) {
                startVideoService()
                JumpUtil.jumpActivityWithFromType("/mdt/mdtList", 1)
            }
        })

    }

    /**
     * Reacts to new chat messages that belong to this consultation: from User.serviceDoctor, or
     * from, to or in the group conversation. Each such message is marked read and the list
     * refreshed.
     */
    private var messageListener: EMMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>?) {
            if (!messages.isNullOrEmpty()) {
                for (msg in messages) {
                    if ((msg.getFrom() == User.serviceDoctor || msg.getFrom() == hxgroupid
                                || msg.getTo() == hxgroupid || msg.conversationId() == hxgroupid)
                    ) {
                        conversation?.markMessageAsRead(msg.getMsgId())
                        if (binding.hxImList != null) {
                            binding.hxImList.refreshList()
                            // Posted so the button decision runs after the list refresh. If the
                            // user is at the bottom, no button is shown; otherwise it appears for
                            // any sender except serviceDoctor.
                            binding.hxImList.listView.post {
                                if (isLoadLast) {
                                    binding.btnMoreMessage.show(false)
                                } else {
                                    binding.btnMoreMessage.show(msg.getFrom() != User.serviceDoctor)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>?) {}
        override fun onMessageRead(messages: List<EMMessage>?) {}
        override fun onMessageDelivered(messages: List<EMMessage>?) {}
        override fun onMessageRecalled(messages: List<EMMessage>?) {}
        override fun onMessageChanged(message: EMMessage?, change: Any?) {}
    }

    /**
     * Send result for outgoing chat messages: success scrolls to the newest row, and an error is
     * reported to analytics with its code and text.
     */
    private val messageStatusCallback: EMCallBack = object : EMCallBack {
        override fun onSuccess() {
            binding.hxImList.refreshSelectLast()
        }

        override fun onError(code: Int, error: String?) {
            runOnUiThread {
                UMengBuriedPoint.umengPointInfo(
                    this@MdtVideoActivity,
                    UMengBuriedPoint.event_Chat,
                    "IM_Error",
                    "会诊IM消息发送失败code:$code\t错误信息为$error"
                )
            }
        }

        override fun onProgress(progress: Int, status: String?) {}
    }

    /**
     * TRTC room events. Most handlers either change videoList and tiles or end the call through
     * stopCameraAndFinish.
     */
    private val mTRTCCallingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {
        override fun onServerRoomNum(roomNum: TxVideoRoomNum?) {

        }

        // hangup is called here and again inside stopCameraAndFinish.
        override fun onFinishTxVideo() {
            mTRTCCalling?.hangup()
            stopCameraAndFinish()
        }

        override fun onCallEnd(data: Int) {
            toastShow("结束通话")
            stopCameraAndFinish()
        }

        // Sorts remote ids by substring into four kinds: doctor_ (1), patient_ (2), sup_ (3) and
        // ass_ (4), each with its source list. The single manager and assistant beans are wrapped
        // in one-element lists. A doctor id whose part after the last underscore equals
        // User.doctorId is skipped, e.g. "doctor_88" when doctorId is "88", because initUserInfo
        // already added that tile. An id that holds more than one marker runs every branch it
        // matches.
        override fun onUserEnter(userId: String) {//医生 患者 签录人 助理 进房
            runOnUiThread() {
                //用户加入
                if (userId.contains("doctor_")) {
                    val RoomId: String = userId.substring(userId.lastIndexOf("_") + 1, userId.length)
                    if (RoomId == User.doctorId) {
                        return@runOnUiThread
                    }
                    userEnter(1,userId, userInfoBean.getDoctor())
                }
                if (userId.contains("patient_")) {
                    userEnter(2,userId, userInfoBean.getPatient())
                }
                if (userId.contains("sup_")) {
                    val managerList = ArrayList<MdtUserInfoBean>()
                    managerList.add(userInfoBean.getManager())
                    userEnter(3,userId, managerList)
                }
                if (userId.contains("ass_")) {
                    val assistantList = ArrayList<MdtUserInfoBean>()
                    assistantList.add(userInfoBean.getAssistant())
                    userEnter(4,userId, assistantList)
                }
            }
        }

        override fun onUserLeave(userId: String) {
            userLeave(userId)
        }

        // Posted with a 500 ms delay, after userEnter's 100 ms remote start, so the new tile is
        // looked up once it is bound. The bean's isCamera means camera off, the inverse of
        // available.
        override fun onUserVideoAvailable(userId: String, available: Boolean) {//画面处理
            Handler().postDelayed({
                val tv = getVideoView(userId)
                tv?.setVideoAvailable(available)
                getUserInfo(userId)?.apply {
                    isCamera = !available
                }
                if (available) {
                    mTRTCCalling?.startRemoteView(userId, getVideoView(userId)?.videoView)
                } else {
                    mTRTCCalling?.stopRemoteView(userId)
                }
            }, 500)
        }

        // Mirrors audio state onto the tile and the bean, again after 500 ms; isMute is true when
        // the remote user's audio is unavailable.
        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            Handler().postDelayed({
                val txCloudVideoView = getVideoView(userId)
                txCloudVideoView?.setAudioAvailable(available)
                getUserInfo(userId)?.apply {
                    isMute = !available
                }
            }, 500)
        }

        // Sends each user's volume to that user's tile; ids with no current view are skipped by
        // the null check.
        override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {
            for ((key, value) in volumeMap) {
                getVideoView(key)?.setAudioVolumeProgress(value)
            }
        }

        // Only the local link quality is evaluated; the remote quality list is ignored.
        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>) {
            matchQuality(trtcQuality)
        }

        // Any SDK error shows the formatted message, is sent to analytics (event type 2) and to
        // crash reporting, then ends the call.
        override fun onError(errCode: Int, errMsg: String) {
            val switchRoomError = getString(R.string.trtccalling_toast_call_error_msg, errCode, errMsg)
            this@MdtVideoActivity.toastShow(switchRoomError)
            UMengBuriedPoint.umengMdtVideoInfo(
                this@MdtVideoActivity,
                2,
                roomId.toString() + "," + selfUserId + " onError:code=" + errCode + ":" + errMsg
            )
            CrashReport.postCatchedException(Throwable("会诊视频错误码：" + User.getDoctorInfo() + errCode + ":" + errMsg))
            stopCameraAndFinish()
        }

        override fun onCallingCancel() {}
        override fun onEnterRoomSus() {}
        override fun onConnectionRecovery() {}
        // A landscape first frame marks the user as a PC participant, e.g. 1280x720 sets isPC,
        // while 720x1280 leaves it unchanged.
        override fun onFirstVideoFrame(userid: String, streamType: Int, width: Int, height: Int) {
            if (width > height) {
                getUserInfo(userid)?.apply {
                    isPC = true
                }
            }
        }
    }

    /**
     * Adds a remote participant's tile. The user id is the text after the last underscore, e.g.
     * "patient_305" gives "305", and it is matched by user_id in the given list. The match is
     * copied into a new bean with a sort key. Doctors keep their doctor-list position, patients
     * are offset by the doctor count, the manager gets doctors plus patients, and the assistant
     * gets one more. With 3 doctors and 2 patients, patient #1 gets 4, the manager 5 and the
     * assistant 6. Unmatched ids add no entry, but the remote view start still runs.
     */
    private fun userEnter(type:Int,tx_id: String, list: List<MdtUserInfoBean?>) {
        LogUtil.i(Tag + " userEnter" + tx_id)
        umVideoState("成员加入" + tx_id)
        // Ids without an underscore have no user part to parse; the entry was already logged and
        // reported before this check.
        if (!tx_id.contains("_"))return;
        val s = tx_id.lastIndexOf("_")
        val userId: String = tx_id.substring(s + 1, tx_id.length)
        val index: Int = list.indexOfFirst {
            it!!.user_id == userId
        }
        if (index != -1) {
            val info = list[index]!!
            val infoBean = MdtUserInfoBean(
                info.tx_id,
                info.user_id,
                info.user_name,
                info.avatar,
                info.is_invite,
                info.is_leader
            )
            // Sort key base for the manager and assistant slots, which come after every doctor and
            // patient.
            val otherIndex = userInfoBean.getDoctor().size+userInfoBean.getPatient().size;

            val newIndex:Int;
            if(type == 1){
                newIndex = index;
            }else if(type == 2){
                newIndex = index+userInfoBean.getDoctor().size;
            }else if(type == 3){
                newIndex = otherIndex;
            }
            else{
                newIndex = otherIndex+1;
            }
            infoBean.setTxInfo(tx_id,type,newIndex)
            // 插入到最后一个排序不大于自己的成员之后
            val lastIndex = videoList.indexOfLast {
                it.index <= newIndex
            }
            if(infoBean.is_leader == 1){
                videoList.add(0,infoBean)
            }else{
                // Leaders go to the top. Others go after the last entry whose key is not larger;
                // if there is none, they go to position 1, after the self entry at 0.
                videoList.add(if (lastIndex != -1) lastIndex + 1 else 1,infoBean)
            }
        }
        adapter.notifyDataSetChanged()

        // Delayed 100 ms so the inserted tile exists when getVideoView looks up its position.
        Handler().postDelayed({
            mTRTCCalling?.startRemoteView(
                tx_id,
                getVideoView(tx_id)?.videoView
            )
        }, 100)
    }

    /**
     * Logs and reports the departure, then drops the tile; the remote view is not stopped here.
     */
    private fun userLeave(userId: String) {
        LogUtil.i("$Tag userLeave$userId")
        umVideoState("成员退出$userId")
        removeVideoView(userId)
    }


    /**
     * Leave confirmation. Confirming reports the exit and ends the call; cancelling hides the
     * navigation bar again.
     */
    private fun stopDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("离开会诊后，可再次进入，确定离开吗？",0)
            .leftBtnText("取消")
            .rightBtnText("确定离开")
            .rightClick({
                umVideoState("医生退出")
                stopCameraAndFinish()
            },true)
            .leftClick({
                ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init()
            },true)
            .outCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Host asked to turn something on (type 1 mic, 2 camera); the doctor must accept before
     * anything changes.
     */
    private fun openMicOrCamera(type: Int) {
        TipDialogFragment.TipDialogBuilder()
            .content("主持人请求打开你的" + (if ((type == 1)) "麦克风" else "摄像头") + "？",0)
            .leftBtnText("取消")
            .rightBtnText("打开")
            .rightClick({
                confirmOpenMicOrCamera(type)
            },true)
            .leftClick({
                ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init()
            },true)
            .outCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Accepting clicks the matching button only if that device is currently off, so the toggle
     * always turns it on. If it is already on, the method returns before hiding the navigation
     * bar.
     */
    private fun confirmOpenMicOrCamera(type: Int) {
        if (type == 1) {
            if (!isMuteMic)return
            binding.llMute.performClick()
        }
        if (type == 2) {
            if (!isCloseCamera)return
            binding.llCamera.performClick()
        }
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Host-forced off (type 1 mic, 2 camera) needs no consent. It acts only if the device is on,
     * shows a toast, then reuses the button click so all state stays in step.
     */
    private fun closeMicOrCamera(type: Int) {
        if (type == 1) {
            if (isMuteMic)return
            toastShow("主持人已将您静音")
            binding.llMute.performClick()
        }
        if (type == 2) {
            if (isCloseCamera)return
            toastShow("主持人已将您停止视频")
            binding.llCamera.performClick()
        }
    }

    /**
     * Maps TRTC quality levels into buckets: 1 or 2 to good, 4 or 5 to poor, 6 to unavailable. Any
     * other level keeps the previous bucket. A toast appears only when the bucket changes into
     * poor or unavailable, e.g. levels 1, 4, 5, 1 produce a single toast at 4.
     */
    private fun matchQuality(trtcQuality: TRTCCloudDef.TRTCQuality) {
        val lastQuality = mSelfQuality
        when (trtcQuality.quality) {
            1, 2 -> mSelfQuality = 1
            4, 5 -> mSelfQuality = 2
            6 -> mSelfQuality = 3
        }
        if (lastQuality != mSelfQuality) {
            when (mSelfQuality) {
                2 -> toastShow("您的当前网络状况不佳")
                3 -> toastShow("您的当前网络不可用")
            }
        }
    }

    /**
     * Common exit for the leave dialog, back press, host end, duplicate entry, call end and SDK
     * errors. Removing the delegate stops further room callbacks reaching this activity. State 2
     * is still sent after finishAndRemoveTask starts closing the screen.
     */
    private fun stopCameraAndFinish() {
        //退出推流，上传退出状态
        mTRTCCalling?.hangup()
        mTRTCCalling?.closeCamera()
        mTRTCCalling?.removeDelegate(mTRTCCallingDelegate)
        finishAndRemoveTask()
        viewModel?.updateState(roomId,2,roomInfoBean.getSchedule_id(),success = {}, failure = {
            it.toast()
        })
    }

    override fun onBackPressed() {
        // Ends the call before the default back handling.
        stopCameraAndFinish()
        super.onBackPressed()
    }

    /**
     * The hardware back key press is consumed here by returning true without calling super;
     * leaving is offered through the close button and its dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The home key receiver is registered only while the screen is resumed. The WebSocket is
     * restarted only when a service was bound earlier and reports no connection; the first start
     * happens in initData.
     */
    override fun onResume() {
        super.onResume()
        registerHomeKeyWatcher()
        //判断WebSocket是否在连接
        if (mWebSocketService != null && mWebSocketService?.isConnect() != true) {
            startWebSocket()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterHomeKeyWatcher()
    }

    /**
     * When returning from the background while the floating window flag is set, renders are taken
     * back from the floating window.
     */
    override fun onRestart() {
        super.onRestart()
        if (XCommonConfig.isShowFloatWindow) {
            closeFloatWindow()
        }
    }

    /**
     * Releases the shared TRTC instance, the chat listener, any float window binding and the
     * WebSocket service.
     */
    override fun onDestroy() {
        super.onDestroy()
        TRTCCallingImpl.destroySharedInstance()
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        stopWebSocket()
    }

    private lateinit var layoutManager: GridLayoutManager
    /**
     * Binds each grid entry to a tile whose height is half the screen width, so tiles in two
     * columns are about square, e.g. 540 px on a 1080 px wide screen. In grid mode each bind
     * points the user's render at the freshly bound view. Clicking another user's tile switches to
     * 1v1: views are allocated for that user and for self, then both renders move there.
     */
    private fun initRv() {
        adapter =
            BaseAdapter(R.layout.item_mdt_video, videoList) { view, userInfo, _ ->
                val videoLayout: MdtTRTCVideoLayout =
                    view.findViewById<MdtTRTCVideoLayout>(R.id.videoLayout)
                val lp = videoLayout.layoutParams
                lp.height = (ScreenUtils.getScreenWidth(this@MdtVideoActivity) / 2)
                videoLayout.layoutParams = lp
                videoLayout.initUserInfo(userInfo)
                if (userInfo.tx_id == selfUserId && videoMode) {
                    mTRTCCalling?.updateLocalView(videoLayout.videoView)
                }
                if (userInfo.tx_id != selfUserId && videoMode) {
                    mTRTCCalling?.updateRemoteView(userInfo.tx_id, videoLayout.videoView)
                }

                // 点击成员画面切换到1v1视图
                SingleClickUtil.proxyOnClickListener(view, object : SingleClickUtil.SingleClickListener {
                    override fun onClick(v: View?) {
                        if (userInfo.tx_id == selfUserId) return
                        selectUserId = userInfo.tx_id
                        videoMode = false
                        binding.llAllView.visibility = View.GONE
                        binding.ll1v1View.visibility = View.VISIBLE
                        addUserToManager(userInfo)
                        selfUserInfo?.let { addUserToManager(it) }
                        updateRemoteView(selectUserId)
                        updateLocalPreview()
                    }
                })
            }
        // One dp gap between grid tiles.
        val space = SizeUtils.dp2px(1f)

        layoutManager = GridLayoutManager(mContext, 2)
        binding.rvVideo.layoutManager = layoutManager
        binding.rvVideo.addItemDecoration(SpaceItemDecoration(space))
        binding.rvVideo.adapter = adapter
        adapter.setRecyclable(false)
        adapter.setShowEmptyView(false);
    }

    /**
     * Finds the render view for a tx_id in the current mode. In 1v1 it asks layout1v1. In the grid
     * it maps the list index to the laid-out view at that adapter position. It returns null when
     * the user is absent or the tile has no view, e.g. while scrolled off or not yet laid out.
     */
    fun getVideoView(tx_id: String): MdtTRTCVideoLayout? {
        var videoView: MdtTRTCVideoLayout? = null
        if (videoMode.not()) {//1v1视图
            return binding.layout1v1.findCloudViewView(tx_id)
        }
        val removeIndex = videoList.indexOfFirst {
            it.tx_id == tx_id
        }
        // The view bound to the same adapter position as the list entry is taken as that user's
        // tile.
        if (removeIndex != -1 && layoutManager.findViewByPosition(removeIndex) != null) {
            videoView = layoutManager.findViewByPosition(removeIndex) as MdtTRTCVideoLayout
        }
        return videoView
    }

    /**
     * First videoList entry with that tx_id, or null; the returned value is the bean itself, not
     * an index.
     */
    private fun getUserInfo(tx_id: String): MdtUserInfoBean? {
        val removeIndex = videoList.firstOrNull {
            it.tx_id == tx_id
        }
        return removeIndex
    }

    /**
     * Gets a 1v1 view for the user from layout1v1 and fills in the user's details; the result is
     * asserted non-null.
     */
    public fun addUserToManager(userInfo: MdtUserInfoBean): MdtTRTCVideoLayout {
        val render = binding.layout1v1.allocCloudVideoView(userInfo.tx_id)
        render.initUserInfo(userInfo)
        return render!!
    }

    /**
     * Drops a participant's entry and grid tile. In 1v1 mode their 1v1 view is recycled too.
     * Exceptions are printed and swallowed, so a failed removal leaves the call running.
     */
    private fun removeVideoView(tx_id: String) {
        try {
            val removeIndex = videoList.indexOfFirst {
                it.tx_id == tx_id
            }
            if (removeIndex != -1) {
                videoList.removeAt(removeIndex)
                // The list entry is removed and the adapter is told about that position, which
                // keeps getVideoView lookups aligned.
                adapter.notifyItemRemoved(removeIndex)
                adapter.notifyDataSetChanged()
                if (videoMode.not()) {
                    binding.layout1v1.recyclerCloudViewView(tx_id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the local render to whatever self view getVideoView returns in the current mode; null
     * passes through to the SDK.
     */
    internal fun updateLocalPreview() {
        mTRTCCalling?.updateLocalView(getVideoView(selfUserId)?.videoView)
    }

    /**
     * Same as updateLocalPreview but for one remote user.
     */
    internal fun updateRemoteView(tx_id: String) {
        mTRTCCalling?.updateRemoteView(tx_id, getVideoView(tx_id)?.videoView)
    }

    /**
     * Long toast centred on screen, offset 10 dp vertically.
     */
    private fun toastShow(msg: String) {
        val toast = Toast.makeText(this@MdtVideoActivity, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, DensityUtil.dip2px(this@MdtVideoActivity, 10f))
        toast.show()
    }

    /**
     * Analytics event type 1 with "roomId,selfUserId,title", e.g. "1024,<self id>,<title>"; SDK
     * errors use type 2 instead.
     */
    private fun umVideoState(title: String) {
        val info: String =
            roomId.toString() + "," + selfUserId + "," + title
        UMengBuriedPoint.umengMdtVideoInfo(this, 1, info)
    }

    /**
     * Copied into BaseApplication.webSocketInfo each time the WebSocket service is started.
     */
    var webSocketInfo = ""


    /**
     * Chooses who the floating window shows: the first grid entry in grid mode, or layout1v1's big
     * user in 1v1. That bean is stored in Constents.userInfo, the task moves to the background and
     * the float service is bound with the self id. An empty list does nothing.
     */
    private fun startVideoService() {
        if (videoList.isEmpty()) {
            return
        }
        val userInfo =
            if (videoMode) videoList[0] else getUserInfo(binding.layout1v1.mBigUserId!!)
        Constents.userInfo = userInfo
        moveTaskToBack(true); // true:app退到后台
        val intent = Intent(this@MdtVideoActivity, MdtFloatVideoWindowService::class.java)
        intent.putExtra("mSelfId", selfUserId)
        mServiceBound = bindService(intent, mVideoCallServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Unbinds the float service if bound, then gives the render of Constents.showFloatUserId back
     * to its in-activity view. That is the local preview for self, otherwise the remote view, plus
     * FIT mode in the grid.
     */
    private fun closeFloatWindow() {
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        if (Constents.showFloatUserId == selfUserId) {
            updateLocalPreview()
        } else {
            updateRemoteView(Constents.showFloatUserId!!)
            if (videoMode) {
                mTRTCCalling?.setRemoteRenderParams(Constents.showFloatUserId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
            }
        }
    }

    /**
     * The connection callbacks are empty; the binding is held only so it can be unbound later, and
     * mServiceBound records whether bindService succeeded.
     */
    private val mVideoCallServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {}
        override fun onServiceDisconnected(name: ComponentName) {}
    }
    private var mServiceBound = false

    /**
     * Watches system-dialog-close broadcasts. When the reason is one of the three listed values,
     * the call is moved into the floating window unless one is already shown.
     */
    private val homeKeyWatcher: BroadcastReceiver = object : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_MIUI_HOME_KEY = "fs_gesture"
        private val SYSTEM_RECENT_APPS = "recentapps"
        override fun onReceive(context: Context, intent: Intent) {
            // The action is asserted non-null; only the close-system-dialogs action is handled
            // further.
            val action = intent.action!!
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                if (reason == SYSTEM_RECENT_APPS || reason == SYSTEM_DIALOG_REASON_HOME_KEY
                    || reason == SYSTEM_DIALOG_REASON_MIUI_HOME_KEY
                ) {
                    if (!XCommonConfig.isShowFloatWindow) {
                        startVideoService()
                    }
                }
            }
        }
    }

    private fun registerHomeKeyWatcher() {
        // Paired with unregisterHomeKeyWatcher in onPause, so the receiver is registered only
        // while resumed.
        registerReceiver(homeKeyWatcher, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    private fun unregisterHomeKeyWatcher() {
        unregisterReceiver(homeKeyWatcher)
    }

    //******************************************WebSocket*****************************************//


    /**
     * WebSocket相关-------------------------------------------------------------------------------
     */
    var mWebSocketService: WebSocketService? = null

    /**
     * Kept so stopWebSocket can stop the same service it started.
     */
    var bindIntent: Intent? = null


    /**
     * Sets the global socket type and query, "?type=doctor&id=" plus the doctor id, before the
     * service is started.
     */
    private fun startWebSocket() {
        BaseApplication.webSocketType = WebSocketConfig.WS_MDT
        BaseApplication.wsMdtParams = "?type=doctor&id=" + User.doctorId

        startWebSocketService()
    }

    /**
     * Tells the service to stop over RxBus, then unbinds and stops it.
     */
    private fun stopWebSocket() {
        //单独停止服务
        RxBus.get().send(StopServiceEvent(true))
        unbindService(serviceConnection)
        stopService(bindIntent)
    }

    /**
     * 开启WebSocket对应的Service连接
     */
    fun startWebSocketService() {
        // Started and also bound, so the service stays up after unbinding until stopService is
        // called.
        bindIntent = Intent(mContext, WebSocketService::class.java)
        BaseApplication.webSocketInfo = webSocketInfo
        startService(bindIntent)  // 启动服务
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE) // 绑定服务
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to the service's own binder type; onResume and the onOpen handler
            // use this reference.
            mWebSocketService = (service as WebSocketService.JWebSocketClientBinder).getService()
            LogUtil.d("WebSocket服务与Activity成功绑定")
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }


    /**
     * Host commands over the WebSocket, parsed from JSON; each event check runs independently. On
     * onOpen a con_check_video request with the doctor id and role is sent. Mic and video status 1
     * prompt the doctor, any other value forces the device off. A remove status of 0 ends the
     * consultation. A check-video status means another session joined, so this one ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebSocketEvent?) {
        if (event == null) {
            return
        }
        LogUtil.i("WebSocket心跳包接收消息内容：" + event.message)
        // Messages that do not parse into the bean are dropped.
        val bean = GsonUtil.GsonToBean(event.message, WebSocketMdtBean::class.java)
        if (bean == null) {
            return
        }

        if (bean.event == "onOpen") {
            LogUtil.i("WebSocket心跳包接收消息内容：onOpen" + event.message)

            //连接成功后，发送问诊检测接口
            mWebSocketService?.sendMsg(
                Gson().toJson(WebSocketMdtBean("con_check_video", WebSocketMdtBean.DataBean(User.doctorId, "doctor")))
            )
        }


        if (bean.event == "con_mike_status") {
            // is_status  1 打开   0 关闭
            if (bean.data.is_status == 1) {
                openMicOrCamera(1)
            } else {
                closeMicOrCamera(1)
            }

            umVideoState("麦克风开关（con_mike_status）" + bean.data.is_status)
        }

        //视频开关
        if (bean.event == "con_video_status") {
            //is_status 0 关闭   1 打开
            if (bean.data.is_status == 1) {
                openMicOrCamera(2)
            } else {

                closeMicOrCamera(2)
            }
            umVideoState("视频开关（con_video_status）" + bean.data.is_status)
        }

        //结束会诊
        if (bean.event == "con_remove_video_status") {
            //is_status 0 关闭   1 打开
            if (bean.data.is_status == 0) {
                stopCameraAndFinish()
                toastShow("主持人已结束本次问诊")
                umVideoState("主持人已结束本次问诊（con_remove_video_status）")
            }
        }

        //已在其他地方进入视频,结束当前视频
        if (bean.event == "con_check_video_status") {
            stopCameraAndFinish()
            toastShow("您已在其他地方进入视频")
            umVideoState("您已在其他地方进入视频（con_check_video_status）")
        }
    }

    /**
     * 聊天参数设置：
     * 自定义属性
     * 本次会诊标识
     */
    private fun sendMessage(msg: EMMessage) {
        // Marks the message as a group chat in this consultation, with the sender's name and role
        // label. The status callback is set before sending so success can scroll the list.
        msg.chatType = EMMessage.ChatType.GroupChat
        msg.setAttribute(CommonParam.MSG_CONSULTATION_VIDEOMSG, true)
        msg.setAttribute(CommonParam.MSG_USERNAME, User.zname)
        msg.setAttribute(CommonParam.MSG_USERSTATUS, "会诊专家")
        msg.setMessageStatusCallback(messageStatusCallback)
        //调用发送消息的方法
        EMClient.getInstance().chatManager().sendMessage(msg)
    }


    /**
     * Group conversation, filled by initHxIm; the chat listener uses it to mark messages read.
     */
    private var conversation: EMConversation? = null
    /**
     * Page size for every database load and history request.
     */
    private var pagesize = 20
    /**
     * Cleared by the first callback of chatAssistantHistory; after that, pull-to-refresh only
     * shows the no-more toast.
     */
    private var haveMoreData = true
    private var swipeRefreshLayout: SmartRefreshLayout? = null
    /**
     * Opens (creating if needed) the group conversation and marks it read. If fewer messages are
     * loaded than stored and fewer than a page, it tops up from the database: with 5 loaded and 40
     * stored, 15 older ones are loaded before the earliest id. It then sets up the list,
     * pull-to-refresh, the message listener, the new-message button and scroll tracking, and
     * finally requests history.
     */
    private fun initHxIm() {
        conversation = EMClient.getInstance().chatManager()
            .getConversation(
                hxgroupid, EaseCommonUtils.getConversationType(2),
                true
            )
        if (conversation != null) {
            conversation!!.markAllMessagesAsRead()
            val allMessages: List<EMMessage?>? = conversation!!.allMessages
            val msgCount = if (allMessages != null) allMessages.size else 0
            if (msgCount < conversation!!.allMsgCount && msgCount < pagesize) {
                //取最早一条消息的ID
                var msgId: String? = null
                if (allMessages != null && allMessages.size > 0) {
                    msgId = allMessages[0]?.msgId
                }
                conversation!!.loadMoreMsgFromDB(msgId, pagesize - msgCount)
            }
        }
        binding.hxImList.init(hxgroupid, 2)
        swipeRefreshLayout = binding.hxImList.getSwipeRefreshLayout()
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout?.setEnableRefresh(true)
            // Only pull-down refresh is enabled; it loads older messages through
            // setRefreshLayoutListener.
            swipeRefreshLayout?.setEnableLoadMore(false)
        }
        EMClient.getInstance().chatManager().addMessageListener(messageListener)

        SingleClickUtil.proxyOnClickListener(binding.btnMoreMessage, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // Hides the button and jumps to the newest message.
                binding.btnMoreMessage.show(false)
                binding.hxImList.refreshSelectLast()
            }

        })
        setRefreshLayoutListener()
        val listView = binding.hxImList.listView
        //监听滚动
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
                if (view != null) {
                    // When every row fits on screen the user counts as at the bottom; otherwise
                    // only when the last row is visible.
                    if (totalItemCount > visibleItemCount) {
                        isLoadLast = view.lastVisiblePosition == totalItemCount - 1
                        if (isLoadLast) {
                            binding.btnMoreMessage.show(false)
                        }
                    } else {
                        isLoadLast = true
                    }
                }
            }
        })

        loadMessageList() //加载消息列表
    }

    /**
     * First history request: collects the ids of up to one page of messages at or before the
     * latest local one, then asks with the current time as anchor and isFirstLoad true.
     */
    private fun loadMessageList() {
        val conv = conversation
        if (conv != null) {
            val idList = ArrayList<String>() //获取所有消息id,取消历史消息请求中的重复消息
            if (conv.allMessages != null) {
                if (conv.allMessages.size > 0) {
                    for (msg in conv.searchMsgFromDB(conv.lastMessage.msgTime, pagesize, EMConversation.EMSearchDirection.UP)) {
                        idList.add(msg!!.msgId)
                    }
                }
            }
            chatAssistantHistory(hxgroupid, System.currentTimeMillis().toString(), idList, true)
        }
    }

    /**
     * Each pull-down loads older messages while haveMoreData holds; otherwise it shows a toast and
     * ends the refresh at once.
     */
    private fun setRefreshLayoutListener() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout?.setOnRefreshListener {
                if (haveMoreData) {
                    loadMoreLocalMessage()
                } else {
                    ToastUtil.show(this, "没有更多的消息了")
                    swipeRefreshLayout?.finishRefresh()
                }
            }
        }
    }

    /**
     * Older-page request anchored at the earliest loaded message's time, or the current time when
     * nothing is loaded. It sends ids of up to a page of stored messages before that point and
     * isFirstLoad false.
     */
    private fun loadMoreLocalMessage() {
        val conv = conversation
        if (conv != null) {
            val firstMsg = if (conv.allMessages.size == 0) null else conv.getAllMessages().get(0)
            val idList = ArrayList<String>() //获取所有消息id,取消历史消息请求中的重复消息
            if (conv.allMessages != null) {
                if (conv.allMessages.size > 0) {
                    for (msg in conv.searchMsgFromDB(conv.allMessages[0].msgTime, pagesize, EMConversation.EMSearchDirection.UP)) {
                        idList.add(msg!!.msgId)
                    }
                }
            }
            chatAssistantHistory(hxgroupid, firstMsg?.msgTime?.toString() ?: System.currentTimeMillis().toString(), idList, false)
        }
    }


    /**
     * Passes four callbacks to the view model. The first clears haveMoreData and refreshes. The
     * second reloads a page from the database when more data may exist. The third prepends a page
     * older than the earliest loaded message. The fourth shows a toast. Every path except the
     * toast ends the pull-to-refresh.
     */
    fun chatAssistantHistory(
        conversationId: String,
        timeStamp: String,
        allMesasageId: List<String>,
        isFirstLoad: Boolean,
    ) {
        viewModel?.chatAssistantHistory(conversationId, timeStamp, allMesasageId, isFirstLoad, {
            this.haveMoreData = false
            if (binding.hxImList != null) {
                binding.hxImList.refresh()
            }
            swipeRefreshLayout?.finishRefresh()
        }, {
            runOnUiThread {
                if (conversation != null) {
                    if (haveMoreData && conversation != null) {
                        // Loads from an empty start id and scrolls to the last row when anything
                        // came back.
                        val messages = conversation?.loadMoreMsgFromDB("", pagesize)
                        if (!messages.isNullOrEmpty()) {
                            binding.hxImList.refreshSelectLast()
                        }
                    }
                    swipeRefreshLayout?.finishRefresh()
                }
            }
        }, {
            runOnUiThread {
                if (conversation != null) {
                    val messages: List<EMMessage?>?
                    try {
                        // Uses the earliest loaded message as the start id when there is one, so
                        // the page is older than what is shown.
                        messages = if (conversation?.allMessages != null) {
                            if (conversation!!.allMessages.size > 0) {
                                conversation?.loadMoreMsgFromDB(conversation?.allMessages?.get(0)?.msgId, pagesize)
                            } else {
                                conversation?.loadMoreMsgFromDB("", pagesize)
                            }
                        } else {
                            conversation?.loadMoreMsgFromDB("", pagesize)
                        }
                    } catch (e: Exception) {
                        // A failed database load only ends the refresh spinner.
                        swipeRefreshLayout?.finishRefresh()
                        return@runOnUiThread
                    }
                    if (messages != null && messages.isEmpty().not()) {
                        // Seeks to the last row of the prepended page, e.g. position 19 for 20 new
                        // rows, so the view stays where the older messages meet the ones already
                        // shown.
                        binding.hxImList.refreshSeekTo(messages.size - 1)
                    }
                    swipeRefreshLayout?.finishRefresh()
                }
            }
        }, {
            it.toast()
        })
    }
}
