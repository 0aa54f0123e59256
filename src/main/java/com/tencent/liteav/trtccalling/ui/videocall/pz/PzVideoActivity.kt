/*
 * Runs a one-to-one video consultation over TRTC, with the doctor, the patient and up to two
 * escorts shown in a fixed four-slot list. initData joins the group call and fills the slots. Once
 * the grid is measured, initRv binds each slot's view to the local or a remote stream. TRTC
 * delegate callbacks then drive userEnter and userLeave, which update the slots and start the
 * session timers. videoMode decides where streams render: the two-column grid, or layout1v1 with
 * one selected remote user plus self; getVideoView follows that choice. A chat listener, a
 * system-dialog receiver for the floating window and several timers share this state and are
 * released in stopCameraAndFinish and onDestroy.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.fh.baselib.BaseApplication
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.manager.User
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.RxTimer
import com.fh.baselib.utils.show
import com.fh.baselib.widget.SpaceItemDecoration
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.trtccalling.R
import com.tencent.liteav.trtccalling.databinding.ActivityVideoPzBinding
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.liteav.trtccalling.ui.videocall.video.FloatVideoWindowService
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils
import com.tencent.trtc.TRTCCloudDef
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VideoUserInfoBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

import java.util.Collections

/**
 *@Description: 1V1视频
 **/
@SuppressLint("NotifyDataSetChanged")
class PzVideoActivity : BaseMVVMActivity<ActivityVideoPzBinding, PzVideoViewModel>() {

    val Tag = "TagPzVideoActivity:-->"

    /**
     * True only after initRv has run, so room callbacks that arrive before the grid is measured
     * can skip adapter refreshes.
     */
    private fun adapterInitialized() = this::adapter.isInitialized
    private lateinit var adapter: BaseAdapter<VideoUserInfoBean>
    private lateinit var layoutManager: GridLayoutManager
    private var mTRTCCalling: TRTCCalling? = null
    private var mServiceBound = false
    /**
     * Slot list shared by the grid adapter and every lookup: index 0 is the doctor, 1 the patient,
     * 2 and 3 the escorts. userEnter, userLeave and getVideoView all rely on these fixed
     * positions.
     */
    private val videoList by lazy { arrayListOf<VideoUserInfoBean>() }

    /**
     * Replaced in initData from the launching intent; the default only exists until then.
     */
    private var orderBean: OrderBean = OrderBean()
    /**
     * Drives the seven-second network banner in toastNetShow and is cancelled in onDestroy.
     */
    private val toastTimer by lazy { RxTimer() }

    var roomId = 0 // 视频群聊ID (房间号)
    private var isUserEnter = false // 用户进入的标志(用于计算视频时长)
    private var mPatientTimeCount: CountDownTimer? = null // 视频剩余时长倒计时

    /**
     * Allowed session length in minutes, read once by showPatientCount when the first user enters.
     * getVideoTime may overwrite it, but a reply that arrives after that moment no longer changes
     * the running countdown.
     */
    private var OVER_TIME = 10
    var isNoAnswer = false // 是否呼叫中

    /**
     * Built in initData and handed to groupCall when joining the room.
     */
    private var streamId = ""

    var selfUserId = "" //自己的ID
    var txPatientId = "" //患者的ID

    //云端混流画面的用户
    var txPZId1 = ""
    /**
     * Together with txPZId1 and txHZId, read only by setMixTranscodingConfig, where an empty value
     * leaves that user out of the mixed picture.
     */
    var txPZId2 = ""
    var txHZId = ""

    var selfUserInfo: VideoUserInfoBean? = null

    //当前选中的大画面用户
    var selectUserId = ""

    //网络不好提示
    private var mSelfQuality = -1
    /**
     * mSelfQuality and mUserQuality hold the last level set by matchQuality (1 good, 2 bad, 3
     * down, -1 before any report); a banner appears only when a level changes.
     */
    private var mUserQuality = -1

    var isInvite = false //是否邀请患者
    /**
     * Measured height of rvVideo; each grid tile gets half of it.
     */
    var rvHeight = 0 // rv高度

    //开启视频消息ID
    var startVideoMsgId: String = ""

    //默认宫格模式
    var videoMode = true

    //前置摄像头
    private var checkCamera = true

    //未接听定时器
    var noAnswerDownTimer: CountDownTimer? = null

