/*
 * Runs the caller side of a one-to-one video call for an order: it starts a group call to the
 * patient, shows a local preview while dialing, switches to the in-call layout when the patient
 * joins, and tears everything down through stopCameraAndFinish on any ending path. initData must
 * run first, because it registers the calling delegate and the chat message listener, creates the
 * timer thread and reads the room id and order from the intent. Timers drive the no-answer
 * handling and the call-length displays. A bound floating-window service, toggled by Home, Recents
 * or the close button, shares state through XCommonConfig and Constents.
 */
package com.tencent.liteav.trtccalling.ui.videocall.video

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.fh.baselib.BaseApplication
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.manager.User
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.rx.RxTimer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.squareup.picasso.Picasso
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.trtccalling.R
import com.tencent.liteav.trtccalling.databinding.ActivityVideoBinding
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayout
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils
import com.tencent.trtc.TRTCCloudDef
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus
import java.io.Serializable

/**
 * 视频通话的界面
 */
class TRTCVideoCallActivity : BaseMVVMActivity<ActivityVideoBinding, TRTCVideoViewModel>() {
    /**
     * Shared calling engine obtained in initData; onDestroy destroys the shared instance.
     */
    private var mTRTCCalling: TRTCCalling? = null
    /**
     * Seconds elapsed since the call connected; read back from tvTime when the end duration is
     * reported.
     */
    private var mTimeCount = 0
    /**
     * Non-null only while the elapsed-time loop is running; showTimeCount and stopTimeCount use it
     * as the running flag.
     */
    private var mTimeRunnable: Runnable? = null
    private var roomId = 0
    private var orderBean: OrderBean? = null
    private var mTimeHandlerThread: HandlerThread? = null
    private var mTimeHandler: Handler? = null
    private var mSelfModel: UserInfo? = null
    private var mPatientModel: UserInfo? = null
    private val rxTimerNoAnswerTips = RxTimer()
    private val rxTimerNoAnswer = RxTimer()
    /**
     * Milliseconds before the "phone may not be nearby" hint appears, 20 000 ms, that is 20 s.
     */
    private val NO_ANSWER_TIPS_TIME = 20 * 1000
    /**
     * Milliseconds of ringing before the call is treated as unanswered and ended, 180 000 ms, that
     * is 3 minutes.
     */
    private val NO_ANSWER_TIME = 180 * 1000
    /**
     * Holds the result of bindService so that unbindService is only called for a successful bind.
     */
    private var mServiceBound = false
    private var mPatientTimeCount: CountDownTimer? = null
    /**
     * Allowed call length in minutes, used by showPatientCount; 10 until getVideoTime replaces it
     * from the server.
     */
    private var OVER_TIME = 10
    private val toastTimer = RxTimer()
    /**
     * Ticks left before the network banner hides; counted down once per second from 7 and reset to
     * 7 after each banner.
     */
    private var toastInterval = 7
    /**
     * Flipped on each press of the switch-camera button and passed straight to switchCamera.
     */
    private var isCamera = true

