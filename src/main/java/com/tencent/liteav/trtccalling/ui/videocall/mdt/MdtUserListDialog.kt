/*
 * Shows the consultation's participants in a bottom-anchored dialog, split into doctor, patient,
 * host and assistant sections, and marks who is currently in the call room. setData must run
 * first: it fills the four section lists and videoList, the list of members in the room, from the
 * member bean and the given list. Room callbacks from the shared TRTCCalling delegate then add or
 * remove entries in videoList or flip their mute and camera flags. RxBus websocket events mark
 * invitations. Every change ends in initList, which rebuilds all four RecyclerViews after a short
 * delay.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.setTextColorResource
import com.fh.baselib.websocket.WebSocketEvent
import com.fh.baselib.websocket.WebSocketMdtBean
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.trtccalling.R
import com.tencent.liteav.trtccalling.databinding.DialogMdtUserListBinding
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.trtc.TRTCCloudDef
import com.dralerix.common.bean.MdtMemberBean
import com.fh.baselib.entity.MdtUserInfoBean
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 *  描述：视频会诊的用户列表对话框
 */
class MdtUserListDialog : DialogFragment() {

    /**
     * Shared calling instance; the delegate is attached in onCreate and removed in onDestroy, so
     * room callbacks reach this dialog only between those two calls.
     */
    private var mTRTCCalling: TRTCCalling? = null
    lateinit var binding: DialogMdtUserListBinding
    lateinit var adapter: BaseAdapter<MdtUserInfoBean>
    /**
     * Set only by setData; onUserEnter reads it, so setData must run before any user enters the
     * room or the lateinit read throws.
     */
    private lateinit var userInfoBean: MdtMemberBean

    /**
     * These list objects are handed to the adapters, so edits to their beans (such as is_invite)
     * appear on the next initList.
     */
    var doctorList = mutableListOf<MdtUserInfoBean>()
    var patientList = mutableListOf<MdtUserInfoBean>()
    var supList = mutableListOf<MdtUserInfoBean>()
    var assList = mutableListOf<MdtUserInfoBean>()

    /**
     * Room members; a row's online state and its mute and camera icons are looked up here.
     */
    var videoList = mutableListOf<MdtUserInfoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Lets onMessageEvent receive WebSocketEvent posts; unregistered in onDestroy.
        RxBus.get().register(this)
        mTRTCCalling = TRTCCallingImpl.sharedInstance(context)
        mTRTCCalling?.addDelegate(mTRTCCallingDelegate)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The window is made transparent and pinned to the bottom at full width with wrap-content
        // height, so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mdt_user_list, null, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        SingleClickUtil.proxyOnClickListener(binding.ivClose, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

    /**
     * 初始化列表
     */
    fun initList() {
        // Each call posts its own rebuild, so several quick changes cause several rebuilds;
        // binding is read when the post runs, so onCreateView must have inflated it by then.
        Handler().postDelayed({
            // Type codes 1 to 4 are the same codes compared against videoList entries and against
            // websocket data.type "1" to "4".
            initRv(1, binding.rvDoctor, doctorList)
            initRv(2, binding.rvPatient, patientList)
            initRv(3, binding.rvCompere, supList)
            initRv(4, binding.rvAss, assList)
        }, 100)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<MdtUserInfoBean>, bean: MdtMemberBean) {
        // Every list is replaced rather than merged; the single manager and assistant beans become
        // one-element lists.
        this.userInfoBean = bean
        this.videoList.clear()
        this.doctorList.clear()
        this.patientList.clear()
        this.supList.clear()
        this.assList.clear()
        this.videoList.addAll(list)
        doctorList.addAll(userInfoBean.doctor)
        patientList.addAll(userInfoBean.patient)
        supList.add(userInfoBean.manager)
        assList.add(userInfoBean.assistant)
        initList()
    }