    /**
     * The window flags keep the screen on, wake the display and dismiss the keyguard so a call can
     * show over the lock screen. The navigation bar stays hidden for the whole call, and the
     * cancel button in stopDialog hides it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        umengVideoState("onCreate", true)
        isSwipe = false
        super.onCreate(savedInstanceState)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        CrashReport.setUserSceneTag(this, 237658)
    }

    override fun initViews() {}

    /**
     * Order matters here: the delegate is added before groupCall so that callbacks from that call
     * reach this activity, and the slots are filled before the layout listener can run initRv. The
     * intent must carry an orderBean, and a missing roomId extra gives room 0.
     */
    override fun initData() {
        if (EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
        }
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this)
        mTRTCCalling?.addDelegate(mTRTCCallingDelegate)
        mTRTCCalling?.switchCamera(true)
        roomId = intent.getStringExtra("roomId")?.toInt() ?: 0
        startVideoMsgId = intent.getStringExtra("videoStateMsgId") ?: ""
        orderBean = intent.getSerializableExtra("orderBean") as OrderBean

        //推流ID：群聊ID + 医生ID + 患者ID + 启动msgId
        streamId = "a_one_${roomId}_${User.getDoctorId()}_${orderBean.patient_id}_$startVideoMsgId"

        // Joins with an empty invite list and the stream id built above. For example, roomId 12
        // and message id m give "a_one_12_<doctorId>_<patient_id>_m".
        mTRTCCalling?.groupCall(arrayListOf(), roomId, streamId)
        initUserInfo()
        initNoAnswer()