    /**
     * Id returned when the start-of-call chat message is sent; every later sendMessage status
     * report carries it.
     */
    private var startVideoMsgId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity sees the value while it initialises.
        isSwipe = false
        super.onCreate(savedInstanceState)
        // Keeps the screen on and lets the call screen show over the lock screen and wake the
        // display.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

    }


    /**
     * Left empty on purpose; views are set up in showInvitingView and showCallingView.
     */
    override fun initViews() {

    }

    override fun initListener() {
        binding.ivSwitchCamera.setOnClickListener {
            isCamera = !isCamera
            mTRTCCalling?.switchCamera(isCamera)
        }
        // The close button does not end the call; it moves the task to the background and opens
        // the floating window.
        binding.ivClose.setOnClickListener{
            startVideoService()
        }
    }

    /**
     * Order matters here: the delegate must be added before startInviting so that join and leave
     * callbacks are received, and orderBean and mSelfModel must be set before startInviting and
     * showInvitingView dereference them.
     */
    override fun initData() {
        if (EMClient.getInstance().chatManager() != null)
            EMClient.getInstance().chatManager().addMessageListener(messageListener)

        mTRTCCalling = TRTCCallingImpl.sharedInstance(this)
        mTRTCCalling?.addDelegate(mTRTCCallingDelegate)
        mTimeHandlerThread = HandlerThread("time-count-thread")
        mTimeHandlerThread!!.start()
        // The elapsed-time runnable posts to this background looper and hops back to the UI thread
        // to update text.
        mTimeHandler = Handler(mTimeHandlerThread!!.looper)
        roomId = intent?.getIntExtra(PARAM_ROOMID, 0) ?: 0
        orderBean = intent?.getSerializableExtra(PARAM_CHARBEAN) as OrderBean
        mSelfModel = UserInfo(User.getTXDoctorId(), User.getAvatar(), User.getZname())
        // The remote call id is "patient_" plus the order's patient id; avatar and nickname fall
        // back to empty strings.
        mPatientModel = UserInfo("patient_${orderBean?.patient_id}", orderBean?.avatar ?: "", orderBean?.nickname ?: "")
        Constents.showFloatUserId = mSelfModel!!.userId
        startInviting()
        showInvitingView()
        // The allowed call length arrives asynchronously; if it comes after the call connects, the
        // running countdown keeps the earlier value.
        viewModel?.getVideoTime(success = {
            OVER_TIME = it.toInt()
        }, failure = { errMsg ->
            toastShow(errMsg)
        })
    }

    /**
     * 拨打电话
     */
    private fun startInviting() {
        // Starts the call and notifies the patient. On send success it keeps the message id, sends
        // the template notice and calls flowOne. On send failure it closes the screen, so a call
        // that cannot be announced does not keep ringing.
        val userList = mutableListOf<String>()
        val id = mPatientModel?.userId ?: ""
        userList.add(id)

        // The group id joins the SDK id, room id, doctor id and patient id with underscores and
        // ends in "_main".
        val groupId = Constents.TX_VIDEO_SDKID.toString() + "_" + roomId + "_" +
                User.getDoctorId() + "_" + orderBean!!.patient_id + "_main"
        mTRTCCalling!!.groupCall(userList, roomId, groupId)

        viewModel?.sendVideoStartMsg(this, roomId.toString(), orderBean!!, success = {
            startVideoMsgId = it
            viewModel?.sendTemplateMessage(roomId.toString(), orderBean?.patient_id?:"", success = {
                umengVideoState("video_notice模版消息发成功", 1)
            }, failure = { errMsg ->
                umengVideoState("video_notice模版消息发送失败$errMsg", 1)
            })
            viewModel?.flowOne(roomId.toString(), orderBean?.patient_id ?: "", User.getDoctorId(), it)
            umengVideoState("环信IM消息发送成功", 1)
        }, failure = { errAnswer ->
            umengVideoState("环信IM消息发送失败$errAnswer", 1)
            toastShow("通知患者失败，请重试")
            stopCameraAndFinish()
        })
    }

    /**
     * 拨打状态View
     */
    private fun showInvitingView() {
        // Shows the patient's avatar and name over the local preview and starts the two no-answer
        // timers.
        ImgUtil.loadImgHeadCircle(this, orderBean?.avatar,
                binding.ivSponsorAvatar, R.drawable.ic_avatar, R.drawable.ic_avatar)
        binding.tvSponsorUserName.text = orderBean?.nickname
        binding.trtcLayoutManager.setMySelfUserId(mSelfModel!!.userId)
        //显示自己的画面
        val selfView = addUserToManager(mSelfModel!!)
        selfView.setVideoAvailable(true)
        mTRTCCalling!!.openCamera(true, selfView.getVideoView())
        binding.llHangup.visibility = View.VISIBLE
        // While dialing, hanging up sends status "3" with no duration; the in-call view later
        // swaps in the confirmation dialog.
        binding.llHangup.setOnClickListener {
            mTRTCCalling?.hangup()
            toastShow("通话已取消")
            umengVideoState("已取消", 1)
            stopCameraAndFinish()
            sendMessage(roomId.toString(), orderBean!!, "3", "", startVideoMsgId)
        }
        binding.llDialing.visibility = View.GONE
        // 隐藏其他用户的画面
        hideOtherInvitingUserView()
        overTime20Hint()
        overTimeOut()
    }

    /**
     * 通话中状态View
     */
    fun showCallingView() {
        // Runs on the UI thread from onUserEnter. It stops the dialing timers through
        // showTimeCount, starts both clocks and broadcasts UpdateStatusEvent with status "7" for
        // the order.
        toastShow("已接通")
        umengVideoState("已接通", 1)
        binding.groupSponsor.visibility = View.GONE
        binding.llHangup.visibility = View.VISIBLE
        binding.llDialing.visibility = View.GONE
        binding.llSwitchCamera.visibility = View.VISIBLE
        binding.llHangup.setOnClickListener {
            endCallDialog()
        }
        showTimeCount()
        showPatientCount()
        // 隐藏邀请用户画面
        hideOtherInvitingUserView()
        RxBus.get().send(UpdateStatusEvent(orderBean, "7", "", ""))
    }

    private fun overTime20Hint() {
        // Fires once after 20 s; it only shows a hint and leaves the call ringing.
        rxTimerNoAnswerTips.timer(NO_ANSWER_TIPS_TIME.toLong(), {
            toastShow("对方手机可能不在身边，建议稍后再次尝试")
        })
    }

    private fun showPatientCount() {
        binding.tvPatientTime.visibility = View.VISIBLE
        // Counts down OVER_TIME minutes. For example, 10 gives 600 000 ms, and a tick with 599 000
        // ms left shows getShowTime(599). When the countdown reaches zero the call stays open and
        // only a red label appears.
        val time = (OVER_TIME * 60 * 1000).toLong()
        mPatientTimeCount = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvPatientTime.text = "剩余视频时长" + getShowTime(millisUntilFinished.toInt() / 1000)
            }

            override fun onFinish() {
                binding.tvPatientTime.text = Html.fromHtml("剩余视频时长<font color='red'>已超时</font>")
            }
        }.start()
    }

    private fun overTimeOut() {
        // After 3 minutes without an answer it reports status "5", hangs up and closes;
        // showTimeCount cancels this once the patient joins.
        rxTimerNoAnswer.timer(NO_ANSWER_TIME.toLong(), {
            toastShow("对方无应答")
            umengVideoState("对方无应答", 1)
            sendMessage(roomId.toString(), orderBean!!, "5", "", startVideoMsgId)
            mTRTCCalling?.hangup()
            stopCameraAndFinish()
        })
    }

    /**
     * 计时器
     */
    private fun showTimeCount() {
        // Cancels both dialing timers before anything else, so they stop even when the guard below
        // returns early.
        rxTimerNoAnswer.cancel()
        rxTimerNoAnswerTips.cancel()
        // A second onUserEnter must not reset the running clock, so an existing loop is left as it
        // is.
        if (mTimeRunnable != null) {
            return
        }
        mTimeCount = 0
        binding.tvTime.text = getShowTime(mTimeCount)
        if (mTimeRunnable == null) {
            mTimeRunnable = object : Runnable {
                override fun run() {
                mTimeCount++
                if (binding.tvTime != null) {
                    runOnUiThread {
                        binding.tvTime.text = getShowTime(mTimeCount)
                    }
                }
                // It re-posts only while it is still the current runnable, so after stopTimeCount
                // sets the field to null, a run already queued ends the loop.
                if (mTimeRunnable === this) mTimeHandler!!.postDelayed(this, 1000)
                }
            }
        }
        mTimeHandler!!.postDelayed(mTimeRunnable!!, 1000)

    }

    /**
     * 停止计时
     */
    private fun stopTimeCount() {
        // 未接通时计时器尚未创建
        mTimeRunnable?.let { mTimeHandler!!.removeCallbacks(it) }
        mTimeRunnable = null
    }

    /**
     * 格式化时间
     * @param time 秒数
     */
    private fun getShowTime(time: Int): String {
        // Splits seconds into minutes and seconds for the format string; 125 seconds gives 2 and
        // 5.
        return resources.getString(R.string.trtccalling_called_time_format, time / 60, time % 60)
    }

    /**
     * 结束通话后计时器String
     */
    private fun endShowTime() {
        // Reads the duration from the on-screen clock rather than from mTimeCount; if the text is
        // empty it reports "00:00". It sends status "1".
        val timeStr = binding.tvTime.text.toString().trim { it <= ' ' }
        umengVideoState("通话结束$timeStr", 1)
        sendMessage(roomId.toString(), orderBean!!, "1", if (TextUtils.isEmpty(timeStr)) "00:00" else timeStr, startVideoMsgId)
    }

    /**
     * Passes a call status code and the duration to the view model, which sends them as a chat
     * message.
     */
    fun sendMessage(roomId: String, orderBean: OrderBean, statusDesc:String, callDuration:String, startVideoMsgId:String){
        viewModel?.sendMessage(roomId, orderBean, statusDesc, callDuration, startVideoMsgId)
    }

    /**
     * 通话结束、等待对方接听等画面的UI处理逻辑
     */
    private fun hideOtherInvitingUserView() {
        binding.groupInviting.visibility = View.GONE
    }

    /**
     * 网络质量
     *
     * @param trtcQuality
     * @param id
     */
    private var mSelfQuality = -1
    /**
     * Start at -1 so the first quality report always counts as a change. Self values mean 1 for
     * good, 2 for poor and 3 for down.
     */
    private var mUserQuality = -1
    /**
     * Maps a quality report to a level for the caller or the remote user and reacts only when that
     * level changes. Remote users never get level 3, so a remote "down" report keeps their
     * previous level.
     */
    private fun matchQuality(trtcQuality: TRTCCloudDef.TRTCQuality, id: String) {
        val lastSelfQuality = mSelfQuality
        val lastUserQuality = mUserQuality
        when (trtcQuality.quality) {
            TRTCCloudDef.TRTC_QUALITY_Excellent, TRTCCloudDef.TRTC_QUALITY_Good ->
                if (id == mSelfModel!!.userId) {
                    mSelfQuality = 1
                } else {
                    mUserQuality = 1
                }
            TRTCCloudDef.TRTC_QUALITY_Bad, TRTCCloudDef.TRTC_QUALITY_Vbad ->
                if (id == mSelfModel!!.userId) {
                    mSelfQuality = 2
                } else {
                    mUserQuality = 2
                }
            TRTCCloudDef.TRTC_QUALITY_Down -> if (id == mSelfModel!!.userId) {
                mSelfQuality = 3
            }
        }
        if (lastSelfQuality != mSelfQuality) {
            when (mSelfQuality) {
                1 -> {
                }
                2 -> toastNetShow("您的当前网络状况不佳")
                3 -> toastNetShow("您的当前网络不可用")
            }
            // The unbraced if covers the whole if/else below. When the raw quality is above 3, it
            // shows the offline banner if the device has no connection, and otherwise posts a
            // TxCheckNetworkEvent with the self id first.
            if (trtcQuality.quality > 3)
            if (!NetWorkUtils.isConnectedByState(BaseApplication.appContext)){
                    toastNetShow("您的当前网络不可用")
            } else{
                RxBus.get().send(TxCheckNetworkEvent(roomId, trtcQuality.quality, mSelfModel!!.userId, id))
            }
        }

        if (lastUserQuality != mUserQuality) {
            when (mUserQuality) {
                1 -> {}
                2 -> toastNetShow("对方的当前网络状况不佳")
                3 -> toastNetShow("对方的当前网络不可用")
            }
            // Same check for a remote change, but the event lists the remote id first and the self
            // id second.
            if (trtcQuality.quality > 3)
            if (!NetWorkUtils.isConnectedByState(BaseApplication.appContext)){
                toastNetShow("您的当前网络不可用")
            } else {
                RxBus.get().send(TxCheckNetworkEvent(roomId, trtcQuality.quality, id, mSelfModel!!.userId))
            }
        }
    }

    /**
     * 消息显示
     *
     * @param msg
     */
    private fun toastShow(msg: String) {
        // A long toast centred on screen, raised by 10 dp converted to pixels.
        val toast = Toast.makeText(this@TRTCVideoCallActivity, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this@TRTCVideoCallActivity, 10f))
        toast.show()
    }

    /**
     * 挂断按钮dialog
     */
    private fun endCallDialog() {
        // The left "yes" button ends the call and reports the duration; the dialog cannot be
        // dismissed by tapping outside it.
        TipDialogFragment.TipDialogBuilder().content("是否挂断视频？", 0).leftBtnText("是").rightBtnText("否")
                .leftClick({
                    umengVideoState("医生主动挂断", 1)
                    toastShow("通话已结束")
                    mTRTCCalling!!.hangup()
                    stopCameraAndFinish()
                    endShowTime()
                }, cancel = true).rightClick({}, true)
                .outCancel(false).show(this.supportFragmentManager)
    }

    /**
     * 结束关闭缺省页
     */
    private fun stopCameraAndFinish() {
        // Every ending path comes through here. It reports the hang-up to the server, closes the
        // camera and removes the delegate so that no more callbacks arrive. If the order has a
        // chat group, it opens that conversation, then finishes and removes the task.
        hangUp(roomId.toString(), orderBean?.patient_id?:"")
        mTRTCCalling!!.closeCamera()
        mTRTCCalling!!.removeDelegate(mTRTCCallingDelegate)
        if (orderBean != null) {
            if (!TextUtils.isEmpty(orderBean!!.hxgroupid)) {
                val groupId = orderBean!!.hxgroupid
                JumpUtil.jumpChatActivity("/conversation/free", groupId)
            }
        }
        finishAndRemoveTask()
    }

    override fun onBackPressed() {
        // Hangs up before closing, so leaving with Back also ends the call for the other side.
        mTRTCCalling!!.hangup()
        stopCameraAndFinish()
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes Back key-down events so they stop here and skip the default key handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // The Home-key receiver is registered only while the activity is in the foreground, and
        // onPause unregisters it.
        registerHomeKeyWatcher()
    }

    override fun onPause() {
        super.onPause()
        unregisterHomeKeyWatcher()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back while the floating window is showing moves the video rendering back into
        // this screen.
        if (XCommonConfig.isShowFloatWindow) {
            closeFloatWindow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared calling engine, then stops the clock, the timer thread, every
        // RxTimer and the countdown. It unbinds the floating-window service if bound and detaches
        // the chat listener.
        TRTCCallingImpl.destroySharedInstance()
        stopTimeCount()
        mTimeHandlerThread!!.quit()
        rxTimerNoAnswer.cancel()
        rxTimerNoAnswerTips.cancel()
        toastTimer.cancel()
        if (mPatientTimeCount != null)
            mPatientTimeCount!!.cancel()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }


    /**
     * Home键监听
     */
    private fun registerHomeKeyWatcher() {
        if (homeKeyWatcher != null) {
            registerReceiver(homeKeyWatcher, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
    }

    private fun unregisterHomeKeyWatcher() {
        unregisterReceiver(homeKeyWatcher)
    }

    private val homeKeyWatcher: BroadcastReceiver = object : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_MIUI_HOME_KEY = "fs_gesture"
        private val SYSTEM_RECENT_APPS = "recentapps"
        // Home, Recents and the gesture-navigation reason all move the call into the floating
        // window, unless one is already showing.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                if (reason == SYSTEM_RECENT_APPS
                        || reason == SYSTEM_DIALOG_REASON_HOME_KEY
                        || reason == SYSTEM_DIALOG_REASON_MIUI_HOME_KEY) {
                    if (!XCommonConfig.isShowFloatWindow) {
                        startVideoService()
                    }
                }
            }
        }
    }

    /**
     * 软件退到后台
     */
    private fun startVideoService() {
        // The activity goes to the background without finishing. The service gets the caller's
        // user id and type 1, and the bind result decides whether unbinding is needed later.
        moveTaskToBack(true)
        val intent = Intent(this@TRTCVideoCallActivity, FloatVideoWindowService::class.java)
        intent.putExtra("mSelfId", mSelfModel!!.userId)
        intent.putExtra("type", 1)
        mServiceBound = bindService(intent, mVideoCallServiceConnection, BIND_AUTO_CREATE)
        umengVideoState("启动悬浮小窗", 1)
    }


    /**
     * Keeps the shared XCommonConfig.isShowFloatWindow flag in step with the service connection;
     * onRestart and the Home receiver read this flag.
     */
    private inner class VideoCallServiceConnection : ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            XCommonConfig.isShowFloatWindow = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            XCommonConfig.isShowFloatWindow = false
        }
    }

    private val mVideoCallServiceConnection: ServiceConnection = VideoCallServiceConnection()

    /**
     * Unbinds the floating service, then re-attaches rendering for the view whose id is in
     * Constents.closeFloatUserId. For the caller's own id it uses the local view; otherwise it
     * uses the remote stream of Constents.showFloatUserId. If no view exists for that id, it
     * returns before logging.
     */
    private fun closeFloatWindow() {
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }

        val selfView = binding.trtcLayoutManager.findCloudViewView(Constents.closeFloatUserId)
                ?: return
        if (Constents.closeFloatUserId == mSelfModel!!.userId) {
            mTRTCCalling!!.updateLocalView(selfView.getVideoView())
        } else {
            mTRTCCalling!!.updateRemoteView(Constents.showFloatUserId, selfView.getVideoView())
        }
        umengVideoState("关闭悬浮小窗", 1)
    }

    /**
     * UserInfo表示通话的用户model
     */
    class UserInfo(var userId: String, var userAvatar: String, var userName: String) : Serializable

    private fun addUserToManager(userInfo: UserInfo): TRTCVideoLayout {
        // Gets the layout slot keyed by the user id and fills in the name; the avatar loads only
        // when a URL is present.
        val videoLayout = binding.trtcLayoutManager.allocCloudVideoView(userInfo.userId)
        videoLayout.getUserNameTv().text = userInfo.userName
        if (!TextUtils.isEmpty(userInfo.userAvatar)) {
            Picasso.get().load(userInfo.userAvatar).into(videoLayout.getHeadImg())
        }
        return videoLayout
    }

    private fun umengVideoState(str: String, type: Int) {
        // Type 1 logs as "Success" and any other type as "Error". Each entry is prefixed with the
        // room id, nickname and patient id.
        UMengBuriedPoint.umengPointInfo(this@TRTCVideoCallActivity, UMengBuriedPoint.event_Video_1V1, if (type == 1) "Success" else "Error", "roomId:$roomId" + "->" + orderBean!!.nickname + "_" + orderBean!!.patient_id + str)
    }


    /**
     * HTTP接口
     *
     */
    private fun hangUp(room_id: String, patient_id: String) {
        umengVideoState("执行hangUp接口", 1)
        // Fire-and-forget; success or failure is only logged and does not block the finish.
        viewModel!!.hangUp(room_id, patient_id, success = {
            umengVideoState("hangUp接口调用成功", 1)
        }, failure = {
            umengVideoState("hangUp接口调用失败$it", 1)
        })
    }

    /**
     * TRTCVideoCall的核心回调
     */
    private val mTRTCCallingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {
        override fun onError(code: Int, msg: String) {
            // Any engine error shows a formatted message, is reported to Bugly with the doctor
            // info and error code, and closes the call.
            val error = getString(R.string.trtccalling_toast_call_error_msg, code, msg)
            toastShow(error)
            umengVideoState("onError code=$code:$msg", 2)
            CrashReport.postCatchedException(Throwable(User.getDoctorInfo() + "1v1视频错误码：$code"))
            stopCameraAndFinish()
        }

        override fun onEnterRoomSus() {
        }

        override fun onUserEnter(userId: String) {
            // Ids containing "ass_" are ignored for both join and leave, so only other
            // participants change the call state.
            if (userId.contains("ass_")) return
            runOnUiThread(Runnable {
                umengVideoState("患者加入$userId", 1)
                showCallingView()
                // The remote tile starts with video off and the id as its name;
                // onUserVideoAvailable turns rendering on.
                addUserToManager(UserInfo(userId, "", userId)).setVideoAvailable(false)
            })
        }

        override fun onUserLeave(userId: String) {
            if (userId.contains("ass_")) return
            runOnUiThread(Runnable {
                mTRTCCalling?.hangup()
                stopCameraAndFinish()
                toastShow("对方已挂断")
                umengVideoState("对方已挂断$userId", 1)
                // Runs after stopCameraAndFinish, but the clock text is still readable, so the
                // reported duration is the last second shown.
                endShowTime()
            })
        }

        override fun onCallingCancel() {
            toastShow("通话已取消")
            umengVideoState("onCallingCancel", 1)
            stopCameraAndFinish()
        }

        override fun onCallEnd(reason: Int) {
            toastShow("结束通话")
            umengVideoState("onCallEnd", 1)
            stopCameraAndFinish()
        }

        override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {
            // Records the latest user with a video change, and closeFloatWindow uses it as the
            // remote stream to re-attach.
            Constents.showFloatUserId = userId
            val videoLayout = binding.trtcLayoutManager.findCloudViewView(userId)
                    ?: return
            videoLayout.setVideoAvailable(isVideoAvailable)
            umengVideoState("videoAvailable = $isVideoAvailable，$userId", 1)
            if (isVideoAvailable) {
                mTRTCCalling?.startRemoteView(userId, videoLayout.getVideoView())
            } else {
                mTRTCCalling?.stopRemoteView(userId)
            }
        }

        override fun onUserAudioAvailable(userId: String, isAudioAvailable: Boolean) {
            umengVideoState("audioAvailable = $isAudioAvailable，$userId", 1)
        }

        override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {
            for ((key, value) in volumeMap) {
                // Users with no allocated tile are skipped.
                val videoLayout = binding.trtcLayoutManager.findCloudViewView(key) ?: continue
                videoLayout.setAudioVolumeProgress(value)
            }
        }

        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>) {
            // The local report is matched against the caller's id, and each remote report against
            // its own user id.
            matchQuality(trtcQuality, mSelfModel?.userId ?: "")
            for (quality in remoteQuality) {
                matchQuality(quality, quality.userId)
            }
        }

        override fun onConnectionRecovery() {
            // After reconnecting, it asks through RxBus for the current room roster, which comes
            // back in onServerRoomNum.
            RxBus.get().send(RoomNumEvent(roomId, mSelfModel?.userId))
        }

        override fun onServerRoomNum(roomNum: TxVideoRoomNum) {
            // 房间内只剩自己时结束通话
            if (roomNum.total == 1){
                // The call ends only when the single remaining member is the caller.
                if (roomNum.user_list[0].userId == mSelfModel?.userId){
                    toastShow("对方已离开，通话结束")
                    umengVideoState("对方已离开通话结束", 1)
                    stopCameraAndFinish()
                }
            }
        }

        override fun onFinishTxVideo() {
            stopCameraAndFinish()
        }

        override fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int) {
        }

    }

    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            for (message in messages) {
                // Only text messages are checked.
                if (message.type != EMMessage.Type.TXT) continue
                // Only this patient's conversation and, where the status carries one, this call's room.
                if (message.conversationId() != orderBean?.hxgroupid
                    || message.getStringAttribute(CommonParam.MSG_VIDEO_CALLID, roomId.toString()) != roomId.toString()) continue
                val videoChatStatus = message.getBooleanAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, false)
                if (videoChatStatus) {
                    val status = message.getStringAttribute(CommonParam.MSG_STATUS_DESC, "")
                    runOnUiThread {
                        // A status of "2" in a video-status message makes the caller hang up and
                        // close.
                        if (TextUtils.equals("2", status)) {
                            toastShow("对方拒绝了你的视频通话请求")
                            umengVideoState("对方已拒绝", 1)
                            mTRTCCalling?.hangup()
                            stopCameraAndFinish()
                        }
                    }
                }
            }
        }

        override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {}
        override fun onMessageRead(messages: MutableList<EMMessage>) {}
        override fun onMessageDelivered(messages: MutableList<EMMessage>) {}
        override fun onMessageRecalled(messages: MutableList<EMMessage>) {}
        override fun onMessageChanged(message: EMMessage, change: Any) {}
    }

    private fun toastNetShow(str: String) {
        // While the banner is showing, new messages are dropped. Otherwise it shows the banner and
        // hides it once toastInterval has counted down 7 one-second ticks.
        if (binding.llytToast.visibility == View.VISIBLE)
            return
        binding.tvToast.text = str
        binding.llytToast.visibility = View.VISIBLE
        toastTimer.interval(1000) {
            if (--toastInterval <= 0) {
                toastTimer.cancel()
                toastInterval = 7
                binding.llytToast.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Intent extra keys that startCallSomeone writes and initData reads.
         */
        val PARAM_ROOMID: String = "room_id"
        val PARAM_CHARBEAN: String = "char_bean"

        /**
         * 拨打电话
         *
         * @param context
         * @param bean
         */
        fun startCallSomeone(context: Context, roomId: Int, bean: OrderBean) {
            // The order must be Serializable for putExtra; initData casts it back without a null
            // check.
            val starter = Intent(context, TRTCVideoCallActivity::class.java)
            starter.putExtra(PARAM_ROOMID, roomId) // 房间号
            starter.putExtra(PARAM_CHARBEAN, bean)
            context.startActivity(starter)
        }
    }

}