    /**
     * Builds a new adapter on every call; the adapter field ends up holding the assistant
     * section's adapter.
     */
    private fun initRv(type: Int, rvView: RecyclerView, list: List<MdtUserInfoBean>) {
        adapter = BaseAdapter(R.layout.item_mdt_user_list, list) { itemView: View, t: MdtUserInfoBean, _: Int ->
            itemView.findViewById<TextView>(R.id.tvName).text = t.user_name
            itemView.findViewById<ImageView>(R.id.ivDocTag).visibility = if (t.is_leader == 1) View.VISIBLE else View.GONE
            // A match needs both the section type and user_id, e.g. a doctor with user_id "5" is
            // online only if videoList has an entry with type 1 and user_id "5".
            val currentIsVideo = videoList.firstOrNull {
                it.type == type && it.user_id == t.user_id
            }
            itemView.findViewById<ImageView>(R.id.ivMute).visibility = if (currentIsVideo != null) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.ivCamera).visibility = if (currentIsVideo != null) View.VISIBLE else View.GONE
            if (currentIsVideo != null) {
                itemView.findViewById<TextView>(R.id.tvState).text = "在线"
                itemView.findViewById<TextView>(R.id.tvState).setTextColorResource(R.color.color_23B702)
                // isMute and isCamera are set to the negation of "available" in the audio and
                // video callbacks, so an activated icon means audio or video is off.
                itemView.findViewById<ImageView>(R.id.ivMute).isActivated = currentIsVideo.isMute
                itemView.findViewById<ImageView>(R.id.ivCamera).isActivated = currentIsVideo.isCamera
            } else {
                // The host section shows just 离线; other sections append the invite state, which is
                // 已邀请 when is_invite is 1.
                itemView.findViewById<TextView>(R.id.tvState).text = if (type == 3) "离线" else "离线·" + if (t.is_invite == 1) "已邀请" else "未邀请"
                itemView.findViewById<TextView>(R.id.tvState).setTextColorResource(if (t.is_invite == 1) R.color.color_D6E4FF else R.color.color_9CD6E4FF)
            }
            // With no avatar URL, host rows get their own placeholder and every other section
            // shares one.
            if (t.avatar.isNotEmpty()) {
                ImgUtil.loadImgCircle(context, t.avatar, itemView.findViewById<ImageView>(R.id.avatar))
            } else {
                itemView.findViewById<ImageView>(R.id.avatar).setImageResource(if (type == 3) R.drawable.img_mdt_head_zc else R.drawable.img_mdt_head_zl)
            }
        }
        rvView.layoutManager = LinearLayoutManager(context)
        rvView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
        RxBus.get().unRegister(this)
        mTRTCCalling?.removeDelegate(mTRTCCallingDelegate)
    }

    private val mTRTCCallingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {
        override fun onError(code: Int, msg: String) {

        }

        override fun onCallEnd(source: Int) {

        }

        // Routing uses a substring test on the room id; ids containing none of doctor_, patient_
        // or sup_ leave videoList unchanged.
        override fun onUserEnter(userId: String) {
            // 用户进入
            if (userId.contains("doctor_")) {
                // 医生
                userEnter(userId, userInfoBean.doctor)
            }
            if (userId.contains("patient_")) {
                // 患者
                userEnter(userId, userInfoBean.patient)
            }
            if (userId.contains("sup_")) {
                // 主持
                val supList = mutableListOf<MdtUserInfoBean>()
                supList.add(userInfoBean.manager)
                userEnter(userId, supList)
            }
        }

        override fun onUserLeave(userId: String) {
            // 用户离开
            val sub = userId.substring(userId.lastIndexOf("_") + 1, userId.length)
            val i = videoList.indexOfFirst { it.user_id == sub }
            if (i != -1) {
                videoList.removeAt(i)
                initList()
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            // 用户视频状态
            val currentIsVideo = videoList.firstOrNull {
                // Matched against tx_id using the full room id, not the suffix used on enter and
                // leave; an unknown user changes nothing, but the lists are still rebuilt.
                it.tx_id == userId
            }
            if (currentIsVideo != null) {
                // 有进入会议记录
                currentIsVideo.isCamera = !available
            }
            initList()
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            // 用户音频状态
            val currentIsVideo = videoList.firstOrNull {
                it.tx_id == userId
            }
            if (currentIsVideo != null) {
                // 有进入会议记录
                currentIsVideo.isMute = !available
            }
            initList()
        }

        override fun onUserVoiceVolume(volumeMap: Map<String, Int>?) {

        }

        override fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int) {

        }

        override fun onServerRoomNum(roomName: TxVideoRoomNum?) {
        }

        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>) {

        }

        override fun onCallingCancel() {
        }

        override fun onEnterRoomSus() {

        }

        override fun onFinishTxVideo() {

        }

        override fun onConnectionRecovery() {

        }
    }

    /**
     * 用户进入
     */
    fun userEnter(userId: String, list: List<MdtUserInfoBean>) {
        // With no underscore, lastIndexOf gives -1 and the whole id is kept; "patient_37" gives
        // "37".
        val sub = userId.substring(userId.lastIndexOf("_") + 1, userId.length)
        val i = list.indexOfFirst { it.user_id == sub }
        if (i != -1) {
            // 这是正确的进入用户
            val userInfo = list[i]
            // The bean from userInfoBean is changed in place and then added itself, so the section
            // lists and videoList share that object; a repeated enter adds it again.
            userInfo.setTxInfo(userId, 1, i)
            videoList.add(userInfo)
        }
        // Runs even when no member matched.
        initList()
    }

    /**
     * Delivered on the main thread, so the lists change on the same thread as the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebSocketEvent?) {
        if (event == null) return
        LogUtil.i("心跳包接收消息内容：" + event.message)
        // A message that does not parse is ignored.
        val bean: WebSocketMdtBean = GsonUtil.GsonToBean(event.message, WebSocketMdtBean::class.java) ?: return
        // Only a con_invite_status event with is_status 1 has an effect; data.type picks the
        // section, and setting is_invite to 1 switches that row's offline label to 已邀请 once the
        // lists are rebuilt.
        if (bean.event == "con_invite_status" && bean.data.is_status == 1) {
            when (bean.data.type) {
                "1" -> doctorList.firstOrNull { it.user_id == bean.data.id }?.is_invite = 1
                "2" -> patientList.firstOrNull { it.user_id == bean.data.id }?.is_invite = 1
                "3" -> supList.firstOrNull { it.user_id == bean.data.id }?.is_invite = 1
                "4" -> assList.firstOrNull { it.user_id == bean.data.id }?.is_invite = 1
            }
            initList()
        }
    }
}