        // rv测量完成后按其高度初始化列表
        val rvVideo = binding.rvVideo
        // The listener removes itself on the first pass with a non-zero size, so initRv runs
        // exactly once; passes with zero width or height keep waiting.
        rvVideo.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (rvVideo.measuredWidth > 0 && rvVideo.measuredHeight > 0) {
                        rvVideo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        rvHeight = rvVideo.measuredHeight
                        initRv()
                    }
                }
            }
        )
        // A successful getVideoTime reply replaces the default session length, and a failure is
        // ignored. removeDoctor is then called with the room id.
        viewModel?.run {
            getVideoTime(
                { res -> OVER_TIME = res },
                {
                })

            removeDoctor(roomId.toString())

        }
    }

    /**
     * Attaches the room, doctor and order data to crash reports, then fills the four slots in
     * index order. The patient's TRTC id is "patient_" plus patient_id, which is the prefix
     * userEnter checks.
     */
    private fun initUserInfo() {
        CrashReport.putUserData(this, "roomId", roomId.toString())
        CrashReport.putUserData(this, "doctor", User.getDoctorInfo())
        CrashReport.putUserData(this, "patient", orderBean.toString())

        selfUserId = User.getTXDoctorId()
        val selfUserName = "${User.getZname()}医生"
        selfUserInfo = VideoUserInfoBean(selfUserName, selfUserId, true)
        txPatientId = "patient_" + orderBean.patient_id

        binding.layout1v1.setMySelfUserId(selfUserId)

        videoList.add(selfUserInfo!!)
        videoList.add(VideoUserInfoBean(orderBean.nickname, txPatientId))
        videoList.add(VideoUserInfoBean("陪诊"))
        videoList.add(VideoUserInfoBean("陪诊"))
    }

    /**
     * Every button goes through SingleClickUtil. The camera toggle starts from checkCamera = true,
     * which matches switchCamera(true) in initData, and ivClose minimises the call into the
     * floating window.
     */
    override fun initListener() {
        //切换前后摄像头
        SingleClickUtil.proxyOnClickListener(binding.llSwitchCamera,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View) {
                    checkCamera = !checkCamera
                    mTRTCCalling?.switchCamera(checkCamera)
                }
            })

        SingleClickUtil.proxyOnClickListener(binding.ivClose,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View) {
                    startVideoService()
                }
            })

        SingleClickUtil.proxyOnClickListener(binding.llHangup,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View) {
                    stopDialog()
                }
            })

        //邀请患者
        SingleClickUtil.proxyOnClickListener(binding.btnInvite,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View) {
                    // Repeated taps are refused while a call to the patient is still ringing.
                    if (isNoAnswer) {
                        "正在呼叫，请勿重复邀请".toast()
                    } else {
                        // On success, the new message id replaces startVideoMsgId, which
                        // stopDialog later sends with a status "3" message if nobody joins. The
                        // template notice then goes out, and the 180-second no-answer timer starts
                        // with the patient tile marked as calling. On failure, the invite controls
                        // are re-enabled.
                        viewModel?.updateInquiryStatus(orderBean)

                        viewModel?.sendVideoStartMsg(this@PzVideoActivity,
                            roomId.toString(),
                            orderBean,
                            { msg ->
                                //开启消息发送成功
                                isInvite = true
                                startVideoMsgId = msg
                                sendTemplateMessage(
                                    roomId.toString(),
                                    orderBean.patient_id,
                                    orderBean.register_orders_id
                                )
                                isNoAnswer = true
                                noAnswerDownTimer?.start()
                                getVideoView(txPatientId)?.setCallShow(true)
                            },
                            {
                                //开启消息发送失败
                                umengVideoState("开启消息发送失败", false)
                                binding.btnInvite.isEnabled = true
                                binding.tvInvite.isEnabled = true
                            })
                    }
                }
            })

        //切换回宫格模式
        SingleClickUtil.proxyOnClickListener(binding.llCheckAll,
            object : SingleClickUtil.SingleClickListener {
                // videoMode is set first so that updateRemoteView and updateLocalPreview look up
                // grid tiles instead of layout1v1 views. The 1v1 views for both users are released
                // only after the streams have been re-pointed.
                override fun onClick(view: View) {
                    videoMode = true
                    updateRemoteView(selectUserId)
                    updateLocalPreview()
                    adapter.notifyDataSetChanged()
                    binding.rvVideo.show(true)
                    binding.layout1v1.show(false)
                    binding.llInvite.show(true)
                    binding.llCheckAll.show(false)
                    binding.layout1v1.recyclerCloudViewView(selectUserId)
                    binding.layout1v1.recyclerCloudViewView(selfUserId)
                    mTRTCCalling?.setRemoteRenderParams(selectUserId, 1)
                }
            })
    }

    /**
     * 向推送消息的后台发送消息
     */
    fun sendTemplateMessage(room_id: String, patient_id: String, reg_id: String) {
        // A success is ignored; a failure is only reported to analytics.
        viewModel?.sendTemplateMessage(room_id, patient_id, reg_id, {
        }, {
            umengVideoState("video_notice模板消息发送失败$it", false)
        })
    }

    //用户进入
    private fun userEnter(tx_id: String) {
        // Moves the order to status "7" unless it is already "7" or "8". The local orderBean is
        // passed as it is.
        if (orderBean.inquiry_status != "8" && orderBean.inquiry_status != "7") {
            viewModel?.updateStatus(orderBean, "7")
        }

        // The chronometer and countdown start only on the first entry of any non-doctor user.
        if (!isUserEnter) showPatientCount()
        isUserEnter = true

        // 患者进入
        if (tx_id.contains("patient_")) {
            // Patient entry stops the no-answer timer and disables the invite controls until the
            // patient leaves.
            videoList[1].userEnter(tx_id)
            noAnswerDownTimer?.cancel()
            binding.btnInvite.isEnabled = false
            binding.tvInvite.isEnabled = false
        }

        //陪诊占用两个位置
        if (tx_id.contains("escort_")) {
            // An escort takes slot 2 if it is free, otherwise slot 3. For example, with both slots
            // occupied, a third escort id gets no slot.
            if (!videoList[2].inTheVideo) {
                videoList[2].userEnter(tx_id)
            } else if (!videoList[3].inTheVideo) {
                videoList[3].userEnter(tx_id)
            }
        }

        if (adapterInitialized()) adapter.notifyDataSetChanged()
    }

    //用户离开
    private fun userLeave(tx_id: String) {
        try {
            // An id that has no slot, such as an unmatched escort, is ignored.
            val index = videoList.indexOfFirst { it.tx_id == tx_id }
            if (index == -1) return

            // In big-view mode, the leaving user's layout1v1 view is freed first.
            if (!videoMode) {
                binding.layout1v1.recyclerCloudViewView(tx_id)
            }

            videoList[index].inTheVideo = false
            if (index == 1) { // 患者离开
                binding.btnInvite.isEnabled = true
                binding.tvInvite.isEnabled = true

                isNoAnswer = false
                getVideoView(txPatientId)?.setCallShow(false)
            }

            // When the escort in slot 2 leaves while slot 3 is still in the video, the two entries
            // swap, so the remaining escort moves up to slot 2 and slot 3 becomes the free one.
            if (index == 2 && videoList[3].inTheVideo) {
                Collections.swap(videoList, 2, 3)
            }

            // Every user except the doctor in slot 0 triggers a "left the consultation" toast.
            if (index != 0) {
                val username = if (index == 1) "患者" else "陪诊"
                "${username}已退出视频问诊".toast()
            }

            // The whole body is wrapped in a try block, so any exception is only printed.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始视频计时
     */
    private fun showPatientCount() {
        // The chronometer counts up from now and later supplies the duration text for endShowTime.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.tvPatientTime.visibility = View.VISIBLE
        mPatientTimeCount =
            object : CountDownTimer((OVER_TIME * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvPatientTime.text =
                        "视频剩余时长" + getShowTime((millisUntilFinished.toInt() / 1000))
                }

                override fun onFinish() {
                    binding.tvPatientTime.text =
                        Html.fromHtml("视频剩余时长<font color='red'>已超时</font>")
                }
            }.apply { start() }
    }

    /**
     * Splits a number of seconds into minutes and seconds for the string format; for example, 125
     * gives 2 and 5.
     */
    private fun getShowTime(count: Int): String {
        return getString(
            R.string.trtccalling_called_time_format,
            count / 60,
            count % 60
        )
    }

    //未接听倒计时
    private fun initNoAnswer() {
        // Runs for 180000 ms with one-second ticks. The tick with 160 s left, about 20 s after the
        // invite, shows a first hint. On finish, it shows a second hint and clears the calling
        // state. The timer is only started by an invite and is cancelled when the patient enters
        // or the activity is destroyed.
        noAnswerDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val num = millisUntilFinished.toInt() / 1000
                if (num == 160) {
                    toastShow("对方手机可能不在身边，请稍等")
                }
            }

            override fun onFinish() {
                toastShow("对方手机可能不在身边，建议稍后再次尝试")
                isNoAnswer = false
                getVideoView(txPatientId)?.setCallShow(false)
            }
        }
    }

    //挂断
    private fun stopDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("您确定退出当前聊天室吗？", 0)
            .leftTextColor(resources.getColor(R.color.colorPrimary))
            .leftBtnText("确认").rightBtnText("取消").leftClick({
                // If anyone entered, the end message carries the chronometer duration, the ended
                // screen opens and the order moves to status "7". If the patient was invited but
                // nobody came, a status "3" message with startVideoMsgId and a hangUp request go
                // out instead. In every confirmed case, the call then closes.
                if (isUserEnter) {
                    endShowTime(false)
                    viewModel?.updateStatus(orderBean, "7")
                } else if (isInvite) {
                    sendMessage(roomId.toString(), orderBean, "3", "", startVideoMsgId, false)
                    hangUp(roomId.toString(), orderBean.patient_id ?: "")
                    viewModel?.updateInquiryStatus(orderBean)
                }
                stopCameraAndFinish()
            }, true)
            .rightClick({
                // The dialog shows the navigation bar, so cancelling hides it again.
                ImmersionBar.with(this@PzVideoActivity).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init()
            }, true).outCancel(false)
            .show(this@PzVideoActivity.supportFragmentManager)
    }

    //关闭视频
    private fun stopCameraAndFinish() {
        // Hangs up and closes the camera, then removes the delegate before finishing.
        // finishAndRemoveTask also removes the task from the recent-apps list.
        umengVideoState("stopCameraAndFinish", true)
        mTRTCCalling?.hangup()
        mTRTCCalling?.closeCamera()
        mTRTCCalling?.removeDelegate(mTRTCCallingDelegate)
        finishAndRemoveTask()
    }

    //返回的时候关闭视频
    override fun onBackPressed() {
        stopCameraAndFinish()
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so it does not close the call screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // The system-dialog receiver is registered only while the screen is in the foreground.
        registerHomeKeyWatcher()
    }

    override fun onPause() {
        super.onPause()
        unregisterHomeKeyWatcher()
    }

    override fun onRestart() {
        super.onRestart()
        // When the screen returns from the background with the floating window shown, the floating
        // window is closed and its stream is moved back into this screen.
        if (XCommonConfig.isShowFloatWindow) {
            closeFloatWindow()
        }
    }

    override fun onDestroy() {
        // Releases the shared TRTC instance, all timers, the service binding and the chat
        // listener.
        super.onDestroy()
        umengVideoState("onDestroy", true)
        TRTCCallingImpl.destroySharedInstance()
        noAnswerDownTimer?.cancel()
        binding.chronometer.stop()
        toastTimer.cancel()
        mPatientTimeCount?.cancel()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }


    fun initRv() {
        adapter = BaseAdapter(
            R.layout.item_pz_video,
            videoList,
            { view, bean, _ ->
                //item布局view
                val layoutParams = view.findViewById<PzTRTCVideoLayout>(R.id.pzVideoLayout).layoutParams
                // Two columns and half the height per tile fit the four slots into a 2x2 grid; for
                // example, rvHeight 1600 gives 800-pixel tiles.
                layoutParams.height = rvHeight / 2
                view.findViewById<PzTRTCVideoLayout>(R.id.pzVideoLayout).layoutParams = layoutParams
                view.findViewById<PzTRTCVideoLayout>(R.id.pzVideoLayout).initUserInfo(bean)

                // Streams are attached to grid tiles only in grid mode. Slots with an empty tx_id
                // get no remote view.
                if (bean.tx_id == selfUserId && videoMode) {
                    mTRTCCalling?.updateLocalView(view.findViewById<PzTRTCVideoLayout>(R.id.pzVideoLayout).getVideoView())
                }

                if (bean.tx_id.isNotEmpty() && bean.tx_id != selfUserId && videoMode) {
                    mTRTCCalling?.updateRemoteView(
                        bean.tx_id,
                        view.findViewById<PzTRTCVideoLayout>(R.id.pzVideoLayout).getVideoView()
                    )
                }

                //点击切换到该用户的大画面
                SingleClickUtil.proxyOnClickListener(
                    view,
                    object : SingleClickUtil.SingleClickListener {
                        override fun onClick(v: View) {
                            // Taps are ignored on empty slots, on the doctor's own tile and on
                            // users who are not in the video.
                            if (bean.tx_id.isEmpty() || bean.tx_id == selfUserId || !bean.inTheVideo) return
                            selectUserId = bean.tx_id
                            videoMode = false
                            binding.rvVideo.show(false)
                            binding.layout1v1.show(true)
                            binding.llInvite.show(false)
                            binding.llCheckAll.show(true)
                            // Views for the selected user and for self are taken in layout1v1
                            // first, because getVideoView now reads from layout1v1 now that
                            // videoMode is false.
                            addUserToManager(bean)
                            selfUserInfo?.let { addUserToManager(it) }
                            updateRemoteView(selectUserId)
                            updateLocalPreview()
                        }
                    }
                )
            }
        )

        val space = SizeUtils.dp2px(1F)
        layoutManager = GridLayoutManager(mContext, 2)
        binding.rvVideo.layoutManager = layoutManager
        binding.rvVideo.addItemDecoration(SpaceItemDecoration(space))
        binding.rvVideo.adapter = adapter
        adapter.setRecyclable(false)
        adapter.setShowEmptyView(false)
        // Local preview starts 100 ms later, using whatever tile getVideoView finds at that time;
        // it passes null if the tile is not attached yet.
        Handler().postDelayed({
            mTRTCCalling?.startLocalPreview(getVideoView(selfUserId)?.getVideoView())
        }, 100)
    }


    /**
     * In grid mode, a user's list index is used as the child index in the layout manager, and the
     * child is cast to PzTRTCVideoLayout. The method returns null when the id has no slot or the
     * child is not attached. In big-view mode, it returns layout1v1's view for that id.
     */
    fun getVideoView(tx_id: String): PzTRTCVideoLayout? {
        if (!videoMode) {
            return binding.layout1v1.findCloudViewView(tx_id)
        }
        val position = videoList.indexOfFirst { it.tx_id == tx_id }
        return if (position == -1) null else {
            return if (layoutManager.getChildAt(position) != null) {
                layoutManager.getChildAt(position) as PzTRTCVideoLayout
            } else null
        }
    }

    fun addUserToManager(userInfo: VideoUserInfoBean): PzTRTCVideoLayout {
        // Takes a layout1v1 view for the user's id and fills in that user's info before returning
        // it.
        val pzTRTCVideoLayout = binding.layout1v1.allocCloudVideoView(userInfo.tx_id)
        pzTRTCVideoLayout.initUserInfo(userInfo)
        return pzTRTCVideoLayout
    }


    /**
     * ---------------------------------------视频逻辑-------------------------------------------------------
     */

    private var toastInterval = 7


    fun updateLocalPreview() {
        // Re-points the local stream to the view that getVideoView finds for the current mode.
        mTRTCCalling?.updateLocalView(getVideoView(selfUserId)?.getVideoView())
    }

    fun updateRemoteView(tx_id: String) {
        // Re-points one remote stream in the same way; a null view is passed through when no view
        // is found.
        mTRTCCalling?.updateRemoteView(tx_id, getVideoView(tx_id)?.getVideoView())
    }

    /**
     * 患者发送消息
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(list: MutableList<EMMessage>?) {
            list?.forEach {
                when (it.type) {
                    EMMessage.Type.TXT -> {
                        // The call-id attribute defaults to the current roomId, so a status
                        // message without one still passes the filter.
                        val isVideoChatMode = it.getBooleanAttribute(
                            CommonParam.MSG_VIDEO_CHAT_STATUS,
                            false
                        ) //是否是视频问诊消息开启消息
                        // Only this patient's conversation and, where the status carries one, this call's room.
                        if (isVideoChatMode && it.conversationId() == orderBean.hxgroupid
                            && it.getStringAttribute(CommonParam.MSG_VIDEO_CALLID, roomId.toString()) == roomId.toString()) {
                            val content =
                                it.getStringAttribute(CommonParam.MSG_STATUS_DESC, "")
                            runOnUiThread {
                                // Only status "2" is handled: it is shown as a rejection and
                                // clears the calling state on the patient tile.
                                when (content) {
                                    "2" -> {
                                        toastShow("对方拒绝了视频请求")
                                        isNoAnswer = false
                                        getVideoView(txPatientId)?.setCallShow(false)
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageRead(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageChanged(message: EMMessage?, change: Any?) {
        }
    }

    /*--------------------------home监听------------------------------*/
    private fun startVideoService() {
        // Records whose stream the floating window should show: self in grid mode, the current
        // big-view user otherwise. closeFloatWindow reads the same value back. The task then moves
        // to the background and the service is bound with the self id and type 1.
        if (videoList.isEmpty()) return
        Constents.showFloatUserId = if (videoMode) selfUserId else binding.layout1v1.mBigUserId
        moveTaskToBack(true)
        val intent = Intent(this, FloatVideoWindowService::class.java)
        intent.putExtra("mSelfId", selfUserId)
        intent.putExtra("type", 1)
        mServiceBound = bindService(intent, mVideoCallServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun closeFloatWindow() {
        // Unbinds the floating-window service and re-attaches the stored user's stream to this
        // screen's view.
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }

        if (Constents.showFloatUserId == selfUserId) {
            updateLocalPreview()
        } else {
            updateRemoteView(Constents.showFloatUserId)
        }
    }


    private val mVideoCallServiceConnection: ServiceConnection =
        object : ServiceConnection {
            // mServiceBound is also set from bindService's return value, and both paths feed the
            // unbind checks.
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                mServiceBound = true
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mServiceBound = false
            }
        }


    /*-------------------------消息部分----------------------------*/
    fun sendMessage(
        roomId: String,
        orderBean: OrderBean,
        statusDesc: String,
        callDuration: String,
        startVideoMsgId: String,
        videoOffline: Boolean
    ) {
        // Forwards a call status message to the view model.
        viewModel?.sendMessage(roomId, orderBean, statusDesc, callDuration, startVideoMsgId, videoOffline)
    }

    private fun endShowTime(offlineFlag: Boolean) {
        // The duration is the chronometer's visible text, or "00:00" if it is empty, and is sent
        // with status "1". offlineFlag true, from onCallEnd, skips opening the ended screen.
        var chatTime = binding.chronometer.text.toString()
        if (TextUtils.isEmpty(chatTime)) chatTime = "00:00"

        sendMessage(roomId.toString(), orderBean, "1", chatTime, startVideoMsgId, offlineFlag)

        if (!offlineFlag) {
            ARouter.getInstance().build("/common/videoEnded").withSerializable("orderBean", orderBean)
                .navigation()
        }
    }

    private fun hangUp(room_id: String, patient_id: String) {
        // Only a failure is handled, by reporting it to analytics.
        viewModel.hangUp(room_id, patient_id) {
            umengVideoState("hangUp接口调用失败$it", false)
        }
    }

    /*---------------------------------------友盟统计--------------------------------------------------------*/
    /**
     * 友盟数据上报(视频)
     */
    private fun umengVideoState(title: String, flag: Boolean = false) {
        // For example, the title "onDestroy" becomes
        // "roomId:12-><nickname>_<patient_id>onDestroy", logged as Success when flag is true and
        // Error otherwise.
        val finalTitle = "roomId:${roomId}->${orderBean.nickname}_${orderBean.patient_id}$title"

        UMengBuriedPoint.umengPointInfo(
            this,
            UMengBuriedPoint.event_Video_1V1,
            if (flag) "Success" else "Error",
            finalTitle
        )
    }


    private val mTRTCCallingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {


        // Any SDK error ends the call after a toast, an analytics event and a caught-exception
        // report.
        override fun onError(errorCode: Int, errorMsg: String) {
            val format = getString(R.string.trtccalling_toast_call_error_msg, errorCode, errorMsg)
            toastShow(format)
            umengVideoState(
                "onError code=$errorCode:$errorMsg",
                false
            )
            CrashReport.postCatchedException(Throwable("1v1视频错误码：$errorCode${User.getDoctorInfo()}"))
            stopCameraAndFinish()
        }


        // Once the room is entered, the room, patient, doctor and start-message ids are passed to
        // flowOne.
        override fun onEnterRoomSus() {
            viewModel?.flowOne(
                roomId.toString(),
                orderBean.patient_id ?: "",
                User.getDoctorId(),
                startVideoMsgId
            )
        }

        // endType 1 tells the user the room moved to another client. If someone had entered, the
        // duration is still recorded with the offline flag, so no ended screen opens.
        override fun onCallEnd(endType: Int) {
            if (endType == 1) {
                if (isUserEnter) endShowTime(true)
                stopCameraAndFinish()
                toastShow("视频诊室已切换至其他端")
            } else {
                toastShow("结束通话")
                stopCameraAndFinish()
            }
        }

        override fun onUserEnter(userId: String) {
            // Ids containing "ass_" or "doctor_" never get a slot, in entry or in leave.
            if (!userId.contains("ass_") && !userId.contains("doctor_")) {
                userEnter(userId)
            }
        }

        override fun onUserLeave(userId: String) {
            if (!userId.contains("ass_") && !userId.contains("doctor_")) {
                userLeave(userId)
            }
        }

        override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {
            // Runs 200 ms later and looks up the user's view at that moment; if none is found,
            // null is passed to startRemoteView.
            Handler().postDelayed({
                if (isVideoAvailable) {
                    mTRTCCalling?.startRemoteView(userId, getVideoView(userId)?.getVideoView())
                } else {
                    mTRTCCalling?.stopRemoteView(userId)
                }
            }, 200)
        }

        override fun onServerRoomNum(roomNum: TxVideoRoomNum) {

        }

        override fun onUserAudioAvailable(userId: String, isAudioAvailable: Boolean) {

        }

        override fun onUserVoiceVolume(userVolumes: Map<String, Int>) {
            // Each reported volume goes to the matching tile, and ids without a view are skipped.
            userVolumes.forEach { (userId, volume) ->
                getVideoView(userId)?.setAudioVolumeProgress(volume)
            }
        }

        override fun onCallingCancel() {
            toastShow("通话已取消")
            stopCameraAndFinish()
        }

        override fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int) {

        }

        override fun onConnectionRecovery() {

        }

        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality,
            list: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
            //网络不好 提示
            matchQuality(localQuality, selfUserId)
            // A remote entry with a null userId is checked as an empty string and counted as a
            // remote user.
            list.forEach {
                matchQuality(it, it.userId ?: "")
            }
        }

        // Hangs up here and again inside stopCameraAndFinish.
        override fun onFinishTxVideo() {
            mTRTCCalling?.hangup()
            stopCameraAndFinish()
        }
    }

    private fun matchQuality(
        qualityInfo: TRTCCloudDef.TRTCQuality,
        userId: String
    ) { //判断当前网络质量
        // Remembers the previous levels so a banner appears only on a change. For example, self
        // Good then Bad moves 1 to 2 and shows the poor-network banner, while a second Bad report
        // shows nothing.
        val lastSelfQuality = mSelfQuality
        val lastUserQuality = mUserQuality
        when (qualityInfo.quality) {
            TRTCCloudDef.TRTC_QUALITY_Excellent, TRTCCloudDef.TRTC_QUALITY_Good -> if (userId == selfUserId) {
                mSelfQuality = 1
            } else {
                mUserQuality = 1
            }
            TRTCCloudDef.TRTC_QUALITY_Bad, TRTCCloudDef.TRTC_QUALITY_Vbad -> if (userId == selfUserId) {
                mSelfQuality = 2
            } else {
                mUserQuality = 2
            }
            // Down is recorded only for the local user; a remote Down leaves mUserQuality
            // unchanged.
            TRTCCloudDef.TRTC_QUALITY_Down -> if (userId == selfUserId) {
                mSelfQuality = 3
            }
        }

        if (lastSelfQuality != mSelfQuality) {
            when (mSelfQuality) {
                2 -> {
                    toastNetShow("您的当前网络状况不佳")
                }
                3 -> {
                    toastNetShow("您的当前网络不可用")
                }
            }

            // Also shows "network unavailable" when the reported quality is above 3 and
            // NetWorkUtils finds no connection, but only while a level has just changed.
            if (qualityInfo.quality > 3 && !NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toastNetShow("您的当前网络不可用")
            }
        }

        if (lastUserQuality != mUserQuality) {
            when (mUserQuality) {
                2 -> {
                    toastNetShow("对方的当前网络状况不佳")
                }
                3 -> {
                    toastNetShow("对方的当前网络不可用")
                }
            }

            if (qualityInfo.quality > 3 && !NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toastNetShow("您的当前网络不可用")
            }
        }
    }

    fun toastShow(msg: String) {
        // A long toast centred on screen with a 10 dp vertical offset.
        val toast = Toast.makeText(this, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this, 10F))
        toast.show()
    }

    /**
     * 网络状态toast
     */
    private fun toastNetShow(msg: String) {
        // While the banner is visible, new messages are dropped instead of queued.
        if (binding.llytToast.visibility == View.VISIBLE) {
            return
        }
        binding.tvToast.text = msg
        binding.llytToast.visibility = View.VISIBLE
        // Counts down from toastInterval once per second. After seven ticks, about 7 s, the banner
        // hides and the counter resets to 7 for the next banner.
        toastTimer.interval(1000) {
            toastInterval--
            if (toastInterval <= 0) {
                toastTimer.cancel()
                toastInterval = 7
                binding.llytToast.visibility = View.GONE
            }
        }
    }

    /**
     * Reacts to ACTION_CLOSE_SYSTEM_DIALOGS by its reason extra. The recent-apps, home-key and
     * gesture reasons each open the floating window unless one is already shown; any other reason
     * is ignored.
     */
    private val homeKeyWatcher: BroadcastReceiver = object : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_MIUI_HOME_KEY = "fs_gesture"
        private val SYSTEM_RECENT_APPS = "recentapps"
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                if (reason == SYSTEM_RECENT_APPS) //最近任务
                {
                    if (!XCommonConfig.isShowFloatWindow) startVideoService()
                } else if (reason == SYSTEM_DIALOG_REASON_HOME_KEY) //Home键
                {
                    if (!XCommonConfig.isShowFloatWindow) startVideoService()
                } else if (reason == SYSTEM_DIALOG_REASON_MIUI_HOME_KEY) //MIUI桌面手势
                {
                    if (!XCommonConfig.isShowFloatWindow) startVideoService()
                }
            }
        }
    }

    /**
     * 注册home键监听
     */
    private fun registerHomeKeyWatcher() {
        // Paired with unregisterHomeKeyWatcher in onPause, so a registration is always undone
        // before the next onResume registers again.
        registerReceiver(homeKeyWatcher, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    /**
     * 注销home键监听
     */
    private fun unregisterHomeKeyWatcher() {
        unregisterReceiver(homeKeyWatcher)
    }

    //混图相关参数
    private fun setMixTranscodingConfig() { //旁路组流配置
        // A 1080x1440 canvas in manual mode, split into four 540x720 cells: self top-left, patient
        // top-right, and the escorts along the bottom row at y 720.
        val config = TRTCCloudDef.TRTCTranscodingConfig()
        config.videoWidth = 1080
        config.videoHeight = 1440
        config.videoBitrate = 1500
        config.mode = TRTCCloudDef.TRTC_TranscodingConfigMode_Manual
        val list = ArrayList<TRTCCloudDef.TRTCMixUser>()

        val selfMix =
            TRTCCloudDef.TRTCMixUser(selfUserId, 0, 0, 540, 720, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)

        val patientMix =
            TRTCCloudDef.TRTCMixUser(txHZId, 540, 0, 540, 720, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)

        val firstEscortMix =
            TRTCCloudDef.TRTCMixUser(txPZId1, 0, 720, 540, 720, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)

        val secondEscortMix =
            TRTCCloudDef.TRTCMixUser(txPZId2, 540, 720, 540, 720, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)

        selfMix.roomId = roomId.toString()
        patientMix.roomId = roomId.toString()
        firstEscortMix.roomId = roomId.toString()
        secondEscortMix.roomId = roomId.toString()
        list.add(selfMix)
        // The doctor is always mixed; the other cells are added only when their id is non-empty,
        // and an omitted cell stays empty.
        if (txHZId.isNotEmpty()) {
            list.add(patientMix)
        }
        if (txPZId1.isNotEmpty()) {
            list.add(firstEscortMix)
        }
        if (txPZId2.isNotEmpty()) {
            list.add(secondEscortMix)
        }

        config.mixUsers = list
        mTRTCCalling?.setMixTranscodingConfig(config)
    }
}
